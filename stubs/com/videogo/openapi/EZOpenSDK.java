// Stand-in for the EZVIZ open SDK (com.videogo): the camera cloud SDK. There is no EZVIZ cloud and
// no camera here. Devices live in this process only: the list is empty until addDevice adds one
// (offline, one camera), and renaming, defence, video level, deletion and alarm reads act on that list. The
// login page signs in at once: it makes an access token and sends the login broadcast
// ("LOGIN_SUCCESS" with "CAMERA_ADD_OK") that the app listens for; logout drops the token.
// Wi-Fi set-up finds no device, a live player gets no stream, and alarm searches find none. A record
// search answers with the recordings a test or a walk gives a device (in the cloud or on its card)
// that fall in the searched time; a probe finds a camera that it is given as not on a network yet
// not online (102003).
package com.videogo.openapi;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.hikvision.wifi.configuration.DeviceDiscoveryListener;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZDeviceUpgradeStatus;
import com.videogo.openapi.bean.EZDeviceVersion;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class EZOpenSDK {
    /** Error code (this stand-in's own) of a serial number that no added device has. */
    public static final int ERROR_DEVICE_NOT_ADDED = -1;

    private static final EZOpenSDK instance = new EZOpenSDK();
    private static Application application;
    private static String appKey;

    private final List<EZDeviceInfo> devices = new ArrayList<>();
    /** Recordings by device serial: in the cloud, and on the device's card. */
    public final Map<String, List<EZDeviceRecordFile>> cloudRecords = new HashMap<>();
    public final Map<String, List<EZDeviceRecordFile>> cardRecords = new HashMap<>();
    /** Serials of cameras that are switched on but not on a network yet. */
    public final Set<String> notOnNetwork = new HashSet<>();
    private DeviceDiscoveryListener wifiListener;
    private EZAccessToken token;

    public static boolean initLib(Application app, String key) {
        application = app;
        appKey = key;
        return true;
    }

    public static void finiLib() {
        application = null;
    }

    public static void enableP2P(boolean enable) {
    }

    public static void showSDKLog(boolean show) {
    }

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public EZAccessToken getEZAccessToken() {
        return token;
    }

    public void openLoginPage() {
        token = new EZAccessToken(UUID.randomUUID().toString());
        if (application != null) {
            application.sendBroadcast(new Intent("LOGIN_SUCCESS").putExtra("CAMERA_ADD_OK", true));
        }
    }

    public void logout() {
        token = null;
    }

    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) throws BaseException {
        if (notOnNetwork.contains(deviceSerial)) throw new BaseException("device " + deviceSerial + " is not online", 102003);
        return new EZProbeDeviceInfoResult(deviceSerial, deviceType);
    }

    /** Adds the device once; a serial already added stays as it is. */
    public synchronized boolean addDevice(String deviceSerial, String verifyCode) throws BaseException {
        if (find(deviceSerial) == null) {
            EZDeviceInfo device = new EZDeviceInfo(deviceSerial, deviceSerial, 2);
            device.getCameraInfoList().add(new EZCameraInfo(deviceSerial, 1, deviceSerial));
            devices.add(device);
        }
        return true;
    }

    public synchronized boolean deleteDevice(String deviceSerial) throws BaseException {
        return devices.remove(get(deviceSerial));
    }

    /** Page pageIndex (from 0) of pageSize devices, in the order they were added. */
    public synchronized List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        int from = Math.min(pageIndex * pageSize, devices.size());
        return new ArrayList<>(devices.subList(from, Math.min(from + pageSize, devices.size())));
    }

    public synchronized boolean setDeviceName(String deviceSerial, String name) throws BaseException {
        EZDeviceInfo device = get(deviceSerial);
        device.setDeviceName(name);
        for (EZCameraInfo camera : device.getCameraInfoList()) {
            camera.setCameraName(name);
        }
        return true;
    }

    public synchronized boolean setDefence(String deviceSerial, EZConstants.EZDefenceStatus status) throws BaseException {
        get(deviceSerial).setDefence(status.getStatus());
        return true;
    }

    /** The firmware the device reported; there is none newer without the cloud. */
    public synchronized EZDeviceVersion getDeviceVersion(String deviceSerial) throws BaseException {
        get(deviceSerial);
        return new EZDeviceVersion(null, null);
    }

    public synchronized void upgradeDevice(String deviceSerial) throws BaseException {
        get(deviceSerial);
    }

    /** With nothing newer to install, an upgrade is done at once. */
    public synchronized EZDeviceUpgradeStatus getDeviceUpgradeStatus(String deviceSerial) throws BaseException {
        get(deviceSerial);
        return new EZDeviceUpgradeStatus(2, 100);
    }

    public synchronized boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        for (EZCameraInfo camera : get(deviceSerial).getCameraInfoList()) {
            if (camera.getCameraNo() == cameraNo) camera.setVideoLevel(videoLevel);
        }
        return true;
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        get(deviceSerial);
        return false;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public void releasePlayer(EZPlayer player) {
        if (player != null) player.release();
    }

    public synchronized List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                               Calendar start, Calendar end) throws BaseException {
        get(deviceSerial);
        return between(cardRecords.get(deviceSerial), start, end);
    }

    public synchronized List<EZDeviceRecordFile> searchRecordFileFromCloud(String deviceSerial, int cameraNo,
                                                              Calendar start, Calendar end) throws BaseException {
        get(deviceSerial);
        return between(cloudRecords.get(deviceSerial), start, end);
    }

    /** The recordings that overlap start..end, in their order. */
    private static List<EZDeviceRecordFile> between(List<EZDeviceRecordFile> records, Calendar start, Calendar end) {
        List<EZDeviceRecordFile> found = new ArrayList<>();
        if (records != null) for (EZDeviceRecordFile r : records) {
            if (r.getStopTime().after(start) && r.getStartTime().before(end)) found.add(r);
        }
        return found;
    }

    public List<EZAlarmInfo> getAlarmList(String deviceSerial, int pageIndex, int pageSize,
                                          Calendar start, Calendar end) throws BaseException {
        get(deviceSerial);
        return new ArrayList<>();
    }

    public boolean setAlarmStatus(List<String> alarmIds, EZConstants.EZAlarmStatus status) throws BaseException {
        return true;
    }

    /** Starts sending the Wi-Fi settings; no camera here picks them up, so the listener hears nothing. */
    public boolean startConfigWifi(Context context, String ssid, String password, DeviceDiscoveryListener listener) {
        wifiListener = listener;
        return true;
    }

    public void stopConfigWiFi() {
        wifiListener = null;
    }

    private EZDeviceInfo find(String deviceSerial) {
        for (EZDeviceInfo device : devices) {
            if (device.getDeviceSerial().equals(deviceSerial)) return device;
        }
        return null;
    }

    private EZDeviceInfo get(String deviceSerial) throws BaseException {
        EZDeviceInfo device = find(deviceSerial);
        if (device == null) throw new BaseException("device " + deviceSerial + " is not added", ERROR_DEVICE_NOT_ADDED);
        return device;
    }
}
