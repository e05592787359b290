/*
 * Runs the SDK end to end against an in-process HomeGateway on localhost, and also checks smaller
 * pieces: a connection's read timeout, a timer's month, push-message trimming and saved sort
 * orders. The tests share static state, namely DataSet's lists and maps, the ShConfig and
 * DataBaseManager singletons and ServiceConst.m_state, so each test sets what it relies on. The
 * end-to-end test keeps a fixed order: start the gateway, point the config at its port, register
 * the service binder, start the SDK and wait for the binding, then log in and wait for the data
 * before sending a command.
 */
package com.solmeno.shcp.libs.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.solmeno.gateway.HomeGateway;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.constants.ServiceConst;
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.internal.db.DataBaseManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PellezaSdkGatewayTest {

    /**
     * Kept in a field so that tearDown can stop it even when an assertion fails mid-test.
     */
    private HomeGateway gateway;

    @After
    public void tearDown() throws Exception {
        // Null for the tests that start no gateway.
        if (gateway != null) gateway.stop();
    }

    /**
     * Polls the condition for up to 20 s (20000 ms). Each round idles the main looper so that
     * callbacks posted there run, then sleeps 50 ms so that other threads can progress. On
     * timeout, the message reports the device and floor counts and the login state, showing how
     * far sign-in got.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            assertTrue("timed out: devices " + DataSet.deviceList.size() + ", floors " + DataSet.floorlist.size()
                    + ", login " + ServiceConst.m_state,
                    System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Sign-in with the manifest's app key, the data pull, and a light switched on through the SDK. */
    @Test
    public void signsInLoadsTheHomeAndADeviceCommandComesBackAsState() throws Exception {
        // The credentials must match those passed to login below; the port the gateway actually
        // listens on is read back with getPort after start.
        gateway = new HomeGateway(0, "owner", "secret");
        gateway.start();
        Application app = RuntimeEnvironment.getApplication();
        ShConfig config = ShConfig.getSharedInstance(app);
        // Set after start, because only then is the port known, and before the service and the SDK
        // are started.
        config.setHost("127.0.0.1");
        config.setPort(gateway.getPort());

        // Robolectric creates the service and runs its onCreate; the test keeps this instance so
        // it can read connectState.
        ShService service = Robolectric.buildService(ShService.class).create().get();
        // Without this registration Robolectric does not connect a bindService call. With it, the
        // SDK's bind receives the same service instance that the test holds.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ShService.class),
                service.onBind(new Intent(app, ShService.class)));
        PellezaSdk sdk = PellezaSdk.getSharedInstance();
        sdk.startService(app);
        // mService is set once the binding has been delivered, which the looper idling in waitFor
        // lets happen.
        waitFor(() -> sdk.mService != null);

        sdk.login("owner", "secret");
        // Both conditions must hold together: the three devices are loaded into DataSet and the
        // service's connectState is 10. Floors and rooms are then checked without waiting.
        waitFor(() -> DataSet.deviceList.size() == 3 && service.connectState == 10);
        assertEquals(1, DataSet.floorlist.size());
        assertEquals(2, DataSet.roomlist.size());
        DeviceBean light = DataSet.getDevice("1000000000000001");
        assertNotNull(light);
        // The light is off before the command, so reaching 1 below shows that the command changed
        // it.
        assertEquals(0, light.getStatus());

        sdk.device_cmd_exe(light, CmdTools.LightCmd.OPEN);
        // The gateway's own record and the SDK's copy must both read 1: the command reached the
        // gateway, and the new state came back into DataSet.
        waitFor(() -> gateway.devices.get("1000000000000001").status == 1
                && DataSet.getDevice("1000000000000001").getStatus() == 1);
    }

    /** A connection reads with the receive timeout its caller gives. */
    @Test
    public void aConnectionReadsWithTheCallersReceiveTimeout() throws Exception {
        // Port 0 binds a free port. The connection is queued in the server's backlog without any
        // accept, and try-with-resources closes the server.
        try (java.net.ServerSocket server = new java.net.ServerSocket(0)) {
            com.solmeno.shcp.libs.internal.socket.SocketConnection connection = new com.solmeno.shcp.libs.internal.socket.SocketConnection();
            // The two timeouts differ, so the assertion shows that the socket's read timeout came
            // from the fourth argument, 25300, not from the third, 2300.
            assertEquals(25300, connection.creatConnect("127.0.0.1", server.getLocalPort(), 2300, 25300).getSoTimeout());
            connection.closeConnect();
        }
    }

    /** A timer added while the gateway's time is not known yet starts today, its month counted from 1. */
    @Test
    public void aTimerAddedBeforeTheGatewaysTimeIsKnownStartsThisMonth() {
        // Null stands for the gateway's time not being known yet.
        DataSet.timeHost = null;
        TimerBean timer = new TimerBean();
        timer.setHour(7);
        timer.setMinute(5);
        PellezaSdk.getSharedInstance().timer_add(timer);
        // Calendar.MONTH counts from 0, so in March it is 2 and the timer must hold 3.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, timer.month);
    }

    /** Past 200 stored push messages the oldest go, one burst or one message at a time. */
    @Test
    public void pushMessagesPast200DropTheOldest() {
        // Opens the database for the application; the table accessors below need it.
        DataBaseManager.getIstance().init(RuntimeEnvironment.getApplication());
        ArrayList<PushMsgBean> burst = new ArrayList<>();
        // 205 messages in one burst, ids 1 to 205, already 5 past 200.
        for (long id = 1; id <= 205; id++) burst.add(new PushMsgBean(id, "m" + id));
        DataBaseManager.getIstance().getTablePushMsg().insert("host1", burst);
        ArrayList<PushMsgBean> next = new ArrayList<>();
        next.add(new PushMsgBean(206, "m206"));
        DataBaseManager.getIstance().getTablePushMsg().insert("host1", next);
        // This last message goes through the single-message overload, and the one before it
        // through the list overload.
        DataBaseManager.getIstance().getTablePushMsg().insert("host1", new PushMsgBean(207, "m207"));
        ArrayList<PushMsgBean> stored = DataBaseManager.getIstance().getTablePushMsg().findAll("host1");
        // 207 messages were inserted and 201 kept: ids 207 down to 7, newest first, so ids 1 to 6
        // are gone.
        assertEquals(201, stored.size());
        assertEquals(207, stored.get(0).getPushId());
        assertEquals(206, stored.get(1).getPushId());
        assertEquals(7, stored.get(200).getPushId());
    }

    /** Saving all sorts keeps the favourites' order for the next start. */
    @Test
    public void savingAllSortsKeepsTheFavouritesOrder() {
        DataBaseManager.getIstance().init(RuntimeEnvironment.getApplication());
        HashMap<String, Integer> favos = new HashMap<>();
        // The value 2 is what must survive the save-and-load round trip under this key.
        favos.put("1000000000000001-1", 2);
        DataSet.sortByTypeMaps.put("sortFavos", favos);
        DataBaseManager.getIstance().getTableSort().saveAll("host1");
        // Reads host1's rows back into DataSet.sortByTypeMaps, which is where the assertion looks.
        DataBaseManager.getIstance().getTableSort().queryAll("host1");
        assertEquals(Integer.valueOf(2), DataSet.sortByTypeMaps.get("sortFavos").get("1000000000000001-1"));
    }
}
