package com.brivaro.icvss.websocket;

/**
 * Why a login failed: the code (4002 timeout, 4003 connection, 4100 protocol, 4102 no such user,
 * or the server's), and for a refused password how long the account is frozen and how many tries
 * are left (-1 when the server did not say).
 */
public class LoginError {
    public int code;
    public int freezeTime = -1;
    public int tryCount = -1;

    public LoginError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setFreezeTime(int freezeTime) {
        this.freezeTime = freezeTime;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }
}
