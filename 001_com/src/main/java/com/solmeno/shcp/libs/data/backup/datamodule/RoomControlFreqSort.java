/*
 * Backup record written to RoomControlFreq.json, storing a usage count per item instead of a sort
 * position.
 */
package com.solmeno.shcp.libs.data.backup.datamodule;

/** roomfolder频繁控制 */
public class RoomControlFreqSort extends DataBase {
	
	private ControlFreqSortInfo[] info;
	
	public RoomControlFreqSort() {
		super();
	}
	
	public RoomControlFreqSort(ControlFreqSortInfo[] info) {
		super();
		this.info = info;
	}

	@Override
	public String getFileName() {
		return DataBase.ORDER_ROOM_IN_DATA_FREQ;
	}
	
	public ControlFreqSortInfo[] getInfo() {
		return info;
	}

	public void setInfo(ControlFreqSortInfo[] info) {
		this.info = info;
	}
	
	/**
	 * Built on DataId rather than DataInfo, so entries carry desc, type and freq but no sort
	 * field; any ordering must come from freq.
	 */
	public static class ControlFreqSortInfo extends DataId {
		// 设备打开频率
		private int freq;
		
		public ControlFreqSortInfo() {
			super();
		}
		
		public ControlFreqSortInfo(String desc, int type, int freq) {
			super(desc, type);
			this.freq = freq;
		}
		

		public int getFreq() {
			return freq;
		}

		public void setFreq(int freq) {
			this.freq = freq;
		}
	}
}
