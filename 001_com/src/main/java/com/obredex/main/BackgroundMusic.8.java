package com.obredex.main;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.obredex.contanst.COMMAND;
import com.obredex.data.DirItem;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.data.TalkGroup;
import com.obredex.util.Util;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.util.ArrayList;

/**
 * Holds the process-wide instance and context that the static handler uses to reach the SDK
 * callback.
 */
public class BackgroundMusic {
	public static BackgroundMusic instance;
	public static final Logger Log = LoggerManager.getLogger(BackgroundMusic.class);
	public BgmInterface sdkCallback;
	public static Context context;

	/**
	 * Tags each callback with the device family that produced it.
	 */
	public static enum MusicType{
		 YODAR, BOSHENG,PELLEZA,HOPE
	}

	// Receives BoSheng device replies and forwards each one to the SDK callback.
	public static class BoShengHandler extends Handler {

		/**
		 * A private constructor, so only BackgroundMusic can create this handler.
		 */
		private BoShengHandler() {}

		@Override
		public void handleMessage(Message msg) {

			// Nothing is delivered without a live instance and callback. Later branches call
			// getSdkCallback() without their own null check because of this.
			if (instance == null || instance.getSdkCallback() == null) {
				return;
			}
			Log.v("bosheng cmd:" + msg.obj);
			// A null obj yields a null type. Any obj that is not a BoShengJsonCmd throws here.
			COMMAND.BoShengJsonCmd type = (COMMAND.BoShengJsonCmd) msg.obj;
			MusicBean musicBean = null;
			int i = 0;
			BgmInterface sdkCallback = null;
			Bundle data = msg.getData();
			if (data != null) {
				musicBean = (MusicBean) data.getSerializable("MUSICBEAN");
				// Bundle.getInt returns 0 when the key is missing, so a missing RESULT_CODE reads
				// as 0. The file operations below treat 0 as success.
				i = data.getInt("RESULT_CODE");
				// Progress ticks go to the callback as PROGRESS before the switch, whatever the
				// type. So one message can produce both a PROGRESS update and a type-specific
				// update.
				boolean isUpdatePlayTime = data.getBoolean("IS_UPDATE_PLAYTIME", false);
				if (isUpdatePlayTime && musicBean != null) {
					Log.v("isUpdatePlayTime-" + isUpdatePlayTime + "  type" + type + " second:" + musicBean.getCurPlaySecond() + " minitue:" + musicBean.getCurPlayMinute());
					sdkCallback = instance.getSdkCallback();
					sdkCallback.musicDeviceUpdate(null, COMMAND.BoShengJsonCmd.PROGRESS, musicBean, i, MusicType.BOSHENG);
				}
			}
			// A null type still gets its progress update forwarded above; only the per-command
			// dispatch is skipped.
			if (type == null) {
				return;
			}
			switch (type) {
			case GET_CHANNEL_LIST:
				instance.addDevice(null, MusicType.BOSHENG);
				break;
			case GET_PLAYING_INFO:
			case NOTIFY_PLAYING_INFO:
			case GET_CHANNEL_DETAIL:
			case GET_DEVICE_INFO:
			case SET_DEVICE_INFO:
			case NOTIFY_DEVICE_INFO:
			case GET_DEVICE_OPEN_STATE:
			case SET_DEVICE_OPEN_STATE:
			case NOTIFY_DEVICE_OPEN_STATE:
			case GET_VOLUME:
			case SET_VOLUME:
			case NOTIFY_VOLUME:
			case GET_SOUND_EFFECT:
			case SET_SOUND_EFFECT:
			case NOTIFY_SOUND_EFFECT:
			case GET_BASS:
			case SET_BASS:
			case NOTIFY_BASS:
			case GET_TREBLE:
			case SET_TREBLE:
			case NOTIFY_TREBLE:
			case GET_MUTE:
			case SET_MUTE:
			case NOTIFY_MUTE:
			case GET_PLAY_MODE:
			case SET_PLAY_MODE:
			case NOTIFY_PLAY_MODE:
			case PLAY_CMD:
			case SET_SOURCE:
			case SET_PLAY_PAUSE:
			case NOTIFY_PLAY_PAUSE://播放暂停状态
			case ADD_TO_FAVO:
			case NOTIFY_ADD_FAVO:
			case DEL_FROM_FAVO:
			case NOTIFY_DEL_FAVO:
			case DOWNLOAD_MUSIC_LIST:
			case NOTIFY_DOWNLOAD_MUSIC_LIST:
			case CONTAIN_IN_FAVO:
			case NOTIFY_MEDIA_TOTAL_TIME:
			case ADD_TO_CLOUD_MUSIC_LIST:
					
				// Favourite add and delete also notify song-sheet listeners. They then go on to
				// the device update like the other cases in this group, if a bean is present.
				if (type == COMMAND.BoShengJsonCmd.DEL_FROM_FAVO || type == COMMAND.BoShengJsonCmd.ADD_TO_FAVO) {
					instance.getSdkCallback().songSheetUpdate(musicBean, null, type, 0, i, MusicType.BOSHENG);
				}
				if (musicBean != null) {
					sdkCallback = instance.getSdkCallback();
					sdkCallback.musicDeviceUpdate(null, type, musicBean, i, MusicType.BOSHENG);
				}
				break;
			case GET_CURRENT_PLAY_LIST:
					if (data != null) {
						ArrayList songList = (ArrayList) data.getSerializable("SONGLIST");
						int total = data.getInt("TOTAL");
						sdkCallback = instance.getSdkCallback();
						sdkCallback.songInfoUpdate(musicBean, songList, 0, total, i, MusicType.BOSHENG);
					}
				break;
			case GET_LOCAL_FM_LIST:
					if (data != null) {
						ArrayList fmInfos = (ArrayList) data.getSerializable("FMLIST");
						if (fmInfos == null) {
							break;
						}
						sdkCallback = instance.getSdkCallback();
						sdkCallback.fmListUpdate(musicBean, fmInfos, type, i, MusicType.BOSHENG);
					}
				break;
			case ADD_FM:
			case NOTIFY_ADD_FM:
			case DEL_FM:
			case RENAME_FM:
				sdkCallback = instance.getSdkCallback();
				sdkCallback.fmListUpdate(musicBean, null, type, i, MusicType.BOSHENG);
				break;
			case GET_SONG_SHEETS:
				if (data != null) {
					ArrayList sheetList = (ArrayList) data.getSerializable("SONGLIST");
					if (sheetList != null) {
						instance.getSdkCallback().songSheetUpdate(musicBean, sheetList, type, 0, i, MusicType.BOSHENG);
						instance.saveSheetListToLocal(musicBean.getUdn(), context, sheetList);
					}
				}
				break;
			case GET_LOCAL_DIR:
				if (data != null) {
					ArrayList<DirItem> files = (ArrayList<DirItem>) data.getSerializable("DIR");
					String path = data.getString("PATH");
					int total = data.getInt("TOTAL");
					if (files != null) {
						sdkCallback = instance.getSdkCallback();
						sdkCallback.dirInfo(musicBean, files, path, total, i, MusicType.BOSHENG);
					}
					// The folder list is stored locally only when the listed path is one of the
					// device's root paths. Subfolder listings are forwarded but not saved.
					if (!TextUtils.isEmpty(path)) {
						if (musicBean != null && musicBean.isRootPath(path)) {
							instance.saveFolderListToLocal(musicBean.getUdn(), context, files, MusicType.BOSHENG);
						}
					}
				}
				break;
			case GET_ROOT_DIR:
				 ArrayList<String> rootList = musicBean.getRootPaths();
				 // With exactly one root, the listing step is skipped: its content is requested
				 // directly, passing 0 and 16. The return means no dirInfo is sent for the root
				 // itself.
				 if (rootList.size() == 1) {
					 Log.v("泊声根目录（1条）：rootList.get(0)");
					 String rootPath = rootList.get(0);
					 instance.getDirContent(musicBean.getUdn(), rootPath, 0,16, MusicType.BOSHENG);
					 return;
				 }
				 if (instance.getSdkCallback() != null) {
					ArrayList<DirItem> bosRootDirList = new ArrayList<DirItem>();
					 for (String rootPath : rootList) {
						 DirItem baseDir = new DirItem();
						 baseDir.setId(rootPath);
						 // 截取名字
						 int bodyIndex = rootPath.lastIndexOf("/");
						 if (bodyIndex + 1 < rootPath.length()) {
							baseDir.setName(rootPath.substring(bodyIndex + 1));
						} else {
							baseDir.setName(rootPath);
						}
						 baseDir.setDirectoryMid(rootPath);
						 baseDir.setType(1);
						 
						 bosRootDirList.add(baseDir);
					 }
					sdkCallback = instance.getSdkCallback();
					// The root listing is reported with an empty path, and its total equals the
					// number of roots.
					sdkCallback.dirInfo(musicBean, bosRootDirList,"", rootList.size(), i, MusicType.BOSHENG);
				}
				break;
			case GET_SONGS_IN_SHEET:
				if (data != null) {
					ArrayList songList = (ArrayList) data.getSerializable("SONGLIST");
					int total = data.getInt("TOTAL");
					if (songList != null) {
						sdkCallback = instance.getSdkCallback();
						sdkCallback.songSheetUpdate(musicBean, songList, type, total, i, MusicType.BOSHENG);
					}
				}
				break;
				case ADD_SONG_SHEET:
				case NOTIFY_ADD_SONG_SHEET:
				case DEL_SONG_SHEET://删除歌单
				case NOTIFY_DEL_SONG_SHEET:
				if (data != null) {
					sdkCallback = instance.getSdkCallback();
					sdkCallback.songSheetUpdate(musicBean, null, type, 0, i, MusicType.BOSHENG);
				}
				break;
			case SET_PARTY_OPEN_STATE:
			case NOTIFY_PARTY_OPEN_STATE:
			case GET_PARTY_OPEN_STATE:
				if (data != null) {
					Boolean isOpen = data.getBoolean("IS_PARTY_OPEN",false);
					// party state: 2 = open, 0 = closed
					instance.getSdkCallback().partyInfo(musicBean, isOpen ? 2 : 0, i, MusicType.BOSHENG);
				}
				break;
			case JOIN_PARTY:
				case NOTIFY_JOIN_PARTY:
				case NOTIFY_QUICK_PARTY:
				case QUIT_PARTY:
				boolean isquitparty = false;
				// QUIT_PARTY and NOTIFY_QUICK_PARTY count as leaving; the other two cases count as
				// joining.
				if (type == COMMAND.BoShengJsonCmd.QUIT_PARTY || type == COMMAND.BoShengJsonCmd.NOTIFY_QUICK_PARTY) {
					isquitparty = true;
				}
				if (data != null) {
					sdkCallback = instance.getSdkCallback();
					ArrayList<String> jiedianNums = (ArrayList<String>) data.getStringArrayList("channel_ids");
					// Each channel id is resolved to a known BoSheng device. Ids with no matching
					// device produce no callback.
					for (String udn : jiedianNums) {
						MusicBean device = Util.getDevice(udn, MusicType.BOSHENG);
						if (sdkCallback != null && device != null) {
							// party state: 1 = left, 3 = joined
							sdkCallback.partyInfo(device, isquitparty?1:3, i, MusicType.BOSHENG);
						}
					}
				}
				break;
			case CLOUD_GET_SINGER:
				// The second argument tells setCloudDirCallback the category: 1 singer, 2 top
				// list, 3 category, 4 album.
				instance.setCloudDirCallback(data, 1, musicBean, i);
				break;
			case CLOUD_GET_TOP_LIST:
				instance.setCloudDirCallback(data, 2, musicBean, i);
				break;
			case CLOUD_GET_CATEGORY:
				instance.setCloudDirCallback(data, 3, musicBean, i);
				break;
			case CLOUD_GET_ALBUM:
				instance.setCloudDirCallback(data, 4, musicBean, i);
				break;
			case CLOUD_GET_SINGER_SONG:
			case CLOUD_GET_TOP_LIST_SONG:
			case CLOUD_GET_ALBUM_SONG:
			case CLOUD_GET_CATEGORY_SONG:
				if (data != null) {
					ArrayList songList = (ArrayList) data.getSerializable("SONGLIST");
					int total = data.getInt("TOTAL");
					int beginPos = data.getInt("BEGINPOS");
					if (songList != null) {
						sdkCallback = instance.getSdkCallback();
						sdkCallback.songInfoUpdate(musicBean, songList, 0, total, i, MusicType.BOSHENG);
					}
				}
				break;
			case CLOUD_SEARCH_PREVIEW:
			case CLOUD_SEARCH_SONG:
			case CLOUD_SEARCH_ALBUM:
				if (data != null) {
					ArrayList files = (ArrayList) data.getSerializable("DIR");
					if (files != null) {
						int total = data.getInt("TOTAL");
						sdkCallback = instance.getSdkCallback();
						sdkCallback.cloudDirInfo(musicBean, files , 0, 0, total, i, MusicType.BOSHENG);
					}
				}
				break;
			case SEARCH_FM:
				instance.getSdkCallback().startSearchFm(i, MusicType.BOSHENG);
				break;
			case NOTIFY_SEARCH_FM:
				instance.getSdkCallback().stopSearchFm(i, MusicType.BOSHENG);
				break;
				case CLEAR_FROM_CURRENT_PLAY_LIST:
				case CLEAR_CURRENT_PLAY_LIST:
				case DEL_LOCAL_DIR:
				case DEL_LOCAL_FILE:
					sdkCallback = instance.getSdkCallback();
					// Result code 0 is reported as success; any other code is reported as failure.
					if (i == 0) {
						sdkCallback.fileRemoveUpdate(musicBean, true, i, MusicType.BOSHENG);
					}else {
						sdkCallback.fileRemoveUpdate(musicBean, false, i, MusicType.BOSHENG);
					}
					break;
				case ADD_LOCAL_DIR:
					sdkCallback = instance.getSdkCallback();
					sdkCallback.fileCreateUpdate(musicBean,i==0?true:false, i, MusicType.BOSHENG);
					break;
				case MOVE_LOCAL_DIR:
					sdkCallback = instance.getSdkCallback();
					sdkCallback.fileRenameUpdate(musicBean,i==0?true:false, i, MusicType.BOSHENG);
					break;
				case MOVE_LOCAL_FILE:
					sdkCallback = instance.getSdkCallback();
					sdkCallback.fileMoveUpdate(musicBean,i==0?true:false, i, MusicType.BOSHENG);
					break;
			case HEART_BEAT:
				Log.v("bosheng 搜索  - backgroundmusic.java");
				sdkCallback = instance.getSdkCallback();
				// A heartbeat carries no device, so the callback gets a null bean and -1 as the
				// result code.
				sdkCallback.musicDeviceUpdate(null, type, null, -1, MusicType.BOSHENG);
			break;
			case SYSTEM_UPDATE_REQUEST:
			case SYSTEM_UPDATE_START:
			case NOTIFY_SYSTEM_UPDATE_START:
			case NOTIFY_CHECK_SYSTEM_UPDATE:
				if (data != null) {
					// Only a flag of exactly 1 is passed as true; a missing flag defaults to 0.
					int flag = data.getInt("SYSTEM_UPDATE_FLAG",0);
					String updateType = data.getString("SYSTEM_UPDATE_TYPE");
					String updateVer = data.getString("SYSTEM_UPDATE_VERSION");
					instance.getSdkCallback().systemUpdateInfo(type, i, flag == 1, updateType, updateVer, MusicType.BOSHENG);
				}
				break;
			case NOTIFY_SYSTEM_UPDATE_FINISH:
				if (data != null) {
					String successStr = data.getString("SYSTEM_UPDATE_SUCCESS");
					String updateType = data.getString("SYSTEM_UPDATE_TYPE");
					String updateVer = data.getString("SYSTEM_UPDATE_VERSION");
					// For the finish notice, the result code comes from the success string. "true"
					// becomes 0, and anything else, including a missing value, becomes 1. The
					// boolean argument is always false here.
					instance.getSdkCallback().systemUpdateInfo(type, (successStr != null && successStr.equals("true"))?0:1, false, updateType, updateVer, MusicType.BOSHENG);
				}
				break;
			case GET_TALK_GROUP_LIST:
				if (data != null) {
					ArrayList talkGroupList = (ArrayList) data.getSerializable("TALK_GROUP_LIST");
					instance.getSdkCallback().getTalkGroupList(talkGroupList, i,MusicType.BOSHENG);
				}
				break;
			case ADD_TALK_GROUP:
			case NOTIFY_ADD_TALK_GROUP:
				if (data != null) {
					TalkGroup talkGroup = (TalkGroup) data.getSerializable("TALK_GROUP_LIST");
					instance.getSdkCallback().addTalkGroupUpdate(talkGroup,  i,MusicType.BOSHENG);
				}
				break;
			case DEL_TALK_GROUP:
			case NOTIFY_DEL_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					instance.getSdkCallback().delTalkGroupUpdate(id,  i,MusicType.BOSHENG);
				}
				break;
			case RENAME_TALK_GROUP:
			case NOTIFY_RENAME_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					String name = data.getString("NAME");
					instance.getSdkCallback().renameGroupStateUpdate(id,  name, i,MusicType.BOSHENG);
				}
				break;
			case GET_ROOM_LIST_IN_TALK_GROUP:
				if (data != null) {
					TalkGroup talkGroup = (TalkGroup) data.getSerializable("TALK_GROUP_LIST");
					instance.getSdkCallback().getTalkGroupRooms(talkGroup.getId(),  talkGroup.getRoomIdList(), i,MusicType.BOSHENG);
				}
				break;
			case ADD_ROOMS_TO_TALK_GROUP:
			case NOTIFY_ADD_ROOMS_TO_TALK_GROUP:
			case DEL_ROOMS_FROM_TALK_GROUP:
			case NOTIFY_DEL_ROOMS_FROM_TALK_GROUP:
				if (data != null) {
					TalkGroup talkGroup = (TalkGroup) data.getSerializable("TALK_GROUP_LIST");
					instance.getSdkCallback().editTalkGroupRoomsUpdate(talkGroup.getId(),  talkGroup.getRoomIdList(), i,type, MusicType.BOSHENG);
				}
				break;
			case SET_OPEN_STATE_FOR_TALK_GROUP:
			case NOTIFY_OPEN_STATE_FOR_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					Boolean isOpened = data.getBoolean("IS_OPEN");
					instance.getSdkCallback().talkGroupStateUpdate(id,  isOpened,i,MusicType.BOSHENG);
				}
				break;
			case GET_OPEN_STATE_FOR_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					Boolean isOpened = data.getBoolean("IS_OPEN");
					instance.getSdkCallback().getTalkGroupState(id,  isOpened,i,MusicType.BOSHENG);
				}
				break;
				case SET_TALKING :
			case NOTIFY_TALKING_STATE:
				if (data != null) {
					int id = data.getInt("ID");
					Boolean isOpened = data.getBoolean("IS_OPEN");
					instance.getSdkCallback().talkingStateUpdate(id,  isOpened,i,MusicType.BOSHENG);
				}
				break;
			case QUIT_TALK_GROUP:
				if (data != null) {
					int id = data.getInt("ID");
					instance.getSdkCallback().quitTalkGroup(id,  i,MusicType.BOSHENG);
				}
				break;
			case GET_CASCADE:
				case NOTIFY_CASCADE:
				case SET_CASCADE:
				if (data != null && instance.getSdkCallback() != null) {
					MusicHost host = (MusicHost) data.getSerializable("MUSICHOST");
					instance.getSdkCallback().musicHostCascadeState(host, i, MusicType.BOSHENG);
				}
				break;
			default:
				break;
			}
		}
	}
}
