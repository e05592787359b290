// Stand-in for the home gateway (a device, not rebuilt here): a plain TCP server on loopback that
// speaks the gateway protocol as the app's own frame builder and parser define it (LocalMsgExcute,
// ProtocolBean, DataFieldBean). It answers the connect request, signs in the users it holds, answers
// the data pulls from the home it holds (floors, rooms, devices, scenes, sequences, timers,
// automations, users) and the detail and setting pulls, keeps every change the app sends (an item's
// record is the fields the app sent for it, as the app's readers take the same fields back) and
// pushes it back as the update the app's readers expect, applies device commands to the state bytes
// they address and pushes the new state, and sends the keep-alive that the app answers.
// Start: HomeGateway.main <port> <user> <password> (listens on 127.0.0.1).
package com.solmeno.gateway;

import com.solmeno.shcp.libs.internal.DataFieldBean;
import com.solmeno.shcp.libs.internal.ProtocolBean;
import com.solmeno.shcp.libs.msg.LocalMsgExcute;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class HomeGateway implements Runnable {

    /**
     * One device of the home: id (hex), name, room, function number, state byte and state data, and
     * the other record fields the app reads (field number -> value, e.g. 144 UDN/serial, 134 channel
     * count, 117 father MAC, 151 panel state, 152 version, 147 event names), sent after the others.
     */
    public static class Device {
        public final String id;
        public String name;
        public String room;
        public final int function;
        public int status;
        public byte[] data;
        public final Map<Integer, byte[]> fields = new LinkedHashMap<>();

        public Device(String id, String name, String room, int function, int status, byte[] data) {
            this.id = id;
            this.name = name;
            this.room = room;
            this.function = function;
            this.status = status;
            this.data = data;
        }
    }

    public static final String PROTOCOL_NAME = "moorgencp";
    /** The version a current gateway reports: VersionUtil shows device icons, user resources, multi-target timers for it. */
    public static final String VERSION = "MT7022-3.1.6";
    /** Host MAC and id: 16 hex characters, as the app uses them as an AES key. */
    public static final String MAC = "a0b1c2d3e4f5a6b7";

    private final ServerSocket server;
    private final LocalMsgExcute frames = new LocalMsgExcute();
    /** The links of signed-in apps: every change is pushed to each. */
    private final List<OutputStream> links = new CopyOnWriteArrayList<>();
    /**
     * The home's items by id (users by name), each the record of fields the app sends and reads for
     * it: floors 153 id, 154 name, 155 picture; rooms 48 id, 54 name, 55 picture, 153 floor; scenes
     * 2 id, 1 name, 94 picture, 48 room, then each member (4 device, 9 command, 10 data; 20 timer,
     * 22 on; 82 automation, 84 on); sequences 138 id, 139 name, 140 picture, then 2 scene, 141 delay;
     * timers 20 id, 21 name, 22 on, 23 repeat, 25 start, 26 end, then 4/9/10 devices, 2 scenes, 138
     * sequences; automations 82 id, 83 name, 84 on, 85 condition count, 4 conditions, then results;
     * users 12 name, 13 password, 14 rights, then 48/2/138/20/82 resources.
     */
    public final Map<String, List<DataFieldBean>> floors = new LinkedHashMap<>();
    public final Map<String, List<DataFieldBean>> rooms = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    public final Map<String, List<DataFieldBean>> scenes = new LinkedHashMap<>();
    public final Map<String, List<DataFieldBean>> sequences = new LinkedHashMap<>();
    public final Map<String, List<DataFieldBean>> timers = new LinkedHashMap<>();
    public final Map<String, List<DataFieldBean>> automations = new LinkedHashMap<>();
    public final Map<String, List<DataFieldBean>> users = new LinkedHashMap<>();
    /** Locks' and password panels' passwords by device id (one without a password takes any, as a new lock does). */
    public final Map<String, String> lockPasswords = new HashMap<>();
    /** Device parameters (motor settings, a colour light's preset colours and the like, numbered 1..255) by device id; a test may give them. */
    public final Map<String, byte[]> parameters = new HashMap<>();
    /** Each device command it gets, in order, as "<device id> <command>" (a numbered one as its number). */
    public final List<String> commands = new CopyOnWriteArrayList<>();
    /** The apps' push ids bound for messages. */
    private final List<String> pushIds = new ArrayList<>();
    /** The version this gateway reports at connect; a test or the start may set another before the app connects. */
    public volatile String version = VERSION;
    /** The language it answers to the language pull (field 146: 0 simplified Chinese, 1 traditional, 2 English); a test may set another. */
    public volatile byte language = 2;
    /** The cloud domain the gateway reports at sign-in (161): the app asks that cloud for its push id. */
    public volatile String cloudDomain = "cloud.pelleza.example";
    private String hostName = "Home";
    private byte[] timeMode = {1};
    private long clockOffset;
    private volatile boolean running = true;

    /**
     * A gateway on 127.0.0.1 (port 0 picks a free one) with a small home in it, signing in the given
     * user and the administrator "admin" with the given password.
     */
    public HomeGateway(int port, String user, String password) throws IOException {
        server = new ServerSocket(port, 4, InetAddress.getByName("127.0.0.1"));
        floors.put("0001", record(153, hex("0001"), 154, "Ground floor", 155, "0"));
        rooms.put("0101", record(48, hex("0101"), 54, "Living room", 55, "0", 153, hex("0001")));
        rooms.put("0102", record(48, hex("0102"), 54, "Bedroom", 55, "0", 153, hex("0001")));
        devices.put("1000000000000001", new Device("1000000000000001", "Ceiling light", "0101", 0x01, 0, new byte[]{0}));
        devices.put("1000000000000002", new Device("1000000000000002", "Curtain", "0101", 0x12, 0, new byte[]{0, 0}));
        // learning air conditioner: mode, set temperature, fan speed, direction
        devices.put("1000000000000003", new Device("1000000000000003", "Air conditioner", "0102", 0x51, 0, new byte[]{1, 26, 0, 0}));
        scenes.put("2001", record(2, hex("2001"), 1, "Home", 94, "0", 4, hex("1000000000000001"), 9, "light-on"));
        timers.put("3001", record(20, hex("3001"), 21, "Morning", 22, new byte[]{1}, 23, new byte[]{2},
                25, "2024-01-01-07-00-00-01-02-03-04-05-00-00", 2, hex("2001")));
        automations.put("4001", record(82, hex("4001"), 83, "Away", 84, new byte[]{1}, 85, new byte[]{0}, 2, hex("2001")));
        // the administrator the app knows by the name "admin", and the given user, both with all rights
        users.put("admin", record(12, "admin", 13, password, 14, new byte[]{0x0f}));
        users.put(user, record(12, user, 13, password, 14, new byte[]{0x0f}));
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public static void main(String[] args) throws Exception {
        HomeGateway gateway = new HomeGateway(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("HomeGateway on 127.0.0.1:" + gateway.getPort());
        gateway.start().join();
    }

    public Thread start() {
        Thread thread = new Thread(this, "HomeGateway");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** A device joins the home (found on the network, paired): it is kept and pushed to the apps as added. */
    public synchronized void add(Device d) throws IOException {
        devices.put(d.id, d);
        push(1, record(d));
    }

    public void stop() throws IOException {
        running = false;
        server.close();
    }

    @Override
    public void run() {
        while (running) {
            try {
                Socket socket = server.accept();
                Thread client = new Thread(() -> serve(socket), "HomeGatewayClient");
                client.setDaemon(true);
                client.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        OutputStream out = null;
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            out = s.getOutputStream();
            keepAlive(s, out);
            while (running) {
                // A frame is the start flag, a 2-byte little-endian length, then length more bytes.
                byte[] head = new byte[3];
                in.readFully(head);
                int length = (head[1] & 0xff) | ((head[2] & 0xff) << 8);
                byte[] frame = new byte[length + 3];
                System.arraycopy(head, 0, frame, 0, 3);
                in.readFully(frame, 3, length);
                ProtocolBean request = frames.splitMessage(frame);
                int type = request.getProtoType();
                int link = request.getLinkCode();
                List<DataFieldBean> f = request.getDataField();
                if (type == 1 && link == 1) {
                    send(out, 1, 3, field(81, version.getBytes()), field(136, MAC.getBytes()), field(160, new byte[]{0}));
                } else if (type == 2 && link == 4) {
                    List<DataFieldBean> u = get(f, 12) == null ? null : users.get(text(get(f, 12)));
                    if (u != null && get(f, 13) != null && Arrays.equals(get(u, 13), get(f, 13))) {
                        links.add(out);
                        send(out, 2, 6, field(14, get(u, 14)), field(136, MAC.getBytes()), field(115, MAC.getBytes()),
                                field(116, utf8(hostName)), field(161, utf8(cloudDomain)));
                    } else {
                        send(out, 2, 5);
                    }
                } else if (!links.contains(out)) {
                    send(out, 2, 5);
                } else if (type == 3 && link == 7 || type == 4 && link == 9) {
                    if (type == 4) {
                        send(out, 4, 10);
                    }
                    byte[] op = get(f, 16);
                    try {
                        synchronized (this) {
                            if (type == 3) {
                                answerData(out, f);
                            } else if (op != null) {
                                operate(op[0] & 0xff, f);
                            }
                        }
                    } catch (RuntimeException e) {
                        System.out.println("HomeGateway: not applied: " + e);
                    }
                } else if (type != 6) {
                    send(out, 4, 10);
                }
            }
        } catch (IOException e) {
            // the app closed the link
        } finally {
            links.remove(out);
        }
    }

    /**
     * Sends the keep-alive request (6, 13) every 10 s while the link is open; the app answers it
     * (6, 14), and its read watchdog sees traffic on an idle link.
     */
    private void keepAlive(Socket socket, OutputStream out) {
        Thread thread = new Thread(() -> {
            try {
                while (running && !socket.isClosed()) {
                    Thread.sleep(10000);
                    send(out, 6, 13);
                }
            } catch (IOException | InterruptedException e) {
                // link closed
            }
        }, "HomeGatewayKeepAlive");
        thread.setDaemon(true);
        thread.start();
    }

    /** Answers a data pull (field 15 what) with the data type the app's decode_data reads for it. */
    private void answerData(OutputStream out, List<DataFieldBean> request) throws IOException {
        int what = get(request, 15) == null ? 0 : get(request, 15)[0] & 0xff;
        List<DataFieldBean> f = new ArrayList<>();
        int reply = what + 1;
        switch (what) {
            case 0x23:
                floors.values().forEach(f::addAll);
                break;
            case 0x0b:
                rooms.values().forEach(f::addAll);
                break;
            case 0x01:
                reply = 4;
                devices.values().forEach(d -> f.addAll(record(d)));
                break;
            case 0x02: // scenes with their members (older gateways)
                reply = 5;
                scenes.values().forEach(f::addAll);
                break;
            case 0x11: // scenes' basic records and member counts
                for (List<DataFieldBean> s : scenes.values()) {
                    f.addAll(only(s, 2, 1, 94, 48, 157));
                    f.add(field(17, new byte[]{(byte) members(s)}));
                }
                break;
            case 0x13: // a scene with its members
            case 0x1d: // a sequence with its scenes
            case 0x34: // a timer with its targets
                Map<String, List<DataFieldBean>> items = what == 0x13 ? scenes : what == 0x1d ? sequences : timers;
                int key = what == 0x13 ? 2 : what == 0x1d ? 138 : 20;
                List<DataFieldBean> item = get(request, key) == null ? null : items.get(HexFormat.of().formatHex(get(request, key)));
                if (item != null) {
                    f.addAll(item);
                }
                break;
            case 0x1b:
                sequences.values().forEach(f::addAll);
                break;
            case 0x0d:
                automations.values().forEach(f::addAll);
                break;
            case 0x03: // a timer a frame, with its targets (each frame of data type 51 carries one)
                if (timers.isEmpty()) {
                    reply = 6;
                }
                for (List<DataFieldBean> t : timers.values()) {
                    List<DataFieldBean> one = new ArrayList<>(t);
                    one.add(0, field(15, new byte[]{51}));
                    send(out, 3, 8, one.toArray(new DataFieldBean[0]));
                }
                if (!timers.isEmpty()) {
                    return;
                }
                break;
            case 0x09:
                users.values().forEach(u -> f.addAll(only(u, 12, 13, 14)));
                break;
            case 0x25: // a user with its resources
                List<DataFieldBean> u = get(request, 12) == null ? null : users.get(text(get(request, 12)));
                if (u != null) {
                    f.addAll(u);
                }
                break;
            case 0x07: // host time
                f.add(field(28, utf8(LocalDateTime.now().plusSeconds(clockOffset)
                        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss")))));
                break;
            case 0x21: // host time setting: automatic or by hand
                f.add(field(149, timeMode));
                break;
            case 0x1f: // host language
                f.add(field(146, new byte[]{language}));
                break;
            case 0x19: // host address
                f.add(field(130, utf8("127.0.0.1")));
                f.add(field(131, utf8("127.0.0.1")));
                f.add(field(132, utf8("255.0.0.0")));
                f.add(field(133, new byte[]{(byte) getPort(), (byte) (getPort() >> 8)}));
                f.add(field(136, utf8(MAC)));
                break;
            case 0x17: // push state of the app's push id
                f.add(field(119, get(request, 119) == null ? new byte[0] : get(request, 119)));
                f.add(field(120, new byte[]{(byte) (pushIds.contains(text(get(request, 119))) ? 1 : 0)}));
                break;
            default:
                break;
        }
        f.add(0, field(15, new byte[]{(byte) reply}));
        send(out, 3, 8, f.toArray(new DataFieldBean[0]));
    }

    /** Applies an operation (field 16 op) the app sent, keeps it and pushes it back (5, 12) with its field-27 type. */
    private void operate(int op, List<DataFieldBean> f) throws IOException {
        List<DataFieldBean> sent = new ArrayList<>(f);
        sent.removeIf(x -> x.getDataType() == 16);
        Device d = get(f, 4) == null ? null : devices.get(HexFormat.of().formatHex(get(f, 4)));
        switch (op) {
            case 1: // device command
                if (d != null) {
                    command(d, get(f, 9), get(f, 10));
                }
                break;
            case 3: // device delete
            case 32: // forced delete
                if (d != null) {
                    devices.remove(d.id);
                    push(2, record(d));
                }
                break;
            case 4: // device name, room, icon
                if (d != null) {
                    d.name = get(f, 6) == null ? d.name : text(get(f, 6));
                    d.room = get(f, 48) == null ? d.room : HexFormat.of().formatHex(get(f, 48));
                    if (get(f, 167) != null) {
                        d.fields.put(167, get(f, 167));
                    }
                    push(3, record(d));
                }
                break;
            case 16: // third-party device (peephole, lock, intercom) added by its UDN/serial, with its type
                if (d == null && get(f, 144) != null && get(f, 49) != null && Arrays.equals(get(f, 4), new byte[8])) {
                    String id = nextId(devices.keySet(), "2000000000000000");
                    Device n = new Device(id, text(get(f, 6)), get(f, 48) == null ? "" : HexFormat.of().formatHex(get(f, 48)),
                            get(f, 49)[0] & 0xff, 0, new byte[]{0});
                    n.fields.put(144, get(f, 144));
                    devices.put(id, n);
                    push(1, record(n));
                } else if (d != null && get(f, 6) != null) { // a panel's configuration: its name and room
                    d.name = text(get(f, 6));
                    d.room = get(f, 48) == null ? d.room : HexFormat.of().formatHex(get(f, 48));
                    push(3, record(d));
                }
                break;
            case 24: // device configuration delete
                if (d != null) {
                    devices.remove(d.id);
                    push(2, record(d));
                    push(22, List.of(field(4, hex(d.id)), field(6, utf8(d.name))));
                }
                break;
            case 37: // parameter request [first, count]
            case 38: // parameter setting [first, values...]
                byte[] v = get(f, 10);
                if (d != null && v != null && v.length > 1) {
                    byte[] p = parameters.computeIfAbsent(d.id, k -> new byte[256]);
                    int first = v[0] & 0xff;
                    int count = op == 37 ? v[1] & 0xff : v.length - 1;
                    if (op == 38) {
                        System.arraycopy(v, 1, p, first, Math.min(count, 256 - first));
                    }
                    // the reply block the app patches its copy with: [first, count, parameters first..]
                    byte[] block = put(new byte[]{(byte) first, (byte) count}, 2, Arrays.copyOfRange(p, first, Math.min(256, first + count)));
                    push(30, List.of(field(4, hex(d.id)), field(10, block)));
                }
                break;
            case 5: // scene run: each member device's command
                List<DataFieldBean> scene = get(f, 2) == null ? null : scenes.get(HexFormat.of().formatHex(get(f, 2)));
                if (scene != null) {
                    run(scene);
                }
                break;
            case 33: // sequence run: each of its scenes
                List<DataFieldBean> sequence = get(f, 138) == null ? null : sequences.get(HexFormat.of().formatHex(get(f, 138)));
                if (sequence != null) {
                    for (DataFieldBean s : sequence) {
                        if (s.getDataType() == 2 && scenes.get(HexFormat.of().formatHex(s.getDataValue())) != null) {
                            run(scenes.get(HexFormat.of().formatHex(s.getDataValue())));
                        }
                    }
                }
                break;
            case 6: // scene add: a new scene, whatever id it carries (a copy keeps its original's)
                sent.removeIf(x -> x.getDataType() == 2);
                keep(scenes, 2, sent, false, 4, 6);
                break;
            case 8: keep(scenes, 2, sent, false, 6, 6);
                break;
            case 55: keep(scenes, 2, sent, true, 45, 45);
                break;
            case 7: drop(scenes, 2, f, 5);
                break;
            case 34: // sequence add: a new sequence, whatever id it carries (a copy keeps its original's)
                sent.removeIf(x -> x.getDataType() == 138);
                keep(sequences, 138, sent, false, 27, 29);
                break;
            case 36: keep(sequences, 138, sent, false, 29, 29);
                break;
            case 56: keep(sequences, 138, sent, true, 46, 46);
                break;
            case 35: drop(sequences, 138, f, 28);
                break;
            case 9: keep(timers, 20, sent, false, 7, 9);
                break;
            case 10: keep(timers, 20, sent, false, 9, 9);
                break;
            case 12: keep(timers, 20, sent, true, 9, 9);
                break;
            case 11: drop(timers, 20, f, 8);
                break;
            case 20: keep(automations, 82, sent, false, 17, 19);
                break;
            case 22: keep(automations, 82, sent, false, 19, 19);
                break;
            case 46: keep(automations, 82, sent, true, 19, 19);
                break;
            case 21: drop(automations, 82, f, 18);
                break;
            case 18: keep(rooms, 48, sent, true, 15, 14);
                break;
            case 17: keep(rooms, 48, sent, true, 14, 14);
                break;
            case 19: drop(rooms, 48, f, 16);
                break;
            case 41: keep(floors, 153, sent, true, 33, 34);
                break;
            case 42: keep(floors, 153, sent, true, 34, 34);
                break;
            case 43: drop(floors, 153, f, 35);
                break;
            case 13: // user add: name, password, rights, resources
            case 14: // user rights and resources (the password stays when none is sent)
            case 26: // user password
                String name = get(f, 12) == null ? null : text(get(f, 12));
                List<DataFieldBean> u = name == null ? null : users.get(name);
                if (name == null || (op == 13) == (u != null)) {
                    break;
                }
                if (op == 26) {
                    if (get(f, 13) == null) {
                        break;
                    }
                    set(u, 13, get(f, 13));
                } else {
                    if (u != null && get(sent, 13) == null) {
                        sent.add(1, field(13, get(u, 13)));
                    }
                    u = sent;
                    users.put(name, u);
                }
                push(op == 13 ? 11 : 12, u);
                break;
            case 29: // user delete
                List<DataFieldBean> gone = get(f, 12) == null ? null : users.remove(text(get(f, 12)));
                if (gone != null) {
                    push(13, only(gone, 12));
                }
                break;
            case 25: // host name
                hostName = text(get(f, 116));
                push(23, List.of(field(116, get(f, 116))));
                break;
            case 27: // the app's push id bound: messages are pushed to it
            case 28: // and unbound
                String pushId = text(get(f, 119));
                pushIds.remove(pushId);
                if (op == 27) {
                    pushIds.add(pushId);
                }
                push(25, List.of(field(119, get(f, 119)), field(120, new byte[]{(byte) (op == 27 ? 1 : 0)})));
                break;
            case 15: // host time "yyyy-MM-dd-HH-mm-ss"
                LocalDateTime set = LocalDateTime.parse(text(get(f, 28)), DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss"));
                clockOffset = java.time.Duration.between(LocalDateTime.now(), set).getSeconds();
                break;
            case 40: // host time setting
                timeMode = get(f, 149) == null ? timeMode : get(f, 149);
                push(32, List.of(field(149, timeMode)));
                break;
            default:
                break;
        }
    }

    /**
     * Keeps an added or edited item (its id in field idType; one without an id gets the next free
     * one) and pushes it with the add or update type. A merge replaces only the fields sent, so an
     * item's members stay through a basic-info edit or an on/off switch.
     */
    private void keep(Map<String, List<DataFieldBean>> items, int idType, List<DataFieldBean> sent, boolean merge,
                      int addType, int updateType) throws IOException {
        String id = get(sent, idType) == null ? null : HexFormat.of().formatHex(get(sent, idType));
        List<DataFieldBean> old = id == null ? null : items.get(id);
        if (id == null) {
            id = nextId(items.keySet(), idType == 153 ? "0001" : idType == 48 ? "0101" : "0001");
            sent.add(0, field(idType, hex(id)));
        }
        List<DataFieldBean> item = sent;
        if (merge && old != null) {
            item = old;
            for (DataFieldBean s : sent) {
                set(item, s.getDataType(), s.getDataValue());
            }
        }
        items.put(id, item);
        push(old == null ? addType : updateType, item);
    }

    private void drop(Map<String, List<DataFieldBean>> items, int idType, List<DataFieldBean> f, int type) throws IOException {
        List<DataFieldBean> gone = get(f, idType) == null ? null : items.remove(HexFormat.of().formatHex(get(f, idType)));
        if (gone != null) {
            push(type, gone);
        }
    }

    /** Runs each device command of a scene: 4 device, then its 9 commands, each with the 10 data that follows it. */
    private void run(List<DataFieldBean> scene) throws IOException {
        for (int i = 0; i < scene.size(); i++) {
            if (scene.get(i).getDataType() == 9) {
                Device d = null;
                for (int j = i - 1; j >= 0 && d == null; j--) {
                    if (scene.get(j).getDataType() == 4) {
                        d = devices.get(HexFormat.of().formatHex(scene.get(j).getDataValue()));
                    }
                }
                byte[] data = i + 1 < scene.size() && scene.get(i + 1).getDataType() == 10 ? scene.get(i + 1).getDataValue() : null;
                if (d != null) {
                    command(d, scene.get(i).getDataValue(), data);
                }
            }
        }
    }

    /**
     * Applies a command to a device's state as the app's readers take it (StatusUtils, State4*):
     * each command sets the state byte it means and only the data bytes it addresses. The new state
     * is pushed back as the device's update.
     */
    private void command(Device d, byte[] cmd, byte[] v) throws IOException {
        if (cmd == null || cmd.length == 0) {
            return;
        }
        // A numbered command (doorbell box, ZigBee hub) is a 1-byte field; the others are text.
        int no = cmd.length == 1 && cmd[0] < 0x20 ? cmd[0] : 0;
        String c = no > 0 ? "" : new String(cmd, StandardCharsets.UTF_8);
        commands.add(d.id + " " + (no > 0 ? String.valueOf(no) : c));
        byte[] s = d.data == null ? new byte[0] : d.data;
        byte[] a = v == null ? new byte[0] : v;
        int f = d.function;
        if (f == 0xDD20 && no > 0) { // doorbell box: 1 ring off, 2 on; 3 song, 4 brightness, 5 volume, 6 clock at bytes 0-3
            if (no <= 2) {
                d.status = no - 1;
            } else {
                s = put(s, no - 3, a);
            }
        } else if (f == 0x9120 && no > 0) { // ZigBee hub: 1 joining off, 2 on for [hi, lo] minutes (bytes 0-1 low first), 3 channel, 4 automatic
            if (no <= 2) {
                d.status = no - 1;
                s = no == 2 && a.length > 1 ? put(s, 0, new byte[]{a[1], a[0]}) : s;
            } else {
                s = put(s, 2, no == 3 ? new byte[]{1, a.length > 0 ? a[0] : 0} : new byte[]{2});
            }
        } else if (c.startsWith("curtain")) { // motors: 16 down, 17 up, 18 stop (19-21 while travel is unset); byte 0 position, byte 1 angle
            boolean unset = d.status >= 0x13 && d.status <= 0x15 || s.length > 0 && (s[0] & 0xff) >= 0xfe;
            int move = c.equals("curtain-down") ? 0 : c.equals("curtain-up") ? 1 : c.equals("curtain-stop") ? 2 : -1;
            if (move >= 0) {
                d.status = 0x10 + move + (unset ? 3 : 0);
                s = move < 2 && !unset ? put(s, 0, new byte[]{(byte) (move * 100)}) : s;
            } else if (c.equals("curtain-point") || c.equals("curtain-venetian")) {
                s = put(s, 0, c.equals("curtain-point") ? Arrays.copyOf(a, Math.min(1, a.length)) : a);
            } else if (c.equals("curtain-light") || c.equals("curtain-angle")) {
                s = put(s, 1, Arrays.copyOf(a, Math.min(1, a.length)));
            } else if (c.equals("curtain-set-min") || c.equals("curtain-set-max")) { // the open (parameter 14) or close (13) limit saved
                parameters.computeIfAbsent(d.id, k -> new byte[256])[c.endsWith("min") ? 14 : 13] = 1;
            } else if (c.equals("curtain-cancel")) { // the travel deleted: both limits go
                byte[] p = parameters.computeIfAbsent(d.id, k -> new byte[256]);
                p[13] = p[14] = 0;
            }
        } else if (c.startsWith("light")) { // lights: byte 0 level, byte 1 (and 2) colour temperature, or the colour bytes
            if (c.equals("light-on") || c.equals("light-off")) {
                d.status = c.equals("light-on") ? 1 : 0;
                // a dimmable light switched on at level 0 comes on at full level
                s = d.status == 1 && (f == 2 || f == 3 || f == 7) && (s.length == 0 || s[0] == 0) ? put(s, 0, new byte[]{100}) : s;
            } else if (c.equals("light-temp") || c.equals("light-temp-val")) {
                s = put(s, 1, a);
            } else if (a.length > 0) { // light-move, -dimming: level (delay bytes aside); -color, -rgbw: the bytes given
                s = put(s, 0, c.equals("light-move") || c.equals("light-dimming") ? new byte[]{a[0]} : a);
                // a colour light is off when its colour and white bytes are all 0; the others by their level (byte 0)
                int n = c.equals("light-color") || c.equals("light-rgbw") && (f == 0x06 || f == 0xE103) ? Math.min(4, a.length) : 1;
                d.status = Arrays.equals(Arrays.copyOf(a, n), new byte[n]) ? 0 : 1;
            }
        } else if (c.equals("outlet-on") || c.equals("outlet-off")) { // sockets: 2 on, 3 off
            d.status = c.equals("outlet-on") ? 2 : 3;
        } else if (c.equals("aircon-exe")) { // matched-code air conditioner: [1] on, [2] off, or the 2-byte code
            s = put(s, 0, a);
            d.status = a.length > 0 && a[0] == 2 && a.length == 1 ? 0 : 1;
        } else if (c.startsWith("aircon") && (f == 0x57 || f == 0xE130 || f == 0xE131)) { // thermostats: byte 0 mode (bits 5-7) and fan (bits 3-4),
            // from version 69 (0x57) bytes 4 and 5; byte 1 set temperature (KNX: bytes 1-2 in tenths)
            boolean v69 = f == 0x57 && d.fields.containsKey(152) && (d.fields.get(152)[0] & 0xff) >= 69;
            if (c.startsWith("aircon-power")) {
                d.status = c.endsWith("on") ? 1 : 0;
            } else if (a.length > 0 && s.length > 1) {
                if (c.equals("aircon-mode")) {
                    s = v69 ? put(s, 4, new byte[]{a[0]}) : put(s, 0, new byte[]{(byte) ((a[0] << 5) & 0xe0 | s[0] & 0x1f)});
                } else if (c.equals("aircon-wind-adjust")) {
                    s = v69 ? put(s, 5, new byte[]{a[0]}) : put(s, 0, new byte[]{(byte) ((a[0] << 3) & 0x18 | s[0] & 0xe7)});
                } else if (c.startsWith("aircon-temp")) {
                    s = put(s, 1, f == 0x57 ? new byte[]{a[0]} : a);
                }
            }
        } else if (c.startsWith("heating")) { // floor heating: byte 1 set temperature (bytes 2-3 room temperature)
            if (c.equals("heating-on") || c.equals("heating-off") || c.equals("heating-scene-open")) {
                d.status = c.equals("heating-off") ? 0 : 1;
            }
            if (a.length > 0 && (c.equals("heating-scene-open") || c.startsWith("heating-temp"))) {
                s = put(s, 1, new byte[]{a[0]});
            }
        } else if (c.startsWith("aircon")) { // learning air conditioner: byte 0 mode, 1 set temperature, 2 fan, 3 direction
            if (c.startsWith("aircon-power")) {
                d.status = c.endsWith("on") ? 1 : 0;
            } else if (a.length > 0) {
                int at = c.equals("aircon-mode") ? 0 : c.startsWith("aircon-temp") ? 1 : c.equals("aircon-wind-adjust") ? 2
                        : c.equals("aircon-wind") ? 3 : -1;
                s = at < 0 ? s : put(s, at, new byte[]{a[0]});
            }
        } else if (c.startsWith("freshair")) { // fresh air: byte 0 fan (high half) and backlight (low half), bytes 1-2 set value
            if (c.equals("freshair-open") || c.equals("freshair-close")) {
                d.status = c.equals("freshair-open") ? 1 : 0;
            } else if (a.length > 0) {
                byte b0 = s.length > 0 ? s[0] : 0;
                s = c.equals("freshair-set") ? put(s, 1, a) : c.equals("freshair-wind") ? put(s, 0, new byte[]{(byte) (a[0] << 4 | b0 & 0x0f)})
                        : c.equals("freshair-backlight") ? put(s, 0, new byte[]{(byte) (b0 & 0xf0 | a[0] & 0x0f)}) : s;
            }
        } else if (c.startsWith("lock")) { // locks: bits 3-6 the password result (1/2 open ok/wrong, 3/4 check, 5 set, 7 reset), bit 2 armed, bit 0 open
            // The app sends the password (zero-padded to 16 bytes) encrypted with the host MAC.
            byte[] given = a.length == 16 ? aes(a) : null;
            String known = lockPasswords.get(d.id);
            int keep = d.status & 5;
            if (c.equals("lock-open") || c.equals("lock-check-pw")) {
                boolean ok = given != null && (known == null || Arrays.equals(Arrays.copyOf(utf8(known), 16), given));
                d.status = (c.equals("lock-open") ? (ok ? 1 : 2) : (ok ? 3 : 4)) << 3 | keep | (c.equals("lock-open") && ok ? 1 : 0);
            } else if (c.equals("lock-set-pw") && given != null) {
                lockPasswords.put(d.id, new String(given, StandardCharsets.UTF_8).replace("\0", ""));
                d.status = 5 << 3 | keep;
            } else if (c.equals("lock-reset-password")) {
                lockPasswords.remove(d.id);
                d.status = 7 << 3 | keep;
            } else if (c.startsWith("lock-set-def") || c.startsWith("lock-cancel-def") || c.equals("lock-close")) {
                d.status = c.equals("lock-close") ? d.status & ~1 : c.startsWith("lock-set") ? d.status | 4 : d.status & ~4;
            } else if (c.equals("lock-add-finger") && a.length > 1) { // [place, type]: the lock reports the fingerprint as its child (117 the lock, 95 its place)
                Device finger = new Device(nextId(devices.keySet(), d.id), d.name + " " + (a[0] & 0xff), d.room, a[1] & 0xff, 0, new byte[]{0});
                finger.fields.put(117, hex(d.id));
                finger.fields.put(95, new byte[]{a[0]});
                add(finger);
            } else if (c.equals("lock-del-finger") && a.length > 0) { // [place]
                for (Device finger : new ArrayList<>(devices.values())) {
                    if (Arrays.equals(finger.fields.get(117), hex(d.id)) && Arrays.equals(finger.fields.get(95), new byte[]{a[0]})) {
                        devices.remove(finger.id);
                        push(2, record(finger));
                    }
                }
            }
        } else if (c.startsWith("random-light")) { // panels: the level in field 151 byte 0 (voice panels: the button light at byte 1)
            int level = c.endsWith("-on") ? 100 : c.endsWith("-off") || a.length == 0 ? 0 : a[0] & 0xff;
            byte[] panel = d.fields.getOrDefault(151, new byte[0]);
            d.fields.put(151, f == 0xbb || f == 0x7f ? put(panel, 1, new byte[]{(byte) (level > 0 ? 1 : 0)}) : put(panel, 0, new byte[]{(byte) level}));
            d.status = level > 0 ? 1 : 0;
        } else if (c.equals("general-pw")) { // password panel: status 1, byte 0 1 unlocked or 0 denied (the digits against its password)
            String known = lockPasswords.get(d.id);
            d.status = 1;
            s = put(s, 0, new byte[]{(byte) (known == null || known.equals(new String(a, StandardCharsets.UTF_8)) ? 1 : 0)});
        } else if (c.startsWith("ql-k")) { // simple music: 0 stopped, 1 playing, 2 paused; byte 0 play mode, byte 1 effect
            int k = Integer.parseInt(c.substring(4));
            if (k == 1 || k == 18 || k == 17 || k == 19) {
                d.status = k == 19 ? 0 : k == 17 ? 2 : 1;
            } else if (k >= 14 && k <= 16) {
                s = put(s, 0, new byte[]{(byte) (k == 14 ? 1 : k == 15 ? 2 : 3)});
            } else if (k >= 9 && k <= 13) {
                s = put(s, 1, new byte[]{(byte) (k - 8)});
            }
        } else { // on/off commands of other devices ("-on", "-open", "-off", "-close"); data sets the bytes it covers
            if (c.endsWith("-on") || c.endsWith("-open") || c.endsWith("-up")) {
                d.status = 1;
            } else if (c.endsWith("-off") || c.endsWith("-close") || c.endsWith("-down")) {
                d.status = 0;
            }
            s = put(s, 0, a);
        }
        d.data = s;
        // An update carries the whole device record, as the data pull does: the app replaces the device with it.
        push(3, record(d));
    }

    /** The bytes with a copy of v at offset at, grown as needed. */
    private static byte[] put(byte[] s, int at, byte[] v) {
        byte[] r = Arrays.copyOf(s, Math.max(s.length, at + v.length));
        System.arraycopy(v, 0, r, at, v.length);
        return r;
    }

    /** Decrypts AES/ECB with the host MAC as key, as the app encrypts lock passwords. */
    private static byte[] aes(byte[] v) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MAC.getBytes(), "AES"));
            return cipher.doFinal(v);
        } catch (Exception e) {
            return null;
        }
    }

    /** A device's record as the data pull and the update push carry it: the type (49) before the fields that depend on it (144). */
    private static List<DataFieldBean> record(Device d) {
        List<DataFieldBean> f = new ArrayList<>();
        f.add(field(4, hex(d.id)));
        f.add(field(48, hex(d.room)));
        f.add(field(49, new byte[]{(byte) d.function, (byte) (d.function >> 8)}));
        f.add(field(6, utf8(d.name)));
        f.add(field(11, new byte[]{(byte) d.status}));
        f.add(field(10, d.data));
        f.add(field(96, new byte[]{1}));
        for (Map.Entry<Integer, byte[]> e : d.fields.entrySet()) {
            f.add(field(e.getKey(), e.getValue()));
        }
        return f;
    }

    /** A record from field numbers and values (text, or bytes as they are). */
    public static List<DataFieldBean> record(Object... typesAndValues) {
        List<DataFieldBean> f = new ArrayList<>();
        for (int i = 0; i + 1 < typesAndValues.length; i += 2) {
            Object v = typesAndValues[i + 1];
            f.add(field((Integer) typesAndValues[i], v instanceof String ? utf8((String) v) : (byte[]) v));
        }
        return f;
    }

    /** The number of members of a scene: its device commands, timers and automations. */
    private static int members(List<DataFieldBean> scene) {
        return (int) scene.stream().filter(x -> x.getDataType() == 9 || x.getDataType() == 20 || x.getDataType() == 82).count();
    }

    /** The next free id after the highest one, of the same width. */
    private static String nextId(Iterable<String> ids, String first) {
        String max = null;
        for (String id : ids) {
            if (max == null || id.length() > max.length() || id.length() == max.length() && id.compareTo(max) > 0) {
                max = id;
            }
        }
        if (max == null) {
            return first;
        }
        String next = new java.math.BigInteger(max, 16).add(java.math.BigInteger.ONE).toString(16);
        return "0".repeat(Math.max(0, max.length() - next.length())) + next;
    }

    private void push(int type, List<DataFieldBean> record) throws IOException {
        List<DataFieldBean> f = new ArrayList<>(record);
        f.add(0, field(27, new byte[]{(byte) type}));
        for (OutputStream out : links) {
            try {
                send(out, 5, 0x0c, f.toArray(new DataFieldBean[0]));
            } catch (IOException e) {
                links.remove(out);
            }
        }
    }

    private synchronized void send(OutputStream out, int type, int link, DataFieldBean... fields) throws IOException {
        // The protocol name is static and shared with the app in one JVM: each frame carries the
        // gateway's own.
        ProtocolBean frame = new ProtocolBean() {
            @Override
            public byte[] getProtoName() {
                return PROTOCOL_NAME.getBytes(StandardCharsets.US_ASCII);
            }
        };
        frame.setProtoType(type);
        frame.setLinkCode(link);
        frame.setDataField(new ArrayList<>(Arrays.asList(fields)));
        out.write(frames.doMessage(frame));
        out.flush();
    }

    private static byte[] get(List<DataFieldBean> fields, int type) {
        for (DataFieldBean f : fields) {
            if (f.getDataType() == type) {
                return f.getDataValue();
            }
        }
        return null;
    }

    /** Replaces the first field of the type, or adds it. */
    private static void set(List<DataFieldBean> fields, int type, byte[] value) {
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getDataType() == type) {
                fields.set(i, field(type, value));
                return;
            }
        }
        fields.add(field(type, value));
    }

    private static List<DataFieldBean> only(List<DataFieldBean> fields, Integer... types) {
        List<Integer> keep = Arrays.asList(types);
        List<DataFieldBean> f = new ArrayList<>();
        for (DataFieldBean x : fields) {
            if (keep.contains(x.getDataType())) {
                f.add(x);
            }
        }
        return f;
    }

    private static DataFieldBean field(int type, byte[] value) {
        return new DataFieldBean(type, value == null ? new byte[0] : value);
    }

    private static byte[] hex(String id) {
        return HexFormat.of().parseHex(id);
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String text(byte[] value) {
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }
}
