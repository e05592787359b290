package com.it2.solmeno.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for short background jobs (host lookups, intercom commands).
 */
public class ThreadManager {
	private static ThreadManager manage;
	private final ExecutorService executor = Executors.newCachedThreadPool();

	public static synchronized ThreadManager getManage() {
		if (manage == null) {
			manage = new ThreadManager();
		}
		return manage;
	}

	public void execute(Runnable runnable) {
		executor.execute(runnable);
	}
}
