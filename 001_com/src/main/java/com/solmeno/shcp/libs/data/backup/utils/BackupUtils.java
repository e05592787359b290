/*
 * Exports the user's in-memory layout and ordering data to per-account backup files, and restores
 * them from a Base64 string. Each saveUser* method reads one group of DataSet maps (or the IP
 * camera table) and splits their "id-type" keys into id and type code. It builds a data-module
 * object from them and passes it to generate, which hands it to DataBase.toFile with the same
 * email and version. getCustomerDataDir fixes the directory
 * cache/customerdata/{email}/{versionInfo}, and getUserConfigFileContent zips that directory into
 * a Base64 payload. useUserConfigFileContent reverses this, replaces the directory contents and
 * then calls DataSetUtils.useUserConfigFile. The getDataType and getIpCameraType overload pairs
 * translate between enum values and stored integer codes.
 */
package com.solmeno.shcp.libs.data.backup.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.solmeno.shcp.libs.bean.DirBean;
import com.solmeno.shcp.libs.bean.FolderBean;
import com.solmeno.shcp.libs.bean.FolderBean.FolderType;
import com.solmeno.shcp.libs.bean.IpCameraBean;
import com.solmeno.shcp.libs.bean.IpCameraBean.CameraType;
import com.solmeno.shcp.libs.constants.ActivityManege;
import com.solmeno.shcp.libs.data.DataSet;
import com.solmeno.shcp.libs.data.DataSetUtils;
import com.solmeno.shcp.libs.data.backup.datamodule.AutomationSort;
import com.solmeno.shcp.libs.data.backup.datamodule.DataBase;
import com.solmeno.shcp.libs.data.backup.datamodule.DataBase.DataInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.DataBase.DataType;
import com.solmeno.shcp.libs.data.backup.datamodule.Favorite;
import com.solmeno.shcp.libs.data.backup.datamodule.Favorite.FavoriteInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.FloorRoomSort;
import com.solmeno.shcp.libs.data.backup.datamodule.FloorRoomSort.FloorRoomSortInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.Floorsort;
import com.solmeno.shcp.libs.data.backup.datamodule.Folder;
import com.solmeno.shcp.libs.data.backup.datamodule.Folder.FolderDataInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.Folder.FolderInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.FolderControlSelfSort;
import com.solmeno.shcp.libs.data.backup.datamodule.FolderControlSelfSort.ControlSelfSortInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.IpCamera;
import com.solmeno.shcp.libs.data.backup.datamodule.IpCamera.IpCameraInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.RoomControlFreqSort;
import com.solmeno.shcp.libs.data.backup.datamodule.RoomControlFreqSort.ControlFreqSortInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.RoomControlRecentSort;
import com.solmeno.shcp.libs.data.backup.datamodule.RoomControlRecentSort.ControlRecentSortInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.RoomControlSelfSort;
import com.solmeno.shcp.libs.data.backup.datamodule.Roomsort;
import com.solmeno.shcp.libs.data.backup.datamodule.SceneRoom;
import com.solmeno.shcp.libs.data.backup.datamodule.SceneRoom.SceneRoomInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.SceneSort;
import com.solmeno.shcp.libs.data.backup.datamodule.SceneSort.SceneSortInfo;
import com.solmeno.shcp.libs.data.backup.datamodule.SequenceRoom;
import com.solmeno.shcp.libs.data.backup.datamodule.Timersort;
import com.solmeno.shcp.libs.data.backup.datamodule.UserSort;
import com.solmeno.shcp.libs.db.DataBaseManager;
import com.solmeno.shcp.libs.util.FileUtils;
import com.solmeno.shcp.libs.util.UtilTools;
import com.solmeno.shcp.libs.util.ZipUtils;
import com.orhanobut.logger.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds only static methods and no state of its own; every result depends on what the static
 * DataSet maps and DataBaseManager hold at the moment of the call.
 */
public class BackupUtils {

	/**
	 * Empties the customer data directory for one account and version so restored data does not
	 * mix with older files. Only direct entries are deleted, and File.delete returns false for a
	 * non-empty subdirectory, so such a folder and its contents stay in place.
	 */
	private static void deleteOldUserConfigFile(Context context, String email, String versionInfo) {
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(versionInfo)) {
			return;
		}
		String dataFileDirPath= BackupUtils.getCustomerDataDir(context, email, versionInfo);//oldCustomerData空间位置
		File oldCustomerDataDirFile = new File(dataFileDirPath);
		// A missing or non-directory path is treated as nothing to delete rather than as an error.
		if(!oldCustomerDataDirFile.exists() || !oldCustomerDataDirFile.isDirectory()) {
			return;
		}

