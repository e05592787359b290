package com.b.a.a;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * Response handler base of the HTTP client: the body is read and parsed with b on the thread that
 * ran the request, and the outcome goes to one of the two a methods. A 2xx status is a success;
 * any other status, a parse error or a lost connection (status 0) is a failure.
 */
public abstract class d_2
{
    public abstract void a(int statusCode, Header[] headers, String rawJson, Object result);
    
    public abstract void a(int statusCode, Header[] headers, Throwable t, String rawJson, Object result);
    
    public abstract Object b(String rawJson, boolean isFailure) throws Throwable;
    
    /**
     * Runs the call and returns the step that reports it, for the client to run where the
     * caller is to hear of it.
     */
    public Runnable c(final Call call)
    {
        int status = 0;
        Header[] headers = null;
        String raw = null;
        try (Response response = call.execute())
        {
            status = response.code();
            headers = new Header[response.headers().size()];
            for (int i = 0; i < headers.length; i++)
            {
                headers[i] = new BasicHeader(response.headers().name(i), response.headers().value(i));
            }
            raw = response.body().string();
            final boolean ok = status >= 200 && status < 300;
            final Object result = b(raw, !ok);
            final int code = status;
            final Header[] hs = headers;
            final String body = raw;
            if (ok)
            {
                return () -> a(code, hs, body, result);
            }
            final IOException error = new IOException("HTTP " + code + " " + response.message());
            return () -> a(code, hs, error, body, result);
        }
        catch (Throwable t)
        {
            final int code = status;
            final Header[] hs = headers;
            final String body = raw;
            return () -> a(code, hs, t, body, null);
        }
    }
}
