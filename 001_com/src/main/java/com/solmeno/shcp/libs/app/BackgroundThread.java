package com.solmeno.shcp.libs.app;

/**
 * 后台线程
 */
public class BackgroundThread extends Thread {
}
