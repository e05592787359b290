/*
 * Builds command frames for a music host as byte arrays; nothing here opens a connection or sends
 * them. Binary commands use fixed layouts that start with a SendType code and the auth byte, carry
 * their arguments in the next bytes, and end with an XOR checksum from getCheckSum. JSON commands
 * carry a YodarJsonCmd call name, the tag "001" and usually an arg object. Every JSON command
 * passes through getdata, which encodes the text as UTF-8 and hands it to getJData for a
 * length-prefixed frame. The only shared state is the static logger, and each call allocates a new
 * array, so calls can come in any order.
 */
package com.obredex.data;

import com.obredex.contanst.COMMAND.SendType;
import com.obredex.contanst.COMMAND.YodarJsonCmd;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance fields, so any instance builds the same frames. player_play is static but still
 * takes an instance, because getdata is an instance method.
 */
public class MusicAction {
	/**
	 * Shared by every instance. getdata logs each outgoing JSON command at debug level and warns
	 * when encoding fails.
	 */
	public static final Logger Log = LoggerManager.getLogger(MusicAction.class);
	
	/**
	 * 异或校验，不含最后一个字节（校验位）
	 * version为true时从第0个字节开始，否则从第1个字节开始
	 */
	public static byte getCheckSum(byte[] bytes, boolean version) {
		// A frame of two bytes or fewer has nothing to check besides its checksum slot, so 0 is
		// returned. Callers in this class always pass at least three bytes.
		if (bytes == null || bytes.length <= 2) {
			return 0;// 检验数组有异常
		}
		byte b = 0;
		if (version)// true则异或和从第0个字节开始
		{
			// With version true the result is bytes[0] ^ bytes[1] ^ ... ^ bytes[length-2]. For the
			// 3-byte heartbeat frame {type, auth, _} that is type ^ auth.
			b = bytes[0];
			for (int i = 0; i < bytes.length - 2; i++) {
				b ^= bytes[i + 1];
			}
		} else// 异或和从第1个字节开始
		{
			// With version false the type byte is left out: for a 5-byte frame {t, a, x, y, _} the
			// result is a ^ x ^ y. Both branches skip the last byte, because the result is stored
			// there.
			b = bytes[1];
			for (int i = 0; i < bytes.length - 3; i++) {
				b ^= bytes[i + 2];
			}
		}
		return b;
	}