		File[] files = oldCustomerDataDirFile.listFiles();
		for (File file : files) {
			file.delete();
		}
	}

	/**
	 * Common sink for every save method: it skips the write when any argument is missing, and
	 * otherwise delegates to the module's own toFile with the same account and version.
	 */
	private static void generate(Context context, String email, String versionInfo, DataBase data) {
		if(data == null || context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(versionInfo)) {
			return;
		}

		data.toFile(context, email, versionInfo);
	}

	/**
	 * Resolves and creates the folder for one account's files of one version, returning its
	 * absolute path, or null when no folder could be made. The external cache is preferred when
	 * present, otherwise the internal cache is used from the start.
	 */
	public static String getCustomerDataDir(Context context, String email, String versionInfo) {
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(versionInfo)) {
			return null;
		}
		
		String dataFileDirPath= (context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir()).getAbsolutePath() 
				+ File.separatorChar + "customerdata"//cache/customerdata/{email}/{versionInfo}
				+ File.separatorChar + email
				+ File.separatorChar + versionInfo;
		File dataFileDir = new File(dataFileDirPath);
		// exists() is checked first because mkdirs returns false for a directory that already
		// exists, which would otherwise be taken as failure.
		boolean flag = dataFileDir.exists();
		if(!flag){
			flag = dataFileDir.mkdirs();
		}
		
		// Second attempt under the internal cache. If the external cache was unavailable, this
		// repeats the same path, and a second failure makes the method return null.
		if(!flag) {
			// 回到系统cache目录
			dataFileDirPath= context.getCacheDir().getAbsolutePath() 
					+ File.separatorChar + "customerdata" 
					+ File.separatorChar + email 
					+ File.separatorChar + versionInfo;
			dataFileDir = new File(dataFileDirPath);
			
			flag = dataFileDir.exists();
			if (!flag) {
				flag = dataFileDir.mkdirs();
			}
		}
		
		return flag ? dataFileDir.getAbsolutePath() : null;
	}

	/**
	 * Inverse of getDataType(int) for the four named types. Any other value, including Unknow,
	 * falls back to 1, so an unknown type is written as a device.
	 */
	public static int getDataType(DataType type) {
		switch (type) {
		case Device:
			return 1;
		case Scene:
			return 2;
		case Sequence:
			return 4;
		case Folder:
			return 11;
		default:
			return 1;
		}
	}

	/**
	 * Decodes the type suffix of an "id-type" key. Both 1 and 6 map to Device, so a round trip
	 * turns 6 into 1: getDataType(6) is Device and getDataType(Device) is 1. Codes with no case,
	 * such as 0 from a failed parse, give Unknow.
	 */
	public static DataType getDataType(int type) {
		switch (type) {
		case 1:
		case 6:
			return DataType.Device;
		case 2:
			return DataType.Scene;
		case 4:
			return DataType.Sequence;
		case 11:
			return DataType.Folder;
		default:
			return DataType.Unknow;
		}

	}

	/**
	 * Collects the keys of all items placed in the given folder. Favorite and Scene folders are
	 * searched in their own key-to-folderId maps, and every other type in roomFolderMaps by
	 * DirBean.getFolderId. Returns null only for an empty folderId; a folder with no members gives
	 * an empty list.
	 */
	private static ArrayList<String> getFolderInDataIds(String folderId, FolderBean.FolderType folderType) {
		if(TextUtils.isEmpty(folderId)) {
			return null;
		}
		ArrayList<String> ids = new ArrayList<>();
		if(folderType == FolderBean.FolderType.Favorite || folderType == FolderBean.FolderType.Scene) {
			Map<String, String> folderMaps = folderType == FolderBean.FolderType.Favorite ? DataSet.favoFolderMaps : DataSet.sceneFolderMaps;
			Set<Entry<String, String>> entrys = folderMaps.entrySet();
			for(Entry<String, String> entry : entrys) {
				if(folderId.equals(entry.getValue())) {
					ids.add(entry.getKey());
				}
			}
		}else {
			Set<Entry<String, DirBean>> entrys = DataSet.roomFolderMaps.entrySet();
			for(Entry<String, DirBean> entry : entrys) {
				if(folderId.equals(entry.getValue().getFolderId())) {
					ids.add(entry.getKey());
				}
			}
		}

		return ids;
	}

	/**
	 * Maps a camera enum to its stored code 1 to 4; any other enum value is stored as 1.
	 */
	private static int getIpCameraType(CameraType type) {
		switch (type) {
		case HIKVISION:
			return 1;
		case DAHUA:
			return 2;
		case BEWARD:
			return 3;
		case BEWARD_VOICE:
			return 4;
		default:
			return 1;
		}
	}

	/**
	 * Inverse mapping used when reading cameras back. Codes outside 1 to 4 become the constant
	 * coded 1, matching the default above.
	 */
	public static CameraType getIpCameraType(int type) {
		switch (type) {
		case 1:
			return CameraType.HIKVISION;
		case 2:
			return CameraType.DAHUA;
		case 3:
			return CameraType.BEWARD;
		case 4:
			return CameraType.BEWARD_VOICE;
		default:
			return CameraType.HIKVISION;
		}
	}

	/**
	 * Builds the upload payload. It zips the customer data directory into a temporary private file
	 * named {email}_{version}, reads that file back into memory and returns it Base64-encoded. Any
	 * exception is logged and yields an empty string, the same result as for missing arguments.
	 */
	public static String getUserConfigFileContent(Context context, String email, String customerVersionInfo) {
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return "";
		}
		String result = "";
		String dataFileDirPath= getCustomerDataDir(context, email, customerVersionInfo);
		try {
			String fileName = String.format("%s_%s", email, customerVersionInfo);
			FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
	
			ZipUtils.toZip(dataFileDirPath, fos, false);
			
			// 读取内容
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			// Reads the finished archive in 1024-byte chunks; read returns -1 at end of stream,
			// which ends the loop.
			BufferedInputStream bis = new BufferedInputStream(context.openFileInput(fileName));
			while((len = bis.read(buffer, 0, buffer.length)) > 0) {
				baos.write(buffer, 0, len);
			}
			// The temporary file is removed before the streams close, because only the bytes
			// already copied into baos are needed from here on.
			context.deleteFile(fileName);
			baos.close();
			fos.close();
			bis.close();

			byte[] array = baos.toByteArray();
			// Base64.DEFAULT inserts line breaks; useUserConfigFileContent decodes with the same
			// flag.
			result = Base64.encodeToString(array, Base64.DEFAULT);
	
		} catch (Exception e) {
			Logger.e("getUserConfigFileContent:%s ", e.getMessage());
		}
		return result;
	}
	
	// 用户帐户排序
	public static void saveUserAccountOrderInfo(Context context, String email, String customerVersionInfo) {
		saveUserOrderInfoByCategory(context, email, customerVersionInfo, "sortUsers");
	}

	// 自动化触发排序
	public static void saveUserAutomationOrderInfo(Context context, String email, String customerVersionInfo) {
		saveUserOrderInfoByCategory(context, email, customerVersionInfo, "sortSecuritys");
	}
	
