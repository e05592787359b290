/*
 * Parses a whole play-queue response with regular expressions and string splits rather than one
 * XML parse. It reads the header values into a PlayQueue, rewrites every numbered list tag to
 * ListRoot, splits the PlayListInfo body on the closing tag and hands each piece to a handler
 * chosen by its Source or Name text. Pieces that match no handler are dropped.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.total;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.teleal.cling.support.playqueue.callback.browsequeue.BasicTotalQueueParseHandler;
import org.teleal.cling.support.playqueue.callback.browsequeue.ExtendedTotalQueueParseHandler;
import org.teleal.cling.support.playqueue.callback.browsequeue.StationInfoParser;

/**
 * 解析播放队列响应(TotalQueue、CurrentPlayList及PlayListInfo中的各播放源)
 */
public final class PlayQueueParser {
	public static final String LIST_ROOT_OPEN="<ListRoot>";
	public static final String LIST_ROOT_TAG="ListRoot";
	public static final String LIST_ROOT_CLOSE="</ListRoot>";
	
	public static PlayQueue parsePlayQueue(String que){
		PlayQueue info=new PlayQueue();
		final Pattern head = Pattern.compile(
	            "<TotalQueue>(.*)</TotalQueue>\r?\n?<CurrentPlayList>\r?\n?<Name>(.*)</Name>\r?\n?</CurrentPlayList>",
	            Pattern.DOTALL | Pattern.MULTILINE
	        );
		final Matcher headMatcher=head.matcher(que);
		// With DOTALL the greedy groups may span lines, and each later match overwrites the
		// earlier values.
		while(headMatcher.find()){
			info.totalQueue=headMatcher.group(1);
			info.currentPlaylistName=headMatcher.group(2);
		}
		//替换，统一列表头尾标签
		que=que.replaceAll("<List[0-9]+>", LIST_ROOT_OPEN).replaceAll("</List[0-9]+>", LIST_ROOT_CLOSE);
		final Matcher response = Pattern.compile(
	            "^<PlayListInfo>(.*)</PlayListInfo>$",
	            Pattern.DOTALL | Pattern.MULTILINE
	        ).matcher(que);
		while (response.find()) {
			// Splitting removes each closing tag, so it is appended back below; blank pieces, such
			// as whitespace after the last list, are skipped.
			String[] sources=response.group(1).split(LIST_ROOT_CLOSE);
			for (int i = 0; i < sources.length; i++) {
				if(sources[i].trim().length()<=0){
					continue;
				}
				sources[i]+=LIST_ROOT_CLOSE;//标签补全
				SourceItemBase parser=null;
				// Checks run in order and the first hit wins; tags are matched as literal text, so
				// spacing or attributes inside a tag prevent a match.
				if(sources[i].contains("<Source>天天动听</Source>")){
					final BasicTotalQueueParseHandler handler=new BasicTotalQueueParseHandler(sources[i]);
					 parser=handler.createInfo();
				}else if(sources[i].contains("<Name>Pandora</Name>")){
					final ExtendedTotalQueueParseHandler handler=
							new ExtendedTotalQueueParseHandler(sources[i]);
					parser=handler.createInfo();
				}else if(sources[i].contains("<Source>Pandora</Source>")){
					final ExtendedTotalQueueParseHandler handler=
							new ExtendedTotalQueueParseHandler(sources[i]);
					parser=handler.createInfo();
				}else if(sources[i].contains("<Name>Douban</Name>")){
					final StationInfoParser handler=new StationInfoParser(sources[i]);
					parser=handler.createInfo();
				}else if(sources[i].contains("<Source>Douban</Source>")){
					final StationInfoParser handler=new StationInfoParser(sources[i]);
					parser=handler.createInfo();
				}
				if(parser!=null){
					info.items.add(parser);
				}
			}
		}
		return info;
	}
}
