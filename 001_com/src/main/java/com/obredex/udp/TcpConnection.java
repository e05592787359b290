/*
 * Wraps one client TCP socket that callers connect, send raw bytes on, read from and close.
 * creatConnect records host and port, closes any socket still open, then opens a new one and
 * builds the streams that read, write and isConnAlive depend on. Until those streams exist, read
 * returns 0 and write does nothing. sendByte serializes outgoing writes on the instance lock and
 * checks socket state before calling write, while closeConnect tears everything down and ignores
 * every error. Equality and hash use only host and port, never the socket state.
 */
package com.obredex.udp;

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
import java.util.Objects;

public class TcpConnection {

	/**
	 * Each step has its own try, so a failure in one still lets the later ones run. Fields are not
	 * cleared, so afterwards isConnAlive returns false because the socket reports closed.
	 */
	public void closeConnect() {
        if (socket != null) {
            try {
                if(!socket.isInputShutdown()) {
                    socket.shutdownInput();
                }
            } catch (IOException e) {
            }
            try {
                if(!socket.isOutputShutdown()){
                    socket.shutdownOutput();
                }
            } catch (IOException e) {
            }
            try {
                InputStream in = socket.getInputStream();
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
            }
            try {
                OutputStream out = socket.getOutputStream();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
            }
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

	public Socket creatConnect(String ip, int port, int socketTimeOutMs) {
	    return creatConnect(ip, port, socketTimeOutMs, TIMEOUT_READ);
	}

    /**
     * Host and port are stored before connecting, so the getters report them even when the connect
     * fails. On IOException the failure is only logged and the socket object is still returned, so
     * a non-null result does not prove a connection; isConnAlive tells.
     */
    public Socket creatConnect(String ip, int port, int socketTimeOutMs, int readTimeOutMs) {
        if (ip == null) {
            return null;
        }

        this.curHostIp = ip;
        this.curPort = port;

        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        try {
            InetSocketAddress remoteAddr = new InetSocketAddress(ip, port);
            socket = new Socket();
            socket.connect(remoteAddr, socketTimeOutMs);
            // The receive buffer asks for 2 * 1024 * 1024 = 2,097,152 bytes. A blocking read that
            // waits longer than readTimeOutMs throws SocketTimeoutException out of read.
            socket.setReceiveBufferSize(2*1024*1024);
            socket.setSoTimeout(readTimeOutMs);
            din = new DataInputStream(socket.getInputStream());
            dout = new DataOutputStream(socket.getOutputStream());
            br = new BufferedReader(new InputStreamReader(din));

        } catch (IOException e) {
            Log.w("bosheng creatConnect error %s ", e.toString());
        }
        return socket;
    }

    /**
     * Returns the byte count, -1 at end of stream, or 0 when no connection was ever made; unlike
     * sendByte it takes no lock.
     */
    public int read(byte[] buff) throws IOException {
        int ret = 0;
        if (din != null) {
            ret = din.read(buff);
        }
        return ret;
    }

    /**
     * True only when the whole array was written and flushed. Null or empty input, a missing,
     * unconnected or closed socket, shut-down output, or an IOException all give false.
     */
    public boolean sendByte(byte[] org) {
        boolean isSendSuc = false;
        synchronized (this) {
            if (org != null && org.length > 0) {
              // isConnected stays true after a socket is closed, so isClosed must be checked as
              // well.
              if ( socket == null|| !socket.isConnected()||socket.isClosed() ) {
                    Log.d("socket:" + socket+"socket.isConnected");
              }  else   if(socket.isOutputShutdown()){
                  Log.d("socket.isOutputShutdown true");
              }else {
                    try {
                        write(org);
                        isSendSuc = true;

                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.d("SocketConnection-write-IOException  read  isConnAlive:"+isConnAlive());

                    }
                }
            }
        }
        return isSendSuc;
    }

    public String getCurHostIp() {
        return curHostIp;
    }

    public void setCurHostIp(String curHostIp) {
        this.curHostIp = curHostIp;
    }

    public int getCurPort() {
        return curPort;
    }

    public void setCurPort(int curPort) {
        this.curPort = curPort;
    }

    /**
     * Checks neither socket state nor the lock; sendByte supplies both.
     */
    public void write(byte[] org) throws IOException {
        if (dout != null) {
            dout.write(org);
            dout.flush();
        }
    }

	public boolean isConnAlive() {
        if (socket == null) {
            return false;
        }
        return socket != null && !socket.isClosed() && socket.isConnected() && din != null && !socket.isInputShutdown() && !socket.isOutputShutdown();
    }


    /**
     * The setters can change host and port, and changing them while the instance is a key in a
     * hash-based collection breaks lookups.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TcpConnection that = (TcpConnection) o;
        return curPort == that.curPort &&
                Objects.equals(curHostIp, that.curHostIp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(curHostIp, curPort);
    }

    private static final int TIMEOUT_READ = 35 * 1000;

	private Logger Log = LoggerManager.getLogger(TcpConnection.class);
	private DataInputStream din = null;
	private DataOutputStream dout = null;
	private Socket socket = null;

	private BufferedReader br = null;

	private String curHostIp = null;

	private int curPort;



}
