/*
 * Holds a mutable snapshot of one music device's playback state, keyed by the udn and music type
 * given to the constructor, and defines the enums that describe play mode, state, sound source,
 * sound effects and channel state. Callers fill it through the public fields or the setters, which
 * store values with no range checks. They read it back through getters, and getState is the only
 * one with a side effect. addRootPath keeps a list of local root paths free of duplicates, and
 * getMp3RootPath picks a fixed root by music type. clone gives a shallow copy.
 */
package com.obredex.data;

import com.obredex.main.BackgroundMusic;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 音乐状态类
 * 
 */
public class MusicBean<S> implements Serializable,Cloneable {
    public static final long serialVersionUID = 1L;
    // 播放模式
    public PLAY_MODE playMode;   
    // 播放状态
    public STATE state;
    public boolean isMute;    
    public int volume;
    public int volumeHigh;
    public int volumeLow;
    //is single?
    public boolean isSingleMode;
    //服务器设备ip
    public String hostIp;
    
    public String hostId;
    //是否开机
    public boolean isOpen;
    //通道状态
    public CHANNEL_STATE channelState;
    public SOUNDSOURCE musicSource;
    //music style
    public S musicStyle;
    public float frequence;
    //当前的歌曲名
    public String songName,name,artist;
    /**
     * The same type parameter S types both songId and musicStyle, so a bean whose style is a
     * String also has a String song id.
     */
    public S songId;
    public String songMid,albumName;
    public int albumId;
    public String albumMid;
    public String picUrl;
    /**
     * Position and total length are held as separate minute and second counts; no setter carries
     * seconds into minutes, so a second count of 75 is kept as 75.
     */
    public int curPlayMinute;
    public int curPlaySecond;
    public int playMinuteOfTotal;
    public int playSecondOfTotal;
    /**
     * addRootPath keeps this list free of duplicates, but getRootPaths hands out this same list,
     * so entries added through it skip that check, and clone shares it with the copy.
     */
    public ArrayList<String> localRootPaths = new ArrayList<String>();
    public String udn;
    public BackgroundMusic.MusicType musicType;
    //是否有U盘插入
    public boolean isUsbIn;
    
    public boolean isCurSongFavo;
    public int curSongDownloadState;
    /**
     * This and the open and close times below are separate hour and minute ints whose setters
     * accept any int without a range check.
     */
    public int hour;
    public int minute;
    public int hourOpenOnTime;
    public int minOpenOnTime;
    public int hourCloseOnTime;
    public int minCloseOnTime;

    /**
     * Fixed roots returned by getMp3RootPath for the YODAR and HOPE music types.
     */
    private static final String DEFAULT_ROOTPATH_MP3 = "/";
    private static final String HOPE_ROOTPATH_MP3 = "main";

    /**
     * Only udn and music type are set here; every other field keeps its Java default (null, false
     * or 0) until written, and localRootPaths starts empty.
     */
    public MusicBean(String udn, BackgroundMusic.MusicType musicType) {
        this.udn = udn;
        this.musicType = musicType;
    }
    public BackgroundMusic.MusicType getMusicType() {
        return musicType;
    }

    /**
     * Uses equals to look for the path before adding, so adding "/x" twice leaves one entry; a
     * null path is likewise stored at most once.
     */
    public void addRootPath(String path) 
    {
        if (localRootPaths.indexOf(path) == -1) {
        	localRootPaths.add(path);
        }
    }
    /**
     * Chooses purely by musicType: YODAR gives "/", HOPE gives "main", and any other type,
     * including a null musicType, falls through to an empty string.
     */
    public String getMp3RootPath() {
        if (musicType == BackgroundMusic.MusicType.YODAR) {
            return DEFAULT_ROOTPATH_MP3;
        } else if (musicType == BackgroundMusic.MusicType.HOPE) {
            return HOPE_ROOTPATH_MP3;
        } else {
            return "";
        }
    }
    /**
     * Exact equals match with no normalisation, so "main/" does not match a stored "main".
     */
    public boolean isRootPath(String path) 
    {
        return localRootPaths.contains(path);
    }
    
