package org.teleal.cling.support.playqueue.callback.task.base;

/**
 * A file in the player's media list.
 */
public class MediaItem extends SerializableBase {
	public int fileId;
	public String title;
	public String artist;
	public String album;
	public String path;
}
