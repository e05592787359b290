/*
 * Wraps one blocking TCP socket to a host. creatConnect opens it with connect and read timeouts
 * and builds data streams and a line reader over it; read, write and sendByte move raw bytes;
 * closeConnect tears it down. The target is kept in curHostIp and curPort, and equals and hashCode
 * use only those two fields, so two instances aimed at the same endpoint are equal whatever their
 * socket state. The fields are public and unsynchronised, and only sendByte takes a lock on the
 * instance.
 */
package com.obredex.main;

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
     * Default read timeout in milliseconds (35 seconds), used by the three-argument creatConnect;
     * a read blocked longer throws SocketTimeoutException.
     */
    public static final int TIMEOUT_READ = 35000;
    public Logger Log = LoggerManager.getLogger(TcpConnection.class);
    public DataInputStream din = null;
    public DataOutputStream dout = null;
    public Socket socket = null;
    /**
     * Reads from the same stream as din, and BufferedReader buffers ahead, so mixing reads through
     * br and din splits the incoming bytes between them.
     */
    public BufferedReader br = null;


    public String curHostIp = null;
    public int curPort;

    /**
     * Each step has its own try so one failure does not skip the later ones; the fields are left
     * set, and isConnAlive reports false afterwards because socket.isClosed becomes true.
     */
    public void closeConnect(){
        if (null != socket) {
            try {
                if (!socket.isInputShutdown()) {
                    socket.shutdownInput();
                }
            } catch (IOException e) {

            }
            try {
                if (!socket.isOutputShutdown()) {
                    socket.shutdownOutput();
                }
            } catch (IOException e) {
            }
            try {
                InputStream tmpSocket = socket.getInputStream();
                if (tmpSocket != null) {
                    tmpSocket.close();
                }
            } catch (IOException e) {

            }
            try {
                OutputStream tmpSocket = socket.getOutputStream();
                if (tmpSocket != null) {
                    tmpSocket.close();
                }
            } catch (IOException e) {
            }
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    public Socket creatConnect(String ip, int port, int connectTimeout) {
        return creatConnect(ip, port, connectTimeout, TIMEOUT_READ);
    }

    /**
     * Returns null only for a null ip; on an IOException it logs and still returns the new,
     * unconnected socket, so callers should check isConnAlive rather than null. curHostIp and
     * curPort are recorded before connecting, so they name the target even when the connect fails.
     */
    public Socket creatConnect(String ip, int port, int connectTimeout, int readTimeout) {
        if (null == ip) {
            return null;
        }

        curHostIp = ip;
        curPort   = port;
        // Closes the previous socket before replacing it, so reconnecting does not leave the old
        // connection open.
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            InetSocketAddress socketAddress = new InetSocketAddress(ip, port);
            socket = new Socket();
            socket.connect(socketAddress, connectTimeout);
            // Asks for a 2 MiB receive buffer (2*1024*1024 = 2,097,152 bytes); the operating
            // system may grant a different size.
            socket.setReceiveBufferSize(2*1024*1024);
            socket.setSoTimeout(readTimeout);
            din = new DataInputStream(socket.getInputStream());
            dout = new DataOutputStream(socket.getOutputStream());
            br = new BufferedReader(new InputStreamReader(din));
        } catch (IOException e) {
            Log.w("bosheng creatConnect error %s ", e.toString());
        }
        return socket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so an instance never equals an instance of a subclass.
        if (o == null || TcpConnection.class != o.getClass()) {
            return false;
        }
        TcpConnection that = (TcpConnection) o;
        return this.curPort == that.curPort
                && Objects.equals(this.curHostIp, that.curHostIp);
    }

    public String getCurHostIp() {
        return curHostIp;
    }

    public int getCurPort() {
        return curPort;
    }

    /**
     * Uses the same two fields as equals; since both are mutable, changing them while the object
     * sits in a hash-based collection makes it unfindable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(curHostIp, curPort);
    }

    public boolean isConnAlive() {
        if(socket==null){
            return false;
        }
        // isConnected stays true after a socket is closed, which is why isClosed and both shutdown
        // states are checked as well.
        if (socket != null && !socket.isClosed() && socket.isConnected() && din != null
                && !socket.isInputShutdown() && !socket.isOutputShutdown()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 0 when din is null, -1 at end of stream, otherwise the number of bytes read, which
     * may be fewer than buffer.length.
     */
    public int read(byte[] buffer) throws IOException {
        int len = 0;
        if (din != null) {
            len = din.read(buffer);
        }
        return len;
    }

    /**
     * Returns true only when write finishes without an exception; null or empty data, an
     * unconnected or closed socket, or shut-down output all give false.
     */
    public boolean sendByte(byte[] data) {
        // Locking the instance keeps two concurrent senders from interleaving their bytes; write
        // itself takes no lock, so calling it directly does not join this ordering.
        synchronized (TcpConnection.this) {
            boolean sendByte = false;
            if (data != null && data.length > 0) {
                if (socket != null && socket.isConnected() && !socket.isClosed()) {
                    if (!socket.isOutputShutdown()) {
                        try {
                            write(data);
                            sendByte = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("SocketConnection-write-IOException  read  isConnAlive:" + isConnAlive());
                        }
                    } else {
                        Log.d("socket.isOutputShutdown true");
                    }
                } else {
                    Log.d("socket:" + socket + "socket.isConnected");
                }

            }
            return sendByte;
        }
    }

    public void setCurHostIp(String curHostIp) {
        this.curHostIp = curHostIp;
    }

    public void setCurPort(int curPort) {
        this.curPort = curPort;
    }

    /**
     * Flushes after every write so each buffer goes out immediately instead of waiting in the
     * stream.
     */
    public void write(byte[] buffer) throws IOException {
        if (dout != null) {
            dout.write(buffer);
            dout.flush();
        }
    }
}
