/*
 * Builds JSON requests that list or delete alarm and ring records, then sends them to a device.
 * Each public request method fills a JSONObject and posts an EngineTask to the engine. The task's
 * run method later passes the JSON text to session.refreshBuddyInfo, so the call returns before
 * anything is sent. Replies come back through onMessage, which hands the raw JSON to the listener;
 * setListener must be called before any message arrives. The private parse methods map reply JSON
 * onto AlarmInfo.
 */
package com.brivaro.icvss.core.module.alarm;

import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.EngineHandler;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.IncomingMessage;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AlarmService class 告警，铃声服务类，包含告警和铃声的所有功能接口
 *
 *
 */
public class AlarmService implements EngineHandler{
	public static final String TAG = "alarm";
	/**
	 * The session carries the outgoing JSON; the engine schedules the tasks that call it.
	 */
	public ICVSSInstanceImpl session = null;
	public ICVSSListener listener = null;
	public ICVSSEngineImpl engine;

    public AlarmService(ICVSSInstanceImpl session, ICVSSEngineImpl engine)
    {
        this.session = session;
        this.engine = engine;
    }

    
    /**
     * 解析告警信息
     * 
     * @param json
     * @return AlarmInfo
     */
    private AlarmInfo parseAlarmInfo(JSONObject json)
    {
    	// Returns null when aid, bid or a non-zero time is missing. Other fields fall back to
    	// defaults. For example, {"aid":"a1","bid":"d1","time":100} yields create 100, mute 1, the
    	// UNKNOWN type, and null fileIds and pvidIds.
    	AlarmInfo alarm = new AlarmInfo();

		alarm.setAlarmId(json.optString("aid", null));
		if (alarm.getAlarmId() == null)
		{
			ELog.e(TAG, "get alarm info error, not found aid");
			return null;
		}
		
		alarm.setDeviceId(json.optString("bid", null));
		if (alarm.getDeviceId() == null)
		{
			ELog.e(TAG, "get alarm info error, not found deviceId");
			return null;
		}
		
		alarm.setTime(json.optLong("time", 0));
		if (alarm.getTime() == 0)
		{
			ELog.e(TAG, "get alarm info error, not found time");
			return null;
		}
		
		alarm.setCreate(json.optLong("create", 0));
		if (alarm.getCreate() == 0)
		{
			alarm.setCreate(alarm.getTime());
			ELog.e(TAG, "get alarm info error, not found create");
		}
		
		// -1 is the absent marker, so an explicit mute of -1 is also turned into 1.
		int mute = json.optInt("mute", -1);
		if (mute == -1)
		{
			mute = 1;
			ELog.v(TAG, "get alarm info error, not found mute");
		}
		alarm.setMute(mute);

		
		// A missing type becomes UNKNOWN's code before it is mapped through AlarmType.code.
		alarm.setType(AlarmType.code(json.optInt("type", AlarmType.UNKNOWN.code)));
		
		List<String> fileIds = null;
		JSONArray array = json.optJSONArray("fid");
		// A missing or empty array leaves the list null rather than empty.
		if (array != null && array.length() > 0)
		{
			int len = array.length();
			fileIds = new ArrayList<String>();
			for (int i = 0; i < len; i++)
			{
				// An element that getString cannot read is logged and skipped, and the loop goes
				// on with the next index.
				try {
					alarm.getFileIds().add(array.getString(i));
					fileIds.add(array.getString(i));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		alarm.setFileIds(fileIds);

		List<String> pvidIds = null;
		array = json.optJSONArray("pvid");
		if (array != null && array.length()>0)
		{
			int len = array.length();
			pvidIds = new ArrayList<String>();
			for( int i = 0; i< len;i++)
			{
				try {
					alarm.getFileIds().add(array.getString(i));
					pvidIds.add(array.getString(i));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		alarm.setPvidIds(pvidIds);
		return alarm;
    }

    /**
     * 解析铃声信息
     * 
     * @param json
     * @return AlarmInfo
     */
    private AlarmInfo parseRingInfo(JSONObject json)
    {
    	// Only bid and a non-zero ringtime are required; alarmId stays null. The single fid string
    	// becomes a one-element list. A blank or absent fid gives null, because optString returns
    	// "" for a missing key.
    	AlarmInfo alarm = new AlarmInfo();
		alarm.setDeviceId(json.optString("bid", null));
		if (alarm.getDeviceId() == null)
		{
			ELog.e(TAG, "get alarm info error, not found deviceId");
			return null;
		}
		
		alarm.setTime(json.optLong("ringtime", 0));
		if (alarm.getTime() == 0)
		{
			ELog.e(TAG, "get alarm info error, not found time");
			return null;
		}
		
		List<String> fileIds = null;
		String fid = json.optString("fid");
		if(StringUtils.isNotBlank(fid))
		{
			fileIds = new ArrayList<String>();
			fileIds.add(fid);
		}
		alarm.setFileIds(fileIds);
		return alarm;
    }

    
   /**
    * 获取告警列表
    * 
    * @param deviceId 	设备id
    * @param begin 		开始时间
    * @param end   		结束时间
    * @param offset		偏移量
    * @param limit		最大数量
    * @param type       文件类型，0表示告警列表，1表示铃声列表
    * @return void
    * <p>
    */
    public void requestAlarmList(final String deviceId, final long begin, final long end, final int offset, final int limit, final int type)
	{
		final JSONObject request = new JSONObject();
		try
		{
			// A type of 1 selects ringlist; every other value, including 0, selects almlist.
			request.put("method", type == 1 ? "ringlist" : "almlist");
			request.put("start", begin);
			request.put("end", end);
			request.put("offset", offset);
			request.put("limit", limit);
			request.put("devid", deviceId);

		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		// The send runs later on the engine. The result does not come back through this method; it
		// arrives as an incoming message in onMessage.
		engine.postTask(new EngineTask(){

            @Override
            public String getName()
            {
                return "getAlarmList";
            }

            @Override
            public void run()
            {
                try
                {
                    // An IOException is only printed, and the caller gets no error signal.
                    session.refreshBuddyInfo(request.toString());
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        });
	}
    
	/**
	 * 删除告警列表项
	 * 
	 * @param delAll	删除告警全部，0表示删除部分，1表示全部
	 * @param aid		删除列表，传入的是文件对应的aid列表数组
	 * @param deviceId	是否值对应设备
	 * <p>
	 */
	public void deleteAlarms(final int delAll, final String[] aid, final String deviceId)
	{
		// delall is sent exactly as given. bid and aid are left out entirely when null, so a null
		// aid array sends no id list at all.
		final JSONObject request = new JSONObject();
		try
		{
			request.put("method", "delalm");
			request.put("delall", delAll);
			if (deviceId != null)
				request.put("bid", deviceId);
			if (aid != null)
			{
				JSONArray array = new JSONArray();
				for (int i = 0; i < aid.length; i++)
					array.put(aid[i]);
				request.put("aid", array);
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		// Uses the same async send path as requestAlarmList.
		engine.postTask(new EngineTask(){

            @Override
            public String getName()
            {
                return "delalm";
            }

            @Override
            public void run()
            {
                try
                {
                    session.refreshBuddyInfo(request.toString());
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        });
		
	}

	/**
	 * 删除铃声文件
	 *
	 * @param delAll	删除铃声全部，0表示删除部分，1表示全部
	 * @param fid		删除列表，传入的是文件对应的fid列表数组
	 * @param deviceId	是否值对应设备
	 * <p>
	 */
	public void deleteRings(final int delAll, final String[] fid, final String deviceId)
	{
		// Mirrors deleteAlarms with method delring and an fid array; null deviceId or fid leaves
		// that key out.
		final JSONObject request = new JSONObject();
		try
		{
			request.put("method", "delring");
			request.put("delall", delAll);
			if (deviceId != null)
				request.put("bid", deviceId);
			if (fid != null)
			{
				JSONArray array = new JSONArray();
				for (int i = 0; i < fid.length; i++)
					array.put(fid[i]);
				request.put("fid", array);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		engine.postTask(new EngineTask(){

			@Override
			public String getName()
			{
				return "delring";
			}

			@Override
			public void run()
			{
				try
				{
					session.refreshBuddyInfo(request.toString());
				} catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * 处理告警
	 * 
	 * @param type 告警类型
	 * @param aid  要处理的告警列表
	 * <p>
	 */
	public void handleAlarmType(AlarmType type, String... aid)
	{
		
	}

	/**
	 * 设置回调函数
	 * 
	 * @param listener 通话回调的listener
	 * <p>
	 */
    public void setListener(ICVSSListener listener)
    {
        // The listener is read without a null check in onMessage, so it must be set before replies
        // arrive.
        this.listener = listener;
    }

    @Override
    public void onStop()
    {
    }

    @Override
    public void onRoleChange(ICVSSRoleType role)
    {
    }

    @Override
    public void onMessage(IncomingMessage message)
    {

        // The payload is passed through unparsed; parseAlarmInfo and parseRingInfo are not called
        // here.
        JSONObject json = message.data;
        listener.onMeaasgeResponse(json);

    }

}
