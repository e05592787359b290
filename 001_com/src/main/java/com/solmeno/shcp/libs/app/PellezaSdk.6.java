package com.solmeno.shcp.libs.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.bean.MainBean;
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.SortType;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.bean.UserBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.SdkConfig;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;
import com.solmeno.shcp.libs.internal.db.IpCameraDao;
import com.solmeno.shcp.libs.internal.util.SdkHttpApiUtils;
import com.solmeno.shcp.libs.internal.util.SdkUtils;
import com.solmeno.shcp.libs.internal.util.Utils;
import com.solmeno.shcp.libs.util.SharedPreferencesHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

/**
 * Entry point for app code. It reads rooms, scenes, sequences, devices, timers, users and cameras
 * from DataSet and the camera table. Per-user sort choices are kept in shared preferences.
 */
public class PellezaSdk {
	public Context mContext = null;
	public ShService mService = null;
	public ShConfig mConfig = null;

	public IpCameraBean getIpCamera(String desc){
    	//从数据库取得ipcamera数据
    	IpCameraDao mIpcameraDao = DataBaseManager.getIstance().getTalbeIpCamera();
    	// Cameras are looked up per host, by SdkConfig.hostmac, and per logged-in user, by
    	// objItemId.
    	IpCameraBean bean = mIpcameraDao.getCamera(desc, SdkConfig.hostmac, this.getCurLoginUser().getObjItemId());
    	return bean;
    }
    public ArrayList<IpCameraBean> getIpCameraList(){
    	ArrayList<IpCameraBean> list = new ArrayList<IpCameraBean>();
    	//从数据库取得ipcamera数据
    	IpCameraDao mIpcameraDao = DataBaseManager.getIstance().getTalbeIpCamera();
    	// When the DAO is null, an empty list is returned rather than null.
    	if(mIpcameraDao != null){
    		list.addAll(mIpcameraDao.queryAll(SdkConfig.hostmac, this.getCurLoginUser().getObjItemId()));
    	}
		return list;
    	
    }
	//get motor devices of the room from the data set. 
    public ArrayList<MainBean> getMotoList(String roomid){
    	ArrayList<MainBean> list = DataSet.getMotoList(roomid);
    	//call sort algorithm:Utils.sortMainBeanList. 
		Utils.sortMainBeanList(list, SortType.Normal);
		return list;
    }
	
	//get motor devices of the room from the data set, sorted by type or by the stored sort type. 
    public ArrayList<MainBean> getMotoList(String area, SortType type){
    	
    	String room = area;
    	// An empty or null area is mapped to "PUBLIC_ROOM_ID" before both the preference key and
    	// the DataSet lookup, so both use the same room id.
    	if(TextUtils.isEmpty(room)){
    		room = "PUBLIC_ROOM_ID";
    	}
    	//--fall back to the stored sort type. 
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType sort = type;
    	if(sort == null || sort == SortType.Unknow){
    		// The stored sort type is read only when the caller passes null or Unknow. The chosen
    		// type is always written back below, so a later call with null reuses it.
    		// SortType.valueOf throws IllegalArgumentException if the stored string is not an enum
    		// name.
    		sort = SortType.valueOf((String) share.getSharedPreference(String.format("%s-%d", room, 101), SortType.Normal.name()));
    	}
    	//--save the sort type under the key. 
    	share.put(String.format("%s-%d", room, 101), sort.name());
    	
    	//--get list from the data set
    	ArrayList<MainBean> datalist = DataSet.getMotoList(room); 
    	//--sort list by type 
		Utils.sortMainBeanList(datalist, sort);
		
    	return datalist;
    }
    
    public String getNewVersion(){
		return mConfig.getOtaNewVersion();
	}

	public ArrayList<PushMsgBean> getPushMessageList(){
    	ArrayList<PushMsgBean> list = new ArrayList<PushMsgBean>();
    	// Copies the map values into a new list, with no sort. The order follows the map's
    	// iteration order.
    	list.addAll(DataSet.pushMsgBeans.values());
    	return list;
    }
	
    public boolean getPushState() {
		return (DataSet.pushState);

	}
    
    public RoomBean getRoom(String name){
    	//--prevent name from being empty
    	if(TextUtils.isEmpty(name)) return null;
    	//--take name to the data set, get RoomBean
    	return DataSet.getRoomBeanByDesc(name);
    }

