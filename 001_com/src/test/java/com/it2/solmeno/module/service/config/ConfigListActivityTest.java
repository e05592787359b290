/*
 * Runs the app against a HomeGateway and a CloudServer, both started in the test, then backs up
 * the home's configuration to the cloud from ConfigListActivity and restores it. The room order is
 * changed and saved through the SDK both before and after the backup. The test checks that
 * restoring brings the first order back, both in the SDK and on the home screen. The MainActivity
 * and ConfigListActivity controllers are fields so that tearDown can destroy them after stopping
 * both servers.
 */
package com.it2.solmeno.module.service.config;

import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.texts;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.module.home.MainActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.cloud.CloudServer;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.constants.SdkConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

/** A configuration backed up to the cloud under a name and restored from the list brings back what was changed since. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class ConfigListActivityTest {

    private HomeGateway gateway;
    private CloudServer cloud;
    private ActivityController<MainActivity> home;
    private ActivityController<ConfigListActivity> list;

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
        // All four fields are set in the single test; the servers are stopped before the screens
        // are destroyed.
        gateway.stop();
        cloud.stop();
        // the screens go with the app
        list.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    @Test
    public void aBackedUpRoomOrderComesBackWhenTheBackupIsRestored() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        gateway.start();
        cloud = new CloudServer(0);
        cloud.start();
        // The Pelleza cloud host is pointed at the local CloudServer's port over plain http, so
        // backups go to the server started here.
        SdkConfig.cloudHosts.put(SdkConfig.CLOUD_HOST_PELLEZA, "127.0.0.1:" + cloud.getPort());
        SdkConfig.cloudScheme = "http";
        Application app = RuntimeEnvironment.getApplication();
        WelcomeTest.pointAt(gateway);
        signIn(launch(), "owner", "secret");
        // A one-slot array lets the lambda store the Intent it polls for; a Java lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        onTop(MainActivity.class);
        home = Robolectric.buildActivity(MainActivity.class, started[0]).setup();
        Activity main = home.get();
        main.findViewById(R.id.lay_house).performClick();
        // Waiting for "Bedroom" on the home screen shows the rooms have loaded before the SDK's
        // list is read.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Bedroom\n"));
        PellezaSdk sdk = BaseActivity.Companion.getIt1Sdk();
        ArrayList<RoomBean> rooms = sdk.getRoomlist();
        // Rooms are sorted by name in descending order and saved, so "Living room" comes before
        // "Bedroom"; this is the order the backup must keep.
        rooms.sort((a, b) -> b.getName().compareTo(a.getName()));
        sdk.saveSortsOfRoom(rooms);

        // The configuration is backed up under the name given on the name screen, and the list shows it.
        home.pause().stop();
        onTop(ConfigListActivity.class);
        list = Robolectric.buildActivity(ConfigListActivity.class).setup();
        ConfigListActivity configs = list.get();
        configs.findViewById(R.id.addBtn).performClick();
        ShadowActivity shadow = shadowOf(configs);
        // The name screen is never built: its result, "Evening" under "object", is handed straight
        // to the list.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("object", "Evening"));
        waitFor(() -> texts(configs.getWindow().getDecorView()).contains("Evening\n"));

        // The room order changes; restoring the backup from the list brings the backed-up order back.
        Collections.reverse(rooms);
        sdk.saveSortsOfRoom(rooms);
        ArrayList<View> rows = new ArrayList<>();
        configs.getWindow().getDecorView().findViewsWithText(rows, "Evening", View.FIND_VIEWS_WITH_TEXT);
        View row = rows.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // bt_OK confirms the restore in the dialog the row opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_OK).performClick();
        // The SDK's first room turning back to "Living room" shows the restore has landed before
        // the home screen is shown again.
        waitFor(() -> "Living room".equals(sdk.getRoomlist().get(0).getName()));
        onTop(MainActivity.class);
        // restart and resume bring the home screen back, and it must then list "Living room"
        // before "Bedroom".
        home.restart().resume();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Living room\nBedroom\n"));
    }
}