//	收藏夹配置信息
	public static void saveUserFavoiteInfo(Context context, String email, String customerVersionInfo) {
		// Writes one FavoriteInfo per key in favoriteMaps, holding the id, the type decoded from
		// the key suffix and a sort value. Sort values come from the sortFavos map merged with
		// every sortInParentMaps group that isKeyMatchTailNumber accepts for 103. On duplicate
		// keys, groups merged later overwrite earlier values.
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return;
		}
		Favorite data = new Favorite();
		Set<String> favorites = DataSet.favoriteMaps.keySet();
		Iterator<String> iterator = favorites.iterator();
		Map<String, Integer> sorts = DataSet.sortByTypeMaps.get("sortFavos");
		// Without a sortFavos map a fresh map is used so the merge below still works; when
		// sortFavos exists, putAll adds into that stored map itself.
		if(sorts == null) {
			sorts = new ConcurrentHashMap<>();
		}
		for(Entry<String, Map<String, Integer>> entry : DataSet.sortInParentMaps.entrySet()) {
			if(!UtilTools.isKeyMatchTailNumber(entry.getKey(), 103)) {
				continue;
			}
			sorts.putAll(entry.getValue());
		}
		
//		以id-type作为key
		Map<String, FavoriteInfo> datas = new HashMap<>();
		while (iterator.hasNext()) {
			String key = iterator.next();
			String[] keySplit = key.split("-");
			Integer type;
			try {
				// A key with no "-" throws ArrayIndexOutOfBoundsException and a non-numeric suffix
				// throws NumberFormatException; both give type 0, which getDataType turns into
				// Unknow. Example: key "a1-2" gives id "a1" and type 2, a Scene.
				type = Integer.valueOf(keySplit[1]);
			} catch (Exception e) {
				type = 0;
			}
			Integer sortValue = 0;
			// Favorites absent from every sort map get sort value 0.
			if(sorts != null) {
				Integer value = sorts.get(key);
				sortValue = value!=null ? value : 0;
			}
			FavoriteInfo info = new FavoriteInfo(keySplit[0], getDataType(type).getValue() , sortValue );  
			datas.put(key, info);
		}
		// Values come out in HashMap order, so array position carries no meaning; the sort field
		// holds the ordering.
		data.setFavorite(datas.values().toArray(new FavoriteInfo[0]));
		generate(context, email, customerVersionInfo, data);
	}
	
