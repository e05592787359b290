// Stand-in for the vendor cloud (a server, not rebuilt here): a plain HTTP server on loopback that
// answers the JSON posts of the app's SdkHttpApiUtils (retCode "0000" on success, retMsg otherwise)
// from what it keeps: each host's cloud id and keys k1/k2 (made when a host first asks), the
// configuration files per host and user (upload, list, download, delete), each user's info, the app
// releases and firmware it is given, and the uploaded log files. It is also the object store that log
// uploads go to: /api/log/sts hands out a temporary credential naming this server as the endpoint, and a
// PUT of /<bucket>/<object> signed with that credential (OSS header signature) is kept in objects.
// The app reaches it through SdkConfig.cloudHosts (cloud domain -> 127.0.0.1:port) and cloudScheme "http".
// Start: CloudServer.main <port> (port 0 picks a free one).
package com.solmeno.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CloudServer {

    /** A release of an app (by package name) or of a firmware (by model): version, where to get it, notes. */
    public static class Release {
        public final int version;
        public final String url;
        public final String tip;
        public final String md5;

        public Release(int version, String url, String tip, String md5) {
            this.version = version;
            this.url = url;
            this.tip = tip;
            this.md5 = md5;
        }
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** host id -> {cloudId, k1, k2} */
    private final Map<String, String[]> hosts = new ConcurrentHashMap<>();
    /** "deviceId/userId" -> file name -> configuration content, in upload order */
    private final Map<String, Map<String, String>> configs = new ConcurrentHashMap<>();
    /** "deviceId/userId" -> user info */
    private final Map<String, String> userInfo = new ConcurrentHashMap<>();
    public final Map<String, Release> apps = new ConcurrentHashMap<>();
    public final Map<String, Release> firmware = new ConcurrentHashMap<>();
    /** deviceId -> the uploaded log files (the form as sent) */
    public final Map<String, byte[]> logs = new ConcurrentHashMap<>();
    /** accessKeyId -> {accessKeyId, accessKeySecret, securityToken} handed out by /api/log/sts */
    private final Map<String, String[]> credentials = new ConcurrentHashMap<>();
    /** "bucket/object" -> the object's bytes, as PUT to the object store */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public CloudServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::serve);
        server.createContext("/", this::store);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        CloudServer cloud = new CloudServer(Integer.parseInt(args[0]));
        cloud.start();
        System.out.println("CloudServer on 127.0.0.1:" + cloud.getPort());
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        JSONObject answer;
        try {
            if (path.equals("/api/log/upload")) {
                String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
                String form = new String(body, StandardCharsets.ISO_8859_1);
                logs.put(formField(form, type, "deviceId"), body);
                answer = ok();
            } else {
                answer = answer(path, JSON.parseObject(new String(body, StandardCharsets.UTF_8)));
            }
        } catch (RuntimeException e) {
            answer = fail(String.valueOf(e.getMessage()));
        }
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(out);
        }
    }

    private JSONObject answer(String path, JSONObject q) {
        if (q == null || q.getString("appKey") == null || q.getString("appKey").isEmpty()) {
            return fail("no appKey");
        }
        String user = q.getString("deviceId") + "/" + q.getString("userId");
        switch (path) {
            case "/api/sdk/check":
                return ok();
            case "/api/log/sts": {
                String[] key = {hex(8), hex(16), hex(16)};
                credentials.put(key[0], key);
                return ok().fluentPut("endPoint", "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort())
                        .fluentPut("bucketName", "logs").fluentPut("accessKeyId", key[0])
                        .fluentPut("accessKeySecret", key[1]).fluentPut("securityToken", key[2]);
            }
            case "/api/cloud/info": {
                String hostId = q.getString("hostId");
                if (hostId == null || hostId.isEmpty()) return fail("no hostId");
                String[] keys = hosts.computeIfAbsent(hostId, h -> new String[]{hex(8), hex(16), hex(16)});
                return ok().fluentPut("cloudId", keys[0]).fluentPut("k1", keys[1]).fluentPut("k2", keys[2]);
            }
            case "/api/app/version": {
                Release r = apps.get(String.valueOf(q.getString("packageName")));
                if (r == null) return fail("no release");
                return ok().fluentPut("lastVersion", String.valueOf(r.version)).fluentPut("url", r.url).fluentPut("tip", r.tip);
            }
            case "/api/firmware/version": {
                Release r = firmware.get(String.valueOf(q.getString("model")));
                if (r == null) return fail("no firmware");
                return ok().fluentPut("version", r.version).fluentPut("url", r.url).fluentPut("tip", r.tip)
                        .fluentPut("md5", r.md5);
            }
            case "/api/user/info/get":
                if (!userInfo.containsKey(user)) return fail("no user info");
                return ok().fluentPut("data", userInfo.get(user));
            case "/api/user/info/save":
                userInfo.put(user, String.valueOf(q.getString("data")));
                return ok();
            case "/api/config/upload": {
                String name = q.getString("migrator");
                if (name == null || name.isEmpty()) return fail("no file name");
                Map<String, String> files = configs.computeIfAbsent(user, u -> new LinkedHashMap<>());
                synchronized (files) {
                    files.put(name, String.valueOf(q.getString("content")));
                }
                return ok();
            }
            case "/api/config/list": {
                Map<String, String> files = configs.getOrDefault(user, new LinkedHashMap<>());
                synchronized (files) {
                    return ok().fluentPut("files", new ArrayList<>(files.keySet()));
                }
            }
            case "/api/config/download":
            case "/api/config/delete": {
                Map<String, String> files = configs.getOrDefault(user, new LinkedHashMap<>());
                synchronized (files) {
                    String name = q.getString("fileName");
                    if (!files.containsKey(name)) return fail("no such file");
                    String content = path.endsWith("delete") ? files.remove(name) : files.get(name);
                    return ok().fluentPut("fileName", name).fluentPut("content", content);
                }
            }
            default:
                return fail("unknown api " + path);
        }
    }

    /** The object store: a PUT of /<bucket>/<object> whose signature the credential it names makes is kept. */
    private void store(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        Headers h = exchange.getRequestHeaders();
        String auth = String.valueOf(h.getFirst("Authorization"));
        String[] key = auth.startsWith("OSS ") && auth.contains(":") ? credentials.get(auth.substring(4, auth.indexOf(':'))) : null;
        int status = 403;
        if (exchange.getRequestMethod().equals("PUT") && key != null && path.indexOf('/', 1) > 0) {
            StringBuilder ossHeaders = new StringBuilder();
            new TreeMap<>(h).forEach((name, values) -> {
                if (name.toLowerCase().startsWith("x-oss-")) ossHeaders.append(name.toLowerCase()).append(':').append(values.get(0)).append('\n');
            });
            String toSign = "PUT\n" + value(h, "Content-MD5") + "\n" + value(h, "Content-Type") + "\n" + value(h, "Date") + "\n" + ossHeaders + path;
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(key[1].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
                String sign = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
                if (auth.equals("OSS " + key[0] + ":" + sign) && key[2].equals(h.getFirst("x-oss-security-token"))) {
                    objects.put(path.substring(1), body);
                    status = 200;
                }
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private static String value(Headers h, String name) {
        return h.getFirst(name) == null ? "" : h.getFirst(name);
    }

    /** The value of one text field of a multipart form. */
    private static String formField(String form, String contentType, String name) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (String part : form.split(boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"" + name + "\"")) {
                return part.substring(head + 4, part.lastIndexOf("\r\n"));
            }
        }
        return "";
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().withUpperCase().formatHex(b);
    }

    private static JSONObject ok() {
        return new JSONObject().fluentPut("retCode", "0000").fluentPut("retMsg", "ok");
    }

    private static JSONObject fail(String message) {
        return new JSONObject().fluentPut("retCode", "0001").fluentPut("retMsg", message);
    }
}
