/*
 * Downloads a sysfile for an auth key and product number and writes it to ITET-AppSysfile in the
 * app's private files directory. It then records the pair in PPUserStore, so a later requestAuth
 * with the same pair can skip the download. The outcome reaches callback through AuthSuccessTask,
 * AuthNetworkErrorTask or AuthFailTask, each posted to the UI thread of context, which must
 * therefore be an Activity.
 */
package com.obtavex.libppuser;

import android.app.Activity;
import android.content.Context;

import com.obtavex.libppuser.storage.PPUserStore;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.UnknownHostException;

public final class AuthDownloadTask implements Runnable {
        public final String authKey;
        public final String prodNum;
        public final Context context;
        public final SysfileResultListener callback;

        public AuthDownloadTask(String authKey,                     // 认证码
                                String prodNum,                     // 库存号
                                Context context,
                                SysfileResultListener callback) {
            this.authKey = authKey;
            this.prodNum = prodNum;
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void run() {
            InputStream in = null;
            FileOutputStream fos = null;
            // The native auth URL is a format string that is filled with authKey, then prodNum.
            try {
                in = new URL(String.format(PPUserService.getAuthUrl(), authKey, prodNum)).openConnection().getInputStream();
                File sysfile = new File(context.getFileStreamPath(PPUserService.SYS_FILE).getAbsolutePath());
                // FileOutputStream truncates the file, so any earlier sysfile is replaced by the
                // downloaded bytes.
                fos = new FileOutputStream(sysfile);
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    fos.write(buffer, 0, n);
                    fos.flush();
                }

                // Both streams are closed before the pair is saved, so the store records a pair
                // only after the file was fully written. The finally block closes them again on
                // the failure path.
                in.close();
                fos.close();

                PPUserStore store = PPUserStore.getInstance(context);
                store.saveAuth(new PPUserAuth(authKey,prodNum));

                ((Activity) context).runOnUiThread(new AuthSuccessTask(this));
            } catch (UnknownHostException e) {
                // A failed host lookup is reported as AUTH_NETWORK_ERROR. Every other exception,
                // including I/O errors during the download, falls to AUTH_FAIL below.
                e.printStackTrace();
                ((Activity) context).runOnUiThread(new AuthNetworkErrorTask(this));
            } catch (Exception e) {
                e.printStackTrace();
                ((Activity) context).runOnUiThread(new AuthFailTask(this));
            } finally {
                closeQuietly(in);
                closeQuietly(fos);
            }
        }

        private static void closeQuietly(Closeable c) {
            if (c == null) {
                return;
            }
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