    public RoomBean getRoomBeanByDesc(String roomdesc){
		// A null or empty description returns null without a lookup.
		if(TextUtils.isEmpty(roomdesc)) return null;
		return DataSet.getRoomBeanByDesc(roomdesc);
	}

    public ArrayList<RoomBean> getRoomList(String folder){
    	
    	//--take folder to the data set, get ArrayList RoomBean
    	ArrayList<RoomBean> list = DataSet.getRoomList(folder);
    	//--call sort algorithm
		Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }

    public ArrayList<RoomBean> getRoomList(String folder, SortType type) {
		
    	//--fall back to the stored sort type
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType sort = type;
    	if(sort == null || sort == SortType.Unknow){
    		// A null folder is formatted by String.format as "null", giving the key "null-7". That
    		// key is shared by all null-folder calls.
    		sort = SortType.valueOf((String) share.getSharedPreference(String.format("%s-%d", folder, 7), SortType.Normal.name()));
    	}
    	share.put(String.format("%s-%d", folder, 7), sort.name());
		
    	//--take folder to the data set, get ArrayList RoomBean
    	ArrayList<RoomBean> list = DataSet.getRoomList(folder);
    	//--call sort algorithm
		Utils.sortMainBeanList(list, sort);
    	return list;
	}

    public ArrayList<RoomBean> getRoomListHasFavos(String folder, boolean isRecommend) {
		ArrayList<RoomBean> list = DataSet.getRoomListHasFavos(folder, isRecommend);
		Utils.sortMainBeanList(list, SortType.Normal);
		return list;
    }
    
    //--get ArrayList of RoomBean from the data set. 
    public ArrayList<RoomBean> getRoomListHasFavos(boolean includeRecommandDevice){
    	ArrayList<RoomBean> list = DataSet.getRoomListHasFavos(includeRecommandDevice);
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;

    }

