package com.solmeno.music;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Part of the stand-in music hosts: a UDP port that the app binds on 0.0.0.0 and also sends to.
 * The app sets SO_REUSEADDR on its socket after binding it, so once it holds the port a host binds
 * the same port with SO_REUSEADDR on an address of its own, which wins the datagrams sent to it.
 */
final class SharedPort {
    private SharedPort() {
    }

    /** A host's answer to one datagram of the app: the frames it sends back to the sender. */
    interface Host {
        List<byte[]> answer(byte[] in) throws Exception;
    }

    /**
     * Serves the port for a host on its address a, and the app's search broadcasts on
     * 255.255.255.255, until running turns false: binds once the app holds the port, and when the
     * app lets it go (its link restarts after a socket error) lets it go too, as a host on another
     * machine holds none of the phone's ports, to bind again once the app holds it.
     */
    static void serve(InetAddress a, int port, BooleanSupplier running, Host host) {
        while (running.getAsBoolean()) {
            try (DatagramSocket own = bind(a, port); DatagramSocket search = bind(InetAddress.getByName("255.255.255.255"), port)) {
                own.setSoTimeout(500);
                Thread t = new Thread(() -> receive(search, own, running, host), Thread.currentThread().getName() + "Search");
                t.setDaemon(true);
                t.start();
                receive(own, own, running, host);
            } catch (Exception notYet) {
                sleep(200);
            }
        }
    }

    /** Answers, from the host's own socket, what comes in until the socket closes or, when it is quiet, the app lets the port go. */
    private static void receive(DatagramSocket in, DatagramSocket own, BooleanSupplier running, Host host) {
        byte[] buf = new byte[4096];
        while (running.getAsBoolean() && !in.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                in.receive(p);
                for (byte[] out : host.answer(Arrays.copyOf(p.getData(), p.getLength()))) {
                    own.send(new DatagramPacket(out, out.length, p.getSocketAddress()));
                }
            } catch (SocketTimeoutException quiet) {
                if (!held(own.getLocalPort())) return;
            } catch (Exception unreadableOrClosed) {
            }
        }
    }

    /**
     * Binds beside the app's socket; fails while the app does not hold the port yet. The port is
     * looked up in the kernel's socket tables rather than probed by binding it, since a probe that
     * holds the port for a moment makes the app's own bind fail when it falls in that moment.
     */
    static DatagramSocket bind(InetAddress a, int port) throws Exception {
        if (!held(port)) throw new IllegalStateException("the app does not hold port " + port + " yet");
        DatagramSocket s = new DatagramSocket(null);
        s.setReuseAddress(true);
        s.bind(new InetSocketAddress(a, port));
        return s;
    }

    /** Whether a socket holds the port on the wildcard address (the app's), as the kernel's tables say. */
    static boolean held(int port) {
        String wildcard = ":" + String.format("%04X", port);
        for (String table : new String[]{"/proc/net/udp", "/proc/net/udp6"}) {
            List<String> lines;
            try {
                lines = Files.readAllLines(Paths.get(table));
            } catch (IOException unreadable) {
                continue;
            }
            for (String line : lines) {
                String local = line.trim().split("\\s+")[1];
                if (local.endsWith(wildcard) && local.replace(wildcard, "").matches("0+")) return true;
            }
        }
        return false;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }
}
