/*
 * Builds JSON command messages for Zigbee locks and hands each one to the engine to send through
 * the session. Every sender method fills a JSONObject on the calling thread. It then posts an
 * EngineTask whose run passes the serialized text to the session's refreshBuddyInfo, so sending
 * happens later on the engine's side and no result is returned. Messages come in two shapes:
 * addressed ones carry from (the session's local uid) and to, while device-server ones carry only
 * lid or devid fields. Incoming messages are passed to the listener unchanged, and onRoleChange
 * records the current role. The engine, session and listener set in the constructor are shared by
 * every method.
 */
package com.brivaro.icvss.core.module.zigbee;

import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.EngineHandler;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.IncomingMessage;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * ZigbeeLock Module API, include get Dev info and lock msg.
 *  1.接收控制信令
 *  2.发送数据
 *
 * @see ZigbeeDevInfo
 */
public class ZigbeeLockProtocol implements EngineHandler {

    /**
     * Module name.
     */
    public final static String MODULE_NAME = "zigbee";

    /**
     * Receives every task posted by the sender methods; it is dereferenced directly, so it must be
     * non-null before any of them is called.
     */
    public ICVSSEngineImpl engine = null;
    /**
     * Gets the raw data of each incoming message; onMessage calls it without a null check.
     */
    public ICVSSListener listener = null;
    /**
     * Serves both as the source of the local uid written into from and as the target whose
     * refreshBuddyInfo sends each message.
     */
    public ICVSSInstanceImpl session = null;

    /**
     * Holds the last role passed to onRoleChange, and stays null until the first call.
     */
    public ICVSSRoleType roleType;

    /**
     * Stores the three collaborators as given and leaves roleType unset.
     */
    public ZigbeeLockProtocol(ICVSSInstanceImpl session, ICVSSEngineImpl engine, ICVSSListener listener) {
        this.session = session;
        this.engine = engine;
        this.listener = listener;
    }
    
    /**
     * 获取Instance 对象
     * @param protocol
     * @return
     */
    public static ICVSSInstanceImpl getSession(ZigbeeLockProtocol protocol) {
        // Reads the session field at the moment of the call, so a posted task's run uses whichever
        // session is assigned when it executes, not when it was posted.
        return protocol.session;
    }

    @Override
    public void onMessage(IncomingMessage message) {
        // Hands the payload straight to the listener; no parsing or dispatch by method happens
        // here.
        listener.onMeaasgeResponse(message.data);
    }


    /**
     * Bind a Zigbee lock.
     * 
     * @param info lock info.
     * 
     * @see ZigbeeDevInfo
     */
    public void bindLock(final ZigbeeDevInfo info) {
        // Device-server request with no from or to; only lid, locknick and type are taken from
        // info. A null info throws NullPointerException to the caller before any task is posted.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "bindlock");
            json.put("lid", info.getLid());
            json.put("locknick", info.getLockNick());
            json.put("type", info.getType());
        } catch (JSONException e) {
            // A failed put is only printed; the partly filled object is still posted below and
            // sent as it stands.
            e.printStackTrace();
        }