//	楼层内房间排序
	public static void saveUserFloorInDataOrderInfo(Context context, String email, String customerVersionInfo) {
		// For each sortInParentMaps key that isKeyMatchTailNumber accepts for 7, writes the group
		// id and the sort value of every child in that group.
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return;
		}

		Set<String> floors = DataSet.sortInParentMaps.keySet();
		Iterator<String> iterator = floors.iterator();
		FloorRoomSort datas = new FloorRoomSort();
		List<FloorRoomSortInfo> floorRoomInfos = new ArrayList<>();
		while (iterator.hasNext()) {
			String floorKey = iterator.next();
			if(TextUtils.isEmpty(floorKey) || !UtilTools.isKeyMatchTailNumber(floorKey, 7)) {
				continue;
			}

			Map<String, Integer> rooms = DataSet.sortInParentMaps.get(floorKey);
			if(rooms != null) {
				FloorRoomSortInfo roomSortInfo = new FloorRoomSortInfo();
				floorRoomInfos.add(roomSortInfo);
				// The floor id is the key text before the first "-": key "f1-7" gives "f1".
				roomSortInfo.setFloorId(floorKey.substring(0, floorKey.indexOf("-")));
				List<DataInfo> roomInfos = new ArrayList<>();
				Set<Entry<String, Integer>> roomEntrys = rooms.entrySet();
				for(Entry<String, Integer> entry : roomEntrys) {
					// Only the id part of each child key is kept; its type suffix is dropped and a
					// null sort value becomes 0.
					String[] args = entry.getKey().split("-");
					Integer value = entry.getValue();
					value = value!=null?value : 0;
					DataInfo roomInfo = new DataInfo(args[0], value);
					roomInfos.add(roomInfo);
				}
				roomSortInfo.setRoom(roomInfos.toArray(new DataInfo[0]));
			}
		}
		datas.setFloor(floorRoomInfos.toArray(new FloorRoomSortInfo[0]));
		generate(context, email, customerVersionInfo, datas);
	}

	// 楼层排序
	public static void saveUserFloorOrderInfo(Context context, String email, String customerVersionInfo) {
		saveUserOrderInfoByCategory(context, email, customerVersionInfo, "sortFloors");
	}

	// 控制器数据配置信息
	public static void saveUserFolderDataInfo(Context context, String email, String customerVersionInfo) {
		// Writes every folder from folderMaps1, where folders are grouped by category name,
		// together with each folder's members and their sort values.
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return;
		}
		
		Set<Entry<String, Map<String, FolderBean>>> folderCates = DataSet.folderMaps1.entrySet();
		Iterator<Entry<String, Map<String, FolderBean>>> iterator = folderCates.iterator();
		Folder datas = new Folder();
		List<FolderInfo> folderInfos = new ArrayList<>();
		while (iterator.hasNext()) {
			Entry<String, Map<String, FolderBean>> cate = iterator.next();
			String cateName = cate.getKey();
			Collection<FolderBean> folders = cate.getValue().values();
			
			for(FolderBean folder : folders) {
				// Entries with id "$$$" or room PUBLIC_ROOM_ID are left out of the backup.
				if("$$$".equals(folder.getObjItemId()) || 
						"PUBLIC_ROOM_ID".equals(folder.getRoomId())) {
					continue;
				}
				
				FolderInfo folderInfo = new FolderInfo(folder.getObjItemId(), folder.getName(), folder.getRoomId());
				folderInfos.add(folderInfo);
				
				FolderType folderType;
				// The category name selects the FolderType. A name matching no constant falls back
				// to Room, so that folder's members are looked up in roomFolderMaps.
				try {
					folderType = FolderType.valueOf(cateName);
				} catch (Exception e) {
					folderType = FolderType.Room;
				}
				ArrayList<String> datakeys = getFolderInDataIds(folder.getObjItemId(), folderType);
				// Member sort values are stored under "{folderId}-{mainType}"; for example, folder
				// "d5" with main type 2 uses key "d5-2".
				Map<String, Integer> sorts = DataSet.sortInParentMaps.get(String.format("%s-%d", 
						folder.getObjItemId(), folder.getMainType()));
				// datakeys is null only for an empty folder id, and that folder is then written
				// without member info.
				if(datakeys != null) {
					List<FolderDataInfo> folderDataInfos = new ArrayList<>();
					for(String key : datakeys) {
						String[] args = key.split("-");
						int type;
						try {
							type = Integer.valueOf(args[1]);
						} catch (Exception e) {
							type = 0;
						}
						// The sort stays 0 when the folder has no sort map or the member has no
						// entry in it.
						FolderDataInfo dataInfo = new FolderDataInfo(args[0], getDataType(type).getValue(), 0);
						if(sorts != null) {
							Integer value = sorts.get(key);
							dataInfo.setSort(value!=null ? value:0);
						}
						folderDataInfos.add(dataInfo);
					}
					folderInfo.setInfo(folderDataInfos.toArray(new FolderDataInfo[0]));
				}
			}
		}
		datas.setFolder(folderInfos.toArray(new FolderInfo[0]));
		generate(context, email, customerVersionInfo, datas);
	}
	

