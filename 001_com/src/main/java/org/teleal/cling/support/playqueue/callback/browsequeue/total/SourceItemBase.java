/*
 * Plain holder of the string fields every play source shares, all starting empty rather than null,
 * so toString prints no "null" unless a field is set to null.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.total;

/**
 * 播放源条目的公共字段
 */
public class SourceItemBase {
	
	public String name="";
	public String source="";

	public String searchUrl="";
	public String picUrl="";
	public String quality="";
	public String updateTime="";
	
	/**
	 * 当前正在播放序号
	 */
	public String lastPlayIndex="";
	public String trackNumber="";
	
	/**
	 * Lists all eight shared fields; subclass fields are not included.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder().
				append("SourceItemBase [Name=").
				append(name).
				append(", Source=").
				append(source).
				append(", SearchUrl=").
				append(searchUrl).
				append(", PicUrl=").
				append(picUrl).
				append(", Quality=").
				append(quality).
				append(", UpdateTime=").
				append(updateTime).
				append(", LastPlayIndex=")
				.append(lastPlayIndex).
				append(", TrackNumber=").
				append(trackNumber).
				append("]");
		return sb.toString();
	}
}