    public void setCurSongFavo(boolean isFavo){
    	this.isCurSongFavo = isFavo;
    }
    public boolean isCurSongFavo(){
    	return isCurSongFavo;
    }
    public void setCurSongDownloadState(int state){
    	this.curSongDownloadState = state;
    }
    public int getCurSongDownloadState(){
    	return curSongDownloadState;
    }
    public void setHour(int hour){
    	this.hour = hour;
    }
    public int getHour(){
    	return hour;
    }
    public void setMinute(int min){
    	this.minute = min;
    }
    public int getMinute(){
    	return minute;
    }
    public ArrayList<String> getRootPaths() 
    {
        return localRootPaths;
    }
    public boolean isUsbIn() {
		return isUsbIn;
	}
	public void setUsbIn(boolean isUSBIn) {
		this.isUsbIn = isUSBIn;
	}
	public void setCurPlayMinute(int minute){
    	curPlayMinute = minute;
    }
    public int getCurPlayMinute(){
    	return curPlayMinute;
    }
    public void setCurPlaySecond(int second){
    	curPlaySecond = second;
    }
    public int getCurPlaySecond(){
    	return curPlaySecond;
    }
    public void setPlayMinuteOfTotal(int minuteOfTotal){
    	playMinuteOfTotal = minuteOfTotal;
    }
    public int getPlayMinuteOfTotal(){
    	return playMinuteOfTotal;
    }
    public void setPlaySecondOfTotal(int secondOfTotal){
    	playSecondOfTotal = secondOfTotal;
    }
    public int getPlaySecondOfTotal(){
    	return playSecondOfTotal;
    }

    public  PLAY_MODE getPlayMode() 
    {
        return playMode;
    }

    public void setPlayMode(PLAY_MODE playMode)
    {
        this.playMode = playMode;
    }

    /**
     * Never returns null: when no state was set it writes STOP into the field first, so a later
     * read of the public field also sees STOP.
     */
    public STATE getState()
    {
    	if(null == state)
    	{
    		state = STATE.STOP;
    	}
        return state;
    }

    public void setState(STATE state)
    {
        this.state = state;
    }

    public boolean isMute()
    {
        return isMute;
    }

    public void setMute(boolean mute)
    {
        this.isMute = mute;
    }

    public int getVolume()
    {
        return volume;
    }

    public void setVolume(int volume)
    {
        this.volume = volume;
    }

    public boolean isSingleMode() 
    {
        return isSingleMode;
    }

    public void setSingleMode(boolean isSingleMode) 
    {
        this.isSingleMode = isSingleMode;
    }

    public String getHostIp() 
    {
        return hostIp;
    }

    public void setHostIp(String masterIP) 
    {
        this.hostIp = masterIP;
    }

    public String getHostId() 
    {
        return hostId;
    }

    public void setHostId(String id) 
    {
        this.hostId = id;
    }
    public float getFrequence() 
    {
    	return frequence;
    }

