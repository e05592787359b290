package com.obtavex.libppuser;

/**
 * 穿透内核状态；PPUser 运行状态。
 */
public class PPUserStat {
    /** 穿透内核销毁完成*/
    public static final int DESTROY_DONE = 999;
    /** 穿透内核未初始化。*/
    public static final int UNINIT = 1000;
    /** 穿透内核正在连接。*/
    public static final int JOINING = 1001;
    /** 在线。*/
    public static final int ONLINE = 1002;
    /** 跟穿透内核已连接。*/
    public static final int CONNECTED = 1003;
    /** 已穿透，正在通信。*/
    public static final int COMMUNICATING = 1004;
    /** 创建udp sip socket 失败。*/
    public static final int UDP_SIP_SOCK_FAIL = 1005;
    /** 创建音频rtp socket 失败。*/
    public static final int UDP_AUDIO_RTP_SOCK_FAIL = 1006;
    /** 创建音频rtcp socket 失败。*/
    public static final int UDP_AUDIO_RTCP_SOCK_FAIL = 1007;
    /** 创建视频rtp socket 失败。*/
    public static final int UDP_VIDEO_RTP_SOCK_FAIL = 1008;
    /** 创建视频rtcp socket 失败。*/
    public static final int UDP_VIDEO_RTCP_SOCK_FAIL = 1009;
    /** 创建tcp sip socket 失败。*/
    public static final int TCP_SIP_SOCK_FAIL = 1010;
    /** 创建http server socket 失败。*/
    public static final int HTTP_SERVER_SOCK_FAIL = 1011;
    /** 未发现认证文件。*/
    public static final int NOT_FIND_AUTH = 1012;
    /** 格式错误认证文件。*/
    public static final int ERROR_FORMAT_AUTH = 1013;
    /** 使用过期认证文件。*/
    public static final int USING_EXPIRED_AUTH = 1014;

    /** 认证成功。*/
    public static final int AUTH_SUCC = 2000;
    /** 认证失败。*/
    public static final int AUTH_FAIL = 2001;
    /** 网络错误。*/
    public static final int AUTH_NETWORK_ERROR = 2002;
}
