package com.brivaro.icvss.websocket;

/**
 * What a successful login gives: the user's uid, the TURN, STUN and relay servers to reach
 * devices through, the server time, and the account and buddy details the user manager keeps.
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

    public String account;
    public String password;
    public String buddyId;
    public String buddyName;
    public String renameFrom;
    public String renameTo;
    public String p2pServer;
    public int p2pPort;
    public String p2pUser;
    public String p2pPassword;
    public String p2pRealm;
}
