package com.solmeno.shcp.libs.app;

/**
 * 工作线程
 */
public class WorkThread extends Thread {
}
