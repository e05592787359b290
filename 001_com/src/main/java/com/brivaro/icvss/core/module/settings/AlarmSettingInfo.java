/*
 * Plain holder for alarm settings: sense time and sensitivity, ringtone number and name, volume,
 * capture count, video time, format and a deprecated capture_enable flag. Values are only stored
 * and returned, and nothing here checks ranges or units.
 */
package com.brivaro.icvss.core.module.settings;

public class AlarmSettingInfo {
	
	/**
	 * Fields are public, so callers can read or write them without the accessors.
	 */
	public int senseTime;
	public int sense_sensitivity;
	public int ringtone;
	public int volume;
	/**
	 * Deprecated along with its accessors, yet still set and printed like the others.
	 */
	@Deprecated
	public int capture_enable;
	public int capture_num;
	public int video_time;
	public int format;
	public String ringtone_name;
	
	@Deprecated
	public int getCapture_enable() {
		return capture_enable;
	}

	public int getCapture_num() {
		return capture_num;
	}

	public int getFormat() {
		return format;
	}

	public int getRingtone() {
		return ringtone;
	}

	public String getRingtone_name() {
		return ringtone_name;
	}

	public int getSenseTime() {
		return senseTime;
	}

	public int getSense_sensitivity() {
		return sense_sensitivity;
	}

	/**
	 * getVideoTime and setVideoTime work on video_time, although the accessor names differ from
	 * the field name.
	 */
	public int getVideoTime() {
		return video_time;
	}

	public int getVolume() {
		return volume;
	}

	@Deprecated
	public void setCapture_enable(int capture_enable) {
		this.capture_enable = capture_enable;
	}

	public void setCapture_num(int capture_num) {
		this.capture_num = capture_num;
	}

	public void setFormat(int format) {
		this.format = format;
	}

	public void setRingtone(int ringtone) {
		this.ringtone = ringtone;
	}

	public void setRingtone_name(String ringtone_name) {
		this.ringtone_name = ringtone_name;
	}

	public void setSenseTime(int senseTime) {
		this.senseTime = senseTime;
	}

	public void setSense_sensitivity(int sense_sensitivity) {
		this.sense_sensitivity = sense_sensitivity;
	}

	public void setVideoTime(int time) {
		this.video_time = time;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	@Override
	public String toString() {
		// Lists every field, including the deprecated capture_enable.
		return "AlarmSettingInfo [senseTime=" + senseTime + ", sense_sensitivity=" + sense_sensitivity + ", ringtone="
				+ ringtone + ", volume=" + volume + ", capture_enable=" + capture_enable + ", capture_num="
				+ capture_num + ", video_time=" + video_time + ", format=" + format + ", ringtone_name=" + ringtone_name
				+ "]";
	}
	
	

}