	/**
	 * Each optional field is left out of arg when its sentinel is seen: id below 0, albumId equal
	 * to 0, or a null string.
	 */
	public static byte[] player_play(MusicAction action, byte auth, int id, int albumId, String name, String url,String albumUrl) {
		// 1，播放当前列表，输入id，albumId参数；
		// 2,播放单曲，输入id,name,url；

		JSONObject json = new JSONObject();
		// A JSONException is only printed, and the frame is still built from whatever keys were
		// added before it. The same holds for every JSON builder below.
		try {
			json.put("call", YodarJsonCmd.PLAYER_PLAY.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			// id 0 is sent; only negative ids are dropped.
			if (id > -1) {
				arg.put("id", id);
			}

			if (albumId != 0) {
				arg.put("albumId", albumId);
			}
			if (name != null) {
				arg.put("name", name);
			}
			if (url != null) {
				arg.put("url", url);
			}
			if (albumUrl != null) {
				// A trailing slash is added only when missing: "/music/a" becomes "/music/a/",
				// while "/music/a/" is kept as is.
				if(!albumUrl.endsWith("/")){
					albumUrl+="/";
				}
				arg.put("albumUrl", albumUrl);
			}
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return action.getdata(SendType.JSON_TYPE, auth, json);
	}

	/**
	 * Both id and mediaId are always sent, 0 included, unlike player_like, which drops an id of 0.
	 */
	public byte[] addListNode(byte auth, int id, int mediaId) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.ADD_LISTNODE.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("id", id);
			arg.put("mediaId", mediaId);

			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	/**
	 * Builds an 8-byte FM_OPER frame: type, auth, total length 8, tid low byte, tid high byte,
	 * fmType, operation code, checksum. del_fm, edit_fm and play_fm differ from it only in the
	 * operation code at byte 6.
	 */
	public byte[] add_fm(byte auth, int tid, int fmType) {
		// 添加电台,tid: 0xffff 表示不指定，fm_type 为指定类型：0代表 ID3， 1代表 TID。

		byte[] bb = new byte[8];
		bb[0] = (byte) SendType.FM_OPER.getType();
		bb[1] = auth;
		bb[2] = 8;
		// tid is stored little-endian and only its low 16 bits are kept: 0x1234 gives byte 3 =
		// 0x34 and byte 4 = 0x12.
		bb[3] = (byte) ((tid) & 0xFF);
		bb[4] = (byte) ((tid >> 8) & 0xFF);
		bb[5] = (byte) (fmType);
		bb[6] = (byte) 0x03;// add
		// The checksum starts at byte 1, so it is auth ^ 8 ^ both tid bytes ^ fmType ^ the
		// operation code.
		bb[7] = getCheckSum(bb, false);
		return bb;
	}

	/**
	 * Both chooseList and chooseSong put the caller's id in byte 2. Byte 3 is 1 here and 0 in
	 * chooseSong.
	 */
	public byte[] chooseList(byte id, byte auth2) {
		return getData((byte) SendType.CHOOSE_DIR.getType(), auth2, id, (byte) 1, false);
	}

	public byte[] chooseSong(byte id, byte auth2) {
		return getData((byte) SendType.CHOOSE_SONG.getType(), auth2, id, (byte) 0, false);
	}

	/**
	 * chooseSongNext, chooseSongPre, close, open, playOrStop and setVoiceSource share one command
	 * type. They differ only in the sub-code in byte 2: 9, 5, 3, 7, 2, or the caller's audio byte.
	 */
	public byte[] chooseSongNext(byte auth) {
		return getData((byte) SendType.OPEN_OR_CLOSE_SOURCE_NEXT_PRE_PLAY_STOP.getType(), auth,
				(byte) 9, (byte) 0, false);
	}

	public byte[] chooseSongPre(byte auth) {
		return getData((byte) SendType.OPEN_OR_CLOSE_SOURCE_NEXT_PRE_PLAY_STOP.getType(), auth,
				(byte) 5, (byte) 0, false);
	}

	public byte[] close(byte auth) {
		return getData((byte) SendType.OPEN_OR_CLOSE_SOURCE_NEXT_PRE_PLAY_STOP.getType(), auth,
				(byte) 3, (byte) 0, false);
	}

	/**
	 * Uses the same command type as open_all and open_party_all, but sets byte 2 to 0xc0 where
	 * those set 1.
	 */
	public byte[] close_all(byte auth) {
		return getData((byte) SendType.OPEN_CLOSE_PARTY_ALL.getType(), auth, (byte) 0xc0,
				(byte) 0, false);
	}
	public byte[] creatFile(byte auth, String path) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.CREEATE_FILE .getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("path", path);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}
	
	public byte[] createList(byte auth, String name) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.CREATE_LIST.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("name", name);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}
	
	//删除歌单节点
	public byte[] delListNode(byte auth, int id, int mediaId) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.DEL_LISTNODE.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("id", id);
			arg.put("mediaId", mediaId);

			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	/**
	 * Same layout as add_fm, with operation code 1.
	 */
	public byte[] del_fm(byte auth, int tid, int fmType) {
		// 删除电台,tid: 0xffff 表示不指定，fm_type 为指定类型：0代表 ID3， 1代表 TID。

		byte[] bb = new byte[8];
		bb[0] = (byte) SendType.FM_OPER.getType();
		bb[1] = auth;
		bb[2] = 8;
		bb[3] = (byte) ((tid) & 0xFF);
		bb[4] = (byte) ((tid >> 8) & 0xFF);
		bb[5] = (byte) (fmType);
		bb[6] = (byte) 0x01;// del
		bb[7] = getCheckSum(bb, false);
		return bb;
	}