    public void setFrequence(float f) 
    {
        this.frequence = f;
    }
    public String getUdn() 
    {
        return udn;
    }

    
    public S getSongId() {
		return songId;
	}
	public void setSongId(S songId) {
		this.songId = songId;
	}
	public String getSongMid() {
		return songMid;
	}
	public void setSongMid(String songMid) {
		this.songMid = songMid;
	}
	public String getAlbumMid() {
		return albumMid;
	}
	public void setAlbumMid(String albumMid) {
		this.albumMid = albumMid;
	}
	public String getAlbumName() {
		return albumName;
	}
	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}
	
	public String getSongName() {
		return songName;
	}
	public void setSongName(String name) {
		this.songName = name;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setArtist(String singer){
		this.artist = singer;
	}
	public String getArtist(){
		return artist;
	}
	public int getAlbumId() {
		return albumId;
	}
	public void setAlbumId(int id) {
		this.albumId = id;
	}
	
	public void setName(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public void setOpen(boolean isOpen){
		this.isOpen = isOpen;
	}

	public void setChannelState(CHANNEL_STATE state){
		this.channelState = state;
	}
	public CHANNEL_STATE getChannelState(){
		return channelState;
	}

	public void setMusicSource(SOUNDSOURCE source){
		this.musicSource = source;
	}
	public SOUNDSOURCE getMusicSource(){
		return musicSource;
	}
	public void setVolumeHigh(int volume){
		this.volumeHigh = volume;
	}
	public int getVolumeHigh(){
		return volumeHigh;
	}
	public void setVolumeLow(int volume){
		this.volumeLow = volume;
	}
	public int getVolumeLow(){
		return volumeLow;
	}
	public S getMusicStyle() {
		return musicStyle;
	}
	public void setMusicStyle(S musicStyle) {
		this.musicStyle = musicStyle;
	}
	public boolean isOpen(){
		return isOpen;
	}

	public void setHourOpenOnTime(int openOnTime){
		this.hourOpenOnTime = openOnTime;
	}
	public int getHourOpenOnTime(){
		return hourOpenOnTime;
	}
	public void setMinOpenOnTime(int openOnTime){
		this.minOpenOnTime = openOnTime;
	}
	public int getMinOpenOnTime(){
		return minOpenOnTime;
	}
	public void setHourCloseOnTime(int closeOnTime){
		this.hourCloseOnTime = closeOnTime;
	}
	public int getHourCloseOnTime(){
		return hourCloseOnTime;
	}
	public void setMinCloseOnTime(int closeOnTime){
		this.minCloseOnTime = closeOnTime;
	}
	public int getMinCloseOnTime(){
		return minCloseOnTime;
	}


/**************   all enum      *********************/

    public enum PLAY_MODE
    {
        NORMAL, CIRCLE, SHUFFLE, SINGLE
    };

    public enum STATE
    {
        STOP, BUFFER, PLAY, PAUSE,UNCONNECTED,REVERSE
    };

    public enum SOUNDEFFECT
    {
        NORMAL(0), POP(1), SOFT(2), CLASSIC(3), JAZZ(4), ROCK(5), MODERN(6), DANCE(
                7), UNKNOW(-1);

        public int type;

        private SOUNDEFFECT(int type)
        {
            this.type = type;
        }

        public int getType()
        {
            return type;
        }

        /**
         * Overloads the generated valueOf(String) with a linear scan over the numeric codes:
         * valueOf(4) gives JAZZ, and an unlisted code such as 9 gives UNKNOW.
         */
        public static SOUNDEFFECT valueOf(int type)
        {
            for (SOUNDEFFECT effect : values())
            {
                if (effect.getType() == type)
                {
                    return effect;
                }
            }
            return UNKNOW;
        }

    }

    public enum SOUNDSOURCE {

        /**
         * The codes do not follow declaration order (SDCARD is 13 and CLOUDMUSIC 15, both declared
         * before WEBRADIO at 5), so ordinal() cannot stand in for getType().
         */
        AUX(0), FM(1), LOCAL(2), DVD(3), BLUETOOTH(4),CLOUDMUSIC(15),SDCARD(13),WEBRADIO(5),AIRPLAY(6),DLAN(7), UNKNOW(
                -1);

        public int type;

        private SOUNDSOURCE(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Matches by code, not ordinal: valueOf(13) gives SDCARD although its ordinal is 6, and a
         * code with no constant, such as 8, gives UNKNOW.
         */
        public static SOUNDSOURCE valueOf(int type) {
            for (SOUNDSOURCE soundsource : values()) {
                if (soundsource.getType() == type) {
                    return soundsource;
                }
            }
            return UNKNOW;
        }
    }
    public enum BOSHENG_SOUND_EFFECT
    {
    	Flat("Flat"), CLASSIC("Classical"), CLUB("Club"),LIVE("Live"),PARTY("Party"),POP("Pop"),ROCK("Rock"),SOFT("Soft"), UNKNOW("unknow");

        public String type;

        private BOSHENG_SOUND_EFFECT(String type)
        {
            this.type = type;
        }

        public String getType()
        {
            return type;
        }

        /**
         * Case-sensitive label match, so "Classical" gives CLASSIC but "classical" gives UNKNOW; a
         * null label matches nothing and also gives UNKNOW.
         */
        public static BOSHENG_SOUND_EFFECT getType(String type)
        {
            for (BOSHENG_SOUND_EFFECT effect : values())
            {
                if (effect.getType().equals(type))
                {
                    return effect;
                }
            }
            return UNKNOW;
        }
        /**
         * Matches by declaration position, not label: Flat is 0 and SOFT 7, so getType(1) gives
         * CLASSIC, while 8 (UNKNOW's own ordinal) or any out-of-range id gives UNKNOW. Reordering
         * the constants changes every mapping.
         */
        public static BOSHENG_SOUND_EFFECT getType(int id){
        	for (BOSHENG_SOUND_EFFECT e: values()){
        		if (e.ordinal() == id) {
					return e;
				}
        	}
        	return UNKNOW;
        }
    }
    public enum PELLEZA_SOUND_EFFECT
    {
    	CLASSIC("Classical"), VOCAL_BOOSTER("VocalBooster"), Flat("Flat"),BASS_BOOSTER("BassBooster"),BASS_REDUCER("BassReducer"),
    	TREBLE_BOOSTER("TrebleBooster"),TREBLE_REDUCER("TrebleReducer"),POP("Pop"),ROCK("Rock"),JAZZ("Jazz"),UNKNOW("unknow");

        public String type;

        private PELLEZA_SOUND_EFFECT(String type)
        {
            this.type = type;
        }

        public String getType()
        {
            return type;
        }

        public static PELLEZA_SOUND_EFFECT getType(String type)
        {
            for (PELLEZA_SOUND_EFFECT effect : values())
            {
                if (effect.getType().equals(type))
                {
                    return effect;
                }
            }
            return UNKNOW;
        }
        /**
         * Uses this enum's own declaration order, which starts at CLASSIC, so getType(2) gives
         * Flat and getType(9) gives JAZZ, unlike BOSHENG_SOUND_EFFECT where Flat is 0.
         */
        public static PELLEZA_SOUND_EFFECT getType(int id){
        	for (PELLEZA_SOUND_EFFECT e: values()){
        		if (e.ordinal() == id) {
					return e;
				}
        	}
        	return UNKNOW;
        }
    }
	public enum CHANNEL_STATE {
		CLOSED, NORMAL, TALK, PARTY, DLNA,AIRPLAY
	};
    /**
     * Object.clone copies fields shallowly, so the copy shares localRootPaths and any S values
     * with this bean; a root path added to one shows in both. Any exception is caught and null
     * returned.
     */
    @Override
    public MusicBean clone()
    {
        try
        {
            return (MusicBean)super.clone();
        }
        catch (Exception e)
        {
            return null;
        }
    }
    /**
     * Debug text for a subset of fields; song id, album, artist, play mode, state and host fields
     * are left out, and the embedded newline splits it over two lines.
     */
    @Override
    public String toString(){
    	return String.format("udn=%s isSingleMode=%b isMute=%b  isOpen=%b volume=%d volumeHigh=%d volumeLow=%d  isCurSongFavo=%b\n hour=%d minute=%d " +
    			"musicStyle=%s mediaSource=%s isUsbIn=%b minuteOfTotal=%d secondOfTotal=%d curMinute=%d curSecond=%d songName=%s",
    			udn,isSingleMode,isMute,isOpen,volume,volumeHigh,volumeLow,isCurSongFavo,hour,minute,musicStyle,
    			musicSource,isUsbIn,playMinuteOfTotal,playSecondOfTotal,curPlayMinute,curPlaySecond,songName);
    }
}
