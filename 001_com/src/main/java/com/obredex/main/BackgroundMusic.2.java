package com.obredex.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import com.obredex.data.BoShengAction;
import com.obredex.data.DataPacket;
import com.obredex.data.DirItem;
import com.obredex.data.HopeAction;
import com.obredex.data.PellezaAction;
import com.obredex.data.MusicAction;
import com.obredex.data.MusicBean;
import com.obredex.data.MusicHost;
import com.obredex.data.SongInfo;
import com.obredex.util.Util;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 背景音乐统一管理器，对上层暴露与具体音源无关的操作接口，按
 * MusicType 将每次操作派发到对应的协议传输管理器（Yodar / 博声 / Pelleza / Hope）。
 */
public class BackgroundMusic
{
	/**
	 * 单例
	 */
	public static BackgroundMusic instance;

	public static final Logger Log = LoggerManager
			.getLogger(BackgroundMusic.class);

	/**
	 * These builders are shared by every instance and every thread through static fields.
	 */
	public static BoShengAction boShengAction = new BoShengAction();
	public static MusicAction musicAction = new MusicAction();// Yodar 的包
	public static PellezaAction pellezaAction = new PellezaAction();
	public static HopeAction hopeAction = new HopeAction();

	/**
	 * Yodar 协议数据传输管理器
	 */
	public static YodarTransManager yodarTransManager = YodarTransManager
			.getInstance();
	/**
	 * 博声数据传输管理器
	 */
	public static BoShengTransManager boShengTransManager = BoShengTransManager
			.getInstance();

	public static PellezaTransManager pellezaTransManager = PellezaTransManager.getInstance();
	public static HopeTransManager hopeTransManager = HopeTransManager.getInstance();

	/**
	 * Yodar 主机列表 Udn ---> Host
	 */
	public static ConcurrentHashMap<String, MusicHost> yodarHostList = new ConcurrentHashMap<String, MusicHost>();
	/**
	 * 博声主机列表 Udn ---> MusicBean
	 */
	public static ConcurrentHashMap<String, MusicBean> boShengList = new ConcurrentHashMap<String, MusicBean>();

	public  static  ConcurrentHashMap<String,MusicBean> pellezaList = new ConcurrentHashMap<String, MusicBean>();

	public static ConcurrentHashMap<String, MusicBean> hopeList = new ConcurrentHashMap<>();
	/**
	 * 消息处理Handler
	 */
	public static Handler boshengHandler = new BoShengHandler();

	/**
	 * These flags are volatile because they are written and read from different threads. restart()
	 * depends on them to decide which protocols to bring back.
	 */
	public volatile static boolean hasBs = false;
	public volatile static boolean hasYodar = false;
	public volatile static boolean hasHope = false;
	public volatile static boolean hasPelleza = false;
	public volatile static boolean isStop = false;

	public BackgroundStopTask backgroundStopTask;

	public enum MusicType {
		YODAR, BOSHENG, PELLEZA, HOPE;
	}

	/**
	 * Only acts after a stop. It restarts each protocol whose flag is set and then clears isStop,
	 * so a second call does nothing until the next stop. It is synchronized so that two callers
	 * cannot both see isStop true and start the same protocol twice.
	 */
	private synchronized void restart() {
        if (this.isStop) {
            if (this.hasBs) {
                startBosheng();
            }
            if (this.hasHope) {
                startHope();
            }
            if (this.hasYodar) {
                startYodar();
            }
            if (this.hasPelleza) {
                startPelleza();
            }
            this.isStop = false;
            com.orhanobut.logger.Logger.i("背景音乐 Stop method call, so restart( hasBs=%b hasYodar=%b hasHope=%b hasPelleza=%b)", this.hasBs, this.hasYodar, this.hasHope, this.hasPelleza);
        }
    }

