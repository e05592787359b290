// Stand-in for the Getui push SDK's PushService (not served by any registry here): the service an
// app declares for the push SDK; it does no work of its own.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
