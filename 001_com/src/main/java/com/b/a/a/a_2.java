package com.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

/**
 * Asynchronous HTTP client (GET, POST, PUT) on OkHttp: each request runs on a pool thread and its
 * handler is called back on the main thread. The context only names the caller.
 */
public class a_2
{
    public static final ExecutorService pool = Executors.newCachedThreadPool();
    public int timeout = 10000;
    
    public void a(final int timeout)
    {
        this.timeout = timeout;
    }
    
    /** GET */
    public j_2 a(final Context context, final String url, final d_2 handler)
    {
        return send(new Request.Builder().url(url).get().build(), handler);
    }
    
    /** POST */
    public j_2 a(final Context context, final String url, final HttpEntity entity, final String contentType, final d_2 handler)
    {
        return send(new Request.Builder().url(url).post(body(entity, contentType)).build(), handler);
    }
    
    /** PUT with no body */
    public j_2 b(final Context context, final String url, final d_2 handler)
    {
        return b(context, url, null, null, handler);
    }
    
    /** PUT */
    public j_2 b(final Context context, final String url, final HttpEntity entity, final String contentType, final d_2 handler)
    {
        return send(new Request.Builder().url(url).put(body(entity, contentType)).build(), handler);
    }
    
    public static RequestBody body(final HttpEntity entity, final String contentType)
    {
        try
        {
            final byte[] bytes = entity == null ? new byte[0] : EntityUtils.toByteArray(entity);
            return RequestBody.create(contentType == null ? null : MediaType.parse(contentType), bytes);
        }
        catch (java.io.IOException e)
        {
            throw new IllegalStateException(e);
        }
    }
    
    public OkHttpClient client()
    {
        return new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS).writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
    }
    
    public j_2 send(final Request request, final d_2 handler)
    {
        final OkHttpClient client = client();
        final Handler main = new Handler(Looper.getMainLooper());
        return new j_2(pool.submit(() -> main.post(handler.c(client.newCall(request)))));
    }
}
