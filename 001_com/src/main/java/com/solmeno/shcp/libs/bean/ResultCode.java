/*
 * Int codes in two groups: connection errors (2 lost host, 3 refused, 5 unexpected) and data load
 * states, where -1 means unknown and 1 to 8 each mark one kind of data as loaded.
 */
package com.solmeno.shcp.libs.bean;

public class ResultCode {
	
	/*连接服务器时的错误标识*/
	public static final int ERROR_CONNECT_LOST_WITH_HOST = 2;	//控制器丢失
	public static final int ERROR_CONNECTION_REFUSED_BY_HOST = 3;	//拒绝连接
	public static final int ERROR_APP_EXCEPTION_HAPPENDED = 5;  		//非正常错误
	
	/*客户端内部数据错误码*/
	public static final int DATA_LOADIGN_STATE_UNKNOW = -1; //未知错误
	public static final int DATA_LOADIGN_STATE_FLOOR_OK = 1; //楼层数据加载成功
	public static final int DATA_LOADIGN_STATE_ROOM_OK = 2; //房间数据加载成功
	public static final int DATA_LOADIGN_STATE_DEVICE_OK = 3; //设备数据加载成功
	public static final int DATA_LOADIGN_STATE_SCENE_OK = 4; //情景数据加载成功
	public static final int DATA_LOADIGN_STATE_SEQUENCE_OK = 5; //联动数据加载成功
	public static final int DATA_LOADIGN_STATE_AUTOMATE_OK = 6; //安防数据加载成功
	public static final int DATA_LOADIGN_STATE_TIMER_OK = 7; //定时器数据加载成功
	public static final int DATA_LOADIGN_STATE_USER_OK = 8; //用户设置数据加载成功
	
}
