/*
 * Wraps a list of ZigbeeLockInfo with begin/end bounds and offset, limit and max paging values. It
 * mirrors ZigbeeAlarmInfoList field for field and stores each argument as given, without checks.
 */
package com.brivaro.icvss.core.module.zigbee;

import java.util.LinkedList;
import java.util.List;

public class ZigbeeLockInfoList {
	/**
	 * Initialised empty so a default-constructed object already has a list to add to. The full
	 * constructor and setLockInfos replace it by reference.
	 */
	public List<ZigbeeLockInfo>  lockInfos = new LinkedList<ZigbeeLockInfo>();
	public long begin;
	public long end;
	public int offset;
	public int limit;
	public int max;
	public ZigbeeLockInfoList(){
		
	}
	/**
	 * Keeps the passed list itself, so the caller and this object share one list.
	 */
	public ZigbeeLockInfoList(List<ZigbeeLockInfo> lockInfos, long begin,
			long end, int offset, int limit, int max) {
		super();
		this.lockInfos = lockInfos;
		this.begin = begin;
		this.end = end;
		this.offset = offset;
		this.limit = limit;
		this.max = max;
	}
	public long getBegin() {
		return begin;
	}
	public long getEnd() {
		return end;
	}
	public int getLimit() {
		return limit;
	}
	public List<ZigbeeLockInfo> getLockInfos() {
		return lockInfos;
	}
	public int getMax() {
		return max;
	}
	public int getOffset() {
		return offset;
	}
	public void setBegin(long begin) {
		this.begin = begin;
	}
	public void setEnd(long end) {
		this.end = end;
	}
	public void setLimit(int limit) {
		this.limit = limit;
	}
	public void setLockInfos(List<ZigbeeLockInfo> lockInfos) {
		this.lockInfos = lockInfos;
	}
	public void setMax(int max) {
		this.max = max;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	/**
	 * Includes each element's toString, so the output lengthens with every lock entry.
	 */
	@Override
	public String toString() {
		return "ZigbeeLockInfoList [lockInfos=" + lockInfos + ", begin="
				+ begin + ", end=" + end + ", offset=" + offset + ", limit="
				+ limit + ", max=" + max + "]";
	}
	

	
}
