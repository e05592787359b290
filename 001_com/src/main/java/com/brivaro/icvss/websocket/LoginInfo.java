package com.brivaro.icvss.websocket;

/**
 * What a successful login gives: the user's uid, the TURN, STUN and relay servers to reach
 * devices through, and the server time. The password stays null on the app-key login.
 */
public class LoginInfo {
    public String uid;
    public String turnIp;
    public int turnPort;
    public String turnUser;
    public String turnPass;
    public String srvflx;
    public String stunIp;
    public int stunPort;
    public String relayIp;
    public int relayPort;
    public long curTime;

    public String password;
}
