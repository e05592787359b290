/*
 * Wraps one TCP socket with a data input stream, a data output stream and a line reader built over
 * the same input. creatConnect closes any earlier socket, connects with a timeout, sets a 2 MB
 * receive buffer and the read timeout, then builds the streams. On an I/O failure it tears
 * everything down and returns null. SendByte and SendALive lock the instance and write only while
 * the socket is connected, open and not output-shut, returning a boolean instead of throwing.
 */
package com.solmeno.shcp.libs.app.socket;

import com.solmeno.shcp.libs.app.ShService;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Socket连接管理实现类<h3>描述</h3><br>
 * 
 */
public class SocketConnection implements Connection {

	private Logger Log = LoggerManager.getLogger(SocketConnection.class);
	private DataInputStream din = null;
	private DataOutputStream dout = null;
	private Socket socket = null;
	private BufferedReader br = null;
	// 在读数据之前不能close socket,在读数据的过程中,如果发生奇迹(断电,网断..)
	// 客服端一直阻塞在read状态,结束循环的唯一办法就是设置SoTimeout
	private static int READ_TIMEOUT = 40000;

	/**
	 * Returns true only after write and the extra flush finish. An IOException is printed and
	 * gives false.
	 */
	public boolean SendALive(final ShService cService, final byte[] b) {
		synchronized (this) {
			if (socket != null && socket.isConnected() && !socket.isClosed()) {
				if (!socket.isOutputShutdown()) {// 表明socket的输出流是否关闭
					try {
						write(b);
						dout.flush();
						return true;
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {
					Log.d("isOutputShutdown is true");
				}
			} else {
				Log.d("socket:" + socket + "isConnected");
			}
		}
		return false;
	}

	public boolean SendByte(final byte[] b) {
		synchronized (this) {
			// A null or empty array returns false without touching the socket.
			if (b != null && b.length > 0) {
				if (socket != null && socket.isConnected() && !socket.isClosed()) {
					if (!socket.isOutputShutdown()) {
						try {
							write(b);
							return true;
						} catch (IOException e) {
							e.printStackTrace();
							Log.d("SocketConnection-write-IOException  read  isConnAlive:"
									+ isConnAlive());
						}
					} else {
						Log.d("socket.isOutputShutdown true");
					}
				} else {
					Log.d("socket:" + socket + "socket.isConnected");
				}
			}
		}
		return false;
	}

	@Override
	public void closeConnect() {
		// Each step has its own try, so a failure shutting down or closing one stream does not
		// skip closing the socket. The fields are left set, and isConnAlive then reports false
		// through isClosed.
		if (socket != null && !socket.isClosed()) {
			try {
				if (!socket.isInputShutdown()) {
					socket.shutdownInput();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				if (!socket.isOutputShutdown()) {
					socket.shutdownOutput();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				InputStream inputStream = socket.getInputStream();
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				OutputStream outputStream = socket.getOutputStream();
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public Socket creatConnect(String hostAddr, int port, int connectTime,
			int readTime) {
		if (hostAddr == null) {
			return null;
		}
		if (socket != null && !socket.isClosed()) {
			try {
				socket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			InetSocketAddress address = new InetSocketAddress(hostAddr, port);
			socket = new Socket();
			socket.connect(address, connectTime);
			// 2048 * 1024 = 2,097,152 bytes.
			socket.setReceiveBufferSize(2048 * 1024);
			socket.setSoTimeout(readTime);
			din = new DataInputStream(socket.getInputStream());
			dout = new DataOutputStream(socket.getOutputStream());
			br = new BufferedReader(new InputStreamReader(din));
		} catch (IllegalArgumentException ex) {
			Log.w(ex.toString());
		} catch (IOException ex) {
			Log.w(ex.toString());
			// Clearing the fields makes isConnAlive false, makes read return 0 and makes write do
			// nothing.
			closeConnect();
			socket = null;
			din = null;
			dout = null;
			br = null;
		}
		return socket;
	}

	@Override
	public boolean isConnAlive() {

		return (socket == null) ? false : (socket != null && !socket.isClosed()
				&& socket.isConnected() && din != null
				&& !socket.isInputShutdown() && !socket.isOutputShutdown());
	}

	@Override
	public int read(byte[] b) throws IOException {
		// Returns 0 before any connection and -1 at end of stream. A read blocked past readTime
		// throws SocketTimeoutException.
		return (din != null) ? din.read(b) : 0;
	}

	public String read() throws IOException {
		// br buffers ahead from din, so mixing line reads with read(byte[]) can leave bytes in br
		// that read(byte[]) never sees.
		return br.readLine();
	}

	@Override
	public void write(byte[] b) throws IOException {
		// With no stream this returns silently, so SendByte still reports true.
		if (dout != null) {
			dout.write(b);
			dout.flush();
		}
	}

}
