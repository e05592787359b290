/*
 * A thread with a volatile stop flag that other threads can set.
 */
package com.solmeno.shcp.libs.app;

/**
 * 链路线程：stop 置位后结束
 */
public class LinkThread extends Thread {
    public volatile boolean stop = false;
}
