// Stand-in for the EZVIZ open SDK's (com.videogo) live and playback player of one camera. There is
// no live stream here: a live start reports on the handler that playing failed (message 103, with an
// ErrorInfo). A playback plays a recording given to the camera (EZOpenSDK's cloudRecords, cardRecords)
// that holds its start: the handler hears it started (205) and, at its stop time or the recording's
// end, finished (201); with no such recording it fails (206). There are no pictures or sound, so
// sound, capture, recording and talk have nothing to act on.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.List;

public class EZPlayer {
    /** What the handler gets when a live view fails to start. */
    public static final int MSG_REALPLAY_PLAY_FAIL = 103;
    /** What the handler gets when a playback fails to start. */
    public static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    /** What the handler gets when a playback starts, and when it reaches its end. */
    public static final int MSG_REMOTEPLAYBACK_PLAY_SUCCUSS = 205;
    public static final int MSG_REMOTEPLAYBACK_PLAY_FINISH = 201;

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
        EZDeviceRecordFile file = holding(EZOpenSDK.getInstance().cloudRecords.get(deviceSerial), start);
        file = file != null ? file : holding(EZOpenSDK.getInstance().cardRecords.get(deviceSerial), start);
        if (handler != null && file != null) {
            handler.sendEmptyMessage(MSG_REMOTEPLAYBACK_PLAY_SUCCUSS);
            long end = Math.min(stop.getTimeInMillis(), file.getStopTime().getTimeInMillis());
            handler.sendEmptyMessageDelayed(MSG_REMOTEPLAYBACK_PLAY_FINISH, end - start.getTimeInMillis());
        } else if (handler != null) {
            handler.obtainMessage(MSG_REMOTEPLAYBACK_PLAY_FAIL,
                    new ErrorInfo(0, "no recording from camera " + deviceSerial + "/" + cameraNo)).sendToTarget();
        }
        return file != null;
    }

    /** The recording that holds the time, or null. */
    private static EZDeviceRecordFile holding(List<EZDeviceRecordFile> records, Calendar time) {
        if (records != null) for (EZDeviceRecordFile r : records) {
            if (!r.getStartTime().after(time) && r.getStopTime().after(time)) return r;
        }
        return null;
    }

    public boolean stopPlayback() {
        if (handler != null) handler.removeMessages(MSG_REMOTEPLAYBACK_PLAY_FINISH);
        return true;
    }

    public boolean pausePlayback() {
        if (handler != null) handler.removeMessages(MSG_REMOTEPLAYBACK_PLAY_FINISH);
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
