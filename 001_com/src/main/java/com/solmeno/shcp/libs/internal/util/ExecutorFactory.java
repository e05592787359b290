/*
 * Creates thread pools through java.util.concurrent.Executors and records each in a shared static
 * list, so killExecutorFactory can stop every pool made so far; each getter builds a new pool.
 */
package com.solmeno.shcp.libs.internal.util;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory {
  /**
   * Grows by one per getter call and is never emptied, so stopped pools stay listed.
   */
  public static ArrayList<ExecutorService> executors =
      new ArrayList<ExecutorService>();

  public static ExecutorService getCachedThreadExecutor() {
    ExecutorService cachedThread = Executors.newCachedThreadPool();
    executors.add(cachedThread);
    return cachedThread;
  }

  public static ExecutorService getFixedThreadPool(final int n) {
    ExecutorService fixedThread = Executors.newFixedThreadPool(n);
    executors.add(fixedThread);
    return fixedThread;
  }

  /**
   * A 10-thread scheduled pool typed as ExecutorService; the int overload returns the scheduling
   * type.
   */
  public static ExecutorService getScheduledThreadPool() {
    ExecutorService scheduleThread = Executors.newScheduledThreadPool(10);
    executors.add(scheduleThread);
    return scheduleThread;
  }

  public static ScheduledExecutorService getScheduledThreadPool(final int n) {
    ScheduledExecutorService scheduleThread = Executors.newScheduledThreadPool(n);
    executors.add(scheduleThread);
    return scheduleThread;
  }

  public static ExecutorService getSingleThreadExecutor() {
    ExecutorService singleThread = Executors.newSingleThreadExecutor();
    executors.add(singleThread);
    return singleThread;
  }

  public static ExecutorService getSingleThreadScheduledExecutor() {
    ScheduledExecutorService singleScheduleThread =
        Executors.newSingleThreadScheduledExecutor();
    executors.add(singleScheduleThread);
    return singleScheduleThread;
  }

  /**
   * shutdown refuses new tasks, then shutdownNow interrupts running ones and drops queued ones, so
   * queued work does not run.
   */
  public static void killExecutorFactory() {
    for (ExecutorService e : executors) {
      e.shutdown();
      e.shutdownNow();
    }
  }
}
