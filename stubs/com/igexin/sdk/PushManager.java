// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (the SDK is not served): the push
// cloud is this process. No client id is given; an alias the app binds is kept, and a server on this
// machine (the peephole cloud's stand-in) hands transmit() a pass-through message for an alias,
// which reaches the app's registered intent service as the real SDK delivers it.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PushManager {
    private static final PushManager sInstance = new PushManager();
    private final Set<String> aliases = ConcurrentHashMap.newKeySet();
    private volatile Context context;
    private volatile Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return sInstance;
    }

    public void initialize(Context context, Class<? extends Service> pushService) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentService) {
        this.context = context;
        this.intentService = intentService;
    }

    /** Null until the push cloud has given this device an id. */
    public String getClientid(Context context) {
        return null;
    }

    public boolean bindAlias(Context context, String alias) {
        aliases.add(alias);
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        return aliases.remove(alias);
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return true;
    }

    public void turnOffPush(Context context) {
    }

    /** The push cloud's delivery of a pass-through message to the app that bound the alias; false if none did. */
    public boolean transmit(String alias, byte[] payload) {
        Context ctx = context;
        Class<? extends GTIntentService> service = intentService;
        if (ctx == null || service == null || !aliases.contains(alias)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                service.newInstance().onReceiveMessageData(ctx, new GTTransmitMessage(null,
                        UUID.randomUUID().toString(), UUID.randomUUID().toString(), payload, ctx.getPackageName(), null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return true;
    }
}
