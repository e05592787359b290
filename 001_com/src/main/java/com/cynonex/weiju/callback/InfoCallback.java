package com.cynonex.weiju.callback;

import com.cynonex.weiju.http.ResultCallback;

/**
 * Result of a command that answers with data: the parsed reply, or the error.
 */
public interface InfoCallback<T> extends ResultCallback<T>
{
}
