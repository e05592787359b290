package org.teleal.cling.support.playqueue.callback.model;

/**
 * The head of a playlist: its name, source and search URL, its quality, the index last played and
 * the paging.
 */
public class PlayListInfo {
	public String listName = "";
	public String sourceName = "";
	public String searchUrl = "";
	public int quality;
	public int lastPlayIndex;
	public int currentPage;
	public int totalPages;
}