	/**
	 * sise is sent under the key size. begin and size page through the node list, as in the other
	 * list queries here.
	 */
	public byte[] dirContent(byte auth, int id, int type, int beginList, int sise) {
		JSONObject json = new JSONObject();
		try {
			JSONObject arg = new JSONObject();
			arg.put("begin", beginList);
			arg.put("id", id);
			arg.put("size", sise);
			arg.put("type", type);
			json.put("arg", arg);
			json.put("call", YodarJsonCmd.LIST_LISTNODE.getType());
			json.put("tag", "001");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	public byte[] edit_fm(byte auth, int tid, int fmType) {
		// 编辑电台,tid: 0xffff 表示不指定，fm_type 为指定类型：0代表 ID3， 1代表 TID。

		byte[] bb = new byte[8];
		bb[0] = (byte) SendType.FM_OPER.getType();
		bb[1] = auth;
		bb[2] = 8;
		bb[3] = (byte) ((tid) & 0xFF);
		bb[4] = (byte) ((tid >> 8) & 0xFF);
		bb[5] = (byte) (fmType);
		bb[6] = (byte) 0x02;// edit
		bb[7] = getCheckSum(bb, false);
		return bb;
	}

	/**
	 * flipListNext and flipListPre send 2 and 1 in byte 2 under FLIP_LIST_OR_BACK_TO_DIR. flipNext
	 * and flipPre send the same codes under CHOOSE_SONG_START_OR_FLIP_OR_FLIPBACK.
	 */
	public byte[] flipListNext(byte auth) {
		return getData((byte) SendType.FLIP_LIST_OR_BACK_TO_DIR.getType(), auth, (byte) (0x02),
				(byte) 0, false);
	}

	public byte[] flipListPre(byte auth) {
		return getData((byte) SendType.FLIP_LIST_OR_BACK_TO_DIR.getType(), auth, (byte) (0x1),
				(byte) 0, false);
	}

	public byte[] flipNext(byte auth) {
		return getData((byte) SendType.CHOOSE_SONG_START_OR_FLIP_OR_FLIPBACK.getType(), auth,
				(byte) (0x02), (byte) 0, false);
	}

	public byte[] flipPre(byte auth) {
		return getData((byte) SendType.CHOOSE_SONG_START_OR_FLIP_OR_FLIPBACK.getType(), auth,
				(byte) (0x1), (byte) 0, false);
	}

	/**
	 * type is always the fixed string "list"; only begin and size vary.
	 */
	public byte[] getAlbumList(byte auth, int begin, int size) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.ALBUM_LIST.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("type", "list");
			arg.put("begin", begin);
			arg.put("size", size);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	public byte[] getAlbumNodeList(byte auth, int id, int begin, int size, int metaLevel) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.ALBUM_NODELIST.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("id", id);
			arg.put("begin", begin);
			arg.put("size", size);
			arg.put("metaLevel", metaLevel);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	/**
	 * Builds the common 5-byte frame {type, auth, type2, type3, checksum}, which most binary
	 * commands here go through. The checksum is computed after bytes 0 to 3 are set, so it covers
	 * them.
	 */
	public byte[] getData(byte type, byte auth, byte type2, byte type3, boolean version) {
		byte[] data = new byte[5];
		data[0] = type;
		data[1] = auth;
		data[2] = type2;
		data[3] = type3;
		data[4] = getCheckSum(data, version);
		return data;
	}

	/**
	 * Builds the 3-byte frame {type, auth, checksum}, used by heartBeating and the no-argument
	 * search.
	 */
	public byte[] getData(byte type, byte auth, boolean version) {
		byte[] data = new byte[3];
		data[0] = type;
		data[1] = auth;
		data[2] = getCheckSum(data, version);
		return data;
	}

	/**
	 * Builds the variable frame {type, auth, length, msg..., checksum}. The length byte counts the
	 * whole frame, so a 6-byte msg gives 10.
	 */
	public byte[] getData(byte type, byte auth, byte[] msg, boolean version) {
		int len = 4 + msg.length; // 1 + 1 + 1 + msg.length + 1
		byte[] data = new byte[len];
		data[0] = type;
		data[1] = auth;
		// Only the low 8 bits of len are kept, so a 260-byte frame records 4. A null msg throws
		// NullPointerException at msg.length.
		data[2] = (byte) len;
		System.arraycopy(msg, 0, data, 3, msg.length);
		data[data.length - 1] = getCheckSum(data, version);
		return data;
	}

	// 获取本地资源
	public byte[] getDirNodeList(byte auth, String path, int type, int begin, int size) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.DIRNODE_LIST.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("path", path);
			arg.put("type", type);
			arg.put("begin", begin);
			arg.put("size", size);
			json.put("arg", arg);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	/**
	 * Differs from getFmList only in the command type; both set byte 3 to 1.
	 */
	public byte[] getFavoList(byte auth) {
		return getData((byte) SendType.SONG_FAVO.getType(), auth, (byte) (0x0), (byte) (0x1),
				false);
	}

	public byte[] getFmList(byte auth) {
		return getData((byte) SendType.CHOOSE_SONG_START_OR_FLIP_OR_FLIPBACK.getType(), auth,
				(byte) (0x0), (byte) (0x1), false);
	}

	/**
	 * Under the same command type, byte 2 is 0x10 here and 0 in getLowVoice.
	 */
	public byte[] getHighVoice(byte auth) {
		return getData((byte) SendType.GET_HIGH_LOW_VOICE.getType(), auth, (byte) (0x10),
				(byte) 0, false);
	}

	public byte[] getHostTime(byte auth) {
		return getData((byte) SendType.GET_HOST_TIME.getType(), auth, (byte) 0, (byte) 0, false);
	}

	/**
	 * Builds {type, auth, lenHigh, lenLow, json..., checksum}. The array is 5 + json.length bytes,
	 * and jsonLength is written big-endian in bytes 2 and 3 whatever value is passed.
	 */
	public byte[] getJData(byte type, byte auth, int jsonLength, byte[] json, boolean version) {
		int len = 5 + json.length;
		byte[] data = new byte[len];
		data[0] = type;
		data[1] = auth;
		// Only the low 16 bits of jsonLength survive: 300 gives 0x01 and 0x2C.
		data[2] = (byte) (jsonLength >> 8);
		data[3] = (byte) (jsonLength & 0xff);
		System.arraycopy(json, 0, data, 4, json.length);
		// The checksum slot is the last index, json.length + 4, so the XOR covers the header and
		// every JSON byte.
		data[json.length + 4] = getCheckSum(data, version);
		return data;
	}

	public byte[] getLowVoice(byte auth) {
		return getData((byte) (SendType.GET_HIGH_LOW_VOICE.getType()), auth, (byte) 0, (byte) 0,
				false);
	}

	/**
	 * Sends no arg object, only call and tag.
	 */
	public byte[] getPartyInfo(byte auth) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.PARTY_INFO.getType());
			json.put("tag", "001");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}


