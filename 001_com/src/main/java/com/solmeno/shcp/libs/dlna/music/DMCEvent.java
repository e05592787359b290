/*
 * Holds one snapshot of a DLNA player's playback state, keyed by the player's udn. The snapshot
 * covers status, current song, loop mode, channel, volume, mute and track position. update merges
 * a newer snapshot into an existing one and keeps the existing identity.
 */
package com.solmeno.shcp.libs.dlna.music;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.model.WiimuQueueLoopMode;

public class DMCEvent {
	public static enum PlayingStatus {
		PLAYING,
		PAUSED_PLAYBACK,
		STOPPED,
		TRANSITIONING,
		NO_MEDIA_PRESENT,
		UNKNOW
	}
	
	public String udn;
	public PlayingStatus currentPlayingStatus;
	public SongInfo currentPlayingSong;
	
	public WiimuQueueLoopMode loopMode;
	public WiimuBoxChannel chanel;
	public int volume;
	public boolean mute;
	public String CurrentMediaDuration;
	public String CurrentTrackDuration;
	public int CurrentTrack;
	public int NumberOfTracks;
	
	/**
	 * Only udn is set here. Every other field keeps its Java default (null, 0 or false) until it
	 * is assigned or copied in by update.
	 */
	public DMCEvent(String udn) {
		this.udn = udn;
	}
	
	public String getUdn() {
		return this.udn;
	}
	
	@Override
    public String toString() {
        return String.format("udn=%s status=%s volome=%s seek=%s loop=%s RelSeek=%s song=%s", 
                udn,
                currentPlayingStatus,
                volume,
                CurrentTrackDuration,
                loopMode,
                CurrentTrackDuration,
                currentPlayingSong
                );
    }

	/**
	 * Copies each field except udn and currentPlayingStatus from event into this object, so the
	 * receiver keeps its own identity and status. A null event or passing the object itself
	 * changes nothing. The method returns this, so calls can be chained.
	 */
	public DMCEvent update(DMCEvent event) {
		if (event == null) {
			return this;
		}
		
		if (this != event) {
			this.chanel = event.chanel;
			this.CurrentMediaDuration = event.CurrentMediaDuration;
			this.CurrentTrackDuration = event.CurrentTrackDuration;
			this.CurrentTrack = event.CurrentTrack;
			this.NumberOfTracks = event.NumberOfTracks;
			this.currentPlayingSong = event.currentPlayingSong;
			this.loopMode = event.loopMode;
			this.mute = event.mute;
			this.volume = event.volume;
		}
		
		return this;
	}
}
