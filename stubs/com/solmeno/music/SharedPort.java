package com.solmeno.music;

import java.net.BindException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Part of the stand-in music hosts: a UDP port that the app binds on 0.0.0.0 and also sends to.
 * The app sets SO_REUSEADDR on its socket after binding it, so once it holds the port a host binds
 * the same port with SO_REUSEADDR on an address of its own, which wins the datagrams sent to it.
 */
final class SharedPort {
    private SharedPort() {
    }

    /** Binds beside the app's socket; fails while the app does not hold the port yet. */
    static DatagramSocket bind(InetAddress a, int port) throws Exception {
        try (DatagramSocket probe = new DatagramSocket(null)) {
            probe.bind(new InetSocketAddress(port));
        } catch (BindException held) {
            DatagramSocket s = new DatagramSocket(null);
            s.setReuseAddress(true);
            s.bind(new InetSocketAddress(a, port));
            return s;
        }
        throw new IllegalStateException("the app does not hold port " + port + " yet");
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException ignored) {
        }
    }
}
