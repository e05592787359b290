/*
 * Sends GET, POST and PUT requests with JSON bodies and wraps each response in a ResponseHandler,
 * which parses it into the requested Info subclass and calls the result callback. A body comes
 * either from a ready-made string or from a map turned into a JSONObject. Every call goes through
 * getClient, which picks one of two shared clients by the calling thread and sets a 15-second
 * timeout on it. Each url and body is logged before the request is sent.
 */
package com.cynonex.weiju.http;

import android.content.Context;
import android.text.TextUtils;

import com.cynonex.weiju.WeijuLogger;
import com.cynonex.weiju.info.Info;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.SyncHttpClient;

import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.http.entity.StringEntity;

public final class HttpHelper
{
    /**
     * One shared Gson instance, which ResponseHandler also uses to parse success and error bodies.
     */
    public static final Gson json;
    public static AsyncHttpClient mainThreadClient;
    /**
     * SyncHttpClient extends AsyncHttpClient, so both clients fit getClient's return type; the
     * sync client runs the request on the calling thread.
     */
    public static SyncHttpClient backgroundClient;
    
    static
    {
        json = new Gson();
        HttpHelper.mainThreadClient = new AsyncHttpClient();
        HttpHelper.backgroundClient = new SyncHttpClient();
    }
    
    // Thread id 1 is the main thread; other threads get the blocking client
    public static AsyncHttpClient getClient(final int timeout)
    {
        if (Thread.currentThread().getId() == 1L)
        {
            // The timeout is set on the shared client itself, so it stays for later requests;
            // every caller in this class passes 15000 ms.
            HttpHelper.mainThreadClient.setTimeout(timeout);
            return HttpHelper.mainThreadClient;
        }
        HttpHelper.backgroundClient.setTimeout(timeout);
        return HttpHelper.backgroundClient;
    }
    
    public static <Result extends Info> RequestHandle getJson(final Context context, final String url, final Class<Result> clazz, final ResultCallback<Result> resultCallback)
    {
        WeijuLogger.debug("weiju_sdk_http", "url:" + url);
        // The handler turns the response body into an instance of clazz, or into an error, before
        // resultCallback is called.
        return getClient(15000).get(context, url, new ResponseHandler<>(clazz, resultCallback));
    }
    
    public static <Result extends Info> RequestHandle postJsonBody(final Context context, final String url, final String body, final Class<Result> clazz, final ResultCallback<Result> resultCallback)
    {
        StringEntity stringEntity = null;
        if (!TextUtils.isEmpty(url)) {
            try
            {
                stringEntity = new StringEntity(body, "utf-8");
            }
            catch (Exception ex)
            {
                // If the entity cannot be built, the exception is logged and the post goes out
                // with a null entity.
                ex.printStackTrace();
                stringEntity = null;
            }
        }
        WeijuLogger.debug("weiju_sdk_http", "url:" + url + " body:" + body);
        // Content type is always application/json, and the response takes the same ResponseHandler
        // path as a GET.
        return getClient(15000).post(context, url, stringEntity, "application/json", new ResponseHandler<>(clazz, resultCallback));
    }
    
    public static <Result extends Info> RequestHandle postJsonMap(final Context context, final String url, final Map<String, Object> map, final Class<Result> clazz, final ResultCallback<Result> resultCallback)
    {
        JSONObject jsonObject = new JSONObject();
        StringEntity stringEntity = null;
        StringEntity stringEntity2 = null;
        try
        {
            // A null or empty map still yields the body "{}", because the empty JSONObject is
            // serialised anyway.
            if (map != null && !map.isEmpty()) {
                for (final Map.Entry<String, Object> entry : map.entrySet())
                {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
            }
            stringEntity2 = new StringEntity(jsonObject.toString(), "utf-8");
        }
        catch (Exception ex)
        {
            // If a put or the serialisation throws, stringEntity2 stays null, and that null is
            // what gets posted.
            ex.printStackTrace();
        }
        stringEntity = stringEntity2;
        // Logged at info level, while the other methods log at debug.
        WeijuLogger.info("weiju_sdk_http", "url:" + url + " body:" + jsonObject.toString());
        return getClient(15000).post(context, url, stringEntity, "application/json", new ResponseHandler<>(clazz, resultCallback));
    }
    
    public static <Result extends Info> RequestHandle putJson(final Context context, final String url, final Class<Result> clazz, final ResultCallback<Result> resultCallback)
    {
        WeijuLogger.debug("weiju_sdk_http", "url:" + url);
        // Sends a PUT with no body, so the url carries all the request data.
        return getClient(15000).put(context, url, null, new ResponseHandler<>(clazz, resultCallback));
    }
    
    public static <Result extends Info> RequestHandle putJsonBody(final Context context, final String url, final String body, final Class<Result> clazz, final ResultCallback<Result> resultCallback)
    {
        StringEntity stringEntity;
        try
        {
            stringEntity = new StringEntity(body, "utf-8");
        }
        catch (Exception ex)
        {
            // A failure to build the entity leaves it null, and the PUT is still sent.
            ex.printStackTrace();
            stringEntity = null;
        }
        WeijuLogger.debug("weiju_sdk_http", "url:" + url + " body:" + body);
        return getClient(15000).put(context, url, stringEntity, "application/json", new ResponseHandler<>(clazz, resultCallback));
    }
    
    public static <Result extends Info> RequestHandle putJsonMap(final Context context, final String url, final Map<String, Object> map, final Class<Result> clazz, final ResultCallback<Result> resultCallback)
    {
        JSONObject jsonObject = new JSONObject();
        StringEntity stringEntity = null;
        if (map != null) {
            try
            {
                // A null or empty map leaves the entity null, so the PUT goes out without a body,
                // whereas postJsonMap sends "{}" in that case.
                if (!map.isEmpty())
                {
                    for (final Map.Entry<String, Object> entry : map.entrySet())
                    {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                    stringEntity = new StringEntity(jsonObject.toString(), "utf-8");
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        // The log shows "{}" even when no body was attached.
        WeijuLogger.debug("weiju_sdk_http", "url:" + url + " body:" + jsonObject.toString());
        return getClient(15000).put(context, url, stringEntity, "application/json", new ResponseHandler<>(clazz, resultCallback));
    }
}
