/*
 * String constants naming queue types, sources and name suffixes, which PlayQueueTypes matches
 * against queue names. Most are fixed literals; the local-device names are built from
 * DeviceInfo.getLocalName() when the interface is first initialised.
 */
package org.teleal.cling.support.playqueue.callback.xml;

import org.ralsafen.device.DeviceInfo;

public interface IPlayQueueType {
	public static final String EXTQPLAY = "QPLAY";
	public static final String ExtTotalQueue = "TotalQueue";
	public static final String ExtCurrentQueue = "CurrentQueue";
	public static final String ExtHistoryQueue = "HistoryDiskQueue";
	public static final String ExtUSBDiskQueue = "USBDiskQueue";
	/**
	 * Same value as ExtMyFavouriteQueue, so either constant matches the same names.
	 */
	public static final String ExtFavouriteQueue = "MyFavouriteQueue";
	public static final String ExtCustomListQueue = "WiimuCustomList";
	
	public static final String ExtDownloadSuffix = "_#~download";
	public static final String ExtTFCardSuffix = "_#~mytfcard";
	public static final String ExtTianTianDongTingSuffix = "_#~ttdt";
	public static final String ExtTianTianMusicSuffixSearch = "_#~ttpodsearch";
	public static final String ExtXimalayaSuffix = "_#~xmly";
	
	public static final String ExtTianTianMusicSearchSuffix = "天天动听搜索";
	public static final String ExtTTPodSearchSuffix = "ttpod_search";
	
	public static final String ExtTianTianMusicSuffix = "天天动听";
	
	public static final String ExtRecentlyQueue = "RecentlyQueue";
	public static final String ExtDoubanRadio = "Douban";
	public static final String ExtMyFavouriteQueue = "MyFavouriteQueue";


	/**
	 * Evaluated once at initialisation, so a later change of the local name is not reflected here
	 * or in the constants built from it.
	 */
	public static final String ExtLocalPreffix = "Android_" + DeviceInfo.getLocalName();
	/**
	 * With a local name of X this is Android_X_RemoteLocal, which also ends with
	 * ExtRemoteLocalSuffix.
	 */
	public static final String ExtLocalQueue = ExtLocalPreffix + "_RemoteLocal";
	/**
	 * Joined with no separator, so Android_X is followed directly by the suffix.
	 */
	public static final String ExtTianTianMusic = ExtLocalPreffix + ExtTianTianMusicSuffix;
	public static final String ExtTTPodSearch = ExtLocalPreffix + ExtTTPodSearchSuffix;
	
	public static final String ExtSpotify="SPOTIFY";
	public static final String ExtSpotifySuffix="_#~spotify";
	public static final String ExtTuneRadio="TuneIn";
	public static final String ExtPandoraRadio="Pandora";
	public static final String ExtXimalaya="Ximalaya";
	public static final String EXTIHeartRadio="iHeartRadio";
	public static final String ExtRemoteLocalSuffix="_RemoteLocal";
}
