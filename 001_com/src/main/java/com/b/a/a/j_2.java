package com.b.a.a;

import java.util.concurrent.Future;

/**
 * Handle of one request sent by a_2.
 */
public final class j_2
{
    public final Future<?> future;
    
    public j_2(final Future<?> future)
    {
        this.future = future;
    }
}