//	控制器内数据排序
	public static void saveUserFolderInDataOrderInfo(Context context, String email, String customerVersionInfo) {
		// Flattens the sortInParentMaps groups accepted for 11, the code getDataType maps to
		// Folder, into one list. Each entry holds the member id, its decoded type, its sort value
		// and the owning folder id taken from the group key before the first "-".
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return;
		}

		Set<String> folders = DataSet.sortInParentMaps.keySet();
		Iterator<String> iterator = folders.iterator();
		FolderControlSelfSort datas = new FolderControlSelfSort();
		List<ControlSelfSortInfo> controlSelfSortInfos = new ArrayList<>();
		while (iterator.hasNext()) {
			String folderKey = iterator.next();
			if(TextUtils.isEmpty(folderKey) || !UtilTools.isKeyMatchTailNumber(folderKey, 11)) {
				continue;
			}

			Map<String, Integer> datakeys = DataSet.sortInParentMaps.get(folderKey);
			if(datakeys != null) {
				Set<Entry<String, Integer>> datakeyEntrys = datakeys.entrySet();
				for(Entry<String, Integer> entry:datakeyEntrys) {
					String[] args = entry.getKey().split("-");
					Integer value = entry.getValue();
					value = value!=null?value : 0;
					
					int type;
					try {
						type = Integer.valueOf(args[1]);
					} catch (Exception e) {
						type = 0;
					}
					ControlSelfSortInfo selfSortInfo = new ControlSelfSortInfo(args[0], getDataType(type).getValue() , value , 
							folderKey.substring(0, folderKey.indexOf("-")));
					controlSelfSortInfos.add(selfSortInfo);
				}
			}
		}
		datas.setInfo(controlSelfSortInfos.toArray(new ControlSelfSortInfo[0]));
		generate(context, email, customerVersionInfo, datas);
	}

