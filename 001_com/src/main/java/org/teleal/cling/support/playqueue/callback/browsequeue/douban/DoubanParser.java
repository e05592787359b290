/*
 * Parses text with StationInfoParser and casts the result to DoubanSourceItem; a non-null result
 * of another type throws ClassCastException.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.support.playqueue.callback.browsequeue.StationInfoParser;
import org.teleal.cling.support.playqueue.callback.browsequeue.total.DoubanSourceItem;

public final class DoubanParser {
	public static DoubanSourceItem parse(final String que){
		StationInfoParser parser=new StationInfoParser(que);
		return (DoubanSourceItem) parser.createInfo();
	}
}
