/*
 * Result of PlayQueueParser: the raw TotalQueue text, the current playlist name and the parsed
 * source items, in response order.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.total;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 播放队列
 */
public final class PlayQueue {
	/**
	 * Raw text of the TotalQueue element, kept unparsed; empty when no header matched.
	 */
	public String totalQueue = "";
	/**
	 * 当前播放列表名字
	 */
	public String currentPlaylistName = "";
	/**
	 * 所有播放源列表
	 */
	public List<SourceItemBase> items = new ArrayList<SourceItemBase>();

	/**
	 * 获取指定源的条目
	 */
	private List<SourceItemBase> findBySource(String source) {
		// Returns a new list, never null; items with a null source are skipped.
		List<SourceItemBase> items = new ArrayList<SourceItemBase>();
		for (SourceItemBase item : this.items) {
			if (item.source != null && item.source.equals(source)) {
				items.add(item);
			}
		}
		return items;
	}

	/**
	 * 获取pandora播放源
	 */
	private SourceItemBase findPandora() {
		Iterator<SourceItemBase> iterator = items.iterator();
		while (iterator.hasNext()) {
			SourceItemBase item = iterator.next();
			// Matches on name, not source, and returns the first hit or null.
			if (item.name != null && item.name.equals("Pandora")) {
				return item;
			}
		}
		return null;
	}
}