	/**
	 * 存本地文件夹
	 * @param roomId 登录的roomId
	 * @param context 上下文
	 * @param musicList 音乐列表
	 * @param type，音乐类型
	 */
	private void saveFolderListToLocal(String roomId, Context context, ArrayList<DirItem> musicList, MusicType type) {
		// A null or empty list returns without creating or touching the preferences file.
		if (musicList == null || musicList.size() < 1) {
			return;
		}
		// Folders are stored per room in a file named "folder" plus roomId. This file is separate
		// from the roomId file used by addFm.
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"folder" + roomId, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		for (DirItem dirinfo : musicList) {
			// Only entries of type 1 are written; other entries are just logged.
			if (dirinfo.getType() == 1) {// 只保存文件夹，文件不保存
				String idhash;
				String name;
				if (type == MusicType.YODAR) {
					// Yodar and BoSheng key entries by the hash of the id, so two ids with the
					// same hash overwrite each other. The id must be a String, or the cast throws
					// ClassCastException.
					idhash = Util.dlnaQueueNameHash((String) dirinfo.getId()) + "";
					name = dirinfo.getName();
					edit.putString(idhash, name);
				} else if (type == MusicType.PELLEZA) {
					// Pelleza keys by the raw id. Hope types write nothing.
					edit.putString((String) dirinfo.getId(), String.valueOf(dirinfo.getName()));
				} else if (type == MusicType.BOSHENG) {
					idhash = Util.dlnaQueueNameHash((String) dirinfo.getId()) + "";
					name = dirinfo.getName();
					edit.putString(idhash, name);
				}
			}
			Log.d("bgm", "将文件夹存本地  dirinfo:" + dirinfo);
		}
		// A single synchronous commit after the loop writes all entries together.
		edit.commit();
	}

	/**
	 * 设定 博声云服务 获取回来的目录信息
	 * @param data
	 * @param curDirLayer 想获取的目录文件夹
	 * @param host 当前 云服务的主机标识
	 * @param serialno
	 */
	private void setCloudDirCallback(final Bundle data, final int curDirLayer, MusicBean host, final int serialno) {
		if (data == null) {
			return;
		}

		ArrayList<DirItem> dir = (ArrayList<DirItem>) data
				.getSerializable("DIR");
		// Missing "TOTAL" or "BEGINPOS" values read as 0.
		int totalDirItems = data.getInt("TOTAL");
		int beginPos = data.getInt("BEGINPOS");
		// The callback is skipped when no SDK callback is set or the bundle has no "DIR" list.
		if (instance.getSdkCallback() != null && dir != null) {
			instance.getSdkCallback().cloudDirInfo(host, dir,
					beginPos,curDirLayer, totalDirItems,serialno,MusicType.BOSHENG);
		}
	}

	/**
	 * 触发后台停止任务，延迟5分钟
	 */
	private void triggerBackgroundStopTask() {
		// 300000 ms is 5 minutes. Each call posts another run, and earlier posts are not cancelled
		// here.
		if (boshengHandler != null) {
			this.boshengHandler.postDelayed(this.backgroundStopTask,
					300000L);
		}
	}

	/**
	 * Only BoSheng and Hope hosts are probed; Yodar and Pelleza get no heartbeat from this call.
	 */
	private void tryTestHostOnlineState() {
		if (hasBs) {
			boShengTransManager.doHeartBeatTask();
			Log.d("bosheng ,界面周期触发 泊声心跳检测");
		}
		if (hasHope) {
			hopeTransManager.doHearBeatTask();
			Log.d("Hope ,界面周期触发 Hope心跳检测");
		}
	}

	/**
	 * 添加FM至本地，以 channelName 为键保存 frequency
	 * @param roomId 登录的roomId
	 * @param context 上下文
	 * @param frequency 频道
	 * @param channelName 频道名称
	 * @param type 播放类型
	 */
	public void addFm(String roomId,Context context, String frequency, String channelName, MusicType type)
	{
		// FM entries live in a preferences file named by roomId, with the channel name as key and
		// the frequency as value. The type argument is not used.
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				roomId, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putString(channelName, frequency);
		edit.commit();
	}

