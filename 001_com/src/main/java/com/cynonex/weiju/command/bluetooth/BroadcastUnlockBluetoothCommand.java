/*
 * Sends a key from the phone as a short Bluetooth LE advertisement. execute first runs
 * setupAdvertising, which builds the advertise callback and checks, in order, LE support, the
 * default adapter, whether the adapter is on, multi-advertisement support and the advertiser; the
 * first check that fails is reported through callback. execute then advertises the key, encoded by
 * createAdvertiseData, for three seconds on the calling thread and stops it. The advertise
 * callback reports whether the start succeeded.
 */
package com.cynonex.weiju.command.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cynonex.weiju.WeijuCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;

public class BroadcastUnlockBluetoothCommand extends WeijuCommand {

    public BluetoothAdapter bluetoothAdapter;
    public BluetoothLeAdvertiser advertiser;
    public AdvertiseCallback advertiseCallback;
    public String key;
    public InfoCallback<Info> callback;
    /**
     * One error object is reused for every failure report, so its message and status are
     * overwritten each time.
     */
    public CommandError error = new CommandError();

    public BroadcastUnlockBluetoothCommand(Activity activity, String key) {
        super(activity);
        this.key = key;
    }

    @Override
    public void execute() {
        setupAdvertising();

        // A missing adapter, a disabled adapter or a missing advertiser here follows a failure
        // that setupAdvertising has already reported, so execute only returns without a second
        // report.
        if (bluetoothAdapter == null) {
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            return;
        }

        if (advertiser == null) {
            return;
        }

        // In the Android settings API a timeout of 0 means the advertisement does not end by
        // itself. The sleep below therefore sets its length, and it blocks the calling thread for
        // about three seconds.
        advertiser.startAdvertising(
                createAdvertiseSettings(true, 0),
                createAdvertiseData(key),
                advertiseCallback);
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The same callback object must be passed to stop the advertisement that was started with
        // it.
        advertiser.stopAdvertising(advertiseCallback);

    }

    private void setupAdvertising() {

        advertiseCallback = new AdvertiseCallback() {
            @Override
            public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                super.onStartSuccess(settingsInEffect);
                callback.onSuccess(new Info());
            }

            @Override
            public void onStartFailure(int errorCode) {
                super.onStartFailure(errorCode);
                error.setMessage("不支持蓝牙");
                error.setStatus(errorCode);
                callback.onFailure(error);
            }
        };

        // Each failing check returns at once, so later fields such as advertiser are not assigned
        // by this run.
        if (!appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            error.setMessage("不支持蓝牙");
            callback.onFailure(error);
            return;
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            error.setMessage("未找到蓝牙适配器");
            callback.onFailure(error);
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            error.setMessage("蓝牙未开启");
            callback.onFailure(error);
            return;
        }

        if (!bluetoothAdapter.isMultipleAdvertisementSupported()) {
            error.setMessage("不支持Bluetooth LE");
            callback.onFailure(error);
            return;
        }

        advertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
        if (advertiser == null) {
            error.setMessage("不支持BLE Peripheral");
            callback.onFailure(error);
            return;
        }
    }

    private AdvertiseSettings createAdvertiseSettings(boolean connectable, int timeoutMillis) {
        AdvertiseSettings settings = null;
        // The LE advertising classes exist only from Lollipop on, so older versions get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return settings;
        }

        AdvertiseSettings.Builder settingsBuilder = new AdvertiseSettings.Builder();
        settingsBuilder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
        settingsBuilder.setConnectable(connectable);
        settingsBuilder.setTimeout(timeoutMillis);
        settingsBuilder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
        settings = settingsBuilder.build();

        return settings;
    }

    /**
     * Maps an upper-case hex digit to 0 to 15 by its position in the string; any other character
     * gives -1, because indexOf finds nothing.
     */
    private byte hexValue(char hexChar) {
        String chars = "0123456789ABCDEF";
        return (byte) chars.indexOf(hexChar);
    }

    private byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        // Each pair of characters makes one byte, so an odd trailing character is dropped. For
        // "A1", the high digit 10 is shifted to 160 and OR-ed with 1, giving 0xA1.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (hexValue(hexChars[2 * i]) << 4 | hexValue(hexChars[2 * i + 1]));
        }
        return bytes;
    }

    /**
     * Expects the key as a non-empty hex string, with dashes allowed. A 32-digit key gives 16
     * bytes, which follow the two fixed prefix bytes in an 18-byte buffer sent as manufacturer
     * data under id 0.
     */
    private AdvertiseData createAdvertiseData(String uuid) {

        AdvertiseData data = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return data;
        }

        AdvertiseData.Builder dataBuilder = new AdvertiseData.Builder();
        String muid = uuid.replace("-", "");
        byte[] ibeaconData = hexStringToBytes(muid);
        byte[] dataBuff = new byte[2 + ibeaconData.length];
        dataBuff[0] = (byte) 0x02;
        dataBuff[1] = (byte) 0x15;
        System.arraycopy(ibeaconData, 0, dataBuff, 2, ibeaconData.length);
        dataBuilder.addManufacturerData(0, dataBuff);
        data = dataBuilder.build();

        return data;
    }

    public void setCallback(InfoCallback<Info> callback) {
        this.callback = callback;
    }
}
