package org.teleal.cling.support.playqueue.callback.task.base;

/**
 * A download task of the player, as its task list reports it. Numbers read 0 and text null until
 * the list gives them.
 */
public class DownloadTaskInfo extends SerializableBase {
	public String taskId;
	public String url;
	public String fileName;
	public int force;
	public int status;
	public int code;
	public int length;
	public int contextLength;
	public String album;
	public String title;
	public String artist;
	public int duration;
}
