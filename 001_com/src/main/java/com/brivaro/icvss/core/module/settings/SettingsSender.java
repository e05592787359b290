/*
 * Builds settings, alarm, device-management and status messages as JSON objects, sends them to a
 * peer identified by uid, and passes incoming settings messages to the listener. Each send method
 * first checks its target; most return silently on a blank uid. It then fills a JSONObject with a
 * "method" string, "from" and "to" addresses and its own fields. Finally it posts an EngineTask,
 * so delivery happens when the engine runs the task rather than on the caller's thread. All tasks
 * but one pass the serialized text to session.refreshBuddyInfo; sendDeviceInfo writes through the
 * socket of a resolved DeviceAddress instead. Every method depends on the shared session and
 * engine references, and delivery failures are only printed, never returned to the caller.
 */
package com.brivaro.icvss.core.module.settings;

import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.EngineHandler;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.IncomingMessage;
import com.brivaro.icvss.core.module.user.Buddy;
import com.brivaro.icvss.core.module.user.UserManager;
import com.brivaro.icvss.utils.DeviceAddress;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an EngineHandler it receives incoming messages and stop and role-change events from the
 * engine. The send methods are plain public calls and keep no state between calls beyond the three
 * references set in the constructor.
 */
public class SettingsSender implements EngineHandler {
	/**
	 * Tag passed to every ELog call in this class, so its warnings and errors can be filtered
	 * together.
	 */
	public static final String LOG_TAG = "setting";

	/**
	 * Target of onMeaasgeResponse for each incoming message; onMessage calls it without a null
	 * check, so it must be non-null before messages arrive.
	 */
	public ICVSSListener listener = null;
	/**
	 * Supplies the local uid written as "from", buddy lookup, address resolution, and the
	 * refreshBuddyInfo call that every queued task except sendDeviceInfo's uses for delivery.
	 */
	public ICVSSInstanceImpl session = null;
	/**
	 * Queue onto which every send method posts its work; none of the send methods writes a message
	 * synchronously.
	 */
	public ICVSSEngineImpl engine = null;

	/**
	 * Stores the collaborators that the other methods dereference. No message is sent and no task
	 * is posted during construction.
	 */
	public SettingsSender(ICVSSInstanceImpl session, ICVSSEngineImpl engine,
			UserManager manager, ICVSSListener listener) {
		this.session = session;
		this.engine = engine;
		this.listener = listener;
	}

	/**
	 * Nothing to release on stop, because the class keeps no queue, timer or open stream of its
	 * own.
	 */
	@Override
	public void onStop() {
	};

	/**
	 * Message building and addressing here do not depend on the role, so the callback has nothing
	 * to update.
	 */
	@Override
	public void onRoleChange(ICVSSRoleType newRole) {
	};

	// A missing sender is only logged; the message is forwarded either way.
	@Override
	public void onMessage(IncomingMessage msg) {
		JSONObject jmsg = msg.data;
		// optString returns an empty string when "from" is absent, so a payload such as
		// {"method":"x"} trips the warning and is still passed on.
		if (StringUtils.isBlank(jmsg.optString("from"))) {
			ELog.w(LOG_TAG, "settings message from addr is error");
		}
		listener.onMeaasgeResponse(jmsg);
	}

	/**
	 * Wake-up request in the numeric-id form: a top-level "id" plus a nested "value" object whose
	 * own id is 2 and val is 1. A null, empty or whitespace-only uid returns before anything is
	 * built or posted.
	 */
	public void sendWakeUp(final String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		// The JSON is built on the caller's thread, so getLocalUid is read at call time, not when
		// the task runs. The variable is final because the anonymous task captures it.
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "wake_up_t1_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100006071);
			JSONObject value = new JSONObject();
			value.put("id", 2);
			value.put("val", 1);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "brivaroWakeUp";
			}