        // Posting defers the send, so this method returns before the message goes out and reports
        // nothing back to the caller.
        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                // This name only labels the task for the engine; several labels differ from their
                // method, e.g. sendDevListResult posts getZigbeeDevListResult.
                return "bindLock";
            }

            @Override
            public void run() {
                try {
                    // Serialization happens here at run time on the captured final json, which is
                    // not changed after posting.
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    // A send failure is printed only; neither the caller nor the listener is told.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unbind a Zigbee lock.
     * 
     * @param lid lock id
     *
     */
    public void unbindLock(final String lid) {
        // Carries just the method and lid, with no addressing fields.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "unbindlock");
            json.put("lid", lid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "unBindLock";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送devlist 数据.
     * 
     * 
     * @param to uid/home id
     * @param count 列表个数
     * @param devlist 设备列表
     * 
     */
    public void sendDevListResult(String to, int count, ArrayList<ZigbeeDevInfo> devlist) {
        // count is sent exactly as passed and is not taken from devlist.size(); a count of 5 with
        // two entries sends both entries and count 5.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "zigbee_devlist_result");
            // The local uid is read now on the calling thread, while the send itself happens later
            // in the engine task.
            json.put("from", getSession(ZigbeeLockProtocol.this).getLocalUid());
            json.put("to", to);
            json.put("count", count);
            // A null list goes to put as null instead of being built into an array; an empty list
            // takes the other branch and gives an empty array.
            if (devlist == null) {
                json.put("devlist", null);
            } else {
                JSONArray jarr = new JSONArray();
                // Each ZigbeeDevInfo becomes one object with the same nine keys that
                // sendDevInfoResult writes at top level.
                for (int i = 0; i < devlist.size(); i++) {
                    JSONObject j = new JSONObject();
                    ZigbeeDevInfo devInfo = devlist.get(i);
                    j.put("lid", devInfo.getLid());
                    j.put("locknick", devInfo.getLockNick());
                    j.put("online", devInfo.getOnline());
                    j.put("bind", devInfo.getBind());
                    j.put("lock_state", devInfo.getLockState());
                    j.put("battery", devInfo.getBattery());
                    j.put("function", devInfo.getFunction());
                    j.put("time", devInfo.getTime());
                    j.put("work_mode", devInfo.getWorkMode());
                    // Indexed put with i counting up from 0 works as an append; three devices land
                    // at indices 0, 1 and 2 in list order.
                    jarr.put(i, j);
                }
                json.put("devlist", jarr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "getZigbeeDevListResult";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * To get device list.
     * 
     * @param to uid/home id.
     */
    public void getZigbeeDevList(String to) {
        // Carries only the addressing fields, with no device id.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "zigbee_devlist");
            json.put("from", getSession(ZigbeeLockProtocol.this).getLocalUid());
            json.put("to", to);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "getZigbeeDevList";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送获取devinfo 数据.
     * 
     * 
     * @param to uid/home id
     * @param info 设备详情
     * 
     */
    public void sendDevInfoResult(String to, ZigbeeDevInfo info) {
        // Uses a flat layout: the nine device keys sit beside method, from and to rather than
        // nested. A null info throws NullPointerException on the calling thread.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "zigbee_get_devinfo_result");
            json.put("from", getSession(ZigbeeLockProtocol.this).getLocalUid());
            json.put("to", to);

            json.put("lid", info.getLid());
            json.put("locknick", info.getLockNick());
            json.put("online", info.getOnline());
            json.put("bind", info.getBind());
            json.put("lock_state", info.getLockState());
            json.put("battery", info.getBattery());
            json.put("function", info.getFunction());
            json.put("time", info.getTime());
            json.put("work_mode", info.getWorkMode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "getZigbeeDevInfoResult";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * To get device info.
     * 
     * @param to uid/home id.
     * @param lid device id.
     * 
     */
    public void getZigbeeDevInfo(String to, String lid) {
        // Same addressing as getZigbeeDevList plus the lid of the one device asked about.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "zigbee_get_devinfo");
            json.put("from", getSession(ZigbeeLockProtocol.this).getLocalUid());
            json.put("to", to);
            json.put("lid", lid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "getZigbeeDevInfo";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Open lock by agency.
     * 
     * @param to uid/home id
     * @param lid device id
     * @param pwd user pwd
     * 
     */
    public void openZigbeeLock(String to, String lid, String pwd) {
        // open_lock is always 1 here, and pwd is copied into the pwd1 key exactly as given.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "zigbee_open_lock");
            json.put("from", getSession(ZigbeeLockProtocol.this).getLocalUid());
            json.put("to", to);
            json.put("lid", lid);

            json.put("open_lock", 1);
            json.put("pwd1", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "openZigbeeLock";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送开锁数据.
     * 
     * 
     * @param to uid/home id
     * @param lid 锁的设备ID
     * @param ret 开锁结果
     * 
     */
    public void sendOpenLockResult(String to, String lid, int ret) {
        // ret is passed through unchanged as an int; this method gives no meaning to its values.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "zigbee_open_lock_result");
            json.put("from", getSession(ZigbeeLockProtocol.this).getLocalUid());
            json.put("to", to);
            json.put("lid", lid);

            json.put("ret", ret);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "openZigbeeLockResult";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Set the nick name of a lock.
     * 
     * @param lid deviceID in device server
     * @param lockNick lock nick name
     * 
     */
    public void setLockNick(String lid, String lockNick) {
        // Device-server request with no from or to, keyed by lid alone.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "setlocknick");
            json.put("lid", lid);
            json.put("locknick", lockNick);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "setLockNick";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Get Lock list of a device from device server.
     * 
     * @param lid deviceID
     */
    public void getLockList(String lid) {
        // The parameter named lid is written under the key devid.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "locklist");
            json.put("devid", lid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "getLockList";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Get Lock msg list with start time and end time.
     * 
     * @param devid deviceID
     * @param lid lock ID
     * @param start start time to get lock msg.
     * @param end time end lock msg
     * @param offset  offset of data base.
     * @param limit limit of data item from the offset.
     * 
     */
    public void getLockMsgList(String devid,String lid, long start, long end, int offset, int limit) {
        // The time window and paging values go out exactly as given; this method does not check
        // that start is at most end or that limit is positive.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "lockmsglist");
            json.put("devid", devid);
            json.put("lid", lid);
            json.put("start", start);
            json.put("end", end);
            json.put("offset", offset);
            json.put("limit", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "getLockMsgList";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送Lock New Msg 数据.
     * 
     * 
     * @param lid  锁设备ID
     * @param strket 锁信息
     */
    public void sendLockMsg(String lid, ZigbeeLockInfo strket) {
        // Only six fields of strket are sent; devid, oid and create, which parseLockInfo reads,
        // are not written. A null strket throws NullPointerException on the calling thread.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "lockmsg");
            json.put("lid", lid);

            json.put("state", strket.getState());
            json.put("p1_type", strket.getP1Type());
            json.put("p1_num", strket.getP1Num());
            json.put("p2_type", strket.getP2Type());
            json.put("p2_num", strket.getP2Num());
            json.put("time", strket.getTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "newLockMsg";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Placeholder for sending a lock msg list; does nothing.
     * 
     * @param to uid/home id
     * @param lid 锁的设备ID
     * @param locklist 锁信息列表
     */
    public void sendLockMsgList(String to,String lid, ArrayList<ZigbeeLockInfo> locklist) {
    }

    /**
     * Delete lock message.
     * 
     * 
     * @param devid  deviceID
     * @param lid lock id
     * @param delAll flag to determin whether to delete all
     * @param oid record id
     * 
     */
    public void delLockMsg(String devid,String lid, int delAll, String[] oid) {
        // delall is sent as the given int; which records go is left to the receiver.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "dellockmsg");
            json.put("devid", devid);
            json.put("lid", lid);
            json.put("delall", delAll);

            // The oid key appears only for a non-null array; {"a","b"} gives ["a","b"], an empty
            // array gives [], and null leaves the key out.
            if (oid != null) {
                JSONArray jarr = new JSONArray();
                for (int i = 0; i < oid.length; i++) {
                    jarr.put(oid[i]);
                }
                json.put("oid", jarr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "delLockMsg";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Get lock alarm list with start time and end time.
     * 
     * @param devid deviceID or Agency ID.
     * @param lid deviceID in device server
     * @param start start time
     * @param end end time
     * @param offset  offset of data base.
     * @param limit limit of data item from the offset.
     * 
     */
    public void getLockAlarmList(String devid, String lid, long start, long end, int offset, int limit) {
        // Same fields and unchecked values as getLockMsgList; only the method string differs.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "lockalarmlist");
            json.put("devid", devid);
            json.put("lid", lid);
            json.put("start", start);
            json.put("end", end);
            json.put("offset", offset);
            json.put("limit", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "getLockAlarmList";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Delete lock alarm.
     * 
     * 
     * @param devId deviceID
     * @param lid lock id
     * @param delAll flag to determin whether to delete all
     * @param aid record id
     * 
     */
    public void delLockAlarm(String devId, String lid, int delAll, String[] aid) {
        // Mirrors delLockMsg, with the record ids written under aid.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "dellockalarm");
            json.put("devid", devId);
            json.put("lid", lid);
            json.put("delall", delAll);

            // As in delLockMsg, a null aid leaves the key out and an empty array sends [].
            if (aid != null) {
                JSONArray jarr = new JSONArray();
                for (int i = 0; i < aid.length; i++) {
                    jarr.put(aid[i]);
                }
                json.put("aid", jarr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "delLockAlarm";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends only the alarm code and time from alarm; its aid and create values are not written.
     */
    public void sendLockAlarm(String lid, ZigbeeAlarmInfo alarm) {
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "lockalarm");
            json.put("lid", lid);

            json.put("alarm", alarm.getAlarm());
            json.put("time", alarm.getTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "newLockAlarm";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Set Zigbee device reset
     * 
     * 
     * @param to uid/home id
     * @param lid 锁Id
     */
    public void setZigbeeReset(String to, String lid) {
        
        // Addressed request naming the lock to reset by lid.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "zigbee_reset");
            json.put("from", getSession(ZigbeeLockProtocol.this).getLocalUid());
            json.put("to", to);
            json.put("lid", lid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "setZigbeeReset";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
       
    }

    /**
     * 发送Reset 数据.
     * 
     * @param to uid/home id
     * @param lid 锁Id
     * @param ret 返回结果
     */
    public void sendResetResult(String to, String lid, int ret) {
        // Addressed reply with the given ret passed through unchanged.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "zigbee_reset_result");
            json.put("from", getSession(ZigbeeLockProtocol.this).getLocalUid());
            json.put("to", to);
            json.put("lid", lid);
            json.put("ret", ret);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        engine.postTask(new EngineTask() {

            @Override
            public String getName() {
                return "setZigbeeResetResult";
            }

            @Override
            public void run() {
                try {
                    getSession(ZigbeeLockProtocol.this).refreshBuddyInfo(json.toString());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        
    }

    /**
     * Parses a lock record from JSON.
     */
    private ZigbeeLockInfo parseLockInfo(JSONObject json) {

        // The opt getters do not throw on missing keys: absent strings become "" and absent
        // numbers 0, so {"lid":"x"} gives lid "x", devId "" and every number 0.
        String lid = json.optString("lid");
        String devId = json.optString("devid");
        String oid = json.optString("oid");
        long time = json.optLong("time");
        long create = json.optLong("create");
        int p1Type = json.optInt("p1_type");
        int p2Type = json.optInt("p2_type");
        int p1Num = json.optInt("p1_num");
        int p2Num = json.optInt("p2_num");
        int state = json.optInt("state");

        // Each field is set once from the locals above, so the setter order does not matter.
        ZigbeeLockInfo info = new ZigbeeLockInfo();
        info.setP1Num(p1Num);
        info.setP2Num(p2Num);
        info.setP1Type(p1Type);
        info.setP2Type(p2Type);
        info.setState(state);
        info.setTime(time);
        info.setCreate(create);
        info.setDevId(devId);
        info.setOid(oid);
        info.setLid(lid);

        return info;
    }

    /**
     * Parses an alarm record from JSON.
     */
    private ZigbeeAlarmInfo parseAlarmInfo(JSONObject json) {

        // Uses the same defaults as parseLockInfo; lid and devid are not read for alarms.
        int alarm = json.optInt("alarm");
        long time = json.optLong("time");
        long create = json.optLong("create");
        String aid = json.optString("aid");

        ZigbeeAlarmInfo info = new ZigbeeAlarmInfo();
        info.setAid(aid);
        info.setAlarm(alarm);
        info.setTime(time);
        info.setCreate(create);

        return info;
    }



    /**
     * Does nothing, so tasks already posted are neither cancelled nor cleared here.
     */
    @Override
    public void onStop() {

    }

    @Override
    public void onRoleChange(ICVSSRoleType role) {
        // Overwrites the previous role on each call and has no other effect.
        this.roleType = role;
    }

}