    public ArrayList<RoomBean> getRoomListHasFavos(String floor, boolean includeRecommandDevice, SortType type){
    	//--fall back to the stored sort type
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	// The key does not contain the floor, so every floor shares one stored sort type.
    	String key = String.format("fav-room-floor-%d", 10);
    	SortType sort = type;
    	if(sort == null || sort == SortType.Unknow){
    		sort = SortType.valueOf((String) share.getSharedPreference(key, SortType.Normal.name()));
    	}
    	share.put(key, sort.name());
    	
    	//--get ArrayList of RoomBean from the data set. 
    	ArrayList<RoomBean> list = DataSet.getRoomListHasFavos(floor, includeRecommandDevice);
    	//--sort
    	Utils.sortMainBeanList(list, sort);
    	return list;    

    }
    public ArrayList<RoomBean> getRoomListHasFavos(boolean includeRecommandDevice, SortType type) {
    	
    	//--fall back to the stored sort type
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName())); 
    	SortType sort = type;
    	String key = String.format("fav-room-all-%d", 10);
    	if(sort == null || sort == SortType.Unknow){
    		sort = SortType.valueOf((String) share.getSharedPreference(key, SortType.Normal.name()));
    	}
    	share.put(key, sort.name());
    	
    	//--get ArrayList of RoomBean from the data set. 
    	ArrayList<RoomBean> list = DataSet.getRoomListHasFavos(includeRecommandDevice);
    	//--call sort algorithm. 
    	Utils.sortMainBeanList(list, sort);
    	return list;    		
    }
    
    public int getRoomSize(){
    	// Reads the size of the DataSet list directly. The count may differ from the filtered list
    	// that getRoomList returns.
    	return DataSet.roomlist.size();
    }
          
    //--get ArrayList of RoomBean from the data set. 
    public ArrayList<RoomBean> getRoomlist(){
    	ArrayList<RoomBean> list = DataSet.getRoomList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    //--get ArrayList of RoomBean from the data set. 
    public ArrayList<RoomBean> getRoomlist(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference(String.valueOf(3), refer.name()));
    	}
 
    	share.put(String.valueOf(3), type.name());
    	
    	ArrayList<RoomBean> list = DataSet.getRoomList();
    	Utils.sortMainBeanList(list, type);
    	return list;
    }

    public SceneBean getScene(String desc){
    	return getScene(desc, false);
    }
    
    public SceneBean getScene(String sceneDesc,boolean isCopy){
    	SceneBean item =  DataSet.getScene(sceneDesc);
    	// With isCopy the caller gets a clone and can edit it without altering the entry held in
    	// DataSet. A missing scene stays null.
    	if(isCopy && item != null) item = item.clone();
    	return item;
    }
    
    public ArrayList<SceneBean> getSceneList(){
    	ArrayList<SceneBean> list = DataSet.getSceneList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    public ArrayList<SceneBean> getSceneList(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference(String.format("%d", 2), refer.name()));
    	}
    	share.put(String.format("%d", 2), type.name());
    	
    	ArrayList<SceneBean> list = DataSet.getSceneList();
    	Utils.sortMainBeanList(list, type);
    	return list;
    }
    
    public int getSceneSize(){
    	return DataSet.sceneList.size();
    }

    public ArrayList<MainBean> getScenesAndSequences(){
    	ArrayList<MainBean> list = DataSet.getSceneAndSequenceList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }

    public ArrayList<? extends MainBean> getScenesAndSequences(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference(String.format("%d-%d", 2, 4), refer.name()));
    	}
    	share.put(String.format("%d-%d", 2, 4), type.name());
    	// Returns whatever Utils.sortMainBeanList returns, not the list fetched from DataSet.
    	return Utils.sortMainBeanList(DataSet.getSceneAndSequenceList(), type);
    }

    //--optionally drops beans kept in folders and adds the scene folders. 
    public ArrayList<MainBean> getScenesAndSequences(boolean includeFolders, boolean includeInFolder){
    	ArrayList<MainBean> list = DataSet.getSceneAndSequenceList();
    	// A null or empty list is returned unchanged. In that case no folders are added, even when
    	// includeFolders is true.
    	if(list != null && list.size() > 0){
    		// The in-folder filter runs before the folders are added, so folder beans themselves
    		// are never tested by isBeanInFolder. The list is cleared and refilled in place
    		// because it is the same reference returned by DataSet.
    		if(!includeInFolder){
    			ArrayList<MainBean> notInFolder = new ArrayList<MainBean>();
    			for(MainBean bean : list){
    				if(!Utils.isBeanInFolder(bean)){
    					notInFolder.add(bean);
    				}
    			}
    			list.clear();
    			list.addAll(notInFolder);
    		}
    		if(includeFolders){
    			list.addAll(getFoldersByType(FolderBean.FolderType.Scene));
    		}
    		Utils.sortMainBeanList(list, SortType.Normal);
    	}
    	return list;
    }

    public ArrayList<MainBean> getScenesAndSequencesNotInRoom(){
    	ArrayList<MainBean> list = DataSet.getScenesAndSequencesNotInRoom();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }

    public ArrayList<MainBean> getScenesAndSequencesNotInRoom(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	String key = String.format("%d-%d-no-room", 2, 4);
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference(key, refer.name()));
    	}
    	share.put(key, type.name());
    	ArrayList<MainBean> list = DataSet.getScenesAndSequencesNotInRoom();
    	Utils.sortMainBeanList(list, type);
    	return list;
    }

    //--scenes and sequences, most clicked first. 
    public ArrayList<MainBean> getScenesAndSequencesSortByClickCount(){
    	// Both lists are copied into a new list, so sorting here never reorders DataSet.sceneList
    	// or DataSet.sequenceList.
    	ArrayList<MainBean> list = new ArrayList<MainBean>();
    	LinkedList<SceneBean> sceneList = DataSet.sceneList;
    	if(sceneList != null && sceneList.size() > 0){
    		list.addAll(DataSet.sceneList);
    	}
    	LinkedList<SequenceBean> sequenceList = DataSet.sequenceList;
    	if(sequenceList != null && sequenceList.size() > 0){
    		list.addAll(DataSet.sequenceList);
    	}
    	// Sorts in descending order of click count. Collections.sort is stable, so beans with
    	// equal counts keep scenes ahead of sequences.
    	Collections.sort(list, new Comparator<MainBean>() {
    		@Override
    		public int compare(MainBean lhs, MainBean rhs) {
    			return rhs.getClickNum() - lhs.getClickNum();
    		}
    	});
    	return list;
    }

    public SequenceBean getSequence(String sequenceDesc){
    	return getSequence(sequenceDesc, false);
    }
    
    public SequenceBean getSequence(String sequenceDesc,boolean isCopy){
    	SequenceBean item =  DataSet.getSequence(sequenceDesc);
    	// With isCopy the caller gets a clone, so edits stay out of DataSet. A missing sequence
    	// stays null.
    	if(isCopy && item != null) item = item.clone();
    	return item;
    }
    public ArrayList<SequenceBean> getSequenceList(){
    	ArrayList<SequenceBean> list = DataSet.getSequenceList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    public ArrayList<SequenceBean> getSequenceList( SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(4),refer.name()));
    	}
    	share.put( String.valueOf(4), type.name());
    	ArrayList<SequenceBean> list = DataSet.getSequenceList();
    	Utils.sortMainBeanList(list, type);
    	
    	return list;
    }
    
    public int getSequenceSize() {
    	return DataSet.sequenceList.size();
    }

    public ShService getService() {
    	return mService;
    }
    
    public CmdTools.Language getSystemLanguage() {
    	return DataSet.language;
    }
    
    public String getTimeHost() {
    	return DataSet.timeHost;
    	
    }

    public TimerBean getTimer(String desc){
    	return DataSet.getTimer(desc);
    }

    public ArrayList<SecurityBean> getSecurityList(){
        	ArrayList<SecurityBean> list = DataSet.getSecurityList();
        	Utils.sortMainBeanList(list, SortType.Normal);
        	return list;
    }
    
    public ArrayList<SecurityBean> getSecurityList( SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(5),refer.name()));
    	}
    	share.put( String.valueOf(5), type.name());
    	ArrayList<SecurityBean> list = DataSet.getSecurityList();
    	Utils.sortMainBeanList(list, type);
    	
    	return list;
    }
    
    public int getSecuritySize() {
    	return DataSet.securityList.size();
    }
    
    public ArrayList<DeviceBean> getSensorList(){
    	return DataSet.getSensorList();
    }
    public SecurityBean getSecurity(String desc){
    	return DataSet.getSecurity(desc);
    }

    
    public ArrayList<TimerBean> getTimerList(){
    	ArrayList<TimerBean> list = DataSet.getTimerList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    public ArrayList<TimerBean> getTimerList( SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(8),refer.name()));
    	}
    	share.put( String.valueOf(8), type.name());
    	
    	ArrayList<TimerBean> list = DataSet.getTimerList();
    	// This call passes an extra true to sortMainBeanList, which the other sort-type overloads
    	// do not.
    	Utils.sortMainBeanList(list, type, true);
    	return list;
    }
    
    public int getTimerSize(){
    	return DataSet.timerList.size();	
    }

    public UserBean getUser(String userid) {
		// Compares userid with each bean's user name exactly, which is case-sensitive. Returns the
		// first match, or null if there is none.
		for (UserBean bean : DataSet.userList) {
			if (bean.getUserName().equals(userid)) {
				return bean;
			}
		}
		return null;
	}

    public String getUserConfigFileQRCodeValue(String filename){
    	return SdkUtils.getUserConfigFileQRCodeValueString(getHostId(true), getCurLoginUser().getUserName(), filename);
    	
    }
    
    public int getUserHabit(Context context){
    	// Reads from the caller's context rather than mContext. Returns 0 when "user_habit_tag"
    	// has never been stored.
    	SharedPreferences share = context.getSharedPreferences("sdk_config", Context.MODE_PRIVATE);
		return share.getInt("user_habit_tag", 0);
    }

    public void getUserInfoFromHttp() {
    	SdkHttpApiUtils.getUserInfoFromHttp(this,mService);

	}
    
    public ArrayList<UserBean> getUserList(){
    	ArrayList<UserBean> list = DataSet.getUserList();
    	Utils.sortMainBeanList(list, SortType.Normal);
    	return list;
    }
    
    public ArrayList<UserBean> getUserList( SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(9),refer.name()));
    	}
    	share.put( String.valueOf(9), type.name());
    	ArrayList<UserBean> list = DataSet.getUserList();
    	Utils.sortMainBeanList(list, type);
    	
    	return list;
    }
    
    public int getUserSize(){
    	return DataSet.userList.size();	
    }
    
    public ArrayList<DeviceBean> getWirelessDevice(){
		ArrayList<DeviceBean> list = DataSet.getWirelessDeviceList();
		Utils.sortMainBeanList(list, SortType.Normal);
		return list;
	}
    public ArrayList<DeviceBean> getWirelessDevice(SortType k){
    	SharedPreferencesHelper share = new SharedPreferencesHelper(mContext, String.format("%s-%s", getHostId(false), getCurLoginUser().getName()));
    	SortType type = k;
    	if( type == null || type == SortType.Unknow){
    		SortType refer = SortType.Normal;
    		type = SortType.valueOf((String) share.getSharedPreference( String.valueOf(102), refer.name()));
    	}
    	share.put( String.valueOf(102), type.name());
    	ArrayList<DeviceBean> list = DataSet.getWirelessDeviceList();
    	Utils.sortMainBeanList(list, type);
    	
    	return list;
    }
    
    public ArrayList<DeviceBean> get_child_devicelist(DeviceBean emitter, boolean includeEmitter) {
		ArrayList<DeviceBean> list = new ArrayList<DeviceBean>();
		
		if(null == emitter)
			return list;
		
		String emitterId = null;
		CmdTools.DeviceType emitterType = emitter.getType();
		// PM2.5 sensor types are matched to their children by the emitter's netway MAC, while
		// every other type uses its objItemId. A null id from either source yields an empty list.
		if( emitterType == CmdTools.DeviceType.SENSOR_PM2DOT5 
				|| emitterType == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED
				|| emitterType == CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2){
			//special device:PM2.5 Sensor
			
			emitterId = emitter.getNetwayMac(); //id = network MAC address
		}else{
			emitterId = emitter.getObjItemId();
		}
		
		if(null == emitterId)
			return list;
		
		// Iterates over a copy of DataSet.deviceList, so changes to the shared list during the
		// loop do not affect this scan. A device is a child when its netway MAC equals emitterId,
		// ignoring case. The emitter itself is left out unless includeEmitter is true.
		ArrayList<DeviceBean> alldevicelist = new ArrayList<DeviceBean>(DataSet.deviceList);
		for (int i = 0; i < alldevicelist.size(); i++) {
			
			DeviceBean bean = alldevicelist.get(i);
			if(emitterId.equalsIgnoreCase(bean.getNetwayMac())){
				if(!bean.getObjItemId().equals(emitter.getObjItemId())|| includeEmitter ){
					list.add(bean);						
				}
			}
		}
		return list;
	}
    
    public ArrayList<DeviceBean> get_child_devicelist(String emitterId) {
    	ArrayList<DeviceBean> list = new ArrayList<DeviceBean>();
    	
    	// An empty or null id gives an empty list. Unlike the DeviceBean overload, every device
    	// whose netway MAC matches is included, with no exclusion of the emitter.
    	if(TextUtils.isEmpty(emitterId))
    		return list;
    	
    	if(null == emitterId)
			return list;
		
		ArrayList<DeviceBean> alldevicelist = new ArrayList<DeviceBean>(DataSet.deviceList);
		for (int i = 0; i < alldevicelist.size(); i++) {
			
			DeviceBean bean = alldevicelist.get(i);
			if(emitterId.equalsIgnoreCase(bean.getNetwayMac())){
				list.add(bean);
			}
		}
		
		
		return list;
	}
    
    public DeviceBean get_emitter(String emitterId) {
    	if(null == emitterId)
			return null;
		
		// Matches on objItemId, ignoring case, and returns a clone of the first match. Returns
		// null when emitterId is null or nothing matches.
		ArrayList<DeviceBean> alldevicelist = new ArrayList<DeviceBean>(DataSet.deviceList);
		for (int i = 0; i < alldevicelist.size(); i++) {
			
			DeviceBean bean = alldevicelist.get(i);
			if(emitterId.equalsIgnoreCase(bean.getObjItemId())){
				return bean.clone();
			}
		}

		return null;
	}

    public ArrayList<MainBean> get_sensor_triggers_in_room(RoomBean roomBean) {
		ArrayList<MainBean> list = new ArrayList<MainBean>(); 
		if(null == roomBean ) return list;
		// A device qualifies only if it is in this room, is online, is a sensor, lock or one of
		// the two listed PM2.5 types, and is not a fingerprint lock. The fingerprint lock is
		// excluded even though isSensor or isLock would otherwise admit it.
		ArrayList<DeviceBean> alldevicelist = new ArrayList<DeviceBean>(DataSet.deviceList);
		for(DeviceBean deviceBean : alldevicelist){
			if(!deviceBean.getRoom().equals(roomBean.getObjItemId())) continue;
			CmdTools.DeviceType type = deviceBean.getType();
			if(deviceBean.isOnline()
					&& (CmdTools.DeviceType.isSensor(type) || CmdTools.DeviceType.isLock(type) || type==CmdTools.DeviceType.SENSOR_PM2DOT5 || type==CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED)
					&& (type != CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT))
				list.add(deviceBean);
		}
		return list;
	}

}