	public void addFmInHost(final String udn, int channelname, float freq,
			MusicType type) {
		// An empty udn is a silent no-op. It also keeps a null key away from
		// ConcurrentHashMap.get, which would throw.
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
			// A negative channel number or an unknown host aborts before anything is queued, so
			// the caller gets no error.
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			// The address byte packs the channel number into the low nibble and the terminal into
			// the high nibble; channel 3 on terminal 2 gives 0x23. Only the low four bits of each
			// value survive, so channel 17 would be sent as 1.
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost.getTerminal() << 4) & 0xF0));
			// The frequency goes out in tenths as an integer, 97.5f becoming 975. The cast
			// truncates rather than rounds, so a float product a hair under a whole number drops
			// one tenth.
			byte[] addFmToHost = musicAction.add_fm(info, (int) (freq * 10),
					channelname);
			DataPacket item = new DataPacket(addFmToHost, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			// The label sent is the frequency's own text (97.5f gives "97.5"); channelname is not
			// used on this path.
			DataPacket packet = new DataPacket(boShengAction.addLocalFmFreq(
					udn, freq, 0, String.valueOf(freq)),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}

	}

	/**
	 * 向某个列表里添加一组歌曲的信息
	 * 
	 * @param udn
	 * @param info
	 */
	public <T> void addListToSheet(final String udn, final ArrayList<T> info,
			int offset, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.addListToFavorite(
					udn, info, offset),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 向博声增加房间加入到对讲组
	 */
	public void addRoomsToTalkGroup(String udn, int groupNo,
			ArrayList<String> roomList, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(
					boShengAction.addRoomsToTalkGroup(udn,
							groupNo, roomList), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 向博声增加自定义对讲
	 */
	public void addTalkGroup(String udn, String groupName,
			ArrayList<String> roomList, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.addTalkGroup(
					udn, groupName, roomList),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 向当前播放列表增加一组歌曲
	 * 
	 * @param udn
	 * @param songs
	 * @param type
	 */
	public <T> void addToCurPlayList(String udn, ArrayList<T> songs,
			MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.addToCloudMusicList(
					udn, songs), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * Only Yodar sends anything; the BoSheng branch is intentionally empty.
	 */
	public void addToSongSheet(final String url, int sheetIndex, int fileIndex,
			MusicType type) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(url);
			MusicHost musicHost = Util.getHostFromUdn(url, yodarHostList);

			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			byte[] addList = musicAction.addListNode(info, sheetIndex,
					fileIndex);
			DataPacket item = new DataPacket(addList, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			// 暂时不支持将自定义收藏夹加入一首新的歌曲
		}

	}

	/**
	 * 向收藏夹里插入一首歌曲
	 * @param url
	 * @param song
	 * @param index 收藏夹  对于收藏夹而言是creatSongSheet返回的sheetid
	 * @param type
	 */
	public <T> void addToSongSheet(final String url, T song, T index,
			MusicType type) {
		if (TextUtils.isEmpty(url))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(url);
			if (musicBean == null) {
				return;
			}
			// For BoSheng, index must be an Integer sheet id. For Hope it must be a String (cast
			// below), and any other type throws ClassCastException.
			DataPacket item = new DataPacket(boShengAction.addToSongSheet(
					url, song, (Integer) index),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(item);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(url);
			if (musicBean == null) {
				return;
			}
			ArrayList<SongInfo> songs = new ArrayList<SongInfo>();
			// A song that is not a SongInfo (or a null song) still sends the request, just with an
			// empty list.
			if (song instanceof SongInfo) {
				songs.add((SongInfo) song);
			}
			DataPacket packet = new DataPacket(hopeAction.addSongsToSheet((String)index,songs), musicBean.getHostIp());
			hopeTransManager.addSendItem(packet);
		}
	}

	/**
	 * 清空当前播放列表
	 * @param udn
     * @param type
     */
	public void clearCurPlayList(String udn, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction
					.clearCurPlayList(udn),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 关闭主机
	 * 
	 * @param udn
	 */
	public void close(final String udn, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			byte[] arrayData = musicAction.close(info);
			DataPacket item = new DataPacket(arrayData, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.setDeviceState(
					udn, "close"), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if(type == MusicType.PELLEZA){
			MusicBean musicBean = pellezaList.get(udn);
			if (musicBean == null) {
				return;
			}
			// For Pelleza, closing is done by switching the power off.
			DataPacket packet = new DataPacket(pellezaAction.setPowerOpen(udn,false),musicBean.getHostIp());
			pellezaTransManager.addSendItem(packet);
		} else if (type == MusicType.HOPE) {

		}
	}

	/**
	 * 创建歌单
	 * 
	 * @param udn
	 * @param filename
	 */
	public void creatSongSheet(final String udn, final String filename,
			MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;

		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost.getTerminal() << 4) & 0xF0));
			byte[] sheet = musicAction.createList(info, filename);
			DataPacket item = new DataPacket(sheet, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.addSongSheet(
					udn, filename), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(hopeAction.addSongSheet(filename),
					musicBean.getHostIp());
			hopeTransManager.addSendItem(packet);
		}
	}

	/**
	 * 创建文件夹
	 * @param host
	 * @param dirName
	 */
	public void createFile(final String host, final String dirName,
			MusicType type) {
		if (TextUtils.isEmpty(host))
			return;
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(host);
			MusicHost musicHost = Util.getHostFromUdn(host, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			byte[] arrayData = musicAction.creatFile(info, dirName);
			DataPacket item = new DataPacket(arrayData, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(host);
			if (musicBean == null) {
				return;
			}
			DataPacket item = new DataPacket(boShengAction.addLocalDir(
					host, dirName),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(item);
		} else if(type == MusicType.PELLEZA){
			MusicBean musicBean = pellezaList.get(host);
			if (musicBean == null) {
				return;
			}
			DataPacket item = new DataPacket(pellezaAction.newFolder(host,dirName),musicBean.getHostIp());
			pellezaTransManager.addSendItem(item);
		}
	}

	/**
	 * Entries are keyed by channel name in addFm, so the value passed here must be that channel
	 * name for the remove to match.
	 */
	public void delFm(String roomId,Context context, String frequency, MusicType type)
	{
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				roomId, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.remove(frequency);
		edit.commit();
	}

	public void delFmInHost(final String udn, int channelname, float freq,
			MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.YODAR) {
			DataPacket item;
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost.getTerminal() << 4) & 0xF0));
			byte[] delFmToHost = musicAction.del_fm(info, (int) (freq * 10),
					channelname);
			item = new DataPacket(delFmToHost, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.delLocalFmFreq(
					udn, freq, 0), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}

	}

	/**
	 * 从当前播放列表删除某首歌
	 * 
	 * @param udn
	 * @param songInfo
	 */
	public void delFromCurPlayList(String udn, SongInfo songInfo, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;

		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.delFromCurPlayList(
					udn, songInfo), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(udn);
			if (musicBean == null) {
				return;
			}
			int songId;
			try {
				// Hope needs a numeric song id; "12" becomes 12. A non-numeric id is logged and
				// nothing is sent. A null songInfo or id throws instead.
				songId = Integer.valueOf(songInfo.getSongID().toString());
			} catch (NumberFormatException exception) {
				Log.w("hope ,delete song from cur play list error, illegal song id : %s", songInfo.getSongID());
				return;
			}
			// "curr" names the current play list on the Hope host.
			DataPacket item = new DataPacket(hopeAction.delSongInSheet("curr", songId), musicBean.getHostIp());
			hopeTransManager.addSendItem(item);
		}
	}

	public void delInSongSheet(String url, int sheetIndex, int fileIndex,
			MusicType type) {
		if (TextUtils.isEmpty(url))
			return;
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(url);
			MusicHost musicHost = Util.getHostFromUdn(url, yodarHostList);
			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			byte[] delList = musicAction.delListNode(info, sheetIndex,
					fileIndex);
			DataPacket item = new DataPacket(delList, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			// 暂时不支持删除自定义列表
		}
	}

	/**
	 * 由歌单中删除某首歌曲
	 * 
	 * @param udn
	 * @param songinfo
	 *            歌曲信息
	 * @param extra
	 *            博声为 Integer 的收藏夹ID，Hope 为 String 的歌单名称
	 * @param type 协议类型
	 */
	public <T> void delInSongSheet(final String udn, final SongInfo songinfo,
			T extra, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(
					boShengAction.delSongInFavorite(udn,
							(Integer) extra, songinfo), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(udn);
			if (musicBean == null) {
				return;
			}
			ArrayList<SongInfo> songs = new ArrayList<>();
			// The instanceof test is false only for null, so a null songinfo sends an empty list.
			if (songinfo instanceof SongInfo) {
				songs.add(songinfo);
			}
			DataPacket packet = new DataPacket(hopeAction.delSongsInSheet((String)extra, songs), musicBean.getHostIp());
			hopeTransManager.addSendItem(packet);
		}
	}

	/**
	 * 将房间从对讲组移除
	 */
	public void delRoomsFromTalkGroup(String udn, int groupNo,
			ArrayList<String> roomList, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(
					boShengAction.delRoomsFromTalkGroup(
							udn, groupNo, roomList),
					musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}

	}

	/**
	 * 删除歌单
	 * @param udn
	 * @param extra Yodar/博声为 Integer 的歌单索引，Hope 为 String 的歌单名称
	 * @param type
	 */
	public <T> void delSongSheet(final String udn, T extra, MusicType type) {
		if (TextUtils.isEmpty(udn)) {
			return;
		}
		if (type == MusicType.YODAR) {
			int transmisNo = Util.getChannelFromUdn(udn);
			MusicHost musicHost = Util.getHostFromUdn(udn, yodarHostList);

			if (musicAction == null || yodarTransManager == null
					|| musicHost == null || transmisNo <= -1) {
				return;
			}
			byte info = (byte) ((transmisNo & 0x0F) | ((musicHost
                    .getTerminal() << 4) & 0xF0));
			// extra must be an Integer here; null fails when it is unboxed.
			byte[] delList = musicAction.removeList(info, (Integer) extra);
			DataPacket item = new DataPacket(delList, musicHost.getIp());
			yodarTransManager.addSendItem(item);
		} else if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.delSongSheet(
					udn, (Integer) extra), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		} else if (type == MusicType.HOPE) {
			MusicBean musicBean = hopeList.get(udn);
			if (musicBean == null) {
				return;
			}
			// Hope identifies sheets by name, so extra must be a String.
			DataPacket packet = new DataPacket(hopeAction.delSongSheet((String) extra), musicBean.getHostIp());
			hopeTransManager.addSendItem(packet);
		}
	}

	/**
	 * 删除博声指定的对讲组
	 */
	public void delTalkGroup(String udn, int groupNo, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(boShengAction.delTalkGroup(
					udn, groupNo), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

	/**
	 * 下载云服务歌曲
	 * 
	 * @param udn
	 * @param fileNetids
	 * @param downLoadURL
	 */
	public <T> void downLoadCloudMusics(String udn, ArrayList<T> fileNetids,
			String downLoadURL, MusicType type) {
		if (TextUtils.isEmpty(udn))
			return;
		if (type == MusicType.BOSHENG) {
			MusicBean musicBean = boShengList.get(udn);
			if (musicBean == null) {
				return;
			}
			DataPacket packet = new DataPacket(
					boShengAction.downLoadCloudMusics(udn,
							fileNetids, downLoadURL), musicBean.getHostIp());
			boShengTransManager.sentTcpData(packet);
		}
	}

}