//	IPCAMERA配置信息
	public static void saveUserIpCameraInfo(Context context, String email, String customerVersionInfo) {
		// Backs up the IP cameras stored for ActivityManege.hostmac and this version. Each numeric
		// id becomes a string, and the type is encoded with getIpCameraType.
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return;
		}
		List<IpCameraBean> cameras = DataBaseManager.getIstance().getTalbeIpCamera().queryAll(ActivityManege.hostmac, customerVersionInfo);
		IpCamera datas = new IpCamera();
		List<IpCameraInfo> camaraInfos = new ArrayList<>();
		// An empty query result still produces a module, with an empty camera array.
		for(IpCameraBean bean:cameras) {
			camaraInfos.add(new IpCameraInfo("" + bean.getId(), getIpCameraType(bean.getType()), 
					bean.getName(), bean.getIp(), bean.getPort(), bean.getUserName(), bean.getPassword(), bean.getChannel()));
		}
		datas.setCamera(camaraInfos.toArray(new IpCameraInfo[0]));
		generate(context, email, customerVersionInfo, datas);
	}
	
	/**
	 * Shared body of the single-category sort exports: reads DataSet.sortByTypeMaps for the
	 * category and writes one entry per key. When the category has no map, the method returns and
	 * nothing is written.
	 */
	private static void saveUserOrderInfoByCategory(Context context,String email, String customerVersionInfo, String category) {
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return;
		}
		Map<String, Integer> userSorts = DataSet.sortByTypeMaps.get(category);
		if(userSorts == null) {
			return;
		}
		ArrayList<DataInfo> userSortInfos = new ArrayList<>();
		Set<Entry<String, Integer>> userEntrys = userSorts.entrySet();
		Iterator<Entry<String, Integer>> userEntryIterator = userEntrys.iterator();
		while (userEntryIterator.hasNext()) {
			Entry<String, Integer> entry = userEntryIterator.next();
			String[] args = entry.getKey().split("-");
			Integer value = entry.getValue();
			// The type is parsed for every category, but only the scene categories use it.
			int type;
			try {
				type = Integer.valueOf(args[1]);
			} catch (Exception e) {
				type = 0;
			}
			DataInfo userInfo;
			// The same category drives both switches, so for the scene categories every element is
			// a SceneSortInfo, and the toArray into SceneSortInfo[] below cannot hit an
			// ArrayStoreException.
			switch (category) {
			case "sortFloors":
				userInfo = new DataInfo(args[0], value);
				break;

			case "sortRooms":
				userInfo = new DataInfo(args[0], value);
				break;

			case "sortScenesAndSequences":
			case "sortScenesAndSeqNotInRoom":
			case "sortScenes":
			case "sortSequences":
				userInfo = new SceneSortInfo(args[0],  getDataType(type).getValue() , value);
				break;

			case "sortUsers":
				userInfo = new DataInfo(args[0], value);
				break;

			case "sortTimers":
				userInfo = new DataInfo(args[0], value);
				//timer数据类型不需要设置
				break;

			case "sortSecuritys":
				userInfo = new DataInfo(args[0], value);
				//security数据类型不需要设置
				break;

			default:
				userInfo = new DataInfo(args[0], value);
			}

			userSortInfos.add(userInfo);
		}
		DataBase data = null;
		// A category with no case here, such as one that reached the default branch above, leaves
		// data null, so nothing is written.
		switch (category) {
		case "sortFloors":
			data = new Floorsort();
			((Floorsort)data).setFloor(userSortInfos.toArray(new DataInfo[0]));
			break;

		case "sortRooms":
			data = new Roomsort();
			((Roomsort)data).setRoom(userSortInfos.toArray(new DataInfo[0]));
			break;

		case "sortScenesAndSequences":
		case "sortScenesAndSeqNotInRoom":
		case "sortSequences":
		case "sortScenes":
			data = new SceneSort();
			((SceneSort)data).setScene(userSortInfos.toArray(new SceneSortInfo[0]));
			break;

		case "sortUsers":
			data = new UserSort();
			((UserSort)data).setUser(userSortInfos.toArray(new DataInfo[0]));
			break;

		case "sortTimers":
			data = new Timersort();
			((Timersort)data).setTimer(userSortInfos.toArray(new DataInfo[0]));
			break;

		case "sortSecuritys":
			data = new AutomationSort();
			((AutomationSort)data).setAutomation(userSortInfos.toArray(new DataInfo[0]));
			break;
		}
		if(data != null) {
			generate(context, email, customerVersionInfo, data);
		}
	}

