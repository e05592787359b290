/*
 * Wraps one java.net.Socket with data streams and a line reader on it. creatConnect must run
 * first: it replaces the socket, inputStream, outputStream and reader fields that every other
 * method reads. SendALive and SendByte lock on this instance around guarded writes; read, write
 * and isConnAlive take no lock.
 */
package com.solmeno.shcp.libs.internal.socket;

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

public class SocketConnection implements Connection {
    public Logger logger =LoggerManager.getLogger(SocketConnection.class);
    public DataInputStream inputStream = null;
    public DataOutputStream outputStream = null;
    public Socket socket = null;
    public BufferedReader reader = null;

    public SocketConnection() {
    }

    /**
     * Writes aliveBytes only when the socket is connected, open and its output is not shut down;
     * otherwise it logs, and an IOException is printed instead of thrown.
     */
    public boolean SendALive(ShService shService, byte[] aliveBytes) {

        synchronized (this) {

            if (socket != null && socket.isConnected() && !socket.isClosed()) {
                if (!socket.isOutputShutdown()) {
                    try {
                        write(aliveBytes);
                        outputStream.flush();
                    } catch (IOException e) {
                     e.printStackTrace();

                    }
                } else {
                    logger.d("isOutputShutdown is true");
                }
            } else {
                logger.d("socket:" + socket + "isConnected");

            }
            return true;
        }
    }


    /**
     * True only when bytes is non-empty, the socket passes the same state checks and write returns
     * normally; null or empty input gives false without a log line.
     */
    public boolean SendByte(byte[] bytes) {
        synchronized (this) {
            boolean isSuc = false;
            if (bytes != null && bytes.length > 0) {
                if (socket != null && socket.isConnected() && !socket.isClosed()) {
                    if (!socket.isOutputShutdown()) {
                        try {
                            write(bytes);
                            isSuc = true;
                        } catch (IOException e) {
                            e.printStackTrace();

                            logger.d("SocketConnection-write-IOException  read  isConnAlive:" + isConnAlive());
                        }
                    } else {

                        logger.d("socket.isOutputShutdown true");
                        isSuc = false;
                    }
                } else {
                    logger.d("socket:" + socket + "socket.isConnected");
                    isSuc = false;
                }
            }
            return isSuc;
        }
    }


    /**
     * The first failing check returns false: no socket, closed, not connected, no inputStream from
     * creatConnect, or either direction shut down. These flags are local state, so a vanished peer
     * still looks alive until a read or write fails.
     */
    @Override
    public boolean isConnAlive() {
        if (socket == null)
            return false;
        if (socket.isClosed())
            return false;
        if (!socket.isConnected()) {
            return false;
        } else {
            if (null == inputStream)
                return false;
            if (socket.isInputShutdown())
                return false;
            if (socket.isOutputShutdown())
                return false;
        }
        return true;
    }





    /**
     * tcp创建连接
     *
     * @return
     */
    @Override
    public Socket creatConnect(String ipaddr, int port, int connectTimeOut, int receiveTimeOut) {
        if (null == ipaddr)
            return null;
        // Any earlier socket is closed before the new one replaces it; a close failure is printed
        // and the connect goes on.
        if (null != socket) {
            if (!socket.isClosed()) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            InetSocketAddress socketAddress = new InetSocketAddress(ipaddr, port);
            // The field is set before connect, so when connect fails the new unconnected socket is
            // still returned and isConnAlive reports false for it.
            socket = new Socket();
            socket.connect(socketAddress, connectTimeOut); // 连接
            socket.setReceiveBufferSize(2 * 1024 * 1024);
            // A read blocks at most receiveTimeOut ms, then throws SocketTimeoutException.
            socket.setSoTimeout(receiveTimeOut); // 设置读取数据超时时间
            inputStream = new DataInputStream(socket.getInputStream());
            outputStream = new DataOutputStream(socket.getOutputStream());

            // BufferedReader reads ahead, so bytes it has buffered no longer reach read(byte[]);
            // one connection should use one read style.
            reader = new BufferedReader(new InputStreamReader(inputStream));


        } catch (IllegalArgumentException e) {
            // A bad port or a negative timeout lands here and is only logged.
            logger.w(e.toString());
        } catch (IOException e) {
            logger.w(e.toString());
        }
        return socket;
    }

    /**
     * 関閉連接
     */
    @Override
    public void closeConnect() {
        // Shuts input then output, closes both socket streams, then the socket, each in its own
        // try so a failure is printed and later steps still run.
        if (null == socket)
            return;
        if (socket.isClosed())
            return;

        try {
            if (!socket.isInputShutdown())
                socket.shutdownInput();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        try {
            if (!socket.isOutputShutdown())
                socket.shutdownOutput();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        InputStream inputStream1 = null;

        try {
            inputStream1 = socket.getInputStream();
            if (null != inputStream1)
                inputStream1.close();
        } catch (IOException e) {
            e.printStackTrace();

        }
        OutputStream outputStream1 = null;

        try {
            outputStream1 = socket.getOutputStream();
            if (null != outputStream1)
                outputStream1.close();
        } catch (IOException e) {
            e.printStackTrace();

        }

        try {
            socket.close();
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns bytes read by one call, possibly fewer than buffer holds, -1 at end of stream, or 0
     * if inputStream was never set.
     */
    @Override
    public int read(byte[] buffer) throws IOException {
        int size = 0;
        if (inputStream != null) {
            size = inputStream.read(buffer);
        }
        return size;
    }

    /**
     * Returns one line without its terminator, or null at end of stream; reader must have been set
     * by creatConnect.
     */
    public String read() throws IOException {

        return reader.readLine();
    }

    /**
     * Flushes after each write; with no outputStream it returns without writing or error.
     */
    @Override
    public void write(byte[] bytes) throws IOException {
        if (outputStream != null) {
            outputStream.write(bytes);
            outputStream.flush();
        }
    }

}
