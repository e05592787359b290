package com.solmeno.music;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Part of the stand-in music hosts: a UDP port that the app binds on 0.0.0.0 and also sends to.
 * The app sets SO_REUSEADDR on its socket after binding it, so once it holds the port a host binds
 * the same port with SO_REUSEADDR on an address of its own, which wins the datagrams sent to it.
 */
final class SharedPort {
    private SharedPort() {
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
