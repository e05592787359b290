/*
 * A WebSocket client that logs a user in over JSON text frames and then passes each later text
 * message to a WSCallback. A login call stores the credentials, arms a one-shot timeout task and
 * opens a SocketConnection; that connection's listener drives everything after. On connect the
 * listener sends a login request, and onText then routes each reply by the shared state field:
 * from LOGINING, through an optional digest challenge in AUTHORIZING, to LOGINED. Errors,
 * disconnects and the timeout move the state to DISCONNECTED and report it through the callback.
 * Once close sets the closed flag, the timer task and the error, pong and disconnect callbacks
 * return early.
 */
package com.brivaro.icvss.websocket;

import com.brivaro.icvss.digest.DigestAuth;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.utils.ELog;
import com.brivaro.icvss.utils.ResultCode;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class WSClient implements SimpleWebSocket {

    public static final String TAG = "WSClient";
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    /**
     * A login starts only from UNLOGIN. Apart from the constructor and the static setState,
     * nothing in this class assigns UNLOGIN, so after one attempt the client stays out of it.
     */
    public enum State {

        /**
         * 初始状态，未登录.
         */
        UNKNOWN,
        UNLOGIN,
        /**
         * 登录请求发送为成功前的状态.
         */
        LOGINING,
        /**
         * 服务器要求认证，客户端二次登录时，状态变成该值.
         */
        AUTHORIZING,
        /**
         * 登录成功.
         */
        LOGINED,
        /**
         * 断开.
         */
        DISCONNECTED
    }

    public URI uri;
    /**
     * 客户端状态.
     */
    public State state;
    /**
     * Non-null while a login timeout is armed, and a login call returns early while it is set. The
     * task clears it only when it fires and reports a timeout; a login that succeeds or fails
     * first leaves it set.
     */
    public TimerTask loginTimeoutTask;
    public SocketConnection socket;
    public WSCallback callback;
    public String username;
    /**
     * Null after login2. sendLoginRequest then sends username and extra, and a digest challenge
     * reply carries no password fields.
     */
    public String password;
    public JSONObject extra;
    public boolean logined = false;
    public boolean passIsMd5 = false;
    /**
     * Set to true by the first close and never reset.
     */
    public boolean closed = false;

    public WSClient(WSCallback callback) {
        this.state = State.UNLOGIN;
        this.closed = false;
        this.callback = callback;
    }

    /**
     * 外部登录方法.
     * 登录成功后，返回登录成功的返回结果. <br/>
     * 登录失败，返回登录失败的错误信息.<br/>
     */
    public void login2(String wsaddress, String wsProtocol, String username, JSONObject extra, int timeout) {

        ELog.i(TAG, " login() start... ");

        // A repeated call is ignored after a warning in the log; the callback is not told.
        if (this.state != State.UNLOGIN) {
            ELog.w(TAG, "warning, this client logined , do not login again");
            return;
        }

        this.username = username;
        this.password = null;
        this.extra = extra;
        try {
            ELog.i(TAG, " login() timeout: ", timeout);
            // Only one timeout may be armed. While a task is still set, the call returns without
            // connecting or notifying the callback.
            if (loginTimeoutTask != null) {
                ELog.e(TAG, "login timer task is not null. ");
                return;
            }

            // Runs once, after timeout milliseconds, on the Timer's own thread. If close has not
            // run and the client is neither LOGINED nor DISCONNECTED by then, the login fails with
            // TIMEOUT.
            loginTimeoutTask = new TimerTask() {
                @Override
                public void run() {
                    if (closed || state == State.LOGINED || state == State.DISCONNECTED) {
                        return;
                    }
                    state = State.DISCONNECTED;
                    callback.onLoginError(new LoginError(ResultCode.TIMEOUT));
                    loginTimeoutTask.cancel();
                    loginTimeoutTask = null;
                }
            };
            // Each login call creates a new daemon Timer, and so a new thread, which does not keep
            // the process alive.
            new Timer(true).schedule(loginTimeoutTask, timeout);

            List<BasicNameValuePair> extraHeaders = new ArrayList<BasicNameValuePair>();
            extraHeaders.add(new BasicNameValuePair("Sec-WebSocket-Protocol", wsProtocol));
            uri = new URI(wsaddress);
            socket = new SocketConnection(uri, socketListener, extraHeaders);
            socket.connect();
        } catch (Exception e) {
            this.state = State.DISCONNECTED;
            callback.onLoginError(new LoginError(ResultCode.NETWORK_ERROR));
            e.printStackTrace();
        }
    }

    /**
     * 外部登录方法.
     * 登录成功后，返回登录成功的返回结果. <br/>
     * 登录失败，返回登录失败的错误信息.<br/>
     */
    public void loginWithPassword(String wsaddress, String wsProtocol, String username, String password,
                                  boolean passIsMd5, JSONObject extra, int timeout) {

        if (this.state != State.UNLOGIN) {
            ELog.w(TAG, "warning, this client logined , do not login again");
            return;
        }

        this.username = username;
        this.password = password;
        this.passIsMd5 = passIsMd5;
        this.extra = extra;

        ELog.d(TAG, " sdkLogin() username: ", this.username);
        ELog.d(TAG, " sdkLogin() password: ", "******");
        ELog.d(TAG, " sdkLogin() passIsMd5: ", this.passIsMd5);
        // This line runs before the try block, so a null extra throws out of this method instead
        // of reaching onLoginError.
        ELog.d(TAG, " sdkLogin() extra: ", this.extra.toString());

        try {
            ELog.d(TAG, " sdkLogin()timeout: ", timeout);
            if (loginTimeoutTask != null) {
                ELog.e(TAG, "login timer task is not null. ");
                return;
            }
            loginTimeoutTask = new TimerTask() {

                @Override
                public void run() {
                    if (closed || state == State.LOGINED || state == State.DISCONNECTED) {
                        return;
                    }
                    state = State.DISCONNECTED;
                    callback.onLoginError(new LoginError(ResultCode.TIMEOUT));
                    loginTimeoutTask.cancel();
                    loginTimeoutTask = null;
                }
            };
            new Timer(true).schedule(loginTimeoutTask, timeout);

            List<BasicNameValuePair> extraHeaders = new ArrayList<BasicNameValuePair>();
            extraHeaders.add(new BasicNameValuePair("Sec-WebSocket-Protocol", wsProtocol));
            uri = new URI(wsaddress);
            ELog.d(TAG, " sdkLogin() extraHeaders: ", extraHeaders.get(0).toString());
            ELog.d(TAG, " sdkLogin() uri: ", uri.toString());
            socket = new SocketConnection(uri, socketListener, extraHeaders);
            socket.connect();
        } catch (Exception e) {
            this.state = State.DISCONNECTED;
            callback.onLoginError(new LoginError(ResultCode.NETWORK_ERROR));
            e.printStackTrace();
        }
    }

    /**
     * 处理“登录”请求响应.
     */
    public boolean handleAuthorizeResponse(String jsonString) {
        // Handles the reply to the first login request while LOGINING. It returns true only for
        // SUCCESS. A digest challenge returns false and leaves the login in progress; any other
        // code or a parse failure also returns false, after moving to DISCONNECTED and reporting
        // the error.
        ELog.v(TAG, "handle authorize");
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            String method = jsonObject.optString("method");

            // A reply for any other method is ignored, and the state stays LOGINING.
            if (StringUtils.isBlank(method) || (!method.equals("login"))) {
                return false;
            }

            // getInt throws when code is missing or not numeric; the catch below turns that into
            // NETWORK_ERROR.
            int code = jsonObject.getInt("code");

            // 登录成功
            if (code == ResultCode.SUCCESS) {
                state = State.LOGINED;
                LoginInfo loginInfo = new LoginInfo();
                loginInfo.turnIp = jsonObject.optString("turnip", null);
                // turnport defaults to 3582 when absent, the STUN and relay ports default to 0,
                // and the string fields default to null.
                loginInfo.turnPort = jsonObject.optInt("turnport", 3582);
                loginInfo.turnPass = jsonObject.optString("turnpass", null);
                loginInfo.turnUser = jsonObject.optString("turnusr", null);
                // Unlike the AUTHORIZING branch in onText, this path never fills curtime.
                loginInfo.srvflx = jsonObject.optString("srvflx", null);

                loginInfo.stunIp = jsonObject.optString("stunip", null);
                loginInfo.stunPort = jsonObject.optInt("stunport", 0);

                loginInfo.relayIp = jsonObject.optString("relayip", null);
                loginInfo.relayPort = jsonObject.optInt("relayport", 0);
                loginInfo.uid = jsonObject.optString("uid", null);

                this.callback.onLoginSuccess(loginInfo);
                return true;
            }
            // 需要重新发送“登录”请求.
            else if (code == ResultCode.UNAUTHORIZED) {

                JSONObject authorize = new JSONObject();

                String nonce = jsonObject.optString("nonce");
                String realm = jsonObject.optString("realm");
                String qop = jsonObject.optString("qop", null);

                boolean passdigestHash = this.passIsMd5;
                // cnonce is this object's hashCode in hexadecimal, and the nonce count is fixed at
                // 00000001.
                String cnonce = Integer.toHexString(this.hashCode());
                String nc = "00000001";
                String pwd = DigestAuth.digestResponse("md5", username, password, realm, nonce, cnonce);
                // The check above guarantees method is "login" here, so portion pairs login with
                // the path of the WebSocket URI.
                String portion = DigestAuth.md5Pair(method, uri.getPath());

                // The final response combines the password digest and portion with the server
                // nonce, the count and cnonce under qop auth-pwd.
                String response = DigestAuth.digestResponseOptional(pwd, portion, nonce, nc, cnonce, "auth-pwd");

                authorize.put("method", "login");
                authorize.put("username", username);
                // Digest fields go out only for a password login. A login2 reply therefore carries
                // only method, username and, when set, extra.
                if (this.password != null) {
                    authorize.put("qop", "auth-pwd");
                    authorize.put("cnonce", cnonce);
                    authorize.put("nc", "00000001");
                    authorize.put("response", response);
                }

                if (extra != null) {
                    authorize.put("extra", extra);
                }

                // Set before sending, so onText treats the next reply as the answer to this second
                // request.
                state = State.AUTHORIZING;
                sendMessage(authorize.toString());

            } else {
                state = State.DISCONNECTED;
                callback.onLoginError(new LoginError(code));
            }
        } catch (Exception e) {
            // Any exception, including an IOException from sendMessage, fails the login as
            // NETWORK_ERROR.
            e.printStackTrace();// 登录错误
            state = State.DISCONNECTED;
            callback.onLoginError(new LoginError(ResultCode.NETWORK_ERROR));
        }
        return false;
    }

    public boolean isLogined() {
        return this.state == State.LOGINED;

    }

    public State getState() {
        return state;
    }

    /**
     * Called when the socket connects. A password login sends only the method and supplies its
     * credentials later, in the reply to the server's challenge. A login2 request names the user
     * and extra at once.
     */
    private void sendLoginRequest() {
        try {
            JSONObject obj = new JSONObject();
            if(password != null){
                obj.put("method", "login");
            }else{
                obj.put("method", "login");
                obj.put("username", username);
                if (extra != null) {
                    obj.put("extra", extra);
                }
            }

            // LOGINING is set before sending, so onText routes the reply to
            // handleAuthorizeResponse.
            state = State.LOGINING;
            sendMessage(obj.toString());

        } catch (Exception e) {
            e.printStackTrace();
            state = State.DISCONNECTED;
            callback.onLoginError(new LoginError(ResultCode.NETWORK_ERROR));
        }

    }

    /**
     * 关闭登录.
     */
    @Override
    public void close() {

        ELog.d(TAG, "close stoped: ", closed);

        // Only the first call sets closed and starts a CloseThread. The disconnect runs on that
        // thread, so close returns without waiting for it.
        if (closed) {
            return;
        }

        ELog.d(TAG, "close web socket client..");

        closed = true;
        try {
            CloseThread t = new CloseThread();
            t.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public InetSocketAddress getRemoteAddress() {
        // Always null; this class keeps no remote address.
        return null;
    }

    @Override
    public void ping() {
        // socket is null until a login call creates it, so ping, sendBinary and sendMessage all
        // need an earlier login call.
        socket.ping();
    }

    @Override
    public void sendBinary(byte[] data) {
        socket.send(data);
    }

    @Override
    public void sendMessage(String msg) throws IOException {
        // Messages whose JSON names the method repass or zigbee_open_lock are logged without their
        // body. The match is on exact text such as "method":"repass" with no spaces, as
        // JSONObject.toString writes it. A match at index 0 is not counted; a JSON object starts
        // with '{', so a real match is never at 0.
        int repass = msg.indexOf("\"method\":\"repass\"");
        int zigbee_open_lock = msg.indexOf("\"method\":\"zigbee_open_lock\"");
        if (repass > 0 || zigbee_open_lock > 0) {
            ELog.i(TAG, "send: method : repass || method : zigbee_open_lock");
        } else {
            ELog.i(TAG, "send: ", msg);
        }
        socket.send(msg);
    }

    public final SocketConnection.Listener socketListener = new SocketConnection.Listener() {
        @Override
        public void onConnect() {
            ELog.v(TAG, "connect success");
            // 连接成功，发送登录信息.
            sendLoginRequest();
        }

        @Override
        public void onText(String msg) {
            ELog.v(TAG, "onText: ", msg, "\t state: ", state);
            try {
                // LOGINING goes to handleAuthorizeResponse, and AUTHORIZING is the reply to the
                // digest answer. LOGINED forwards to the callback, and UNLOGIN, UNKNOWN and
                // DISCONNECTED drop the message.
                switch (state) {
                    case LOGINING:
                        handleAuthorizeResponse(msg);
                        break;
                    case AUTHORIZING:
                        // 二次调用登录请求后,收到的还是登录响应.
                        JSONObject jsonObject = new JSONObject(msg);
                        // getString throws when method is missing. The catch below then only
                        // prints it, and the state stays AUTHORIZING.
                        String method = jsonObject.getString("method");

                        if (StringUtils.isBlank(method) || (!method.equals("login"))) {
                            ELog.e(TAG, "this method is not login method. fatal error");

                            state = State.DISCONNECTED;
                            LoginError loginError = new LoginError(4100);
                            callback.onLoginError(loginError);
                            return;
                        }

                        int code = jsonObject.getInt("code");

                        // 登录成功
                        if (code == ResultCode.SUCCESS) {
                            ELog.i(TAG, "login success");
                            state = State.LOGINED;
                            LoginInfo loginInfo = new LoginInfo();
                            loginInfo.turnIp = jsonObject.optString("turnip", null);
                            loginInfo.turnPort = jsonObject.optInt("turnport", 3582);
                            loginInfo.turnPass = jsonObject.optString("turnpass", null);
                            loginInfo.turnUser = jsonObject.optString("turnusr", null);
                            loginInfo.srvflx = jsonObject.optString("srvflx", null);

                            loginInfo.stunIp = jsonObject.optString("stunip", null);
                            loginInfo.stunPort = jsonObject.optInt("stunport", 0);

                            // optLong gives 0 when curtime is absent.
                            loginInfo.curTime = jsonObject.optLong("curtime");

                            loginInfo.relayIp = jsonObject.optString("relayip", null);
                            loginInfo.relayPort = jsonObject.optInt("relayport", 0);

                            loginInfo.uid = jsonObject.optString("uid", null);

                            callback.onLoginSuccess(loginInfo);
                        } else {
                            ELog.e(TAG, "login failed");
                            LoginError loginError = new LoginError(code);
                            // freezetime and trycount are -1 when the server leaves them out.
                            int freezetime = jsonObject.optInt("freezetime", -1);
                            loginError.setFreezeTime(freezetime);
                            int trycount = jsonObject.optInt("trycount", -1);
                            loginError.setTryCount(trycount);
                            state = State.DISCONNECTED;
                            callback.onLoginError(loginError);
                        }

                        break;
                    case LOGINED:
                        callback.onMessage(msg);
                        break;
                    default:
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onBinary(byte[] data) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        @Override
        public void onError() {
            ELog.e(TAG, "onWebSocketError ");

            if (closed) {
                ELog.d(TAG, "is stoped. return");
                return;
            }

            // 记录断开前的状态，用于判断是否处于登录过程中.
            State previousState = state;
            WSClient.this.state = State.DISCONNECTED;

            // The state is read before being overwritten. A failure during login is reported as a
            // login error and closes the client. From LOGINED, DISCONNECTED or UNKNOWN the
            // callback gets onDisconnected instead.
            if (previousState == State.UNLOGIN || previousState == State.AUTHORIZING
                    || previousState == State.LOGINING) {
                ELog.d(TAG, "on login failed...");
                callback.onLoginError(new LoginError(ResultCode.NETWORK_ERROR));
                WSClient.this.close();
            } else {
                callback.onDisconnected(ResultCode.NETWORK_ERROR);
            }

        }

        @Override
        public void onPong() {
            if (closed) {
                return;
            }
            callback.onPong();
        }

        @Override
        public void onDisconnect(int code, String reason) {
            ELog.i(TAG, "Connection closed: ", code, ", reason: ", reason);

            // After close no callback fires, even for the final disconnect.
            if (checkClosed(WSClient.this)) {
                return;
            }

            WSClient.this.state = State.DISCONNECTED;

            // Only NOTFOUND_LOGINNAME counts as a login failure and closes the client. Every other
            // close code is reported as a NETWORK_ERROR disconnect, whatever code the server sent.
            if (code == ResultCode.NOTFOUND_LOGINNAME) {
                ELog.i(TAG, " onDisconnect not found user ", code);
                callback.onLoginError(new LoginError(ResultCode.NOTFOUND_LOGINNAME));
                WSClient.this.close();
            } else {
                callback.onDisconnected(ResultCode.NETWORK_ERROR);
            }
        }
    };

    public class CloseThread extends Thread {

        @Override
        public void run() {
            // socket is still null if close runs before any login call, and then nothing is
            // disconnected.
            SocketConnection s = getSocket(WSClient.this);
            if (s != null) {
                s.disconnect();
            }
        }

    }

    /**
     * Returns the state it just assigned.
     */
    public static State setState(WSClient client, State state) {
        return client.state = state;
    }

    public static TimerTask setLoginTimeoutTask(WSClient client, TimerTask task) {
        return client.loginTimeoutTask = task;
    }

    public static SocketConnection getSocket(WSClient client) {
        return client.socket;
    }

    /**
     * Sends the same login request that onConnect sends.
     */
    public static void onSocketConnected(WSClient client) {
        client.sendLoginRequest();
    }

    public static State getState(WSClient client) {
        return client.state;
    }

    public static WSCallback getCallback(WSClient client) {
        return client.callback;
    }

    public static boolean checkClosed(WSClient client) {
        return client.closed;
    }

    public static TimerTask getLoginTimeoutTask(WSClient client) {
        return client.loginTimeoutTask;
    }
}
