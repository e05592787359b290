/*
 * Unlocks a lock over Bluetooth LE by scanning for it, connecting to it and writing the unlock
 * code. execute calls setupBluetooth, which checks LE support and the adapter, resets the per-run
 * state and builds the GATT and scan callbacks. It then scans for three seconds, filtered on the
 * lock's service UUID, while blocking the calling thread. In mode 0 the scan callback connects to
 * the first result at -80 dBm or stronger; in mode 1, the default, execute connects afterwards to
 * the strongest result. After connecting, services are discovered and the code is written to one
 * characteristic; the write result goes to callback, and then the connection is closed.
 */
package com.cynonex.weiju.command.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.os.ParcelUuid;
import android.util.Log;

import com.cynonex.weiju.WeijuCommand;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class SendUnlockBluetoothCommand extends WeijuCommand {

    public BluetoothAdapter bluetoothAdapter;
    public String unlockCode;
    public InfoCallback<Info> callback;
    public BluetoothLeScanner scanner;
    public BluetoothDevice device;
    public ScanCallback scanCallback;
    public BluetoothGattCallback gattCallback;
    /**
     * Set once the GATT flow has ended in success or failure, so that execute in mode 0 can tell
     * the outcome was already reported.
     */
    public boolean written;
    /**
     * RSSI of the device chosen for connection, handed to the success Info.
     */
    public int rssi;
    public CommandError error = new CommandError();
    public List<ScanResult> scanResults = new ArrayList<>();
    /**
     * Any other value makes execute return after the scan without connecting or reporting.
     */
    public int mode = 1;//0：信号足够强时立即连接；1：扫描结束后连接信号最强的设备
    public SendUnlockBluetoothCommand(InfoCallback<Info> callback, Activity activity, String unlockCode) {
        super(activity);
        this.callback = callback;
        this.unlockCode = unlockCode;
    }

    private void setupBluetooth() {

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

        // Clears the previous run's results so that repeated execute calls start fresh.
        scanResults.clear();
        written = false;
        device = null;

        gattCallback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);

                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Log.i("weiju_sdk", "STATE_CONNECTED");
                    // Writing needs the discovered services, so the flow continues in
                    // onServicesDiscovered.
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    Log.i("weiju_sdk", "STATE_DISCONNECTED");
                    // Both the write path and the failure path call disconnect, which leads here,
                    // where the connection is released.
                    device = null;
                    gatt.close();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);

                if (status == BluetoothGatt.GATT_SUCCESS) {

                    BluetoothGattService service = gatt.getService(UUID.fromString("00002396-0000-1000-8000-00805F9B34FB"));
                    if (service != null) {
                        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString("00003234-0000-1000-8000-00805F9B34FB"));
                        // The code is written as the bytes of unlockCode in the platform default
                        // charset, to a service whose UUID is also used as the scan filter in
                        // execute.
                        characteristic.setValue(unlockCode.getBytes());
                        gatt.writeCharacteristic(characteristic);
                        return;
                    }

                }
                // Reached when discovery failed or the service was not found; the status reported
                // is the discovery status.
                written = true;
                error.setStatus(status);
                error.setMessage("开锁失败");
                callback.onFailure(error);
                gatt.disconnect();
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);

                written = true;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onSuccess(new Info(rssi));
                } else {
                    error.setStatus(status);
                    error.setMessage("开锁失败");
                    callback.onFailure(error);
                }

                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                gatt.disconnect();
            }
        };

        scanner = bluetoothAdapter.getBluetoothLeScanner();
        scanCallback = new ScanCallback() {

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);
                Log.i("weiju_sdk", "onScanResult:" + result.getDevice().getName());
                Log.i("weiju_sdk", "onScanResult:" + result.getRssi());
                // Mode 0 example, results at -90 then -75 dBm: -90 is kept in scanResults and
                // skipped, while -75 stops the scan, clears the list and connects, so execute
                // later sees device set and returns.
                if(mode == 0){
                    scanResults.add(result);
                    if (result.getRssi() < -80) {
                        return;//信号太弱，距离太远
                    }
                    rssi = result.getRssi();
                    scanResults.clear();
                    scanner.stopScan(scanCallback);
                    device = result.getDevice();
                    device.connectGatt(appContext, false, gattCallback);
                }else if(mode == 1){
                    // Mode 1 only collects results; the device is chosen in execute once the scan
                    // ends.
                    scanResults.add(result);
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {

                super.onScanFailed(errorCode);
                Log.i("weiju_sdk", "errorCode:" + errorCode);
                error.setStatus(errorCode);
                error.setMessage("扫描设备失败");
                callback.onFailure(error);
            }
        };
    }
    @Override
    public void execute() {
        setupBluetooth();

        // A null adapter here follows a failure that setupBluetooth has already reported.
        if (bluetoothAdapter == null) {
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            error.setMessage("蓝牙未开启");
            callback.onFailure(error);
            return;
        }

        List<ScanFilter> scanFilters = new ArrayList<>();
        ScanFilter filter = new ScanFilter.Builder().setServiceUuid(
                ParcelUuid.fromString("00002396-0000-1000-8000-00805F9B34FB")).build();
        scanFilters.add(filter);

        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(
                ScanSettings.SCAN_MODE_LOW_LATENCY).build();

        // Results arrive on the scan callback while this thread sleeps for three seconds, and
        // stopScan must use the same callback object.
        scanner.startScan(scanFilters, scanSettings, scanCallback);
        Log.i("weiju_sdk", "startScan");

        try {
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Log.i("weiju_sdk", "stopScan");
        scanner.stopScan(scanCallback);

        switch (mode) {
            case 0:
                // In mode 0 a set device or written flag means a connection was started during the
                // scan and the GATT callbacks report the result. Otherwise, any results still in
                // the list were all weaker than -80 dBm, because a stronger one would have cleared
                // it.
                if (written || device != null) return;

                if (scanResults != null) {
                    if (!scanResults.isEmpty()) {
                        error.setMessage("超出距离");
                    } else {
                        error.setMessage("没有扫描到设备");
                    }
                } else return;
                break;
            case 1:
                if (scanResults != null && !scanResults.isEmpty()){
                    // Sorts by RSSI, strongest first. For results at -85, -70 and -78 dBm the head
                    // is -70, which passes the -80 threshold and is connected.
                    Collections.sort(scanResults, new Comparator<ScanResult>(){
                        @Override
                        public int compare(ScanResult lhs, ScanResult rhs) {
                            return Integer.compare(rhs.getRssi(), lhs.getRssi());
                        }
                    });

                    ScanResult scanResult = scanResults.get(0);
                    Log.i("weiju_sdk", "mini rssi:" + scanResult.getRssi());
                    if(scanResult.getRssi() >= -80){
                        rssi = scanResult.getRssi();
                        scanResult.getDevice().connectGatt(appContext, false, gattCallback);
                        return;
                    } else{
                        error.setMessage("当前位置离设备太远，请靠近开锁");
                        // The two statuses tell a device that was too far from no device at all;
                        // the too-far case also carries the best RSSI seen.
                        error.setStatus(1000002);
                        error.setRssi(scanResult.getRssi());
                    }
                } else {
                    error.setMessage("未找到设备");
                    error.setStatus(1000003);
                }
                break;
            default:
                return;
        }

        // Reached only from the failure cases above, after each has set its message.
        callback.onFailure(error);
    }

    /**
     * Must be set before execute, since onScanResult and the switch read it during that call.
     */
    public void setMode(int mode){
        this.mode = mode;
    }
}
