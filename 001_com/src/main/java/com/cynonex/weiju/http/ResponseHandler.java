/*
 * Turns an HTTP response into a call on a ResultCallback. The library calls parseResponse on the
 * raw body, then onSuccess or onFailure, which forward to handleSuccess and handleFailure with the
 * parsed value cast to the result type. Success bodies are parsed into the requested class. On
 * failure, the body is parsed into a CommandError when a parsed result exists or the status is 400
 * or 500; otherwise a CommandError is built locally from the status and the throwable.
 */
package com.cynonex.weiju.http;

import android.text.TextUtils;

import com.cynonex.weiju.WeijuLogger;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import org.apache.http.Header;

public class ResponseHandler<Result extends Info> extends BaseJsonHttpResponseHandler
{
    public final String tag;
    public Class<Result> resultClass;
    public ResultCallback<Result> callback;
    
    public ResponseHandler(final Class<Result> resultClass, final ResultCallback<Result> callback)
    {
        this.tag = "weiju_sdk";
        this.resultClass = resultClass;
        this.callback = callback;
    }
    
    /**
     * Only a non-empty success body is parsed into resultClass; an empty body or any failure body
     * gives null, and the escaped prefixes are just log labels.
     */
    public Result parseResult(final String rawJson, final boolean isFailure)
    {
        if (!TextUtils.isEmpty(rawJson))
        {
            if (!isFailure)
            {
                WeijuLogger.info(this.tag, "\u6210\u529f " + rawJson);
                return HttpHelper.json.fromJson(rawJson, this.resultClass);
            }
            WeijuLogger.info(this.tag, "\u5931\u8d25 " + rawJson);
        }
        else
        {
            WeijuLogger.info(this.tag, "\u672a\u77e5 " + rawJson);
        }
        return null;
    }
    
    public void handleSuccess(final int statusCode, final Header[] headers, final String rawJson, final Result result)
    {
        if (this.callback != null) {
            // 200, or any success status with an empty body, counts here; other statuses go to onFailure.
            if (statusCode == 200 || TextUtils.isEmpty(rawJson))
            {
                // result may be null here when the body was empty.
                this.callback.onSuccess(result);
            }
            else
            {
                WeijuLogger.info(this.tag, "failure_1 statusCode:" + statusCode + " rawJson:" + rawJson);
                // Any other status carries an error body
                final CommandError error = HttpHelper.json.fromJson(rawJson, CommandError.class);
                this.callback.onFailure(error);
            }
        }
    }
    
    @Override
    public void onSuccess(final int statusCode, final Header[] headers, final String rawJson, final Object result)
    {
        // Unchecked cast: the object is whatever parseResponse returned, so it is either an
        // instance of resultClass or null.
        handleSuccess(statusCode, headers, rawJson, (Result) result);
    }
    
    public void handleFailure(int statusCode, final Header[] headers, final Throwable t, String rawJson, final Result result)
    {
        if (this.callback == null) {
            return;
        }
        // A parsed result on the failure path is not passed on; the raw body is parsed again as a
        // CommandError instead.
        if (result != null)
        {
            final CommandError commandError = HttpHelper.json.fromJson(rawJson, CommandError.class);
            WeijuLogger.error(this.tag, "failure_2 statusCode:" + statusCode + " result code:" + commandError.getStatus() + " commandError:" + commandError.getMessage());
            this.callback.onFailure(commandError);
            return;
        }
        if (!TextUtils.isEmpty(rawJson))
        {
            // Only 400 and 500 bodies are read as error JSON; for example a 404 with a body is
            // logged here and then falls through to the locally built error below.
            if (statusCode == 400 || statusCode == 500)
            {
                WeijuLogger.info(this.tag, "failure_3 statusCode:" + statusCode + " rawJson:" + rawJson);
                final CommandError serverError = HttpHelper.json.fromJson(rawJson, CommandError.class);
                this.callback.onFailure(serverError);
                return;
            }
            WeijuLogger.error(this.tag, "failure_4 statusCode:" + statusCode + " rawJson:" + rawJson + " throwable:" + t.getLocalizedMessage());
        }
        else
        {
            // A status of 0 means no response was received
            if (statusCode == 0)
            {
                // For example status 0 with an empty body is reported as status 1000001, so
                // callers never see 0 in this case.
                statusCode = 1000001;
            }
            WeijuLogger.error(this.tag, "failure_5 statusCode:" + statusCode + " rawJson:" + rawJson + " throwable:" + t.getLocalizedMessage());
        }
        // Reached for empty bodies and for non-empty bodies whose status is neither 400 nor 500;
        // exception gets the localized message and message gets the plain one.
        final CommandError localError = new CommandError();
        localError.setStatus(statusCode);
        localError.setException(t.getLocalizedMessage());
        rawJson = t.getMessage();
        localError.setMessage(rawJson);
        this.callback.onFailure(localError);
    }
    
    @Override
    public void onFailure(final int statusCode, final Header[] headers, final Throwable t, final String rawJson, final Object result)
    {
        handleFailure(statusCode, headers, t, rawJson, (Result) result);
    }
    
    @Override
    public Object parseResponse(final String rawJson, final boolean isFailure)
    {
        return parseResult(rawJson, isFailure);
    }
}
