/*
 * Holds one timer entry: its on and repeat flags, the scene and device it refers to, the date and
 * time parts it fires at, and the list of beans it runs. setTimerbegin parses a dash-separated
 * begin string into those date parts and weekday repeat flags, then derives the creation time from
 * hour and minute. clone and setItems give each bean its own items list.
 */
package com.solmeno.shcp.libs.bean;

import com.solmeno.shcp.libs.internal.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class TimerBean extends MainBean implements Serializable,Cloneable{

	public static final long serialVersionUID = 1L;
	public boolean isRepeat;
	public String sceneId;
	public int scenenum = 1;
	public int deviceNum = 0;
	public int type = 2;
	public boolean isOn;
	public int year;
	public int month;
	public int date;
	public int hour;
	public int minute;
	public int delay;
	/**
	 * Seven weekday slots; setTimerbegin maps weekday number n (1 to 7) to slot n-1.
	 */
	public boolean[] repeats;
	
	public String timerbegin ;
	public String timerend;
	
	/**
	 * 定时场景列表
	 */
	public ArrayList<MainBean> items = new ArrayList<MainBean>();
	
	
	public TimerBean() {
		super();
		this.repeats = new boolean[7];
		this.mainType = TIMER;
	}	
	
	@Override
	public TimerBean clone() {
		TimerBean newBean = null;
		
		newBean = (TimerBean) super.clone();
		// The copy gets a new list holding the same MainBean objects and a cloned repeat array, so
		// changing either on the copy leaves this bean alone.
		if(this.items!=null){
			newBean.items = new ArrayList<MainBean>(this.items);
		}
		if(this.repeats!=null){
			newBean.repeats = this.repeats.clone();
		}
		return newBean;
	}
	/**
	 * 获取延迟时间
	 */
	public int getDelay() {
		return delay;
	}

	/**
	 * 获取舵机编号
	 */
	public int getDeviceNumber() {
		return deviceNum;
	}

	/**
	 * 获取小时
	 */
	public int getHour() {
		return hour;
	}

	/**
	 * 获取定时场景列表
	 */
	public ArrayList<MainBean> getItems() {
		return items;
	}
	/**
	 * 获取分钟
	 */
	public int getMinute() {
		return minute;
	}


	public boolean[] getRepeat() {
		return this.repeats;
	}
	
	/**
	 * 获取主场景
	 */
	public String getSceneId() {
		return sceneId;
	}
	/**
	 * 获取舵机数量
	 */
	public int getScenenum() {
		return scenenum;
	}
	
	/**
	 * Cuts hour and minute out by fixed position: in 19-character text shaped like yyyy-MM-dd
	 * HH:mm:ss, characters 11-12 and 14-15 give HH:mm. A null value, or one of 16 characters or
	 * fewer, yields an empty string.
	 */
	public String getTimeStr(){
		StringBuilder sb = new StringBuilder();
		if(timerbegin!=null && timerbegin.length()>16){
			sb.append(timerbegin.substring(11,13));
			sb.append(":");
			sb.append(timerbegin.substring(14,16));
		}
		return sb.toString();
	}
	
	public String getTimerbegin() {
		return timerbegin;
	}
	public String getTimerend() {
		return timerend;
	}
	
	/**
	 * 获取类型
	 */
	public int getType() {
		return type;
	}
	/**
	 * 是否启动
	 */
	public boolean isOn() {
		return isOn;
	}
	/**
	 * 是否重复
	 */
	public boolean isRepeat() {
		return isRepeat;
	}
	/**
	 * 向定时器中添加 item 数据
	 */
	public void putItem(MainBean item){
		if(item != null){
			this.items.add(item);
		}
	}
	/**
	 * 设置延迟时间
	 */
	public void setDelay(int delay) {
		this.delay = delay;
	}
	/**
	 * 设置舵机编号
	 */
	public void setDeviceNumber(int deviceNumber) {
		this.deviceNum = deviceNumber;
	}
	/**
	 * 设置定时小时
	 */
	public void setHour(int hour) {
		this.hour = hour;
	}
	/**
	 * 添加定时对象列表
	 */
	public void setItems(ArrayList<MainBean> items) {
		// Passing the bean's own list returns early, since clear() would otherwise empty it before
		// addAll read from it. The bean keeps its existing list object, and null leaves it empty.
		if(this.items==items){
			return;
		}
		this.items.clear();
		if(items!=null){
			this.items.addAll(items);
		}
	}
	/**
	 * 设置分钟
	 */
	public void setMinute(int minute) {
		this.minute = minute;
	}
	/**
	 * 设置定时开启 关闭
	 */
	public void setOn(boolean isOn) {
		this.isOn = isOn;
	}
	
	public void setRepeat(boolean isRepeat) {
		this.isRepeat = isRepeat;
	}
	/**
	 * 设置重复天
	 */
	public void setRepeat(boolean[] isRepeat) {
		this.repeats = isRepeat;
	}
	/**
	 * 设置主场景ID
	 */
	public void setSceneId(String sceneId) {
		this.sceneId = sceneId;
	}
	/**
	 * 设置  舵机数量
	 */
	public void setScenenum(int scenenum) {
		this.scenenum = scenenum;
	}
	
	/**
	 * 设置时间
	 */
	public void setTime(int hour,int minute){
		this.hour = hour;
		this.minute = minute;
		
	}
	
	public void setTimerbegin(String time) {
		this.timerbegin = time;
		if(this.timerbegin!=null){
			// Parts 0 to 4 are year, month, date, hour and minute, and parts 6 onward are weekday
			// numbers. With fewer than 13 parts, only timerbegin changes.
			String[] tims = time.split("-");
			if(tims.length>=13){
				for(int i=6;i<tims.length;i++){
					// A 0 is skipped, so trailing parts 1, 3, 0 set slots 0 and 2. A non-numeric
					// part makes Integer.valueOf throw NumberFormatException.
					int inx = Integer.valueOf(tims[i]);
					if(inx!=0){
						repeats[inx-1] = true;
					}
				}
				year = Integer.valueOf(tims[0]);
				month = Integer.valueOf(tims[1]);
				date = Integer.valueOf(tims[2]);
				hour = Integer.valueOf(tims[3]);
				minute = Integer.valueOf(tims[4]);
				
				// Only hour and minute feed the creation time; zeros go in the three leading
				// arguments.
				this.setCreateTime(Utils.getTimerStartTimeString(0, 0, 0, hour, minute));
			}
			
		}
	}
	
	public void setTimerend(String timerend) {
		this.timerend = timerend;
	}
	
	
	/**
	 * 设置类型
	 */
	public void setType(int type) {
		this.type = type;
	}

}
