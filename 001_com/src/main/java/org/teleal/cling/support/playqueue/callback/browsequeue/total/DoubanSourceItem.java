package org.teleal.cling.support.playqueue.callback.browsequeue.total;

/**
 * A Douban radio source: the account, the station and its paging and counts, as the station XML
 * gives them.
 */
public class DoubanSourceItem extends SourceItemBase {
	public String loginUsername = "";
	public String loginPassword = "";
	public String autoGenerate = "";
	public String stationLimit = "";
	public String markSearch = "";
	public String stationId = "";
	public String description = "";
	public String groupName = "";
	public String collected = "";
	public String maxTrackNumber = "";
	public String currentPage = "";
	public String totalPages = "";
	public String tracks = "";
	public String icon = "";
	public String userId = "";
	public String proStatus = "";
	public String proExpireDate = "";
	public String playedNum = "";
	public String likeNum = "";
	public String bannedNum = "";
}
