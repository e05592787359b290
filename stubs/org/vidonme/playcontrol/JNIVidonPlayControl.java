// Stand-in for the Vidon.me remote-control library (a JNI layer that keeps one control connection
// per Vidon player and carries its JSON messages). No native library here: each connection is a
// plain TCP socket that carries one message a line, with callbacks on the handler as the native
// layer gives them (OnConnect with a peer above 0, OnMessage, OnServerBroken, OnStopClient,
// OnStopServer). A player that doesn't answer gets no callback, as with the real layer.
package org.vidonme.playcontrol;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class JNIVidonPlayControl {

	public interface JNIRemoteHandler {
		void OnConnect(int p_client);

		boolean OnServerBroken(int p_client, String ip, int port);

		void OnStopClient(int p_client);

		void OnStopServer();

		boolean OnMessage(int p_client, String msg, int i_size);
	}

	private static final Map<Integer, Socket> clients = new ConcurrentHashMap<>();
	private static final AtomicInteger nextPeer = new AtomicInteger(1);
	private static volatile boolean initialized;

	public static void init(String logDir, String name, int logLevel) {
		initialized = true;
	}

	public static void deInit() {
		initialized = false;
		for (Socket socket : clients.values()) {
			closeQuietly(socket);
		}
		clients.clear();
	}

	public static void connect(final JNIRemoteHandler handler, final String ip, final int port) {
		if (!initialized || handler == null || ip == null) {
			return;
		}
		new Thread(() -> {
			Socket socket = new Socket();
			try {
				socket.connect(new InetSocketAddress(ip, port), 10000);
			} catch (Exception e) {
				closeQuietly(socket);
				return;
			}
			int peer = nextPeer.getAndIncrement();
			clients.put(peer, socket);
			handler.OnConnect(peer);
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				String line;
				while ((line = in.readLine()) != null) {
					handler.OnMessage(peer, line, line.length());
				}
			} catch (Exception ignored) {
			}
			if (clients.remove(peer) != null) {
				closeQuietly(socket);
				handler.OnServerBroken(peer, ip, port);
			}
		}, "vidon-control-" + ip).start();
	}

	public static void stopRemoteClient(JNIRemoteHandler handler, int peer) {
		Socket socket = clients.remove(peer);
		if (socket != null) {
			closeQuietly(socket);
			handler.OnStopClient(peer);
		}
	}

	public static boolean sendMsg(int peer, String msg) {
		Socket socket = clients.get(peer);
		if (socket == null || msg == null) {
			return false;
		}
		try {
			OutputStream out = socket.getOutputStream();
			synchronized (socket) {
				out.write((msg.replace("\n", " ") + "\n").getBytes(StandardCharsets.UTF_8));
				out.flush();
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private static void closeQuietly(Socket socket) {
		try {
			socket.close();
		} catch (Exception ignored) {
		}
	}
}
