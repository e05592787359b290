/*
 * Converts data reported by a networked audio player into app model objects, and adds a few byte
 * and time helpers. parseDMCEvent parses event text as XML and reads each Event's xmlns to route
 * it to the AVT, RCS or PlayQueue handler; those handlers write into a DMCEvent that the caller
 * supplies. Action results arrive as a Map in parseDLNAEventData, which picks fields by command id
 * and either fills the DMCEvent or builds queue objects through parseSongListInfo and
 * parseTotalSongListInfo. Song metadata is parsed as XML with dc: and upnp: tags, or as JSON for
 * qplay sources and for text starting with "{". Queue names are hashed with dlnaQueueNameHash. All
 * methods are static and share no state apart from the logger.
 */
package com.solmeno.shcp.libs.dlna.music;

import android.text.TextUtils;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.model.WiimuQueueLoopMode;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class Utils {
	/**
	 * Shared logger whose calls take a printf-style format followed by arguments; the catch blocks
	 * below report parse failures through it.
	 */
	public final static Logger Log = LoggerManager.getLogger(Utils.class);
	
	// 将byte转换成long
	public static long bytesToLong(byte[] value, boolean isLittleIndian) {
		// Folds every byte into one long, masking each with 0xff so that negative bytes don't
		// sign-extend. With {0x01, 0x02}, little-endian gives 0x0201 (513) and big-endian gives
		// 0x0102 (258). Null or empty input throws IllegalArgumentException, and arrays shorter
		// than 8 bytes leave the high bytes zero.
		if (value == null || value.length == 0) {
			throw new IllegalArgumentException("bytes is null or bytes length is 0 ");
		}
		long l = 0;
		if (isLittleIndian) {
			for (int i = 0; i < value.length; i++) {
				l |= (((long) value[i]) & 0xff) << (8 * i);
			}
		} else {
			for (int i = value.length - 1; i >= 0; i--) {
				l |= (((long) value[i]) & 0xff) << (8 * (value.length - 1 - i));
			}
		}
		return l;
	}

	// 将long转换成byte
	public static byte[] longToBytes(long value, boolean isLittleIndian) {
		// Always returns exactly 8 bytes and reverses bytesToLong for an 8-byte array read with
		// the same flag. For value 0x0102, little-endian yields {0x02, 0x01, 0, 0, 0, 0, 0, 0} and
		// big-endian ends in 0x01, 0x02.
		if (isLittleIndian) {
			return new byte[] { (byte) ((value) & 0xFF), (byte) ((value >> 8) & 0xFF), (byte) ((value >> 16) & 0xFF), (byte) ((value >> 24) & 0xFF), (byte) ((value >> 32) & 0xFF), (byte) ((value >> 40) & 0xFF),
					(byte) ((value >> 48) & 0xFF), (byte) ((value >> 56) & 0xFF) };
		} else {
			return new byte[] { (byte) ((value >> 56) & 0xFF),(byte) ((value >> 48) & 0xFF), (byte) ((value >> 40) & 0xFF), (byte) ((value >> 32) & 0xFF), (byte) ((value >> 24) & 0xFF),(byte) ((value >> 16) & 0xFF), (byte) ((value >> 8) & 0xFF), (byte) ((value) & 0xFF)};
		}
	}

	/**
	 * 64位的 MurmurHash2（由两个32位的分量 h1、h2 组成），对队列名称的UTF-8字节计算哈希值
	 */
	public static long dlnaQueueNameHash(String queneName) {
		// A null or empty name throws. If the name cannot be encoded as UTF-8, the method logs and
		// returns -1. Java has no unsigned 32-bit type, so each h1, h2 and k value is held in a
		// long and masked with 0xFFFFFFFFL after every multiply and xor, which keeps 32-bit
		// wraparound.
		if (queneName == null || queneName.length() == 0) {
			throw new IllegalArgumentException("queneName is empty");
		}
		final int m = 0x5bd1e995; // m is a constant integer
		final long SEED = 0xEE6B27EBL;
		byte[] data;
		try {
			data = queneName.getBytes("utf-8");
		} catch (Exception e) {
			Log.e("dlnaQueueNameHash:%s",e.toString());
			return -1L;
		}
		int index = 0;

		// uint32_t h1 = (SEED ^ len), h2 = 0;
		int len = data.length;
		// len is the UTF-8 byte count, not the character count, so a two-character CJK name gives
		// len 6 and that is what is xored into the seed.
		long h1 = SEED ^ len;
		long h2 = 0;
		long t; // uint32_t k

		// r = 24

		while (len >= 8) {
			// Each pass consumes 8 bytes: the first 4 are mixed into h1 and the next 4 into h2, so
			// the 8-byte chunks feed both halves in turn.
			t = (data[index++] & 0xFF);
	        t |= (data[index++] & 0xFF) << 8;
	        t |= (data[index++] & 0xFF) << 16;
	        // The shift by 24 is an int shift, so a byte of 0x80 or more produces a negative int
	        // that sign-extends when ORed into the long. The mask that follows clears those high
	        // bits.
	        t |= (data[index++] & 0xFF) << 24;

			// 转成无符号整形所需要的转变
			t &= 0xFFFFFFFFL;

			// k *= m; k ^= k >> r; k *= m;
			t = t * m & 0xFFFFFFFFL;
			// t is already masked and non-negative, so Java's >> here acts as the unsigned 32-bit
			// shift the C form expects.
			t = ((t ^ (t >> 24)) & 0xFFFFFFFFL) * m & 0xFFFFFFFFL;

			// h1 *= m; h1 ^= k;
			h1 = ((h1 * m & 0xFFFFFFFFL) ^ t) & 0xFFFFFFFFL;
			len -= 4;

			// 第一个模块处理完成

			t = (data[index++] & 0xFF);
	        t |= (data[index++] & 0xFF) << 8;
	        t |= (data[index++] & 0xFF) << 16;
	        t |= (data[index++] & 0xFF) << 24;

			// 转成无符号整形所需要的转变
			t &= 0xFFFFFFFFL;

			// k *= m; k ^= k >> r; k *= m;
			t = t * m & 0xFFFFFFFFL;
			t = ((t ^ (t >> 24)) & 0xFFFFFFFFL) * m & 0xFFFFFFFFL;

			// h2 *= m; h2 ^= k;
			h2 = ((h2 * m & 0xFFFFFFFFL) ^ t) & 0xFFFFFFFFL;
			len -= 4;

			// 第二个模块处理完成
		}

		// 如果所剩的数据是>=4
		if (len >= 4) {
			// A remainder of 4 to 7 bytes sends one more 4-byte block to h1. For example, 13
			// bytes: one 8-byte pass leaves 5, this block takes 4, and the last byte goes to the
			// tail switch.
			t = (data[index++] & 0xFF);
			t |= (data[index++] & 0xFF) << 8;
			t |= (data[index++] & 0xFF) << 16;
			t |= (data[index++] & 0xFF) << 24;

			// 转成无符号整形所需要的转变
			t &= 0xFFFFFFFFL;

			// k *= m; k ^= k >> r; k *= m;
			t = t * m & 0xFFFFFFFFL;
			t = ((t ^ (t >> 24)) & 0xFFFFFFFFL) * m & 0xFFFFFFFFL;

			// h1 *= m; h1 ^= k;
			h1 = ((h1 * m & 0xFFFFFFFFL) ^ t) & 0xFFFFFFFFL;

			len -= 4;
		}

		// 剩下的数据的处理
		switch (len) {
		// Each case xors all of its own tail bytes and ends in break, so the cases never fall
		// through, and only the last xor in each case is multiplied by m. Tail bytes always go to
		// h2.
		case 3:
			h2 = (h2 ^ ((data[index + 2] & 0xFF) << 16)) & 0xFFFFFFFFL;
			h2 = (h2 ^ ((data[index + 1] & 0xFF) << 8)) & 0xFFFFFFFFL;
			h2 = (h2 ^ ((data[index] & 0xFF))) * m & 0xFFFFFFFFL;
			break;

		case 2:
			h2 = (h2 ^ ((data[index + 1] & 0xFF) << 8)) & 0xFFFFFFFFL;
			h2 = (h2 ^ ((data[index] & 0xFF))) * m & 0xFFFFFFFFL;
			break;

		case 1:
			h2 = (h2 ^ ((data[index] & 0xFF))) * m & 0xFFFFFFFFL;
			break;
		}

		// 为产生最终结果前的Mix
	    h1 = ((h1 ^ (h2 >> 18)) & 0xFFFFFFFFL) * m & 0xFFFFFFFFL;
	    // Each mix step xors one half with a shifted copy of the other and then multiplies by m,
	    // so bits cross between h1 and h2 in both directions before the halves are joined.
	    h2 = ((h2 ^ (h1 >> 22)) & 0xFFFFFFFFL) * m & 0xFFFFFFFFL;
	    h1 = ((h1 ^ (h2 >> 17)) & 0xFFFFFFFFL) * m & 0xFFFFFFFFL;
	    h2 = ((h2 ^ (h1 >> 19)) & 0xFFFFFFFFL) * m & 0xFFFFFFFFL;

	    // h1 becomes the high 32 bits and h2 the low 32 bits. Because h1 can have bit 31 set, the
	    // returned long can be negative.
	    return (h1 << 32) | h2;
	}

	/**
	 * Returns milliseconds from an "h:m:s" string in which the first field is always read as
	 * hours. "01:02:03.5" gives 3600 + 120 + 3 = 3723 s, or 3723000; "02:30" gives 9000000 (2 h 30
	 * min). Null or empty text gives 0, and the int cast drops fractions of a second.
	 */
	public static int getSongDuration(String time) {
		int dua = 0;
		try {
			if (!TextUtils.isEmpty(time)) {
				String[] ta = time.split(":");
				if (ta.length > 0) {
					dua = Integer.parseInt(ta[0]) * 3600;
				}
				if (ta.length > 1) {
					dua += Integer.parseInt(ta[1]) * 60;
				}
				if (ta.length > 2) {
					dua += (int) Double.parseDouble(ta[2]);
				}
				dua = dua * 1000;
			}
		} catch (Exception e) {
		    Log.e("getSongDuration,%s",e.toString());
		}
		return dua;
	}

	/**
	 * Formats whole seconds as zero-padded hh:mm:ss, so 3725 becomes "01:02:05". Hours are not
	 * wrapped, so 360000 becomes "100:00:00".
	 */
	public static String getSongDuration(long seconds) {
		String format = "%02d:%02d:%02d";
		return String.format(Locale.getDefault(), format, seconds / 3600, (seconds % 3600) / 60, seconds % 3600 % 60);
	}

	/**
	 * Streams through the XML with a pull parser and fills fields as matching start tags appear,
	 * comparing tag names with their prefix as written, such as "song:id". When two tags map to
	 * one field, the later one in the text wins: res and custom:url both set url, and dc:creator
	 * and upnp:singer both set creator. Never returns null; on malformed input it logs and returns
	 * whatever fields were set before the error.
	 */
	public static SongInfo parseSongInfo2(String data) {
		SongInfo ret = new SongInfo();
		try {
			XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserFactory.newPullParser();
			parser.setInput(new StringReader(data));
			int eventType = parser.getEventType();
			String nodeName = null;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				nodeName = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if ("song:singerid".equals(nodeName)) {
						try {
							// A non-numeric id leaves the field at its default, and parsing
							// continues.
							ret.singerId = Integer.parseInt(parser.nextText());
						} catch (Exception e) {
							// 无效的ID忽略
						}
					} else if ("song:id".equals(nodeName)) {
						try {
							ret.songID = Integer.parseInt(parser.nextText());
						} catch (Exception e) {
							// 无效的ID忽略
						}
					} else if ("res".equals(nodeName)) {
						// nextText moves the parser to the matching end tag, so the next() at the
						// bottom of the loop continues after this element.
						ret.url = parser.nextText();
					} else if ("custom:url".equals(nodeName)) {
						ret.url = parser.nextText();
					} else if ("dc:title".equals(nodeName)) {
						ret.title = parser.nextText();
					} else if ("dc:creator".equals(nodeName)) {
						ret.creator = parser.nextText();
					} else if ("upnp:singer".equals(nodeName)) {
						ret.creator = parser.nextText();
					} else if ("upnp:album".equals(nodeName)) {
						ret.album = parser.nextText();
					} else if ("upnp:albumArtURI".equals(nodeName)) {
						ret.albumArtURI = parser.nextText();
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			Log.e("parseSongInfo2, error:",e);
		}
		return ret;
	}

	/**
	 * True when the part before the first colon equals "qplay" in any letter case, e.g.
	 * "QPlay:xyz" or just "qplay". Null or empty input gives false.
	 */
	public static boolean isQplaySource(String source) {
		if (TextUtils.isEmpty(source)) {
			return false;
		}
		String sources[] = source.split(":");
		if (sources != null && sources.length > 0 && sources[0].equalsIgnoreCase("qplay")) {
			return true;
		}
		return false;
	}

	/**
	 * Builds one queue from XML: its ListName (also hashed), its SourceName, and tracks Track1
	 * through TrackN, where N is TrackNumber. Returns null on empty input or on any exception,
	 * such as a non-numeric TrackNumber.
	 */
	public static SongListInfo parseSongListInfo(String data){

		if (TextUtils.isEmpty(data)) {
			return null;
		}
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(data.getBytes("utf-8"));
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(is);
			
			SongListInfo info = new SongListInfo();
			
			// Each getElementsByTagName call searches the whole document, and only the first match
			// is used.
			Node node = document.getElementsByTagName("ListName").item(0);
			if (node != null) {
				info.setListName(node.getTextContent());
				info.hash = dlnaQueueNameHash(info.ListName);
			}
			node = document.getElementsByTagName("SourceName").item(0);
			if (node != null) {
				info.setSourceName(node.getTextContent());
			}
			int number = 0;
			String countStr;
			node = document.getElementsByTagName("TrackNumber").item(0);
			if (node != null) {
				countStr = node.getTextContent();
				if (!TextUtils.isEmpty(countStr)) {
				    number = Integer.parseInt(countStr);
				}
			}
			// Track elements are looked up by generated name, so a missing TrackK is skipped while
			// later ones are still read. A TrackNumber of 0, or no TrackNumber tag, yields a queue
			// with no songs.
			for (int i = 1; i <= number; i++) {
				String trackStr = "Track" + i;
				node = document.getElementsByTagName(trackStr).item(0);
				if (node == null) {
					continue;
				}
				 NodeList trackList = node.getChildNodes();
				 // The track's own Source child decides how its Metadata text is read: JSON for
				 // qplay sources, XML for any other.
				 String curSource = getSourceInfo(trackList);
				 boolean isQplay = isQplaySource(curSource);
				 for (int j = 0; j < trackList.getLength(); j++) {
					Node trackNode = trackList.item(j);
					if (trackNode instanceof Element) {
						if ("Metadata".equals(((Element) trackNode).getTagName())) {
							SongInfo songInfo;
							if(isQplay){
								songInfo = parseQplaySongInfo(trackNode.getTextContent());
							}else {
								songInfo = parseSongInfo2(trackNode.getTextContent());
							}
							// parseQplaySongInfo returns null on bad JSON, so such a track is
							// dropped without aborting the rest of the queue.
							if (songInfo != null) {
								info.addSongInfo(songInfo);
							}
						}
					}
				}
			}
			is.close();
			return info;
		} catch (Exception e) {
			Log.e("parseSongListInfo, error:%s",e.toString());
			Log.d("parseSongListInfo,data:%s",data);
			// 返回空的
		}
		return null;
	}
	
	/**
	 * Parses the summary of every queue on the device. TotalQueue gives the count N, and each of
	 * List1 through ListN becomes one SongListInfo. A missing or zero count returns null rather
	 * than an empty list. Any exception, such as a non-numeric TrackNumber or LastPlayIndex, also
	 * returns null.
	 */
	public static ArrayList<SongListInfo> parseTotalSongListInfo(String data) {
		
		if (TextUtils.isEmpty(data)) {
			return null;
		}
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(data.getBytes("utf-8"));
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(is);
			

			// 总的队列个数
			int number = 0;
			String curOpQuenName = "";
			String countStr;
			Node node = document.getElementsByTagName("TotalQueue").item(0);
			if (node != null) {
				countStr = node.getTextContent();
				if (!TextUtils.isEmpty(countStr)) {
					number = Integer.parseInt(countStr);
				}
			}
			// 队列个数为 0 直接返回空
			if (number == 0) {
				return null;
			}

			// 当前播放的队列名称
			node = document.getElementsByTagName("CurrentPlayList").item(0);
			// The first Name element directly under CurrentPlayList is the name of the queue now
			// playing. When it is absent the name stays "", and then only a queue whose Name is
			// empty would be flagged.
			if (node != null && node.hasChildNodes()) {
				NodeList currentQueenList = node.getChildNodes();
				for (int i = 0; i < currentQueenList.getLength(); i++) {
					Node cqNode = currentQueenList.item(i);
					if(cqNode instanceof Element){
						if("Name".equals(((Element) cqNode).getTagName())){
							curOpQuenName = cqNode.getTextContent();
							break;
						}
					}
				}
			}

			ArrayList<SongListInfo> listInfoList = new ArrayList<SongListInfo>();

			for (int i = 1; i <= number; i++) {
				String listStr = "List" + i;
				node = document.getElementsByTagName(listStr).item(0);
				if (node == null) {
					continue;
				}
				NodeList nodeOfListis = node.getChildNodes();

				// 同一个List下的Name和ListInfo属于同一个队列
				SongListInfo songListInfo = null;
				// The SongListInfo is created only at the first element child. A ListK holding
				// only text nodes adds nothing to the result, while one with any element adds an
				// entry even if it lacks a Name.
				for (int j = 0; j < nodeOfListis.getLength(); j++) {
					Node nodeOfList = nodeOfListis.item(j);
					if (nodeOfList instanceof Element) {
						if (songListInfo == null) {
							songListInfo = new SongListInfo();
							listInfoList.add(songListInfo);
						}
						if ("Name".equals(((Element)nodeOfList).getTagName())) {
							// An exact, case-sensitive match against the current queue name marks
							// this entry as the one playing.
							if (nodeOfList.getTextContent().equals(curOpQuenName)) {
								songListInfo.isCurentQueue = true;
							}
							songListInfo.setListName(nodeOfList.getTextContent());
							songListInfo.hash = dlnaQueueNameHash(songListInfo.ListName);

						}
						else if("ListInfo".equals(((Element) nodeOfList).getTagName())) {
							
							if (nodeOfList.hasChildNodes()) {

								NodeList nodeOfListInfo = nodeOfList.getChildNodes();
								// Only Source, TrackNumber and LastPlayIndex under ListInfo are
								// read; other children are ignored.
								for (int m = 0; m < nodeOfListInfo.getLength(); m++) {

									Node nodeOfListInfoChild = nodeOfListInfo.item(m);
									if (nodeOfListInfoChild instanceof Element) {
										if ("Source".equals(((Element) nodeOfListInfoChild).getTagName())) {
											songListInfo.setSourceName(nodeOfListInfoChild.getTextContent());
										}
										else if (("TrackNumber").equals(((Element) nodeOfListInfoChild).getTagName())) {
											songListInfo.trackNumber = Integer.parseInt(nodeOfListInfoChild
													.getTextContent());
										}
										else if (("LastPlayIndex").equals(((Element) nodeOfListInfoChild).getTagName())) {
											songListInfo.LastPlayIndex = Integer.parseInt(nodeOfListInfoChild
													.getTextContent());
										}
									}
								}
							}
						}
					}
				}
			
			}
			is.close();
			return listInfoList;
		} catch (Exception e) {
			Log.e("parseTotalSongListInfo, error:%s",e.toString());
			Log.d("parseTotalSongListInfo, data:%s",data);
			// 返回空的
		}

		return null;
	}

	/**
	 * Reads the LoopMode val attribute from anywhere in the node's owner document, not only below
	 * node; node only has to be non-null and have children. Values 0, 1 and 2 map to list repeat,
	 * single repeat and shuffle, and any other number gives list repeat. A missing val attribute
	 * or a non-numeric value is caught and logged, leaving loopMode unchanged.
	 */
	public static void parsePlayQueueEvent(org.w3c.dom.Node node, DMCEvent dmcEvent) {
		if (node == null || dmcEvent == null) {
			return;
		}
		if (!node.hasChildNodes()) {
			return;
		}
		try {
			
			// 循环播放的模式
			Node loopModeNode = node.getOwnerDocument().getElementsByTagName("LoopMode").item(0);
			if (loopModeNode != null) {
				int loopModeValue = Integer.parseInt(loopModeNode.getAttributes().getNamedItem("val").getNodeValue());
				WiimuQueueLoopMode loopMode = WiimuQueueLoopMode.wiimu_queue_listrepeat;
				if (loopModeValue == 0) {
					loopMode = WiimuQueueLoopMode.wiimu_queue_listrepeat;
				} else if (loopModeValue == 1) {
					loopMode = WiimuQueueLoopMode.wiimu_queue_singlerepeat;
				} else if (loopModeValue == 2) {
					loopMode = WiimuQueueLoopMode.wiimu_queue_shuffle;
				}
				dmcEvent.loopMode = loopMode;
			}
		} catch (Exception e) {
			Log.e("parsePlayQueueEvent, error:%s",e.toString());
		}
	}

	/**
	 * Like parsePlayQueueEvent, searches the whole owner document, here for Volume and Mute, and
	 * reads their val attributes. mute is true only for the value 1. Both reads share one try, so
	 * an error on Volume also skips Mute.
	 */
	public static void parseRCSEvent(Node node, DMCEvent dmcEvent) {
		if (node == null || dmcEvent == null) {
			return;
		}
		if (!node.hasChildNodes()) {
			return;
		}
		try {
			Node volumeNode = node.getOwnerDocument().getElementsByTagName("Volume").item(0);
			if (volumeNode != null) {
				dmcEvent.volume = Integer.parseInt(volumeNode.getAttributes().getNamedItem("val").getNodeValue());
				Log.d("channel=%s,volume=%d",dmcEvent.chanel,dmcEvent.volume );
			}
			Node muteNode = node.getOwnerDocument().getElementsByTagName("Mute").item(0);
			if (muteNode != null) {
				dmcEvent.mute = Integer.parseInt(muteNode.getAttributes().getNamedItem("val").getNodeValue()) == 1;
			}
		} catch (Exception e) {
			Log.e("parseRCSEvent, error:%s",e.toString());
		}
	}

	/**
	 * Copies transport state, track index, track count, durations and the current song from val
	 * attributes in the owner document. There is no catch here, so a state name that valueOf
	 * rejects, or a missing val attribute, throws out of this method and skips the remaining
	 * fields; parseDMCEvent's catch then logs it.
	 */
	public static void parseAVTEvent(org.w3c.dom.Node node, DMCEvent dmcEvent) {
		if (node == null || dmcEvent == null) {
			return;
		}
		if (!node.hasChildNodes()) {
			return;
		}
		String nodeValue;
		Node currentPlayingStatusNode = node.getOwnerDocument().getElementsByTagName("TransportState").item(0);
		if (currentPlayingStatusNode != null) {
			nodeValue = currentPlayingStatusNode.getAttributes().getNamedItem("val").getNodeValue();
			dmcEvent.currentPlayingStatus = DMCEvent.PlayingStatus.valueOf(nodeValue);
			Log.d("currentPlayingStatus=%s",nodeValue);
		}
		// 当前播放的歌曲编号
		Node CurrentTrackNode = node.getOwnerDocument().getElementsByTagName("CurrentTrack").item(0);
		if (CurrentTrackNode != null) {
			nodeValue = CurrentTrackNode.getAttributes().getNamedItem("val").getNodeValue();
			dmcEvent.CurrentTrack = Integer.parseInt(nodeValue);
			Log.d("CurrentTrack=%s",dmcEvent.CurrentTrack);
		}
		// 当前队列里歌曲的总个数
		Node NumberOfTracksNode = node.getOwnerDocument().getElementsByTagName("NumberOfTracks").item(0);
		if (NumberOfTracksNode != null) {
			nodeValue = NumberOfTracksNode.getAttributes().getNamedItem("val").getNodeValue();
			dmcEvent.NumberOfTracks = Integer.parseInt(nodeValue);
			Log.d("NumberOfTracks=%s",dmcEvent.NumberOfTracks);
		}
		// 当前播放流的时间长度
		Node CurrentMediaDurationNode = node.getOwnerDocument().getElementsByTagName("CurrentMediaDuration").item(0);
		if (CurrentMediaDurationNode != null) {
			dmcEvent.CurrentMediaDuration = CurrentMediaDurationNode.getAttributes().getNamedItem("val")
					.getNodeValue();
			Log.d("CurrentMediaDuration=%s",dmcEvent.CurrentMediaDuration);
		}
		// 当前播放的进度放时间
		Node CurrentTrackDurationNode = node.getOwnerDocument().getElementsByTagName("A_ARG_TYPE_SeekTarget")
				.item(0);
		// The A_ARG_TYPE_SeekTarget value, not a duration tag, is what fills CurrentTrackDuration.
		if (CurrentTrackDurationNode != null) {
			dmcEvent.CurrentTrackDuration = CurrentTrackDurationNode.getAttributes().getNamedItem("val")
					.getNodeValue();
			Log.d("CurrentTrackDuration=%s",dmcEvent.CurrentTrackDuration);
		}

		String metaData = "";
		// LastChange中有两个Metadata的字段,CurrentTrackMetaData是纯歌曲信息，AVTransportURIMetaData是一组包含肥表和歌曲
		// 节点数据的信息
		Node songInfoNode1 = node.getOwnerDocument().getElementsByTagName("CurrentTrackMetaData").item(0);
		if (songInfoNode1 != null) {
			metaData = songInfoNode1.getAttributes().getNamedItem("val").getNodeValue();
		}

		if (!TextUtils.isEmpty(metaData)) {
			dmcEvent.currentPlayingSong = Utils.parseSongInfo2(metaData);
		}

		// AVTransportURIMetaData is read second and parsed with parseSongInfo, so when non-empty
		// it replaces the song taken from CurrentTrackMetaData. If this tag is absent, metaData
		// still holds the earlier text, which parseSongInfo parses again, and that result likewise
		// replaces the first.
		Node songInfoNode2 = node.getOwnerDocument().getElementsByTagName("AVTransportURIMetaData").item(0);
		if (songInfoNode2 != null) {
			metaData = songInfoNode2.getAttributes().getNamedItem("val").getNodeValue();
		}

		if (!TextUtils.isEmpty(metaData)) {
			dmcEvent.currentPlayingSong = Utils.parseSongInfo(metaData);
		}
	}

	/**
	 * Reads one JSON song object in which songID, title, creator, album, duration, albumArtURI,
	 * protocolInfo and trackURIs are all required. getInt, getString and getJSONArray throw when a
	 * key is missing, and the method then logs and returns null. A top-level array fails the cast
	 * and also returns null. Only the first entry of trackURIs is kept.
	 */
	public static SongInfo parseQplaySongInfo(String jsonData) {
		if (TextUtils.isEmpty(jsonData)) {
			return null;
		}
		JSONTokener jsonParser = new JSONTokener(jsonData);
		JSONObject songs = null;

		try {
			songs = (JSONObject) jsonParser.nextValue();
			SongInfo songInfo = new SongInfo();
			songInfo.songID = songs.getInt("songID");
			songInfo.title = songs.getString("title");
			songInfo.creator = songs.getString("creator");
			songInfo.album = songs.getString("album");
			songInfo.duration = songs.getString("duration");
			songInfo.albumArtURI = songs.getString("albumArtURI");
			songInfo.protocolInfo = songs.getString("protocolInfo");
			JSONArray trackURIs = songs.getJSONArray("trackURIs");
			if (trackURIs != null && trackURIs.length() > 0) {
				songInfo.trackURIs = trackURIs.getString(0);
			}
			return songInfo;
		} catch (Exception e) {
		    Log.e("parseQplaySongInfo, error:%s",e.toString());
		}
		return null;
	}

	/**
	 * Trimmed text starting with "{" is handed to parseQplaySongInfo; anything else is parsed as
	 * XML from getBytes() in the platform default charset. Without an item element the result is
	 * null; otherwise each field takes the first matching tag anywhere in the document. Unlike
	 * parseSongInfo2, this method reads albumId, takes creator only from upnp:singer, and returns
	 * null rather than a partial object on error.
	 */
	public static SongInfo parseSongInfo(String metaData) {
		if (TextUtils.isEmpty(metaData)) {
			return null;
		}
		metaData = metaData.trim();
		SongInfo mSongInfo = null;
		if (metaData.startsWith("{")) {
			return parseQplaySongInfo(metaData);
		}
		try {
			ByteArrayInputStream is;

			is = new ByteArrayInputStream(metaData.getBytes());

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(is);
			Node node = document.getElementsByTagName("upnp:class").item(0);
			if (node != null) {
				String text = node.getTextContent();
			}
			node = document.getElementsByTagName("item").item(0);
			if (node == null) {
				return null;
			}
			mSongInfo = new SongInfo();

			Node songId = document.getElementsByTagName("song:id").item(0);
			if (songId != null) {
				String songIdStr = songId.getTextContent();
				if(!TextUtils.isEmpty(songIdStr)){
					try {
					mSongInfo.songID = Integer.parseInt(songIdStr);
					Log.d("song:id=%d", mSongInfo.songID);
					} catch (Exception e) {
						// 无效的ID忽略
					}
				}
			}

			Node AlbumId = document.getElementsByTagName("song:albumid").item(0);
			if (AlbumId != null) {
				String AlbumIdStr = AlbumId.getTextContent();
				if(!TextUtils.isEmpty(AlbumIdStr)){
					try {
					mSongInfo.albumId = Integer.parseInt(AlbumIdStr);
					Log.d("song:albumid=%d", mSongInfo.albumId);
					} catch (Exception e) {
						// 无效的ID忽略
					}
				}
			}

			Node singerid = document.getElementsByTagName("song:singerid").item(0);
			if (singerid != null) {
				String singeridStr = singerid.getTextContent();
				if(!TextUtils.isEmpty(singeridStr)){
					try {
					mSongInfo.singerId = Integer.parseInt(singeridStr);
					Log.d("song:singerid=%d", mSongInfo.singerId);
					} catch (Exception e) {
						// 无效的ID忽略
					}
				}
			}

			Node dctitle = document.getElementsByTagName("dc:title").item(0);
			if (dctitle != null) {
				mSongInfo.title = dctitle.getTextContent();
				Log.d("dc:title=%s", mSongInfo.title);
			}
			// creator string
			Node Singernode = document.getElementsByTagName("upnp:singer").item(0);
			if (Singernode != null) {
				mSongInfo.creator = Singernode.getTextContent();
				Log.d("upnp:singer=%s", mSongInfo.creator);
			}

			Node upnpalbum = document.getElementsByTagName("upnp:album").item(0);
			if (upnpalbum != null) {
				mSongInfo.album = upnpalbum.getTextContent();
				Log.d("upnp:album=%s", mSongInfo.album);
			}

			Node albumArtURIUrl = document.getElementsByTagName("upnp:albumArtURI").item(0);
			if (albumArtURIUrl != null) {
				mSongInfo.albumArtURI = albumArtURIUrl.getTextContent();
				Log.d("upnp:albumArtURI=%s", mSongInfo.albumArtURI);
			}

			Node resurl = document.getElementsByTagName("res").item(0);
			if (resurl != null) {
				mSongInfo.url = resurl.getTextContent();
				Log.d("res-url=%s", mSongInfo.url);
			}
			
			// custom:url is checked after res, so when both exist the custom URL is kept.
			Node resurl2 = document.getElementsByTagName("custom:url").item(0);
			if (resurl2 != null) {
				mSongInfo.url = resurl2.getTextContent();
				Log.d("res-url=%s", mSongInfo.url);
			}
			
			is.close();
		}
		catch (Exception e) {
		    Log.e(e);
		    Log.e("parseSongInfo, error:%s",e.toString());
		    Log.d("parseSongInfo,data:%s",metaData);
		    return null;
		}

		return mSongInfo;
	}

	/**
	 * Returns the text of the first Element named Source in the list, or null when the list is
	 * null, empty or has no such element. Nested elements are not searched.
	 */
	public static String getSourceInfo(NodeList trackNodelist) {
		if (trackNodelist == null || trackNodelist.getLength() == 0) {
			return null;
		}
		for (int i = 0; i < trackNodelist.getLength(); i++) {
			Node node = trackNodelist.item(i);
			if (node instanceof Element) {
				if (((Element) node).getTagName().equals("Source")) {
					return node.getTextContent();
				}
			}
		}
		return null;
	}

	/**
	 * Entry point for event notifications. For each Event element, the last "/"-separated part of
	 * its xmlns attribute picks the handler: "x/AVT/" splits to ["x", "AVT"] because split drops
	 * trailing empty strings, giving "AVT". Other types are ignored. A missing xmlns attribute
	 * throws and stops all processing; the error is caught and logged, and fields already written
	 * into dmcEvent stay.
	 */
	public static void parseDMCEvent(String data, DMCEvent dmcEvent) {

		if (TextUtils.isEmpty(data) || dmcEvent == null) {
			return;
		}
		try {
			ByteArrayInputStream is = new ByteArrayInputStream(data.getBytes("utf-8"));
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(is);
			NodeList propertylist = document.getElementsByTagName("Event");

			for (int k = 0; k < propertylist.getLength(); k++) {
				Node propNode = propertylist.item(k);

				NamedNodeMap mn = propNode.getAttributes();
				Node nn = mn.getNamedItem("xmlns");
				String nodeValue = nn.getNodeValue();
				String devieType = "";
				String types[] = nodeValue.split("/");
				if (types != null) {
					devieType = types[types.length - 1];
				}
				// InstanceID nodes are gathered from the whole document, not from inside this
				// Event, and the handlers search the whole document again. Each node therefore
				// acts only as a non-empty gate, and with several InstanceIDs the same handler
				// runs once per node with the same result.
				NodeList list = document.getElementsByTagName("InstanceID");
				// 没有InstanceID时使用QueueID
				if (list.getLength() == 0) {
					list = document.getElementsByTagName("QueueID");
				}
				for (int i = 0; i < list.getLength(); i++) {
					Node node = list.item(i);
					if (devieType.equals("AVT")) {
						parseAVTEvent(node, dmcEvent);
					}
					else if (devieType.equals("RCS")) {
						parseRCSEvent(node, dmcEvent);

					}
					else if (devieType.equals("PlayQueue")) {
						parsePlayQueueEvent(node, dmcEvent);
					}
				}
			}
			// 关闭
			is.close();
		} catch (Exception e) {
			Log.e(e.toString());
		}
	}

	/**
	 * Turns an action's result map into model data by commandId. The dmcEvent cases write into it
	 * and return it, even when it is null. Cases 11, 12 and 13 return new queue objects, and an
	 * unknown id returns null. A key whose value is null makes toString throw, and a non-numeric
	 * value makes parseInt throw; neither is caught here, so the exception reaches the caller.
	 */
	public static Object parseDLNAEventData(int commandId, Map resultMap, DMCEvent dmcEvent) {

		Object returnObject = null;
		int tmpInt;

		switch (commandId) {

		case 26: // 循环模式
			// Same 0/1/2 mapping as parsePlayQueueEvent; any other value gives list repeat.
			tmpInt = Integer.parseInt(resultMap.get("LoopMode").toString());
			WiimuQueueLoopMode v = WiimuQueueLoopMode.wiimu_queue_listrepeat;
			if (tmpInt == 0) {
				v = WiimuQueueLoopMode.wiimu_queue_listrepeat;
			}
			else if (tmpInt == 1) {
				v = WiimuQueueLoopMode.wiimu_queue_singlerepeat;
			}
			else if (tmpInt == 2) {
				v = WiimuQueueLoopMode.wiimu_queue_shuffle;
			}

			if (dmcEvent != null) {
				dmcEvent.loopMode = v;
			}
			returnObject = dmcEvent;
			break;

		case 17: // 当前的URI信息
			if (dmcEvent != null) {
				dmcEvent.CurrentMediaDuration = resultMap.get("MediaDuration").toString();
				// URI metadata here goes through parseSongInfo, which accepts JSON or XML, while
				// case 21 reads track metadata with parseSongInfo2.
				dmcEvent.currentPlayingSong = Utils.parseSongInfo(resultMap.get("CurrentURIMetaData").toString());
			}
			returnObject = dmcEvent;
			break;
		case 11: // 当前队列
			// Commands 11 and 13 parse QueueContext the same way into one SongListInfo, or null on
			// failure.
			returnObject = Utils.parseSongListInfo(resultMap.get("QueueContext").toString());
			break;
		case 12: // 全部队列信息
			returnObject = Utils.parseTotalSongListInfo(resultMap.get("QueueContext").toString());
			break;
		case 13: // 浏览队列
			returnObject = Utils.parseSongListInfo(resultMap.get("QueueContext").toString());
			break;
		case 14: // 音量
			int v1 = Integer.parseInt(resultMap.get("CurrentVolume").toString());

			if (dmcEvent != null) {
				dmcEvent.volume = v1;
			}
			returnObject = dmcEvent;
			break;
		case 15: // 静音
			// Only the value 1 counts as muted.
			boolean v3 = Integer.parseInt(resultMap.get("CurrentMute").toString()) == 1;
			if (dmcEvent != null) {
				dmcEvent.mute = v3;
			}
			returnObject = dmcEvent;
			break;
		case 21: // 播放位置信息

			if (dmcEvent != null) {
				dmcEvent.CurrentTrack = Integer.parseInt(resultMap.get("Track").toString());
				dmcEvent.CurrentMediaDuration = resultMap.get("TrackDuration").toString();
				dmcEvent.CurrentTrackDuration = resultMap.get("RelTime").toString();
				dmcEvent.currentPlayingSong = Utils.parseSongInfo2(resultMap.get("TrackMetaData").toString());
			}
			returnObject = dmcEvent;
			break;
		case 19: // 声道
			// Values 0, 1 and 2 select stereo, left and right; any other value gives stereo.
			int tmp = Integer.parseInt(resultMap.get("CurrentChannel").toString());
			WiimuBoxChannel channel = WiimuBoxChannel.wiimu_channel_stereo;

			if (tmp == 0) {
				channel = WiimuBoxChannel.wiimu_channel_stereo;
			}
			else if (tmp == 1) {
				channel = WiimuBoxChannel.wiimu_channel_left;
			}
			else if (tmp == 2) {
				channel = WiimuBoxChannel.wiimu_channel_right;
			}

			if (dmcEvent != null) {
				dmcEvent.chanel = channel;
			}
			returnObject = dmcEvent;
			break;
		case 4:
		case 5:
		case 20:
		case 30:
			// 清除时间信息
			if (dmcEvent != null) {
				// Only the two time strings are reset here; volume, song and state keep their
				// values.
				dmcEvent.CurrentTrackDuration = "";
				dmcEvent.CurrentMediaDuration = "";
			}
			returnObject = dmcEvent;
			break;
		case 22: // 播放状态
			if (dmcEvent != null) {
				// valueOf throws for a state name not in PlayingStatus, and that exception is not
				// caught here.
				dmcEvent.currentPlayingStatus = DMCEvent.PlayingStatus.valueOf(resultMap.get("CurrentTransportState").toString());
			}
			returnObject = dmcEvent;
			break;

		default:
			break;
		}

		return returnObject;

	}
}
