/*
 * Declares the shared constants the service code uses: connection state codes, byte message codes,
 * socket idle values, and integer error and message codes. Everything is static, so one copy is
 * shared across the process. Most fields are final; m_state and update_state are the only two that
 * can change at run time.
 */
package com.solmeno.shcp.libs.constants;

public class ServiceConst {
    
    /**
     * This is a mutable static, so every reader and writer in the process shares one value.
     * Nothing here limits it to the STATE_ codes below.
     */
    public static int m_state;
    //连接 状态机
    public static final int STATE_NOMAL = 0;
    public static final int STATE_CONNECT_REQ = 1;
    public static final int STATE_CONNECT_RSP = 2;
    public static final int STATE_AUTHENTIC_REQ = 3;
    public static final int STATE_AUTHENTIC_RSP = 4;
    
    /**
     * This mutable static flag starts false. Any class can flip it, and every other class then
     * sees the new value.
     */
    public static boolean update_state = false;
    // message
    public static final byte MSG_cloud_getID_req = 1;
    public static final byte MSG_cloud_getID_req_faile = 2;
    
    
    /**
     * These are bytes, so each value must stay in the range -128 to 127. 120 and 123 fit, but a
     * code such as 0x9D (157) could not be stored here and is declared as an int further down.
     */
    public static final byte MSG_CreateSocket_Success = 120;
    public static final byte MSG_ReCreateSocket_Req = 21;
    public static final byte MSG_ConnectSocket_Timeout = 123;

    public static final byte MSG_Received_cloud_NewByte = 124;
    public static final byte MSG_Received_cloud_KeepAlive = 125;
    
    /**
     * 36864 is 0x9000 in hex.
     */
    public static final int MSG_SOCKET_READ_IDLE = 36864;
    public static final int SOCKET_READ_IDLE_TIME = 15000;
    
    /**
     * Error_Code_Socket_Disconnect (1) and Error_Code_Socket_DisConnect (5) differ only in letter
     * case and are distinct values, so callers must name the one they mean.
     */
    public static final int Error_Code_Socket_Disconnect = 1;
    public static final int Error_Code_Socket_Connected_Success = 2;
    public static final int Error_Code_Socket_DisConnect = 5;

    //收到错误码的消息
    public static final int Error_Code_Authentic_RspOK = 16;
    public static final int Error_Code_Authentic_Nak = 17;
    public static final int Error_Code_Authentic_Nak_No_Right = 18;
    
    public static final int Error_Code_CheckValid_Success = 26;
    public static final int Error_Code_CheckValid_Failure = 27;
    public static final int Error_Code_Device_Data_RspOK = 28;
    /**
     * These run in hex from 0x0103 to 0x0109, which is 259 to 265 in decimal.
     */
    public static final int Error_Code_Data_Time_Rsp = 0x0103;
    public static final int Error_Code_Host_DateTime_Rsp = 0x0104;
    public static final int Error_Code_Date_Cancel_Load = 0x0105;
    public static final int Error_Code_PushState_Rsp = 0x0106;
    public static final int Error_Code_SceneDetail_Rsp = 0x0107;
    public static final int Error_Code_SequenceDetail_Rsp = 0x0108;
    public static final int Error_Code_HostTime_Mode_Rsp = 0x0109;
    /**
     * 0x20EE is 0x2000 plus 0xEE, so it lies 238 above Error_Code_SERVER_UPDATE_BASE.
     */
    public static final int Error_Code_SERVER_ERROR = 0x20EE;
    public static final int Error_Code_SERVER_UPDATE_BASE = 0x2000;

    public static final int MSG_SYSTEM_SOCKET_CLOSED_9D = 0x9D;
    public static final int MSG_SYSTEM_SOCKET_CLOSED_9E = 0x9E;

    public static final int MSG_SYSTEM_SERVICE_RESTART_A2 = 0xA2;
    public static final int MSG_SYSTEM_SERVICE_RESTART_FAILE_A3 = 0xA3;
    public static final int MSG_Connect_Host_Failure = 0xB3;

    public static final int MSG_SYSTEM_remote_faile_a7 = 0xA7;
    public static final int MSG_SYSTEM_demo_import_resp = 0xB0;
    
    public static final int MSG_DISCONNECT = 0xB9;
    
    public static final int MSG_GET_ALL_DATA_SUCCESS = 0xB7;
    public static final int MSG_GET_ALL_DATA_FAILURE = 0xB8;

    public static final int MSG_NETWORK_DISABLE = 0xB5;
    public static final int MSG_NETWORK_CHANGE = 0xB6;
    public static final int MSG_Show_Msg = 0xB4;
    
    /**
     * These are hex literals, so the run is not contiguous in decimal: 0x0619 is 1561 and the
     * next, 0x0620, is 1568.
     */
    public static final int MSG_app_has_new_version = 0x0616;
    public static final int MSG_USER_INFO = 0x0617;
    public static final int MSG_USER_INFO_POST_OK = 0x0618;
    public static final int MSG_USER_INFO_POST_FAILURE = 0x0619;
    
    public static final int MSG_UPLOAD_LOG_FILE = 0x0620;
    public static final int MSG_UPLOAD_USER_CONFIG_FILE = 0x0621;
    public static final int MSG_DOWNLOAD_USER_CONFIG_FILE = 0x0622;
    public static final int MSG_LIST_USER_CONFIG_FILE = 0x0623;
    public static final int MSG_DELETE_USER_CONFIG_FILE = 0x0624;
    public static final int MSG_HOST_DATA_RESTORE_STATUS = 0x0625;
    public static final int MSG_FIRMWARE_UPDATE_STATE = 0x0626;
    public static final int MSG_FIRMWARE_has_new_version = 0x0627;
}