//	房间内控制排序
	public static void saveUserRoomInDataOrderInfo(Context context, String email, String customerVersionInfo) {
		// Same flattening as saveUserFolderInDataOrderInfo, but for groups accepted for 3, and
		// into RoomControlSelfSort's own info type.
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return;
		}

		Set<String> rooms = DataSet.sortInParentMaps.keySet();
		Iterator<String> iterator = rooms.iterator();
		RoomControlSelfSort datas = new RoomControlSelfSort();
		List<RoomControlSelfSort.ControlSelfSortInfo> controlSelfSortInfos = new ArrayList<>();
		while (iterator.hasNext()) {
			String roomKey = iterator.next();
			if(TextUtils.isEmpty(roomKey) || !UtilTools.isKeyMatchTailNumber(roomKey, 3)) {
				continue;
			}

			Map<String, Integer> datakeys = DataSet.sortInParentMaps.get(roomKey);
			if(datakeys != null) {
				Set<Entry<String, Integer>> datakeyEntrys = datakeys.entrySet();
				for(Entry<String, Integer> entry:datakeyEntrys) {
					String[] args = entry.getKey().split("-");
					Integer value = entry.getValue();
					value = value!=null?value : 0;

					int type;
					try {
						type = Integer.valueOf(args[1]);
					} catch (Exception e) {
						type = 0;
					}
					RoomControlSelfSort.ControlSelfSortInfo selfSortInfo = new RoomControlSelfSort.ControlSelfSortInfo(args[0],
							getDataType(type).getValue() , value , roomKey.substring(0, roomKey.indexOf("-")));
					controlSelfSortInfos.add(selfSortInfo);
				}
			}
		}
		datas.setInfo(controlSelfSortInfos.toArray(new RoomControlSelfSort.ControlSelfSortInfo[0]));
		generate(context, email, customerVersionInfo, datas);
	}
	
	// 房间排序
	public static void saveUserRoomSortOrderInfo(Context context, String email, String customerVersionInfo) {
		saveUserOrderInfoByCategory(context, email, customerVersionInfo, "sortRooms");
	}

	// 习惯排序
	public static void saveUserHabitSorts(Context context, String email, String customerVersionInfo) {
		// Writes two modules in turn, each through its own generate call: click counts from
		// clickCountMaps as frequency info, then values from lastUseMaps as recent info.
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return;
		}

		Set<Entry<String, Integer>> freqs = DataSet.clickCountMaps.entrySet();
		Iterator<Entry<String, Integer>> freqIterator = freqs.iterator();
		RoomControlFreqSort freqDatas = new RoomControlFreqSort();
		List<ControlFreqSortInfo> freqInfos = new ArrayList<>();
		while (freqIterator.hasNext()) {
			Entry<String, Integer> entry = freqIterator.next();
			String key = entry.getKey();
			Integer value = entry.getValue();

			String[] args = key.split("-");
			Integer type = 0;
			try {
				// A failed parse leaves type 0, which decodes to Unknow. Keys are kept only when
				// split yields exactly two parts, so "a-1-2" or "a" is skipped.
				type = Integer.valueOf(args[1]);
			} catch (Exception e) {
			}
			if(!(args==null || args.length != 2)) {
				ControlFreqSortInfo dataInfo = new ControlFreqSortInfo(args[0],  getDataType(type).getValue() , value);
				freqInfos.add(dataInfo);
			}
		}
		freqDatas.setInfo(freqInfos.toArray(new ControlFreqSortInfo[0]));
		generate(context, email, customerVersionInfo, freqDatas);


		Set<Entry<String, String>> recents = DataSet.lastUseMaps.entrySet();
		Iterator<Entry<String, String>> recentIterator = recents.iterator();
		RoomControlRecentSort recentDatas = new RoomControlRecentSort();
		List<ControlRecentSortInfo> recentInfos = new ArrayList<>();
		while (recentIterator.hasNext()) {
			Entry<String, String> entry = recentIterator.next();
			String key = entry.getKey();
			// The lastUseMaps value is passed on as the stored string, without parsing.
			String value = entry.getValue();
			String[] args = key.split("-");
			Integer type = 0;
			try {
				type = Integer.valueOf(args[1]);
			} catch (Exception e) {
			}
			if(!(args==null || args.length != 2)) {
				ControlRecentSortInfo dataInfo = new ControlRecentSortInfo(args[0],  getDataType(type).getValue() , value);
				recentInfos.add(dataInfo);
			}
		}
		recentDatas.setInfo(recentInfos.toArray(new ControlRecentSortInfo[0]));
		generate(context, email, customerVersionInfo, recentDatas);

	}
	
	// 场景和顺序的房间内数据
	public static void saveUserSceneRoomInfo(Context context, String email, String customerVersionInfo, boolean isSeqRoom) {
		// Writes the room of each scene or sequence found in sceneRoomMaps. isSeqRoom picks which
		// kind is written and which module class holds it, so one call covers one kind.
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return;
		}

		Set<Entry<String, String>> sceneAndSeqRooms = DataSet.sceneRoomMaps.entrySet();
		Iterator<Entry<String, String>> iterator = sceneAndSeqRooms.iterator();

		DataBase datas;
		if(isSeqRoom) {
			datas = new SequenceRoom();
		}else {
			datas = new SceneRoom();
		}
		List<SceneRoomInfo> sceneInfos = new ArrayList<>();
		while (iterator.hasNext()) {
			Entry<String, String> entry = iterator.next();
			String[] args = entry.getKey().split("-");
			String roomId = entry.getValue();
			// Items with no room or in PUBLIC_ROOM_ID are not backed up.
			if(TextUtils.isEmpty(roomId) || "PUBLIC_ROOM_ID".equals(roomId))
				continue;
			Integer type = 0;
			try {
				// An unparsable suffix leaves type 0 and is dropped by the filter below. Example:
				// "s3-4" passes when isSeqRoom is true and is skipped when it is false.
				type = Integer.valueOf(args[1]);
			} catch (Exception e) { }
			// 过滤掉非场景和顺序的数据
			if(!(type == 2 || type == 4)) {
				continue;
			}
			
			// 过滤掉此时不符合的数据
			if((isSeqRoom && type == 2) || (!isSeqRoom && type == 4)) {
				continue;
			}

			SceneRoomInfo sceneInfo = new SceneRoomInfo(args[0], roomId);
			sceneInfos.add(sceneInfo);
		}
		// The cast below matches the class chosen above from the same isSeqRoom value.
		SceneRoomInfo[] array = sceneInfos.toArray(new SceneRoomInfo[0]);
		if(isSeqRoom) {
			((SequenceRoom)datas).setSequence(array);
		}else {
			((SceneRoom)datas).setScene(array);
		}
		generate(context, email, customerVersionInfo, datas);
	}
	
