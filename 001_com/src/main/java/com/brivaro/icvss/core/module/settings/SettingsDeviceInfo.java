/*
 * Holds a device status snapshot: battery, storage, wifi, alarm and light flags, doorbell ring,
 * hardware and software versions and doubletalk. Key constants pair with most fields, for example
 * battery_level for battery and storage_total_size for storage_total. version_sn and version_model
 * have no key constant. The class only stores and returns values and checks no ranges or units.
 */
package com.brivaro.icvss.core.module.settings;

public class SettingsDeviceInfo {
	public int battery;
	public int battery_status;
	/**
	 * Storage sizes are long, so values beyond the int range fit, and their unit is not fixed by
	 * this class.
	 */
	public long storage_total;
	public long storage_free;
	/**
	 * wifi_config is text while wifi_level is an int.
	 */
	public String wifi_config;
	public int wifi_level;
	/**
	 * alarm and db_light are ints paired with the ALARM_ENABLE and DB_LIGHT_ENABLE keys.
	 */
	public int alarm;
	public int db_light;
	public int doorbell_ring;
	public String version_hw;
	public String version_sw;
	public String version_sn;
	public String version_model;
	/**
	 * doubletalk is a String, not an int flag like alarm.
	 */
	public String doubletalk;
	public String doorbell_ring_name;
	
	/**
	 * Key names differ from field names, so BATTERY_LEVEL pairs with battery and
	 * STORAGE_TOTAL_SIZE with storage_total.
	 */
	public static final String BATTERY_LEVEL = "battery_level";
	public static final String BATTERY_STATUS = "battery_status";
	public static final String STORAGE_TOTAL_SIZE = "storage_total_size";
	public static final String STORAGE_FREE_SIZE = "storage_free_size";
	 
	public static final String WIFI_CONFIG = "wifi_config";
	public static final String WIFI_LEVEL = "wifi_level";
	public static final String ALARM_ENABLE = "alarm_enable";
	public static final String DB_LIGHT_ENABLE = "db_light_enable";
	
	/**
	 * HW_VERSION and SW_VERSION pair with version_hw and version_sw, while version_sn and
	 * version_model have no key here.
	 */
	public static final String HW_VERSION = "hw_version";
	public static final String SW_VERSION = "sw_version";
	
	/**
	 * DOORBELL_RING pairs with the int doorbell_ring, and DOORBELL_RING_NAME with the String
	 * doorbell_ring_name.
	 */
	public static final String DOORBELL_RING = "doorbell_ring";
	public static final String DOUBLETALK = "doubletalk";
	public static final String DOORBELL_RING_NAME = "doorbell_ring_name";
	
	/**
	 * Each accessor maps one to one onto a public field with no conversion.
	 */
	public int getAlarm() {
		return alarm;
	}
	public int getBattery() {
		return battery;
	}
	public int getBattery_status() {
		return battery_status;
	}
	public int getDb_light() {
		return db_light;
	}
	public int getDoorbell_ring() {
		return doorbell_ring;
	}
	public String getDoorbell_ring_name() {
		return doorbell_ring_name;
	}
	public String getDoubletalk() {
		return doubletalk;
	}
	public long getStorage_free() {
		return storage_free;
	}
	public long getStorage_total() {
		return storage_total;
	}
	public String getVersion_hw() {
		return version_hw;
	}
	public String getVersion_model() {
		return version_model;
	}
	public String getVersion_sn() {
		return version_sn;
	}
	public String getVersion_sw() {
		return version_sw;
	}
	public String getWifi_config() {
		return wifi_config;
	}
	public int getWifi_level() {
		return wifi_level;
	}
	public void setAlarm(int alarm) {
		this.alarm = alarm;
	}
	public void setBattery(int battery) {
		this.battery = battery;
	}
	public void setBattery_status(int battery_status) {
		this.battery_status = battery_status;
	}
	public void setDb_light(int db_light) {
		this.db_light = db_light;
	}
	public void setDoorbell_ring(int doorbell_ring) {
		this.doorbell_ring = doorbell_ring;
	}
	public void setDoorbell_ring_name(String doorbell_ring_name) {
		this.doorbell_ring_name = doorbell_ring_name;
	}
	public void setDoubletalk(String doubletalk) {
		this.doubletalk = doubletalk;
	}
	public void setStorage_free(long storage_free) {
		this.storage_free = storage_free;
	}
	public void setStorage_total(long storage_total) {
		this.storage_total = storage_total;
	}
	public void setVersion_hw(String version_hw) {
		this.version_hw = version_hw;
	}
	public void setVersion_model(String version_model) {
		this.version_model = version_model;
	}
	public void setVersion_sn(String version_sn) {
		this.version_sn = version_sn;
	}
	public void setVersion_sw(String version_sw) {
		this.version_sw = version_sw;
	}
	public void setWifi_config(String wifi_config) {
		this.wifi_config = wifi_config;
	}
	public void setWifi_level(int wifi_level) {
		this.wifi_level = wifi_level;
	}
	
	@Override
	public String toString() {
		// Prints every field, including version_sn and version_model, which have no key constant.
		return "SettingsDeviceInfo [battery=" + battery + ", battery_status=" + battery_status + ", storage_total="
				+ storage_total + ", storage_free=" + storage_free + ", wifi_config=" + wifi_config + ", wifi_level="
				+ wifi_level + ", alarm=" + alarm + ", db_light=" + db_light + ", version_hw=" + version_hw
				+ ", version_sw=" + version_sw + ", version_sn=" + version_sn + ", version_model=" + version_model
				+ ", doorbell_ring=" + doorbell_ring + ", doubletalk=" + doubletalk + ", doorbell_ring_name="
				+ doorbell_ring_name + "]";
	}

}