	public byte[] getPlayList(byte auth, String name, int begin, int size) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.MEDIA_LIST.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("name", name);
			arg.put("begin", begin);
			arg.put("size", size);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	public byte[] getTimerList(byte auth, int begin, int size) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.TIMER_LIST.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("begin", begin);
			arg.put("size", size);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	public byte[] get_channel_info(byte auth) {
		return getData((byte) SendType.GET_CHANNEL.getType(), auth, (byte) 0, (byte) 0, false);
	}

	/**
	 * 完成一条json信息的编辑
	 */

	public byte[] getdata(SendType type, byte policy, JSONObject json) {
		byte[] buffer;
		try {
			// The text is encoded as UTF-8, so a non-ASCII character takes more than one byte, and
			// the length below counts bytes, not characters.
			buffer = json.toString().getBytes("utf-8");
			
			Log.d("myyodar发送的json命令："+json);
			
			// buffer.length + 5 equals the frame size getJData allocates: a 20-byte JSON body
			// gives 25, written as 0x00 0x19.
			int length = buffer.length + 5;
			// Checksum version is true, so the XOR starts at the type byte, unlike the 5-byte and
			// 8-byte binary frames, which pass false.
			return getJData(((byte) SendType.JSON_TYPE.getType()), policy, length, buffer, true);

		} catch (UnsupportedEncodingException e) {
			Log.w("MusicAction.getData %s",e);
		}
		// Reached only when encoding fails; callers then get null instead of a frame.
		return null;
	}

	/**
	 * A 3-byte frame whose checksum is type ^ auth.
	 */
	public byte[] heartBeating(byte auth) {
		return getData((byte) SendType.HEART_BEAT.getType(), auth, true);
	}

