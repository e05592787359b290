/*
 * Sends asynchronous HTTP POST requests with OkHttp. Each Http holds one Request for its url;
 * post, postForm and postJoson attach a multipart, form or JSON body, store the PostResult
 * callback on the instance and enqueue the call on a static OkHttpClient shared by all instances.
 */
package com.solmeno.shcp.libs.internal.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.pelleza.vidon.sdk.service.XDns;

/**
 * http异步请求类
 */
public class Http {
    public Request request;
    public static int connectTimeout = 5 * 1000; // 链接超时 5秒
    public static int ioTimeout = 5 * 1000; // io 超时 5秒
    // 默认五秒超时
    public static OkHttpClient client = createClient(connectTimeout, ioTimeout, ioTimeout, false);

	public String jsonBody;

    public Http(final String url) {
        System.setProperty("java.net.preferIPv4Stack", "true");
        request = null;
        if (null == request) {
            // Request.Builder.url throws IllegalArgumentException for a url OkHttp cannot parse.
            request = new Request.Builder().url(url).build();
        }
    }

    public Http(final String url, final int timeout) {
        System.setProperty("java.net.preferIPv4Stack", "true");
        request = null;
        if (null == request) {
            request = new Request.Builder().url(url).build();
            // timeout is in seconds, so 5 becomes 5000 ms; the rebuilt client replaces the static
            // one, so every Http made afterwards, through either constructor, uses these timeouts.
            client =
                    client.newBuilder().connectTimeout(timeout * 1000, TimeUnit.MILLISECONDS)
                            .dns(new XDns(timeout * 1000))
                            .writeTimeout(timeout * 1000, TimeUnit.MILLISECONDS)
                            .readTimeout(timeout * 1000, TimeUnit.MILLISECONDS).build();
        }
    }

    /**
     * enqueue call.
     */
    private void enqueueCall() {
        // enqueue returns at once and the callback runs later on an OkHttp thread. success gets
        // the body text for any HTTP status and failure always gets code 0; the callback field is
        // read only when the reply arrives, so posting again before a reply arrives sends both
        // replies to the newer callback.
        Call call = client.newCall(request); // 发送请求
        call.enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response resp) throws IOException { // 请求成功执行的回调函数
                String str = null;
                str = resp.body().string();
                callback.success(str);

            }

            @Override
            public void onFailure(Call call, IOException e) { // 请求失败的回调函数
                callback.failure(e.toString(), 0);

            }
        });
    }

    /**
     * pingInterval becomes the write timeout; zero or less for it or readTimeout keeps OkHttp's
     * default, and b switches retry on connection failure. The dispatcher then allows 30 requests
     * at once, 10 per host.
     */
    public static OkHttpClient createClient(long connectTimeout, long pingInterval, long readTimeout,
            boolean b) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).dns(new XDns(connectTimeout))
                .retryOnConnectionFailure(b);
        if (pingInterval > 0)
            builder.writeTimeout(pingInterval, TimeUnit.MILLISECONDS);
        if (readTimeout > 0)
            builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        OkHttpClient client = builder.build();
        client.dispatcher().setMaxRequestsPerHost(10);
        client.dispatcher().setMaxRequests(30);
        return client;
    }

    public void post(final MultipartBody requestBody, final PostResult callback) {
        this.callback = callback;
        request = request.newBuilder().post(requestBody).build();
        enqueueCall();
    }


    public interface PostResult {
        void success(String json);

        void failure(String error, final int responseCode);

    }

    public PostResult callback;

    public void postForm(HashMap<String, String> pars, PostResult callback) {
        // A null or empty map returns without sending or calling callback, so no reply ever comes.
        if (null == pars || pars.isEmpty())
            return;
        this.callback = callback;
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : pars.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        FormBody body = builder.build();
        if (null != request) {
            request = request.newBuilder().post(body).build();
            enqueueCall();
        }
    }

    public void postJoson(String json, PostResult callback) {
        this.callback = callback;
        this.jsonBody = json;
        // A null json keeps the callback but sends nothing; otherwise the body goes as
        // application/json in UTF-8.
        if (jsonBody != null) {
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(mediaType, jsonBody);
            request = request.newBuilder().post(body).build();

            enqueueCall();

        }
    }

}
