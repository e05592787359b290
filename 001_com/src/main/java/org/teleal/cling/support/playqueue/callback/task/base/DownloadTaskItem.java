package org.teleal.cling.support.playqueue.callback.task.base;

/**
 * A download task as an entry of the player's media task list.
 */
public class DownloadTaskItem extends DownloadTaskInfo {
}
