// Stand-in for the Getui push SDK's PushManager (not served by any registry here): no push network
// is reached; the client id stays unset and alias bindings are kept in this process only.
package com.igexin.sdk;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private final Set<String> aliases = new HashSet<>();
    private boolean pushOn;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushServiceClass) {
        pushOn = true;
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
    }

    /** No push server assigns an id here, so there is none. */
    public String getClientid(Context context) {
        return null;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        return alias != null && aliases.add(alias);
    }

    public synchronized boolean unBindAlias(Context context, String alias, boolean onlyThisClient) {
        return aliases.remove(alias);
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return pushOn && taskId != null && messageId != null;
    }
}
