/*
 * Single-threaded event loop: network messages, immediate tasks and timer-delayed tasks all become
 * Event objects on one queue bounded at 1000, and run() takes them one at a time. start() is
 * Thread.start, which launches run(). MSG events go to the handler registered for their JSON
 * method or to the default, TASK events run on this thread, and QUIT ends the loop. Producers use
 * offer, so they do not block; when the queue is full the event is logged and dropped. status and
 * currentEvent let describe() report progress from another thread.
 */
package com.brivaro.icvss.core.impl;

import com.brivaro.icvss.core.iface.EngineHandler;
import com.brivaro.icvss.core.iface.ICVSSEngine;
import com.brivaro.icvss.nio.base.SimpleWebSocket;
import com.brivaro.icvss.utils.ELog;

import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public class ICVSSEngineImpl extends Thread implements ICVSSEngine {

    public static final String TAG = "engine";

    /**
     * Keyed by method string; registering the same method again replaces the earlier handler.
     */
    public HashMap<String, EngineHandler> handlers = new HashMap<String, EngineHandler>();
    public HashMap<EventType, EngineHandler> typeHandlers = new HashMap<EventType, EngineHandler>();

    public EngineHandler defaultHandler;

    public BlockingQueue<Event> eventQueue = new LinkedBlockingQueue<Event>(1000);

    public Timer timer;

    public Status status;
    public Event currentEvent;

    public ICVSSEngineImpl() {
        status = Status.IDLE;
        currentEvent = null;
        // The Timer thread only fires DelayedTasks, which enqueue, so task bodies still run on the
        // engine thread.
        timer = new Timer();
    }


    @Override
    public void setDefaultHandler(EngineHandler h) {
        defaultHandler = h;
    }

    @Override
    public void registerHandler(String msgMethod, EngineHandler h) {
        handlers.put(msgMethod, h);
    }

    public void registerTypeHandler(EventType type, EngineHandler h) {
        typeHandlers.put(type, h);
    }

    @Override
    public void handleMessage(IncomingMessage msg) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Lookup falls back to defaultHandler; with neither, the message is logged and dropped.
     * Handler exceptions are caught and printed so one bad message does not end the loop.
     */
    private void handleMessageEvent(Event ev) {
        try {
            IncomingMessage msg = (IncomingMessage) ev.payload;
            EngineHandler h = handlers.get(msg.method);
            if (h == null) {
                if (defaultHandler == null) {
                    ELog.w(TAG, "unknown method: ", msg.method);
                    return;
                } else {
                    h = defaultHandler;
                }
            }
            h.onMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postTask(EngineTask task) {
        Event e = new Event();
        e.type = EventType.TASK;
        e.payload = task;

        // offer fails at once when 1000 events are waiting; the task is then lost, not retried.
        if (!eventQueue.offer(e)) {
            ELog.e(TAG, "schedule task failed, engine's queue is full, task name: ", task.getName());
        }
    }

    /**
     * Timer task that posts the wrapped task to the engine queue when it fires.
     */
    public class DelayedTask extends TimerTask {

        public EngineTask task;

        public DelayedTask(EngineTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Runs on the Timer thread and only enqueues, so the task waits its turn behind events
            // already queued.
            postTask(task);
        }
    }

    /**
     * Delay is in milliseconds, e.g. Session passes 30 * 1000 for 30 seconds.
     */
    public TimerTask schedule(EngineTask task, int delayMils) {
        DelayedTask dtask = new DelayedTask(task);
        timer.schedule(dtask, delayMils);
        return dtask;
    }

    @Override
    public void quit() {
        // Cancelling the Timer first keeps delayed tasks from being posted after QUIT; a later
        // schedule call throws IllegalStateException. Events queued ahead of QUIT still run, those
        // behind it do not.
        timer.cancel();
        Event e = new Event();
        e.type = EventType.QUIT;

        if (!eventQueue.offer(e)) {
            ELog.e(TAG, "schedule task failed, engine's queue is full, task name: ");
        }
    }

    @Override
    public void dispatchMessage(SimpleWebSocket socket, SocketAddress address, String message) {
        Event e = new Event();
        IncomingMessage msg = new IncomingMessage();

        try {
            msg.data = new JSONObject(message);

            msg.method = msg.data.optString("method", null);
            if (msg.method == null) {
                ELog.w(TAG, "warning, not found method segment");
                return;
            }
            msg.address = address;
            msg.socket = socket;

        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }

        e.type = EventType.MSG;
        e.payload = msg;

        if (!eventQueue.offer(e)) {
            ELog.e(TAG, "dispatchMessage failed, engine's queue is full, method: ", msg.method);
        }
    }

    public String describe() {
        // Read once into a local so the engine thread cannot clear it between the null check and
        // the use.
        Event ev = currentEvent;

        String msg = "engine info:\n"
                + "status: " + status
                + "\n";

        msg += "event count: " + eventQueue.size() + "\n";

        if (ev != null) {
            switch (ev.type) {
                case QUIT: {
                    msg += "event: quit";
                    break;
                }
                case MSG: {
                    IncomingMessage nmsg = (IncomingMessage) ev.payload;
                    msg += "event: handle msg: " + nmsg.method;
                    break;
                }
                case TASK: {
                    EngineTask task = (EngineTask) ev.payload;
                    msg += "event: handle task: " + task.getName();
                    break;
                }
                default: {
                    msg += "event: unknown";
                    break;
                }
            }
        } else {
            msg += "event: none\n";
        }

        return msg;
    }

    public BlockingQueue<Event> getEventQueue() {
        return eventQueue;
    }

    public void run() {

        boolean Quit = false;

        while (!Quit) {

            Event ev;

            try {
                status = Status.WAITING;
                // take blocks while the queue is empty; an interrupt ends the loop without a QUIT.
                ev = (Event) eventQueue.take();
                currentEvent = ev;
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }

            switch (ev.type) {
                case QUIT: {
                    status = Status.QUITING;
                    Quit = true;
                    break;
                }
                case MSG: {
                    status = Status.HANDLING_MSG;
                    handleMessageEvent(ev);
                    break;
                }
                case TASK: {
                    status = Status.HANDLING_TASK;
                    EngineTask t = (EngineTask) ev.payload;
                    // Runs inline; a RuntimeException from a task is not caught here and ends
                    // run() and the engine thread.
                    t.run();
                    break;
                }
                default: {
                    ELog.w(TAG, "[ICVSSEngineImpl] warning, unknown event: ", ev.type);
                    break;
                }
            }

            // Cleared after each event so describe() reports none while the loop waits.
            currentEvent = null;
        }

        // Set whether the loop ended through QUIT or an interrupt.
        status = Status.STOPPED;
        ELog.i(TAG, "engine run is exit, stop: ", Quit, "\t is: ", isInterrupted());
    }

    public enum Status {
        IDLE, WAITING, HANDLING_MSG, HANDLING_TASK, QUITING, STOPPED
    }

    public enum EventType {
        UNKNOWN, MSG, BIN, QUIT, TASK
    }

    /**
     * The private constructor is reachable only from the engine, which creates every Event.
     */
    public class Event {
        public EventType type = EventType.UNKNOWN;
        public Object payload;

        private Event() {
            payload = null;
        }
    }

}
