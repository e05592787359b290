package com.brivaro.icvss;

import com.igexin.sdk.PushManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the peephole cloud that com.brivaro.icvss signs in to (ICVSSUserModule's distribute
 * host, set by the "distribute_url" setting of the "ICVSSConfig" preferences). One TLS port on
 * 127.0.0.1 answers both: https GET /distribute/get_server (this same host as the main and the sub
 * server, for an account it knows and the app id it is given) and the ring pictures
 * (alarm-pic-down, file-down: the pictures it holds, for a token it gave); and the wss login
 * (/brivaro/icvss/thirdparty): an account it knows is signed in (login code 4000), then bdylist
 * lists its peepholes (bid and uid the same id, name the serial) with their status, getok gives a
 * token. call() and callPicture() deliver what a peephole sends through the cloud: a call
 * ("call"/"open") and its picture ("filetrans"/"callthumb"), to each signed-in session of the
 * account, the picture also as a doorbell push message through the push SDK's stand-in. bind() is a
 * new peephole asking, with the account it read from the app's QR code, to be bound to it: the
 * account's apps are asked (on_addbdy_req), and the app that allows it (on_addbdy_resp) gets the
 * peephole bound to the account and listed (on_addbdy_result, code 4000). locklist lists the locks
 * paired with a peephole, and zigbee_open_lock opens one of them: zigbee_open_lock_result, from the
 * peephole, is 1 when the password sent is the lock's and -1 when it is not. The peephole keeps
 * its alarm detection: alarm_enable switches it (alarm_enable_result 1), alarm_set keeps the
 * settings sent and alarm_get answers those it holds, if it was given any (alarm_set_result,
 * alarm_get_result, from the peephole); after the list each peephole tells whether detection is
 * on (deviceinfo_result). Its certificate (made by the JDK's keytool) becomes this machine's trust
 * store.
 */
public class PeepholeCloud implements Runnable {

    /**
     * A peephole on an account: its id (bid and uid), serial (name), status (1 online), paired locks,
     * and its alarm detection: on or off (alarmEnable) and its settings by name (sense_time,
     * sense_sensitivity, ringtone, volume, capture_num, video_time, format).
     */
    public static class Peephole {
        public final String id, serial;
        public volatile int status = 1;
        public final List<Lock> locks = new CopyOnWriteArrayList<>();
        public volatile int alarmEnable;
        public final Map<String, Integer> alarm = new ConcurrentHashMap<>();

        public Peephole(String id, String serial) {
            this.id = id;
            this.serial = serial;
        }
    }

    /** A lock paired with a peephole: its id (lid), nick name and password. */
    public static class Lock {
        public final String lid, nick, password;

        public Lock(String lid, String nick, String password) {
            this.lid = lid;
            this.nick = nick;
            this.password = password;
        }
    }

    private static final String PASSWORD = "standin";
    /** The accounts (the gateway's bind alias) and their peepholes. */
    public final Map<String, List<Peephole>> accounts = new ConcurrentHashMap<>();
    /** The pictures it holds, by file id. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final String appId;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** The bind requests waiting for an app's answer, by request id: the account and the peephole. */
    private final Map<String, Object[]> requests = new ConcurrentHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final ServerSocket server;

    /** A signed-in websocket: its account and its socket. */
    private static class Session {
        String account;
        OutputStream out;
    }

    public PeepholeCloud(int port, String appId) throws Exception {
        this.appId = appId;
        File store = keyStore();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = tls.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        // this machine trusts the cloud's certificate, as the real cloud's is trusted
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // and so do the default TLS contexts, which an earlier https use in this process may have made already
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        SSLContext trusting = SSLContext.getInstance("TLS");
        trusting.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(trusting);
        HttpsURLConnection.setDefaultSSLSocketFactory(trusting.getSocketFactory());
    }

    /**
     * The cloud's key and certificate, made once a process (kept as the trust store): the default
     * TLS context, once made, keeps the trust store it read.
     */
    private static synchronized File keyStore() throws Exception {
        String trusted = System.getProperty("javax.net.ssl.trustStore");
        File store = trusted != null && new File(trusted).getName().startsWith("peephole-cloud") ? new File(trusted) : null;
        if (store == null) {
            File file = File.createTempFile("peephole-cloud", ".p12");
            file.delete();
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "cloud", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
                    "-validity", "2", "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", PASSWORD)
                    .redirectErrorStream(true).start();
            keytool.getInputStream().readAllBytes();
            keytool.waitFor();
            store = file;
        }
        return store;
    }

    /** host:port, the value of the app's distribute setting. */
    public String getHost() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    public void start() {
        new Thread(this, "PeepholeCloud").start();
    }

    public void stop() throws IOException {
        server.close();
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                new Thread(() -> serve(s), "PeepholeCloud-conn").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** A call from this peephole (by id) to its account's signed-in apps. */
    public void call(String id) {
        send(id, new JSONObject(Map.of("method", "call", "from", id, "state", "open", "sid", UUID.randomUUID().toString())));
    }

    /**
     * The picture of the call (the ring): kept under a new file id and announced to the account's
     * apps; and pushed to the account (its push alias) as a doorbell message (6) "ring" with that
     * file id, from the peephole's serial, at this time.
     */
    public String callPicture(String id, byte[] picture) {
        String fid = UUID.randomUUID().toString().replace("-", "");
        files.put(fid, picture);
        send(id, new JSONObject(Map.of("method", "filetrans", "from", id, "fid", fid, "func", "callthumb")));
        String ring = new JSONObject(Map.of("method", "ring", "fid", fid)).toString();
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        accounts.forEach((account, peepholes) -> peepholes.stream().filter(p -> p.id.equals(id)).forEach(p ->
                PushManager.getInstance().transmit(account, new JSONObject(Map.of("alertMsg", p.serial + "\n" + time,
                        "transmissionMsg", new JSONObject(Map.of("msgType", 6, "msgId", p.serial, "msgContent", ring)).toString()))
                        .toString().getBytes(StandardCharsets.UTF_8))));
        return fid;
    }

    /**
     * A peephole asks to be bound to this account: each of the account's signed-in apps is asked,
     * with the peephole's serial and the account that holds it now ("" if none).
     */
    public void bind(String account, Peephole peephole) {
        String reqid = UUID.randomUUID().toString();
        requests.put(reqid, new Object[]{account, peephole});
        String old = accounts.entrySet().stream().filter(a -> a.getValue().stream().anyMatch(p -> p.serial.equals(peephole.serial)))
                .map(Map.Entry::getKey).findFirst().orElse("");
        JSONObject msg = new JSONObject(Map.of("method", "on_addbdy_req", "reqid", reqid, "bdyname", peephole.serial, "oldbdy", old));
        for (Session s : sessions) {
            if (account.equals(s.account)) {
                frame(s, 1, msg.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private void send(String id, JSONObject msg) {
        for (Session s : sessions) {
            for (Peephole p : accounts.getOrDefault(s.account, List.of())) {
                if (p.id.equals(id)) {
                    frame(s, 1, msg.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    private void serve(Socket socket) {
        Session session = new Session();
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            session.out = s.getOutputStream();
            String request = line(in);
            Map<String, String> headers = new HashMap<>();
            for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
            }
            URI uri = new URI(request.split(" ")[1]);
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(uri.getRawQuery()).split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            if (!"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                http(session.out, uri.getPath(), query);
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            session.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            while (true) {
                int op = in.readUnsignedByte() & 0x0f;
                int len = in.readUnsignedByte() & 0x7f;
                long size = len == 126 ? in.readUnsignedShort() : len == 127 ? in.readLong() : len;
                byte[] mask = new byte[4];
                in.readFully(mask);
                byte[] payload = new byte[(int) size];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                if (op == 8) {
                    return;
                } else if (op == 9) {
                    frame(session, 10, payload);
                } else if (op == 1) {
                    message(session, new JSONObject(new String(payload, StandardCharsets.UTF_8)));
                }
            }
        } catch (Exception e) {
            // the connection ended
        } finally {
            sessions.remove(session);
        }
    }

    private void message(Session session, JSONObject msg) throws Exception {
        String method = msg.optString("method");
        JSONObject reply = new JSONObject().put("method", method);
        if ("login".equals(method)) {
            String user = msg.optString("username");
            if (accounts.containsKey(user)) {
                session.account = user;
                sessions.add(session);
                reply.put("code", 4000).put("uid", user);
            } else {
                reply.put("code", 4102);
            }
        } else if (session.account == null) {
            return;
        } else if ("bdylist".equals(method)) {
            JSONArray list = new JSONArray(), onlines = new JSONArray();
            for (Peephole p : accounts.get(session.account)) {
                list.put(new JSONObject().put("bid", p.id).put("name", p.serial).put("nick", p.serial).put("role", 1));
                onlines.put(new JSONObject().put("bid", p.id).put("uid", p.id).put("status", p.status));
            }
            reply.put("bdylist", list).put("onlines", onlines);
        } else if ("on_addbdy_resp".equals(method)) {
            Object[] request = requests.remove(msg.optString("reqid"));
            if (request == null || !session.account.equals(request[0]) || msg.optInt("allow") != 1) {
                return;
            }
            Peephole p = (Peephole) request[1];
            List<Peephole> bound = new ArrayList<>(accounts.get(session.account));
            bound.add(p);
            accounts.put(session.account, bound);
            reply.put("method", "on_addbdy_result").put("code", 4000).put("reqid", msg.optString("reqid")).put("bdyname", p.serial)
                    .put("added_bdy", new JSONObject().put("bid", p.id).put("name", p.serial).put("nick", p.serial).put("role", 1))
                    .put("onlines", new JSONArray().put(new JSONObject().put("bid", p.id).put("uid", p.id).put("status", p.status)));
        } else if ("locklist".equals(method)) {
            JSONArray list = new JSONArray();
            for (Lock l : locks(session, msg.optString("devid"))) {
                list.put(new JSONObject().put("lid", l.lid).put("locknick", l.nick));
            }
            reply.put("devid", msg.optString("devid")).put("locklist", list);
        } else if ("zigbee_open_lock".equals(method)) {
            Lock lock = locks(session, msg.optString("to")).stream().filter(l -> l.lid.equals(msg.optString("lid"))).findFirst().orElse(null);
            if (lock == null) {
                return;
            }
            reply.put("method", "zigbee_open_lock_result").put("from", msg.optString("to")).put("to", msg.optString("from"))
                    .put("lid", lock.lid).put("ret", lock.password.equals(msg.optString("pwd1")) ? 1 : -1);
        } else if ("alarm_get".equals(method) || "alarm_set".equals(method) || "alarm_enable".equals(method)) {
            Peephole p = peephole(session, msg.optString("to"));
            if (p == null || "alarm_get".equals(method) && p.alarm.isEmpty()) {
                return;
            }
            if ("alarm_enable".equals(method)) {
                p.alarmEnable = msg.optInt("enable");
                reply.put("result", 1);
            }
            for (String key : new String[]{"sense_time", "sense_sensitivity", "ringtone", "volume", "capture_num", "video_time", "format"}) {
                if ("alarm_set".equals(method) && msg.has(key)) {
                    p.alarm.put(key, msg.optInt(key));
                } else if ("alarm_get".equals(method) && p.alarm.containsKey(key)) {
                    reply.put(key, p.alarm.get(key));
                }
            }
            reply.put("method", method + "_result").put("from", p.id).put("to", msg.optString("from"));
        } else if ("getok".equals(method)) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            reply.put("token", token).put("life", 3600);
        } else {
            return; // for a peephole: none is connected to relay to
        }
        frame(session, 1, reply.toString().getBytes(StandardCharsets.UTF_8));
        for (Peephole p : "bdylist".equals(method) ? accounts.get(session.account) : List.<Peephole>of()) {
            frame(session, 1, new JSONObject().put("method", "deviceinfo_result").put("from", p.id).put("alarm_enable", p.alarmEnable).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The account's peephole of this id, or null. */
    private Peephole peephole(Session session, String id) {
        return accounts.get(session.account).stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    /** The locks paired with the account's peephole of this id (none for another id). */
    private List<Lock> locks(Session session, String id) {
        Peephole p = peephole(session, id);
        return p == null ? List.of() : p.locks;
    }

    private void http(OutputStream out, String path, Map<String, String> query) throws Exception {
        byte[] body = null;
        String type = "application/json";
        if (path.equals("/distribute/get_server")) {
            if (appId.equals(query.get("secret")) && accounts.containsKey(query.get("name"))) {
                body = new JSONObject().put("main", getHost()).put("sub", getHost()).toString().getBytes(StandardCharsets.UTF_8);
            }
        } else if ((path.endsWith("/alarm-pic-down") || path.endsWith("/file-down")) && tokens.contains(query.get("token"))) {
            body = files.get(query.get("fid"));
            type = "image/jpeg";
        }
        String head = body == null ? "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n"
                : "HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\n";
        out.write((head + "Connection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        if (body != null) {
            out.write(body);
        }
        out.flush();
    }

    private static void frame(Session session, int op, byte[] payload) {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | op);
        if (payload.length < 126) {
            f.write(payload.length);
        } else {
            f.write(126);
            f.write(payload.length >> 8);
            f.write(payload.length);
        }
        f.writeBytes(payload);
        synchronized (session) {
            try {
                session.out.write(f.toByteArray());
                session.out.flush();
            } catch (IOException e) {
                // the app has gone
            }
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                b.write(c);
            }
        }
        return b.toString(StandardCharsets.UTF_8);
    }
}
