/*
 * Performs one blocking HTTP GET when run, usually on the HTTPUtils pool, and reports the outcome
 * to an optional handler. The constructors chain, so each fills url and handler first and then
 * overrides the timeout or header map. The run method opens the connection, applies the timeout
 * and headers, reads the whole body into memory, and calls onSuccess with the text or onFailure
 * with the error.
 */
package com.bravevan.library.net;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HttpGetTask  implements Runnable{
	public String url;
	public HttpResponseHandler responseHandler;
	/**
	 * Starts as an empty map, so with no headers given the loop in run sends only Accept-Language.
	 */
	public Map<String, String> headers = new HashMap<String, String>();
	/**
	 * Milliseconds, applied to both the connect and the read timeout; 15000 means fifteen seconds
	 * each.
	 */
	public int timeout = 15000;
	
	public HttpGetTask(String url, int timeout, HttpResponseHandler responseHandler) {
		this(url, responseHandler);
		this.timeout = timeout;
	}

	public HttpGetTask(String url, HttpResponseHandler responseHandler) {
		this.url = url;
		this.responseHandler = responseHandler;
	}
	
	public HttpGetTask(String urlStr, Map<String,String>headers, int timeout,HttpResponseHandler responseHandler) {
		this(urlStr, headers, responseHandler);
		this.timeout = timeout;
	}
	
	/**
	 * Replaces the default map with the caller's own map, so later addHeader calls write into that
	 * map.
	 */
	public HttpGetTask(String urlStr, Map<String,String>headers, HttpResponseHandler responseHandler) {
		this(urlStr, responseHandler);
		this.headers = headers;
	}

	@Override
	public void run() {
		StringBuffer buf = null;
		
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(this.url);
			try {
				urlConnection = (HttpURLConnection)url.openConnection();
				// set timeout
				urlConnection.setConnectTimeout(timeout);  
				urlConnection.setReadTimeout(timeout);
			} catch (IOException e) {
				onFailure(e);
				return;
			}
			
			try {
				// Set before the caller's headers, so a caller header named Accept-Language
				// replaces this value.
				urlConnection.setRequestProperty("Accept-Language", makeAcceptLanguage());
				
				for (Map.Entry<String, String> header : this.headers.entrySet()) {
					urlConnection.setRequestProperty(header.getKey(), header.getValue());  
				}
				
				urlConnection.connect();
				
				int responseCode = urlConnection.getResponseCode();
				// Only exactly 200 counts as success; any other code, including 204 or a redirect
				// status, goes to onFailure.
				if (responseCode != 200) {
					onFailure(new IllegalStateException("responseCode is " + responseCode + " ,request failed"));
					return;
				}
				
				BufferedInputStream bis = new BufferedInputStream(urlConnection.getInputStream());
				byte[] btBuf = new byte[1024];
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				
				buf = new StringBuffer(200);
				
				int readSize = 0;
				
				// read returns -1 at end of stream, which ends the loop; each chunk is at most
				// 1024 bytes.
				while ((readSize=bis.read(btBuf)) >= 0) {
					bos.write(btBuf, 0, readSize);
				}
				// The whole body is decoded once, with the platform default charset.
				buf.append(bos.toString());
				
				onSuccess(buf.toString());
			} catch (IOException e) {
				onFailure(e);
				return;
			}
			finally {
				// Runs on success and on each early return inside this try, so the connection is
				// released in either case.
				try {
					urlConnection.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			onFailure(e);
		}
	}
	
	public static boolean isLanguageZH() {
		// Reads the default locale's language code, for example "zh" for Chinese, which makes the
		// check true.
		String country = Locale.getDefault().getLanguage();

		if (country.endsWith("zh"))
			return true;
		else
			return false;
	}

	public static String makeAcceptLanguage() {
		if (isLanguageZH())
			return "zh-cn";
		else
			return "en-us";
	}
	
	private void onFailure(Throwable error) {
		if (responseHandler != null) {
			responseHandler.onFailure(error);
		}
	}
	
	private void onSuccess(String data) {
		if (responseHandler != null) {
			responseHandler.onSuccess(data);
		}
	}

	/**
	 * A null name is ignored; a repeated name replaces the earlier value because the map keeps one
	 * value per key.
	 */
	public void addHeader(String name, String value) {
		if (name != null) {
			headers.put(name, value);
		}
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

}
