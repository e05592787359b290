// Stand-in for the EZVIZ open SDK's (com.videogo) live and playback player of one camera. There is
// no camera stream here: a start reports on the handler that playing failed (message 103 live, 206
// playback, with an ErrorInfo), so nothing is playing, and sound, capture, recording and talk have
// nothing to act on.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

import java.util.Calendar;

public class EZPlayer {
    /** What the handler gets when a live view fails to start. */
    public static final int MSG_REALPLAY_PLAY_FAIL = 103;
    /** What the handler gets when a playback fails to start. */
    public static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private String verifyCode;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        if (handler != null) {
            handler.obtainMessage(MSG_REALPLAY_PLAY_FAIL,
                    new ErrorInfo(0, "no stream from camera " + deviceSerial + "/" + cameraNo)).sendToTarget();
        }
        return false;
    }

    public boolean stopRealPlay() {
        return true;
    }

    /** Plays the recording between start and stop. */
    public boolean startPlayback(Calendar start, Calendar stop) {
        if (handler != null) {
            handler.obtainMessage(MSG_REMOTEPLAYBACK_PLAY_FAIL,
                    new ErrorInfo(0, "no recording from camera " + deviceSerial + "/" + cameraNo)).sendToTarget();
        }
        return false;
    }

    public boolean stopPlayback() {
        return true;
    }

    public boolean pausePlayback() {
        return true;
    }

    public void release() {
        handler = null;
        surfaceHolder = null;
    }

    public boolean openSound() {
        return false;
    }

    public boolean closeSound() {
        return true;
    }

    public Bitmap capturePicture() {
        return null;
    }

    public boolean startLocalRecordWithFile(String path) {
        return false;
    }

    public boolean stopLocalRecord() {
        return true;
    }

    public boolean startVoiceTalk() {
        return false;
    }

    public boolean stopVoiceTalk() {
        return true;
    }
}