//	定时排序
	public static void saveUserTimerOrderInfo(Context context, String email, String customerVersionInfo) {
		saveUserOrderInfoByCategory(context, email, customerVersionInfo, "sortTimers");
	}
	
//	场景、顺序排序
	public static void saveUserSceneAndSequenceOrderInfo(Context context, String email, String customerVersionInfo) {
		saveUserOrderInfoByCategory(context, email, customerVersionInfo, "sortScenesAndSequences");
	}

	/**
	 * Restores a payload made by getUserConfigFileContent and reloads it through
	 * DataSetUtils.useUserConfigFile. Returns true for empty content, after clearing the old
	 * files, or when unzip and replace succeed. Returns false for missing arguments, a failed
	 * unzip or any exception.
	 */
	public static boolean useUserConfigFileContent(Context context, String email, String customerVersionInfo, String content) {
		if(context == null || TextUtils.isEmpty(email) || TextUtils.isEmpty(customerVersionInfo)) {
			return false;
		}
		
		if(TextUtils.isEmpty(content)) {// 表示无数据
			deleteOldUserConfigFile(context, email, customerVersionInfo);
			DataSetUtils.useUserConfigFile(context, email, customerVersionInfo);
			return true;
		}
		try {
			byte[] array = Base64.decode(content, Base64.DEFAULT);
			// The archive is staged as a private file named {email}_{version}.zip, a different
			// name from the one used when building the payload.
			String fileName = String.format("%s_%s.zip", email, customerVersionInfo);
			FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			fos.write(array);
			fos.flush();
			fos.close();
			
			File configUserFile = context.getFileStreamPath(fileName);
			String dataFileDirPath= getCustomerDataDir(context,  email, customerVersionInfo);//oldCustomerData空间位置
			// Extraction goes into a "backup" subfolder first, so the current files are removed
			// only after the archive has extracted.
			String newCustomerDataDirPath = dataFileDirPath + File.separator + "backup";
			
			File newCustomerDataDir = new File(newCustomerDataDirPath);
			boolean unZipFolder = ZipUtils.UnZipFolder(configUserFile.getAbsolutePath(), newCustomerDataDirPath);
			
			if(unZipFolder) {
				// Old files are deleted first; File.delete cannot remove the non-empty backup
				// subfolder, so the extracted data survives. FileUtils.move then takes the staging
				// folder and the data directory, after which the staging folder and zip are
				// removed and the data is reloaded.
				deleteOldUserConfigFile(context, email, customerVersionInfo);
				FileUtils.move(newCustomerDataDir, new File(dataFileDirPath));
				FileUtils.delete(newCustomerDataDir);
				context.deleteFile(fileName);
				DataSetUtils.useUserConfigFile(context, email, customerVersionInfo);
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.w("useUserConfigFileContent file error : %s", e);
		}
		return false;
	}

}