	public byte[] modifyChannelName(byte auth, String name) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.CHANNEL_SETNAME.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("name", name);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	/**
	 * Sends a SHARE_ADD call whose arg carries pathList and dstDir as given.
	 */
	public byte[] modifyChannelNane(byte auth, String pathList, String dstDir) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.SHARE_ADD.getType());
			json.put("tag", "001");

			JSONObject arg = new JSONObject();
			arg.put("pathList", pathList);
			arg.put("dstDir", dstDir);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}
	
	//文件移动
	public byte[] moveFile(byte auth, String path, String dstDir) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.MOVE_FILE.getType());
			json.put("tag", "001");

			JSONObject arg = new JSONObject();
			arg.put("path", path);
			arg.put("dstDir", dstDir);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	public byte[] muteOrCancel(byte auth) {
		return getData((byte) SendType.MUTE_OR_CANCEL.getType(), auth, (byte) 0, (byte) 0,
				false);
	}

	public byte[] open(byte auth) {
		return getData((byte) SendType.OPEN_OR_CLOSE_SOURCE_NEXT_PRE_PLAY_STOP.getType(), auth,
				(byte) 7, (byte) 0, false);
	}

	public byte[] open_all(byte auth) {
		return getData((byte) SendType.OPEN_CLOSE_PARTY_ALL.getType(), auth, (byte) 1, (byte) 0,
				false);
	}

	/**
	 * Same as open_all, but byte 3 is 0x51 instead of 0.
	 */
	public byte[] open_party_all(byte auth) {
		return getData((byte) SendType.OPEN_CLOSE_PARTY_ALL.getType(), auth, (byte) 1,
				(byte) 0x51, false);
	}

	/**
	 * Same 8-byte layout as the FM frames: radioId little-endian in bytes 3 and 4, then radiotype
	 * and oper as passed, with the checksum from byte 1.
	 */
	public byte[] operRadioStation(byte auth, int radioId, byte radiotype, byte oper) {
		// 根据 radio_id 删除、创建、预约 电台，radio_type 有效，值为 0x00(甘肃)，oper 有效，值为 1表
		// 示创建n 否则表示删除。
		byte[] b = new byte[8];
		b[0] = (byte) SendType.OPER_RADIOSTATION.getType();
		b[1] = auth;
		b[2] = (byte) 8;
		b[3] = (byte) (radioId & 0xFF);
		b[4] = (byte) ((radioId >> 8) & 0xFF);
		b[5] = radiotype;
		b[6] = oper;

		b[7] = getCheckSum(b, false);
		return b;
	}

	public byte[] playOrStop(byte auth) {
		return getData((byte) SendType.OPEN_OR_CLOSE_SOURCE_NEXT_PRE_PLAY_STOP.getType(), auth,
				(byte) 2, (byte) 0, false);
	}

	/**
	 * tid is sent as a decimal string under url, so 1024 becomes "1024". A tid of 0 leaves arg
	 * empty, but the empty arg is still sent.
	 */
	public byte[] play_at_fm(int tid, byte auth) {
		// 播放电台,选择列表后，给列表中歌曲编号即可播放

		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.PLAYER_PLAY.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();

			if (tid != 0) {
				arg.put("url", String.valueOf(tid));
			}
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);

	}

	public byte[] play_fm(byte auth, int tid, int fmType) {
		// 播放电台,tid: 0xffff 表示不指定，fm_type 为指定类型：0代表 ID3， 1代表 TID。

		byte[] bb = new byte[8];
		bb[0] = (byte) SendType.FM_OPER.getType();
		bb[1] = auth;
		bb[2] = 8;
		bb[3] = (byte) ((tid) & 0xFF);
		bb[4] = (byte) ((tid >> 8) & 0xFF);
		bb[5] = (byte) (fmType);
		bb[6] = (byte) 0x00;// play
		bb[7] = getCheckSum(bb, false);
		return bb;
	}

	/**
	 * A null dstDir leaves out arg entirely, not just its key.
	 */
	public byte[] player_download(byte auth, String dstDir) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.PLAYER_DOWNLOAD.getType());
			json.put("tag", "001");
			if (dstDir != null) {
				JSONObject arg = new JSONObject();
				arg.put("dstDir", dstDir);
				json.put("arg", arg);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	public byte[] player_info(byte auth) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.PLAYER_INFO.getType());
			json.put("tag", "001");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	public byte[] player_like(byte auth, int id) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.PLAYER_LIKE.getType());
			json.put("tag", "001");
			// An id of 0 drops arg entirely; any other value, negative included, is sent.
			// player_unlike follows the same rule.
			if (id != 0) {
				JSONObject arg = new JSONObject();
				arg.put("id", id);
				json.put("arg", arg);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	public byte[] player_unlike(byte auth, int id) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.PLAYER_UNLIKE.getType());
			json.put("tag", "001");
			if (id != 0) {
				JSONObject arg = new JSONObject();
				arg.put("id", id);
				json.put("arg", arg);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}
	
	//删除文件
	public byte[] removeFile(byte auth, String path) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.REMOVE_FILE.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("path", path);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	//删除歌单
	public byte[] removeList(byte auth, int id) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.REMOVE_LIST.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("id", id);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	public byte[] renameFile(byte auth, String path, String name) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.RENAME_FILE.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("path", path);
			arg.put("name", name);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}
	public byte[] renameList(byte auth, int id ,String name) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.RENAME_LIST.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject();
			arg.put("id", id);
			arg.put("name", name);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	/**
	 * Host discovery frame. auth is fixed at 0 because none is passed in, and since the checksum
	 * starts at byte 0 it equals type ^ 0, the type itself.
	 */
	public byte[] search() {
		return getData((byte) SendType.HOST_SEARCH.getType(), (byte) 0, true);
	}

	public byte[] search(byte auth, String key  , int type , int begin  , int size) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.LIST_SEARCH.getType());
			json.put("tag", "001");
			JSONObject arg = new JSONObject(); 
			arg.put("key", key);
			arg.put("type", type);
			arg.put("begin", begin);
			arg.put("size", size);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}


	public byte[] searchRadioStation(byte auth) {
		return getData((byte) SendType.SEARCH_RADIOSTATION.getType(), auth, (byte) 0, (byte) 0,
				false);
	}

	public byte[] setChooseSongStart(byte auth2, byte auth) {
		return getData((byte) SendType.CHOOSE_SONG_START_OR_FLIP_OR_FLIPBACK.getType(), auth,
				(byte) 0, (byte) 0, false);
	}

	/**
	 * eq goes in byte 3, with byte 2 fixed at 0.
	 */
	public byte[] setEQ(byte eq, byte auth) {
		return getData((byte) SendType.SET_EQ.getType(), auth, (byte) 0, (byte) eq, false);
	}

	public byte[] setFavo(byte auth, boolean favorite, String listTitle) {
		byte favo_default = 1;// 如果添加到普通收藏的定板，这个值为1.默认值为0
		int len = 0;// 传过来的修改收藏名字需要转化为byte[]的长度
		byte[] bufferListTile = null;
		// Title bytes use the platform default charset, unlike the UTF-8 JSON commands. A null
		// title leaves len at 0 and gives an 8-byte frame.
		if (listTitle != null) {
			bufferListTile = listTitle.getBytes();
		}
		if (bufferListTile != null) {
			len = bufferListTile.length;
		}
		// The fixed part is 7 header bytes plus the checksum: a 3-byte title gives length 11, with
		// the title at indices 7 to 9 and the checksum at 10.
		int length = 8 + len;
		byte[] des = new byte[length];
		des[0] = (byte) SendType.SONG_FAVO.getType();
		des[1] = auth;
		// Unlike getData with msg, the length here takes two bytes, big-endian.
		des[2] = (byte) ((length >> 8) & 0xFF);
		des[3] = (byte) (length & 0xFF);
		des[4] = favo_default;
		des[5] = 0;
		byte favorite_add = (byte) (favorite ? 1 : 0);
		des[6] = favorite_add;
		if (bufferListTile != null) {
			System.arraycopy(bufferListTile, 0, des, 7, len);
		}
		// Checksum version is false, so it covers bytes 1 to length-2 and skips the type.
		des[des.length - 1] = getCheckSum(des, false);
		return des;
	}

	/**
	 * 推进方式修改主机昵称
	 */
	public byte[] setHostName(String hostName, byte auth) {
		// Uses the default charset, and a null hostName throws NullPointerException here. getData
		// then writes the frame length into byte 2.
		byte[] nameByte = hostName.getBytes();
		return getData((byte) SendType.HOST_SET_NAME.getType(), auth, nameByte, true);
	}

	/**
	 * hour goes in byte 2 and minute in byte 3.
	 */
	public byte[] setHostTime(byte hour, byte minute, byte auth) {
		return getData((byte) SendType.SET_HOST_TIME.getType(), auth, hour, minute, false);
	}
	
	public byte[] setPartyInfo(byte auth, int action) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", YodarJsonCmd.PARTY_SET.getType());
			json.put("tag", "001");
			JSONObject arg=new JSONObject(); 
			arg.put("action", action);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	/**
	 * minute and second are cast to byte, so only their low 8 bits are sent.
	 */
	public byte[] setSongPlayTime(byte auth, int minute, int second) {
		// 0:表示定时关闭功能
		return getData((byte) SendType.SET_PLAY_TIME.getType(), auth, (byte) minute, (byte) second,
				false);
	}
	
	/**
	 * operType true sends TIMER_ADD and false sends TIMER_SET. group is sent under id and days
	 * under type.
	 */
	public byte[] setTimer(boolean operType, int hour, int minute, int group, int days, boolean enable, byte auth) {
		JSONObject json = new JSONObject();
		try {
			json.put("call", operType ? YodarJsonCmd.TIMER_ADD.getType() : YodarJsonCmd.TIMER_SET.getType());
			json.put("tag", "001");
			JSONObject arg=new JSONObject(); 
			arg.put("id", group);
			arg.put("type", days);
			// Seconds are always 00: hour 7 and minute 5 give "07:05:00".
			arg.put("time", String.format("%02d:%02d:%02d", hour,minute,0));
			arg.put("enable", enable);
			json.put("arg", arg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return getdata(SendType.JSON_TYPE, auth, json);
	}

	/**
	 * type true sends selector 1 and false sends 2, both under SET_HIGH_LOW_VOICE_OR_SET_VOLUME.
	 * value goes in byte 3 as its low 8 bits.
	 */
	public byte[] setVoice(boolean type, int value, byte auth) {
		// 设置高低音的电平，有效范围0x08~0x38，type=1时，代表高音；type=2时，代表低音。
		// 如果查询电平时，type=0x10
		int type2 = 0;
		int voiceType = 0;
		if (type) {
			type2 = SendType.SET_HIGH_LOW_VOICE_OR_SET_VOLUME.getType();
			voiceType = 1;
		} else {
			type2 = SendType.SET_HIGH_LOW_VOICE_OR_SET_VOLUME.getType();
			voiceType = 2;
		}
		return getData((byte) type2, auth, (byte) voiceType, (byte) value, false);
	}

	public byte[] setVoiceSource(byte audio, byte auth) {
		return getData((byte) SendType.OPEN_OR_CLOSE_SOURCE_NEXT_PRE_PLAY_STOP.getType(), auth,
				audio, (byte) 0, false);
	}

	/**
	 * Shares the command type with setVoice; byte 2 is 0 here where setVoice puts 1 or 2.
	 */
	public byte[] setVolume(int value, byte auth) {
		// 如果查询音量时，value=0xff
		return getData((byte) SendType.SET_HIGH_LOW_VOICE_OR_SET_VOLUME.getType(), auth,
				(byte) 0, (byte) value, false);
	}

	/**
	 * Both loop calls put 1 in byte 2. Byte 3 is 1 here and 0 in single_song_loop_cancel.
	 */
	public byte[] single_song_loop(byte auth) {

		return getData((byte) SendType.SONG_SINGLE_LOOP_OR_CANCEL.getType(), auth, (byte) 1,
				(byte) 1, false);
	}

	public byte[] single_song_loop_cancel(byte auth) {

		return getData((byte) SendType.SONG_SINGLE_LOOP_OR_CANCEL.getType(), auth, (byte) 1,
				(byte) 0, false);
	}
}
