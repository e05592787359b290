/*
 * Base for SimpleWebSocket implementations that holds the TCP parser and a closed flag; ping
 * probes the connection by flushing through the parser and printing any failure.
 */
package com.brivaro.icvss.nio.base;

public abstract class AbstractSimpleWebSocket implements SimpleWebSocket {

    public TcpMessageParser parser;
    public boolean closed = false;

    public TcpMessageParser getParser() {
        return parser;
    }

    public abstract void onClose();

    @Override
    public void ping() {
        try {
            parser.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
