package com.brivaro.icvss.websocket;

/**
 * Hears the server connection of WSClient: login success or error, messages after login, pongs,
 * and the connection's end.
 */
public interface WSCallback {
    void onPong();

    void onGetServerIp(String ip, String serverOtherIp);

    void onLoginSuccess(LoginInfo loginInfo);

    void onLoginError(LoginError loginError);

    void onMessage(String message);

    void onBinaryMessage(byte[] bytes);

    void onDisconnect(int code);

    default void onDisconnected(int code) {
        onDisconnect(code);
    }
}