			@Override
			public void run() {
				try {
					// An IOException during delivery is printed and swallowed. sendWakeUp has
					// already returned by then, so the caller never learns of the failure.
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same id/value shape as sendWakeUp, but the nested id is 1 and val carries the caller's flag
	 * unchanged. For example, enable = 0 gives "value":{"id":1,"val":0}.
	 */
	public void sendPirEnable(final String uid, final int enable) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_enable_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003055);

			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", enable);

			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setPirEnable";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * There is no blank-uid guard here. org.json's put removes a key whose value is null, so a
	 * null uid produces a message with no "to" field. Both ints are written as flat top-level
	 * fields, not in a nested value object.
	 */
	public void sendSyncDoorbellSettings(String uid, int ringtone,
			int dbLightEnable) {
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "sync_doorbell_settings");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("ringtone", ringtone);
			json.put("db_light_enable", dbLightEnable);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "syncDoorbellSettings";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Unlike most senders, the JSON is built inside run, so getLocalUid is read when the engine
	 * executes the task. All parameters are final because the task captures them directly.
	 */
	public void sendUpgradeResult(final String uid, final int result,
			final int curBattery, final int enoughBattery,
			final int curStorage, final int enoughStorage) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "notifyUpgrade";
			}

			@Override
			public void run() {
				JSONObject json = new JSONObject();
				try {
					json.put("method", "upgrade_result");
					json.put("from", session.getLocalUid());
					json.put("to", uid);

					// A zero counter is left out of the message rather than sent as 0. For
					// example, curBattery=0, enoughBattery=20, curStorage=0, enoughStorage=0
					// yields only "enough_battery":20 next to method, from, to and result.
					if (curBattery != 0)
						json.put("cur_battery", curBattery);
					if (enoughBattery != 0)
						json.put("enough_battery", enoughBattery);
					if (curStorage != 0)
						json.put("cur_storage", curStorage);
					if (enoughStorage != 0)
						json.put("enough_storage", enoughStorage);

					// Unlike the four counters, result is written even when it is 0.
					json.put("result", result);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				// The send is in its own try, so a JSONException above still lets the partly built
				// message go out.
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
	}

	/**
	 * Flat-field report carrying a result code and the ssid. A null ssid drops the "ssid" key
	 * rather than sending a JSON null.
	 */
	public void sendChangeWifiResult(String uid, final int result,
			final String ssid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "change_wifi_result");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("result", result);
			json.put("ssid", ssid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "changeWifiResult";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * No uid guard: "to" is taken straight from the caller. The id argument is written under
	 * "_type", not "id", and notices and param are copied unchanged.
	 */
	public void sendBatteryLowAlarm(final String notices, final int id,
			final String to, final int param) {
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "battery_low");
			json.put("_type", id);
			json.put("notices", notices);
			json.put("from", session.getLocalUid());
			json.put("to", to);
			json.put("param", param);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "alarmBatteryLow";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * storageSize is a long written under "param", so values beyond the int range go out
	 * unchanged. The "to" argument is not checked.
	 */
	public void sendStorageLowAlarm(final String to, final long storageSize) {
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "storage_low");
			json.put("from", session.getLocalUid());
			json.put("to", to);
			json.put("param", storageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "alarmStorageLow";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Copies six fields from AlarmSettingInfo. A null info throws NullPointerException on the
	 * first getter; the JSONException handler does not catch it, so it reaches the caller and
	 * nothing is posted.
	 */
	public void sendAlarmGetResult(String uid, AlarmSettingInfo info) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_get_result");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("sense_time", info.getSenseTime());
			json.put("sense_sensitivity", info.getSense_sensitivity());
			json.put("ringtone", info.getRingtone());
			json.put("volume", info.getVolume());
			json.put("capture_num", info.getCapture_num());
			// This reply ends at format. Only sendAlarmSettings also writes video_time.
			json.put("format", info.getFormat());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "getAlarmSettingsResult";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Resolves the buddy and a DeviceAddress before building anything, so "from" and "to" come
	 * from buildSender, not from getLocalUid and uid. There is no blank-uid guard; an unknown uid
	 * stops at the null-buddy check.
	 */
	public void sendDeviceInfoResult(String uid, SettingsDeviceInfo info) {
		final JSONObject json = new JSONObject();
		Buddy bdy = session.getBuddyByUid(uid);
		// A missing buddy or an unresolvable address logs a warning and returns before any task is
		// posted, so nothing is queued for an unknown device.
		if (bdy == null) {
			ELog.w(LOG_TAG, "get bdy is null.");
			return;
		}
		DeviceAddress addr = session.buildSender(bdy);
		if (addr == null) {
			ELog.w(LOG_TAG, "sender is null. deviceinfo result is not sent.");
			return;
		}
		// Fields are copied one to one from SettingsDeviceInfo under snake_case keys. The resolved
		// addresses are captured at call time and reused unchanged when the task runs.
		try {
			json.put("method", "deviceinfo_result");
			json.put("from", addr.from);
			json.put("to", addr.to);
			json.put("alarm_enable", info.getAlarm());
			json.put("battery_level", info.getBattery());
			json.put("battery_status", info.getBattery_status());
			json.put("storage_total_size", info.getStorage_total());
			json.put("storage_free_size", info.getStorage_free());
			json.put("db_light_enable", info.getDb_light());
			json.put("wifi_config", info.getWifi_config());
			json.put("wifi_level", info.getWifi_level());
			json.put("sw_version", info.getVersion_sw());
			json.put("hw_version", info.getVersion_hw());
			json.put("doorbell_ring", info.getDoorbell_ring());
			json.put("doorbell_ring_name", info.getDoorbell_ring_name());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "getDeviceInfoResult";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * "count" is fixed at 1 whatever the caller wants. pwd is sent as given, and a null pwd
	 * removes the "pwd" key.
	 */
	public void sendTempPassword(final String uid, String pwd) {
		if (StringUtils.isBlank(uid)) {

			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "set_smart_lock_temp_passwd");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("pwd", pwd);
			json.put("count", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setE1ProTemPass";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * A blank uid is logged as an error before returning, where most senders return silently. The
	 * caller's name goes under "value" and the numeric type under "type".
	 */
	public void sendUpdate433Device(String uid, String sn, int type, String name) {
		if (StringUtils.isBlank(uid)) {
			ELog.e(LOG_TAG, " update433Device uid is NUll !!");
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "update_433_device");
			json.put("from", session.getLocalUid());
			json.put("to", uid);

			json.put("type", type);
			// sn and name are not checked, so a null for either simply leaves that key out.
			json.put("sn", sn);
			json.put("value", name);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "update_433_device";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Carries ssid and pwd as flat fields. sendChangeWifiResult reports with result and ssid but
	 * no password.
	 */
	public void sendChangeWifi(final String uid, final String ssid,
			final String pwd) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "change_wifi");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("ssid", ssid);
			json.put("pwd", pwd);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "changeWifi";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Request in the numeric-id form, but here "value" is the plain integer 1, not a nested
	 * object.
	 */
	public void requestDeviceInfo(final String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "deviceinfo_r700");
			json.put("value", 1);
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003072);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "getDeviceInfo";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Nested value id 1 with val set to the tone number. For example, tone = 3 gives
	 * "value":{"id":1,"val":3}.
	 */
	public void sendDoorRingTone(final String uid, final int tone) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "set_ringtone_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003065);

			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", tone);
			json.put("value", value);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setDoorRingTone";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same layout as sendDoorRingTone, with a different method string and top-level id. volume is
	 * passed through without a range check.
	 */
	public void sendRingVolume(final String uid, final int volume) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "set_ringvol_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003066);

			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", volume);
			json.put("value", value);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setBellVol";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Status report with no blank-uid guard. percent is written under "level" and status under
	 * "status".
	 */
	public void sendBatteryStatus(final String uid, final int status,
			final int percent) {
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "battery_status");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("status", status);
			json.put("level", percent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "sendBatteryStatus";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The only AlarmSettingInfo message that includes video_time; the get-result, set-result and
	 * sync variants send the other six fields only. A null info throws before the task is posted.
	 */
	public void sendAlarmSettings(final String uid, AlarmSettingInfo info) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_set");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("sense_time", info.getSenseTime());
			json.put("sense_sensitivity", info.getSense_sensitivity());
			json.put("ringtone", info.getRingtone());
			json.put("volume", info.getVolume());
			json.put("capture_num", info.getCapture_num());
			json.put("video_time", info.getVideoTime());
			json.put("format", info.getFormat());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setAlarmSettings";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The local uid is written twice, as "from" and as "userBid", and both are read at call time.
	 */
	public void sendOpenSmartLock(final String uid, String pwd) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "open_smart_lock");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("pwd", pwd);
			json.put("userBid", session.getLocalUid());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "brivaroOpenEDevLock";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The nested value is always {"id":1,"val":1}; the target uid is the only input.
	 */
	public void sendUpdateConfirm(final String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "update_confirm_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003069);

			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", 1);

			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "brivaroNotifyDevUpgrade";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Same fields as sendAlarmGetResult under a different method string. A null info throws before
	 * the task is posted.
	 */
	public void sendAlarmSetResult(String uid, AlarmSettingInfo info) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_set_result");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("sense_time", info.getSenseTime());
			json.put("sense_sensitivity", info.getSense_sensitivity());
			json.put("ringtone", info.getRingtone());
			json.put("volume", info.getVolume());
			json.put("capture_num", info.getCapture_num());
			json.put("format", info.getFormat());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setAlarmSettingsResult";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * A blank uid is logged as an error. sn is sent as given, and a null sn removes the key.
	 */
	public void sendDelete433Device(String uid, String sn) {
		if (StringUtils.isBlank(uid)) {
			ELog.e(LOG_TAG, " del433Device uid is NUll !!");
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "del_433_device");
			json.put("sn", sn);
			json.put("from", session.getLocalUid());
			json.put("to", uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "del_433_device";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * As in requestDeviceInfo and sendRemoveDevice, "value" is the plain integer 1, not a nested
	 * object.
	 */
	public void sendRestoreDevices(final String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "restore_devices_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003070);
			json.put("value", 1);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "brivaroNotifyDevRestore";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * time is copied into final locals before building. The nested value is {"id":1,"val":time};
	 * for example, time = 30 yields "val":30.
	 */
	public void sendAutoAlarmTime(String uid, int time) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final int param = time;
		final String to = uid;
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "automatic_alarm_time_r700");
			json.put("from", session.getLocalUid());
			json.put("to", to);
			json.put("id", 100003057);

			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", param);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setAutoAlarmTime";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * No blank-uid guard, unlike the get and set variants. Carries the same six fields as
	 * sendAlarmSetResult.
	 */
	public void sendSyncAlarmSettings(String uid, AlarmSettingInfo info) {
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "sync_alarm_settings");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("sense_time", info.getSenseTime());
			json.put("sense_sensitivity", info.getSense_sensitivity());
			json.put("ringtone", info.getRingtone());
			json.put("volume", info.getVolume());
			json.put("capture_num", info.getCapture_num());
			json.put("format", info.getFormat());

		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "syncAlarmSettings";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The nested value object holds only "id":1 and no "val", unlike the other id/value messages.
	 */
	public void sendRemoteRestart(final String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {

			json.put("method", "remote_restart_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100006073);
			JSONObject value = new JSONObject();
			value.put("id", 1);
			json.put("value", value);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "brivaroRemoteRestartDev";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * sensitivity goes unchanged into val under nested id 1. There is no range check.
	 */
	public void sendAlarmSensitivity(final String uid, final int sensitivity) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_sensitivity_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003059);
			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", sensitivity);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setAlarmSensitivity";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * The top-level "value" is the integer 1 rather than an object, as in sendRestoreDevices.
	 */
	public void sendRemoveDevice(final String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "rm_device_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003214);
			json.put("value", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "brivaroDelDev";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * mode goes into val under nested id 1, passed through without a range check.
	 */
	public void sendAlarmMode(final String uid, final int mode) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_mode_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003060);
			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", mode);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setAlarmMode";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Bare request carrying only method, from and to, with no payload fields.
	 */
	public void requestAlarmSettings(String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_get");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "getAlarmSettings";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * sound goes into val under nested id 1, with its own top-level id and method string.
	 */
	public void sendStayWarningTone(final String uid, final int sound) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_ringtone_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003061);
			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", sound);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setStayWarningTone";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Does all its work inside the task, including the buddy lookup. It sends through
	 * addr.socket.sendMessage instead of session.refreshBuddyInfo, which makes it the only sender
	 * here that bypasses refreshBuddyInfo. There is no blank-uid guard.
	 */
	public void sendDeviceInfo(final String uid) {
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "getDeviceInfo";
			}

			@Override
			public void run() {
				// A null map ends the task after logging. The caller has already returned and sees
				// nothing.
				Map<String, Buddy> buddies = session.getBuddyMap();
				if (buddies == null) {
					ELog.e(LOG_TAG, "get device info, buddies is null.");
					return;
				}
				Buddy buddy = buddies.get(uid);

				JSONObject json = new JSONObject();
				// An unknown uid logs an error and sends nothing. The uid is passed to ELog.e as
				// an extra argument.
				if (buddy == null) {
					ELog.e(LOG_TAG, "get device info. buddy is null. buddy.uid: ",
							uid);
				} else {
					// A null address returns without sending. Otherwise "from" and "to" come from
					// the resolved address, not from getLocalUid.
					DeviceAddress addr = session.buildSender(buddy);
					if (addr == null) {
						ELog.e(LOG_TAG, "sender is error. get device info is failed");
						return;
					}
					try {
						json.put("method", "deviceinfo");
						json.put("from", addr.from);
						json.put("to", addr.to);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					try {
						// The socket write still happens if a put above threw, carrying whatever
						// keys were set.
						addr.socket.sendMessage(json.toString());
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}
		});
	}

	/**
	 * volume goes into val under nested id 1, alongside its own top-level id.
	 */
	public void sendStayWarningToneVol(final String uid, final int volume) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_ringvol_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003062);
			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", volume);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setStayWarningToneVol";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Flat request with only method, from and to; it does not use the numeric-id form.
	 */
	public void sendRestartDevice(final String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "restart_device");
			json.put("from", session.getLocalUid());
			json.put("to", uid);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "restartDevice";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Uses nested id 2, like sendWakeUp and the two screen settings, with val set to time.
	 */
	public void sendStayWarningTime(final String uid, final int time) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "linger_alm_time_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100006069);
			JSONObject value = new JSONObject();
			value.put("id", 2);
			value.put("val", time);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setStayWarningTime";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Built inside run, like sendUpgradeResult, and its task has the same "notifyUpgrade" label.
	 * Here the refreshBuddyInfo call sits inside the JSONException try, so a failed put skips
	 * sending entirely.
	 */
	public void sendDeviceUpgrade(final String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "notifyUpgrade";
			}

			@Override
			public void run() {
				JSONObject json = new JSONObject();
				try {
					json.put("method", "devupg");
					json.put("from", session.getLocalUid());
					json.put("to", uid);

					try {
						session.refreshBuddyInfo(json.toString());
					} catch (IOException e) {
						e.printStackTrace();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * light goes into val under nested id 1.
	 */
	public void sendBellLight(final String uid, final int light) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_light_switch_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100003067);
			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", light);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setBellLight";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Flat request with no payload beyond method, from and to.
	 */
	public void requestDevices433(final String uid) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "get_433_devices");
			json.put("from", session.getLocalUid());
			json.put("to", uid);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "get_433_devices";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * resolution goes into val under nested id 1, with its own top-level id and method string.
	 */
	public void sendCameraResolution(final String uid, final int resolution) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "camera_resolution_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100004738);
			JSONObject value = new JSONObject();
			value.put("id", 1);
			value.put("val", resolution);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setCameraResol";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * A blank uid is logged at verbose level, whereas the update and delete 433 senders log it as
	 * an error.
	 */
	public void sendAdd433Device(String uid) {
		if (StringUtils.isBlank(uid)) {
			ELog.v(LOG_TAG, " add433Device uid is Null !! ");
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "add_433_device");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "add_433_device";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Nested id 2 with val = time. sendScreenLuminance uses the same layout with another method
	 * string and top-level id.
	 */
	public void sendScreenTimeout(final String uid, final int time) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "lcd_timeout_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100006072);
			JSONObject value = new JSONObject();
			value.put("id", 2);
			value.put("val", time);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setScreenTimeout";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * lum goes into val under nested id 2.
	 */
	public void sendScreenLuminance(final String uid, final int lum) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "lcd_lum_r700");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("id", 100006070);
			JSONObject value = new JSONObject();
			value.put("id", 2);
			value.put("val", lum);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setScreenLuminance";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * whichVoice is written under "toneid" as a flat field.
	 */
	public void sendVoiceReply(String uid, int whichVoice) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "play_answer_tone");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("toneid", whichVoice);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setVoiceReply";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});

	}

	/**
	 * Flat form: state goes under "enable" with no nested value object, unlike sendPirEnable.
	 */
	public void sendAlarmEnable(String uid, int state) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_enable");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("enable", state);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setAlarmEnable";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Flat reply carrying only the result code beside the addresses.
	 */
	public void sendAlarmEnableResult(String uid, int result) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "alarm_enable_result");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("result", result);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setAlarmEnableResult";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The enable flag is written as a flat "enable" field, not in a nested value object.
	 */
	public void sendDoorbellLightEnable(String uid, int enable) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "db_light_enable");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("enable", enable);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setDoorbellLightEnable";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * volume is written under "ringtone_vol" as a flat field.
	 */
	public void sendDoorbellRingVolume(String uid, int volume) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "set_doorbell_ring_vol");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("ringtone_vol", volume);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setDoorbellVol";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * state is written under "state" as a flat field.
	 */
	public void sendSleepMode(String uid, int state) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "set_sleep_state");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("state", state);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setDoorbellSleepMode";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Flat reply carrying only the result code.
	 */
	public void sendDoorbellLightEnableResult(String uid, int result) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "db_light_enable_result");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("result", result);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setDoorbellLightEnableResult";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * No uid guard. status is written under "level", the same key sendBatteryStatus uses for
	 * percent.
	 */
	public void sendWifiStatus(final String uid, final int status) {
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "wifi_status");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("level", status);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "sendBatteryStatus";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * No uid guard. The enable flag is written as a flat field.
	 */
	public void sendPirEnableAlarm(final String uid, final int enable) {
		final JSONObject json = new JSONObject();
		try {
			json.put("method", "pir_enable_alarm");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("enable", enable);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "pirEnableAlarm";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Flat reply carrying only the result code.
	 */
	public void sendRestartDeviceResult(String uid, int result) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "restart_device_result");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("result", result);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "restartDeviceResult";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The id parameter is written under "ringtone", not "id".
	 */
	public void sendDoorbellRing(String uid, int id) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "set_doorbell_ring");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("ringtone", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setDoorBellRing";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * The id parameter is written under "result".
	 */
	public void sendDoorbellRingResult(final String uid, final int id) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		final JSONObject json = new JSONObject();
		try {
			json.put("method", "set_doorbell_ring_result");
			json.put("from", session.getLocalUid());
			json.put("to", uid);
			json.put("result", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "setDoorBellRingResult";
			}

			@Override
			public void run() {
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Builds the JSON inside run, so getLocalUid is read when the task executes. count is sent
	 * unchanged.
	 */
	public void uploadLog(final String uid, final int count) {
		if (StringUtils.isBlank(uid)) {
			return;
		}

		engine.postTask(new EngineTask() {
			@Override
			public String getName() {
				return "upload log";
			}

			@Override
			public void run() {
				JSONObject json = new JSONObject();
				try {
					json.put("method", "upload_log");
					json.put("from", session.getLocalUid());
					json.put("to", uid);
					json.put("count", count);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
				try {
					session.refreshBuddyInfo(json.toString());
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
	}
}
