package com.b.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CompletableFuture;

import okhttp3.Request;

/**
 * Blocking HTTP client for threads other than the main one: the request runs on the calling
 * thread and, as with a_2, the handler is called back on the main thread.
 */
public class n_2 extends a_2
{
    @Override
    public j_2 send(final Request request, final d_2 handler)
    {
        new Handler(Looper.getMainLooper()).post(handler.c(client().newCall(request)));
        return new j_2(CompletableFuture.completedFuture(null));
    }
}
