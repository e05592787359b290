/*
 * Contract for a TCP link that is opened with timeouts, checked for liveness, read from, written
 * to and closed.
 */
package com.solmeno.shcp.libs.internal.socket;

import java.io.IOException;
import java.net.Socket;

public interface Connection {

    boolean isConnAlive();
    Socket creatConnect(String ipaddr, int tcpport, int connectTimeOut, int receiveTimeOut);
    int read(byte[] buffer) throws IOException ;
    void write(byte[] buffer) throws IOException;
    void closeConnect();
}
