package com.bravevan.library.net;

/**
 * Hears the body of a GET answered 200, or why it failed.
 */
public interface HttpResponseHandler {
	void onSuccess(String data);

	void onFailure(Throwable error);
}
