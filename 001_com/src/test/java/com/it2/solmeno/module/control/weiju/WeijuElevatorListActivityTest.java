/*
 * Checks that WeijuElevatorListActivity still holds one adapter item for each elevator in the
 * server's reply after a pause, stop, restart and resume, so coming back does not add a second
 * copy. A local JDK HttpServer answers every path with the same two-elevator JSON, and the
 * server_url preference in weiju_sdk points at its port before the screen is built.
 * ShConfig.instance is cleared before launch, and WelcomeTest's tearDown runs after the test.
 */
package com.it2.solmeno.module.control.weiju;

import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.cynonex.weiju.info.apartment.ApartmentInfo;
import com.it2.solmeno.welcome.WelcomeTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeijuElevatorListActivityTest {

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
    }

    /** Coming back to the elevator list reloads it and still shows one row an elevator. */
    @Test
    public void comingBackKeepsOneRowAnElevator() throws Exception {
        // The reply lists two elevators, so the expected count is 2; a reload that appended rather
        // than replaced would give 2 + 2 = 4.
        byte[] reply = "{\"list\":[{\"id\":11,\"device_code\":\"Lift A\",\"area\":\"Tower 1\"},{\"id\":12,\"device_code\":\"Lift B\",\"area\":\"Tower 2\"}]}".getBytes("UTF-8");
        // Port 0 lets the system pick a free port, read back through getAddress() when the URL is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Giving reply.length up front sends the body at a fixed length rather than chunked.
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(reply); }
        });
        server.start();
        // commit writes the preference at once, not later as apply may, so the URL is stored
        // before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("weiju_sdk", 0).edit()
                .putString("server_url", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        ApartmentInfo apartment = new ApartmentInfo();
        apartment.id = "A1001";
        com.solmeno.shcp.libs.app.ShConfig.instance = null; // a new process of the app: no user remembered in memory
        launch();
        onTop(WeijuElevatorListActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeijuElevatorListActivity.class).putExtra("DEVICE", apartment);
        ActivityController<WeijuElevatorListActivity> list = Robolectric.buildActivity(WeijuElevatorListActivity.class, intent).setup();
        list.pause().stop().restart().resume(); // back from an elevator's floor screen
        // Runs the main-looper work the reload queued before the adapter is counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The server is stopped before the assert, so it is closed whether the count matches or
        // not.
        server.stop(0);
        assertEquals(2, list.get().getBaseAdapter().getItemCount());
    }
}
