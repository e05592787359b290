/*
 * Drives Weiju SDK commands end to end against a JDK HttpServer on a free local port, and drives
 * Bluetooth unlock commands through their GATT and scan callbacks. The server logs each request as
 * method, URI and body in requests. It answers with whatever status and reply currently hold, and
 * a test changes these between commands. run executes a command on a worker thread, then drains
 * the main looper, where the callbacks store their result in outcome[0]. The token test's second
 * command depends on the SDK keeping the access token from the first.
 */
package com.cynonex.weiju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.cynonex.weiju.callback.CommandCallback;
import com.cynonex.weiju.callback.InfoCallback;
import com.cynonex.weiju.command.apartment.ObtainApartmentListCommand;
import com.cynonex.weiju.command.bluetooth.SendUnlockBluetoothCommand;
import com.cynonex.weiju.command.token.AccessTokenCommand;
import com.cynonex.weiju.command.unlock.CloudUnlockCommand;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;
import com.cynonex.weiju.info.apartment.ApartmentInfoList;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

/** Weiju commands against a server on this machine: the SDK's server_url setting points at it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeijuCommandTest {
    /**
     * Each entry is "METHOD URI body", appended by the server thread in arrival order; tests index
     * it by the order of their commands.
     */
    final List<String> requests = new ArrayList<>();
    HttpServer server;
    /**
     * Status and body of every response; a test sets them before the command that should receive
     * them.
     */
    int status = 200;
    String reply = "";
    Context context;
    /**
     * One-slot holder that the anonymous callbacks can write: "ok", a CommandError or the parsed
     * info object.
     */
    final Object[] outcome = new Object[1];

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; getAddress reads the chosen one back when the
        // URL is stored.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            // Copies the request body to its end, so the logged line holds the whole JSON of a
            // POST.
            for (int b; (b = in.read()) >= 0; ) body.write(b);
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            byte[] bytes = reply.getBytes("UTF-8");
            // A length of -1 makes HttpServer send no body, which is how the 204 test gets an
            // empty reply; otherwise the exact byte count is announced.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(bytes); }
        });
        server.start();
        context = RuntimeEnvironment.getApplication();
        // Gives the device a known android id; signInWithoutAnAndroidId sets it to null to cover a
        // device that has none.
        Settings.System.putString(context.getContentResolver(), "android_id", "a1b2c3d4");
        // commit writes the server_url setting synchronously, so every command in the test already
        // resolves to this server's port.
        context.getSharedPreferences("weiju_sdk", 0).edit()
                .putString("server_url", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
    }

    @After
    public void stopServer() {
        // Frees the port after each test.
        server.stop(0);
    }

    /** Runs the command off the main thread, where the blocking client answers before execute returns. */
    void run(WeijuCommand command) throws Exception {
        // join waits at most 10 s, so a request that never ends lets the test go on and fail on
        // its asserts instead of hanging.
        Thread t = new Thread(() -> WeijuManage.execute(command));
        t.start();
        t.join(10000);
        shadowOf(Looper.getMainLooper()).idle(); // runs what the callback handed to the main thread
    }

    CommandCallback commandCallback() {
        return new CommandCallback() {
            @Override public void onSuccess() { outcome[0] = "ok"; }
            @Override public void onFailure(CommandError error) { outcome[0] = error; }
        };
    }

    @Test
    public void tokenFromTheSignInIsSentWithTheNextCommand() throws Exception {
        // The sign-in reply carries token t-42, valid for 7200; the next command must send that
        // token back.
        reply = "{\"access_token\":\"t-42\",\"expires_in\":7200}";
        AccessTokenCommand token = new AccessTokenCommand(context, "app", "secret", "host-1", 60);
        token.setCallback(commandCallback());
        run(token);
        assertEquals("ok", outcome[0]);
        // The message is the logged request, so a failure shows what was actually sent.
        assertTrue(requests.get(0), requests.get(0).startsWith("POST /oauth/token "));
        assertTrue(requests.get(0), requests.get(0).contains("\"grant_type\":\"client_credentials\""));
        assertTrue(requests.get(0), requests.get(0).contains("\"account_name\":\"host-1\""));

        reply = "{\"total\":1,\"list\":[{\"id\":\"apt-7\"}]}";
        ObtainApartmentListCommand list = new ObtainApartmentListCommand(context);
        list.setCallback(new InfoCallback<ApartmentInfoList>() {
            @Override public void onSuccess(ApartmentInfoList result) { outcome[0] = result; }
            @Override public void onFailure(CommandError error) { outcome[0] = error; }
        });
        run(list);
        // The token from the first reply comes back as the access_token query parameter, with
        // cursor 0 for the first page; startsWith leaves room for more parameters after it.
        assertTrue(requests.get(1), requests.get(1).startsWith("GET /apartments?access_token=t-42&cursor=0"));
        // The reply's single entry {"id":"apt-7"} must be parsed into the ApartmentInfoList's
        // first item.
        assertEquals("apt-7", ((ApartmentInfoList) outcome[0]).getList().get(0).getId());
    }

    @Test
    public void failuresCarryTheServersErrorOrTheMissingReply() throws Exception {
        // A 400 with an error body: the CommandError must carry the status and message from the
        // JSON (4001, "bad code"), not the HTTP status.
        status = 400;
        reply = "{\"status\":4001,\"message\":\"bad code\"}";
        AccessTokenCommand token = new AccessTokenCommand(context, "app", "secret", "host-1");
        token.setCallback(commandCallback());
        run(token);
        assertEquals(4001, ((CommandError) outcome[0]).getStatus());
        assertEquals("bad code", ((CommandError) outcome[0]).getMessage());

        // No server at all: no status came back, so the error reports 1000001.
        server.stop(0);
        // The same command object runs again, this time without a server to connect to.
        run(token);
        assertEquals(1000001, ((CommandError) outcome[0]).getStatus());
    }

    /** A phone that gives no IMEI, Wi-Fi address or android id still signs in. */
    @Test
    public void signInWithoutAnAndroidId() throws Exception {
        // Null removes the android id that startServer set, for this test only.
        Settings.System.putString(context.getContentResolver(), "android_id", null);
        reply = "{\"access_token\":\"t-42\",\"expires_in\":7200}";
        AccessTokenCommand token = new AccessTokenCommand(context, "app", "secret", "host-1");
        token.setCallback(commandCallback());
        run(token);
        assertEquals("ok", outcome[0]);
    }

    /** A door opened with the server's 204 (no body) is reported as opened. */
    @Test
    public void unlockAnsweredWithNoContentSucceeds() throws Exception {
        // reply stays empty, so the server answers with headers only; the command must still
        // report success.
        status = 204;
        CloudUnlockCommand unlock = new CloudUnlockCommand(context, 1, "1234", "door-1");
        unlock.setCallback(commandCallback());
        run(unlock);
        assertEquals("ok", outcome[0]);
    }

    /** A lock that refuses the code's write has not opened, and the caller hears so. */
    @Test
    public void bluetoothUnlockRefusedByTheLockFails() {
        // Declares BLE support and switches the adapter on, so the command runs as on a phone with
        // Bluetooth LE enabled.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        SendUnlockBluetoothCommand unlock = new SendUnlockBluetoothCommand(new InfoCallback<Info>() {
            @Override public void onSuccess(Info result) { outcome[0] = "ok"; }
            @Override public void onFailure(CommandError error) { outcome[0] = error; }
        }, Robolectric.setupActivity(Activity.class), "123456");
        unlock.execute(); // the scan finds no lock
        // Clears whatever the first execute reported, so only the write's answer is checked below.
        outcome[0] = null;
        // The lock answers the code's write with a refusal
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice("00:11:22:33:44:55"));
        // The write status GATT_WRITE_NOT_PERMITTED must reach the caller as the CommandError's
        // status.
        unlock.gattCallback.onCharacteristicWrite(gatt, new BluetoothGattCharacteristic(UUID.fromString("00003234-0000-1000-8000-00805F9B34FB"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE), BluetoothGatt.GATT_WRITE_NOT_PERMITTED);
        assertEquals(BluetoothGatt.GATT_WRITE_NOT_PERMITTED, ((CommandError) outcome[0]).getStatus());
    }

    /** Mode 0: a lock in range is connected at once; its write, done after the scan's wait, is the one answer. */
    @Test
    public void bluetoothUnlockOfANearLockAnswersOnce() throws Exception {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        List<Object> answers = new ArrayList<>();
        SendUnlockBluetoothCommand unlock = new SendUnlockBluetoothCommand(new InfoCallback<Info>() {
            @Override public void onSuccess(Info result) { answers.add("ok"); }
            @Override public void onFailure(CommandError error) { answers.add(error.getMessage()); }
        }, Robolectric.setupActivity(Activity.class), "123456");
        unlock.setMode(0);
        // execute runs on its own thread because it waits after the scan; the test thread
        // meanwhile waits for scanCallback to be set and feeds it the scan result.
        Thread t = new Thread(unlock::execute);
        t.start();
        while (unlock.scanCallback == null) Thread.sleep(10);
        BluetoothDevice lock = adapter.getRemoteDevice("00:11:22:33:44:55");
        // Callback type 1 (CALLBACK_TYPE_ALL_MATCHES), RSSI -50 and no scan record report this
        // device as found.
        unlock.scanCallback.onScanResult(1, new ScanResult(lock, null, -50, 0));
        // Waits, at most 10 s, for execute to return, so the write below comes after the scan's
        // wait.
        t.join(10000);
        // The successful write is then delivered, and answers must hold exactly one "ok": any
        // further success or failure from the scan path fails the equals.
        unlock.gattCallback.onCharacteristicWrite(ShadowBluetoothGatt.newInstance(lock), new BluetoothGattCharacteristic(UUID.fromString("00003234-0000-1000-8000-00805F9B34FB"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE), BluetoothGatt.GATT_SUCCESS);
        assertEquals(Arrays.asList("ok"), answers);
    }

    /** A device without the lock's service: the caller hears the unlock failed, and the connection is closed. */
    @Test
    public void bluetoothUnlockOfADeviceWithoutTheLockServiceFailsAndCloses() {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        SendUnlockBluetoothCommand unlock = new SendUnlockBluetoothCommand(new InfoCallback<Info>() {
            @Override public void onSuccess(Info result) { outcome[0] = "ok"; }
            @Override public void onFailure(CommandError error) { outcome[0] = error; }
        }, Robolectric.setupActivity(Activity.class), "123456");
        unlock.execute(); // the scan finds no lock
        outcome[0] = null;
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice("00:11:22:33:44:55"));
        // The shadow delivers this GATT's connection and discovery events to the command's
        // gattCallback.
        shadowOf(gatt).setGattCallback(unlock.gattCallback);
        // Only a service with a different UUID can be discovered, so the search for the lock's
        // service finds nothing.
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB"), BluetoothGattService.SERVICE_TYPE_PRIMARY));
        gatt.connect(); // connected, its services are discovered: the lock's is not among them
        // Both checks are needed: the command must report failure for this device and also release
        // its connection.
        assertTrue(outcome[0] instanceof CommandError);
        assertTrue(shadowOf(gatt).isClosed());
    }
}
