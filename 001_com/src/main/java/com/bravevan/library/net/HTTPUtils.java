/*
 * Runs HTTP GET requests off the caller's thread: each overload builds an HttpGetTask from its
 * arguments and submits it to one shared pool, so the call returns at once and the outcome arrives
 * later through the handler.
 */
package com.bravevan.library.net;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HTTPUtils {
	/**
	 * A fixed pool of five threads, so at most five requests run at once and further tasks wait in
	 * the pool's queue.
	 */
	public final static ExecutorService executorServices = Executors.newFixedThreadPool(5);
	
	public static ExecutorService getExecutorService() {
		return executorServices;
	}


	public static void get(String url, int timeout, HttpResponseHandler responseHandler) {
		HttpGetTask httpGetTask = new HttpGetTask(url, timeout, responseHandler);
		getExecutorService().execute(httpGetTask);
	}

	public static void get(String url, HttpResponseHandler responseHandler) {
		HttpGetTask httpGetTask = new HttpGetTask(url, responseHandler);
		getExecutorService().execute(httpGetTask);
	}
	
	public static void get(String url, Map<String,String> headers, int timeout, HttpResponseHandler responseHandler) {
		HttpGetTask httpGetTask = new HttpGetTask(url, headers, timeout, responseHandler);
		getExecutorService().execute(httpGetTask);
	}
}
