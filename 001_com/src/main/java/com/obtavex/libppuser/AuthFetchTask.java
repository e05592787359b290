/*
 * Runs on a worker thread: it reads the saved auth key and fills the auth URL with that key and
 * prodNum. It then streams the response into the sysfile in the app's files directory. Only after
 * the whole file is written does it save the key and prodNum pair, then report success on the UI
 * thread. Any exception on the way skips the save and passes the message to SysfileCompleteTask
 * instead.
 */
package com.obtavex.libppuser;

import android.app.Activity;
import android.content.Context;

import com.obtavex.libppuser.storage.PPUserStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the sysfile of prodNum under the saved auth key and saves the pair. The listener hears
 * the outcome on the UI thread, the error message on failure.
 */
public final class AuthFetchTask implements Runnable {
    public final Context context;
    public final String prodNum;
    public final PPUserSetSysfileListener listener;

    public AuthFetchTask(Context context, String prodNum, PPUserSetSysfileListener listener) {
        this.context = context;
        this.prodNum = prodNum;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            PPUserStore store = PPUserStore.getInstance(context);
            // An empty string when no key was ever saved; the request is still made with it.
            String authKey = store.loadAuth().getAuthKey();
            // The format arguments go in this order: auth key first, product number second.
            InputStream in = new URL(String.format(PPUserService.getAuthUrl(), authKey, prodNum)).openConnection().getInputStream();
            // FileOutputStream truncates an existing sysfile, so each run replaces the old
            // contents.
            File sysfile = context.getFileStreamPath(PPUserService.SYS_FILE);
            FileOutputStream fos = new FileOutputStream(sysfile);
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                fos.write(buffer, 0, n);
            }
            in.close();
            fos.close();
            // Reached only after the copy finishes, so a failed download leaves the saved auth as
            // it was.
            store.saveAuth(new PPUserAuth(authKey, prodNum));
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Success reports an empty message.
                    listener.onComplete(true, "");
                }
            });
        } catch (Exception e) {
            // For an exception without a message, String.valueOf turns the null into "null".
            e.printStackTrace();
            ((Activity) context).runOnUiThread(new SysfileCompleteTask(this, String.valueOf(e.getMessage())));
        }
    }
}
