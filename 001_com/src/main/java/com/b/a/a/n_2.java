package com.b.a.a;

import java.util.concurrent.CompletableFuture;

import okhttp3.Request;

/**
 * Blocking HTTP client for threads other than the main one: the request runs on the calling
 * thread and the handler is called there before the call returns.
 */
public class n_2 extends a_2
{
    @Override
    public j_2 send(final Request request, final d_2 handler)
    {
        handler.c(client().newCall(request)).run();
        return new j_2(CompletableFuture.completedFuture(null));
    }
}
