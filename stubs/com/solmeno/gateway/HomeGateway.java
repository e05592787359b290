// Stand-in for the home gateway (a device, not rebuilt here): a plain TCP server on loopback that
// speaks the gateway protocol as the app's own frame builder and parser define it (LocalMsgExcute,
// ProtocolBean, DataFieldBean). It answers the connect request, signs in the user and password it is
// given, answers the data pull from the small home it holds (floors, rooms, devices, scenes, timers,
// automations, users), applies device commands to that home and pushes the new state back, sends
// the keep-alive that the app answers, and acknowledges anything else it is sent.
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
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    private final String user;
    private final String password;
    private final ServerSocket server;
    private final LocalMsgExcute frames = new LocalMsgExcute();
    public final Map<String, String> floors = new LinkedHashMap<>();
    public final Map<String, String[]> rooms = new LinkedHashMap<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    public final Map<String, String> scenes = new LinkedHashMap<>();
    public final Map<String, String[]> timers = new LinkedHashMap<>();
    public final Map<String, String> automations = new LinkedHashMap<>();
    /** The version this gateway reports at connect; a test or the start may set another before the app connects. */
    public volatile String version = VERSION;
    private volatile boolean running = true;

    /**
     * A gateway on 127.0.0.1 (port 0 picks a free one) with a small home in it.
     */
    public HomeGateway(int port, String user, String password) throws IOException {
        this.user = user;
        this.password = password;
        server = new ServerSocket(port, 4, InetAddress.getByName("127.0.0.1"));
        floors.put("0001", "Ground floor");
        rooms.put("0101", new String[]{"Living room", "0001"});
        rooms.put("0102", new String[]{"Bedroom", "0001"});
        devices.put("1000000000000001", new Device("1000000000000001", "Ceiling light", "0101", 0x01, 0, new byte[]{0}));
        devices.put("1000000000000002", new Device("1000000000000002", "Curtain", "0101", 0x12, 0, new byte[]{0}));
        devices.put("1000000000000003", new Device("1000000000000003", "Air conditioner", "0102", 0x51, 0, new byte[]{26}));
        scenes.put("2001", "Home");
        timers.put("3001", new String[]{"Morning", "2001"});
        automations.put("4001", "Away");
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
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            boolean signedIn = false;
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
                if (type == 1 && link == 1) {
                    send(out, 1, 3, field(81, version.getBytes()), field(136, MAC.getBytes()), field(160, new byte[]{0}));
                } else if (type == 2 && link == 4) {
                    byte[] name = value(request, 12);
                    byte[] pwd = value(request, 13);
                    signedIn = name != null && pwd != null && user.equals(new String(name, StandardCharsets.UTF_8))
                            && password.equals(new String(pwd, StandardCharsets.UTF_8));
                    if (signedIn) {
                        send(out, 2, 6, field(14, new byte[]{4}), field(136, MAC.getBytes()), field(115, MAC.getBytes()),
                                field(116, "Home".getBytes(StandardCharsets.UTF_8)));
                    } else {
                        send(out, 2, 5);
                    }
                } else if (!signedIn) {
                    send(out, 2, 5);
                } else if (type == 3 && link == 7) {
                    byte[] what = value(request, 15);
                    answerData(out, what == null ? 0 : what[0] & 0xff);
                } else if (type == 4 && link == 9) {
                    byte[] op = value(request, 16);
                    send(out, 4, 10);
                    if (op != null && op[0] == 1) {
                        applyCommand(out, request);
                    }
                } else if (type != 6) {
                    send(out, 4, 10);
                }
            }
        } catch (IOException e) {
            // the app closed the link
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

    private void answerData(OutputStream out, int what) throws IOException {
        List<DataFieldBean> f = new ArrayList<>();
        int reply;
        switch (what) {
            case 0x23:
                reply = 36;
                for (Map.Entry<String, String> e : floors.entrySet()) {
                    f.add(field(153, hex(e.getKey())));
                    f.add(field(154, utf8(e.getValue())));
                }
                break;
            case 0x0b:
                reply = 12;
                for (Map.Entry<String, String[]> e : rooms.entrySet()) {
                    f.add(field(48, hex(e.getKey())));
                    f.add(field(54, utf8(e.getValue()[0])));
                    f.add(field(153, hex(e.getValue()[1])));
                }
                break;
            case 0x01:
                reply = 4;
                for (Device d : devices.values()) {
                    f.addAll(record(d));
                }
                break;
            case 0x11:
            case 0x02:
                reply = what == 0x11 ? 18 : 5;
                for (Map.Entry<String, String> e : scenes.entrySet()) {
                    f.add(field(2, hex(e.getKey())));
                    f.add(field(1, utf8(e.getValue())));
                }
                break;
            case 0x0d:
                reply = 14;
                for (Map.Entry<String, String> e : automations.entrySet()) {
                    f.add(field(82, hex(e.getKey())));
                    f.add(field(83, utf8(e.getValue())));
                }
                break;
            case 0x03:
                reply = 6;
                for (Map.Entry<String, String[]> e : timers.entrySet()) {
                    f.add(field(20, hex(e.getKey())));
                    f.add(field(21, utf8(e.getValue()[0])));
                    f.add(field(2, hex(e.getValue()[1])));
                }
                break;
            case 0x09:
                reply = 10;
                f.add(field(12, utf8(user)));
                f.add(field(13, utf8(password)));
                f.add(field(14, new byte[]{4}));
                break;
            default:
                reply = what + 1;
        }
        f.add(0, field(15, new byte[]{(byte) reply}));
        send(out, 3, 8, f.toArray(new DataFieldBean[0]));
    }

    /**
     * "-on", "-up" and "power-on" commands switch a device on, "-off", "-down" and "power-off" off;
     * command data becomes the device's state data. The new state is pushed back as an update.
     */
    private void applyCommand(OutputStream out, ProtocolBean request) throws IOException {
        byte[] id = value(request, 4);
        byte[] cmd = value(request, 9);
        byte[] data = value(request, 10);
        Device d = id == null ? null : devices.get(HexFormat.of().formatHex(id));
        if (d == null || cmd == null) {
            return;
        }
        String text = new String(cmd, StandardCharsets.UTF_8);
        synchronized (this) {
            if (text.endsWith("-on") || text.endsWith("-up")) {
                d.status = 1;
            } else if (text.endsWith("-off") || text.endsWith("-down")) {
                d.status = 0;
            }
            if (data != null && data.length > 0) {
                d.data = data;
            }
        }
        // An update carries the whole device record, as the data pull does: the app replaces the device with it.
        List<DataFieldBean> f = record(d);
        f.add(0, field(27, new byte[]{3}));
        send(out, 5, 0x0c, f.toArray(new DataFieldBean[0]));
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

    private synchronized void send(OutputStream out, int type, int link, DataFieldBean... fields) throws IOException {
        ArrayList<DataFieldBean> list = new ArrayList<>();
        for (DataFieldBean f : fields) {
            list.add(f);
        }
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
        frame.setDataField(list);
        out.write(frames.doMessage(frame));
        out.flush();
    }

    private static byte[] value(ProtocolBean frame, int type) {
        for (DataFieldBean f : frame.getDataField()) {
            if (f.getDataType() == type) {
                return f.getDataValue();
            }
        }
        return null;
    }

    private static DataFieldBean field(int type, byte[] value) {
        return new DataFieldBean(type, value);
    }

    private static byte[] hex(String id) {
        return HexFormat.of().parseHex(id);
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
