/*
 * Exercises floor and device management against a HomeGateway: each test builds a gateway, signs
 * in through signInToGateway, drives a screen, then checks both the SDK's data and the gateway's
 * own records, so a change counts only once it has gone out and come back. Screens that return a
 * result, such as the name and room pickers, are not run; their answers are injected with
 * ShadowActivity.receiveResult on the intent the screen started. Each test assigns the gateway
 * field before signing in, and tearDown stops it after WelcomeTest's cleanup.
 */
package com.it2.solmeno.module.floor;

import static com.it2.solmeno.welcome.WelcomeTest.click;
import static com.it2.solmeno.welcome.WelcomeTest.find;
import static com.it2.solmeno.welcome.WelcomeTest.home;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.texts;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.module.device.DeviceSettingActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.moogen.ui.R;
import com.solmeno.moogen.ui.databinding.ItemSceneBindingImpl;
import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.SortType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.Collectors;

/** Changes made on the screens are kept by the gateway and come back into the app's lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class FloorManagerActivityTest {

    private HomeGateway gateway;

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
        gateway.stop();
    }

    /** The gateway starts, and the administrator signs in to it: the home screen. */
    private Activity signInToGateway() throws Exception {
        // The gateway is started and pointed at before launch, so the sign-in that follows goes to
        // this test's gateway.
        gateway.start();
        WelcomeTest.pointAt(gateway);
        signIn(launch(), "admin", "secret");
        return home();
    }

    @Test
    public void aNewFloorAndADevicesNewNameAndRoomComeBackFromTheGateway() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        Application app = RuntimeEnvironment.getApplication();
        Activity main = signInToGateway();
        // Ceiling light is not added by this test; waiting for it on the home screen means the
        // device list has come from the gateway before the SDK is used.
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Ceiling light"));
        PellezaSdk sdk = BaseActivity.Companion.getIt1Sdk();

        // The administrator adds a floor named on the name screen; the floor list shows the gateway's new floor.
        onTop(FloorManagerActivity.class);
        FloorManagerActivity floors = Robolectric.buildActivity(FloorManagerActivity.class).setup().get();
        // doAdd starts the name screen for a result; the next lines answer it instead of running
        // it.
        floors.doAdd();
        ShadowActivity shadow = shadowOf(floors);
        // The name screen's answer is its own intent handed back with RESULT_OK and the name under
        // "object".
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("object", "Upstairs"));
        waitFor(() -> texts(floors.getWindow().getDecorView()).contains("Upstairs\n"));
        // Entry 1 of the gateway's floor "0002" record, read as a string, must be the new name,
        // proving the gateway stored it and not just the app.
        assertEquals("Upstairs", new String(gateway.floors.get("0002").get(1).getDataValue()));

        // The light is renamed and moved to the bedroom on its settings screen, which closes when the gateway confirms.
        onTop(DeviceSettingActivity.class);
        DeviceSettingActivity settings = Robolectric.buildActivity(DeviceSettingActivity.class,
                new Intent(app, DeviceSettingActivity.class).putExtra("Bean", sdk.getDevice("1000000000000001"))).setup().get();
        shadow = shadowOf(settings);
        // onClick(null) calls the handler without a view; it starts the name screen whose answer
        // is injected next.
        settings.getXmlModel().getNameClick().onClick(null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("object", "Reading lamp"));
        settings.getXmlModel().getRoomClick().onClick(null);
        // The room answer is the SDK's own RoomBean for "0102", handed back under "Bean".
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("Bean", sdk.getRoomBeanByDesc("0102")));
        settings.doDone();
        // The asserts below run only once the settings screen is finishing.
        waitFor(settings::isFinishing);
        DeviceBean light = sdk.getDevice("1000000000000001");
        // Name and room are joined so one assert shows both; 0102 is the room handed back above.
        assertEquals("Reading lamp 0102", light.getName() + " " + light.getRoom());
        // The same pair read from the gateway's record for the light.
        assertEquals("Reading lamp 0102", gateway.devices.get("1000000000000001").name + " " + gateway.devices.get("1000000000000001").room);
    }

    /** In manual sort, "move to top" on floor C of A, B, C moves C (not the row above it) first, and that order is kept. */
    @Test
    public void moveToTopPutsTheTappedFloorFirst() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        // The gateway's default floors are cleared so only A, B and C exist.
        gateway.floors.clear();
        // the app lists the gateway's floors last first
        gateway.floors.put("0003", HomeGateway.record(153, new byte[]{0, 3}, 154, "C", 155, "0"));
        gateway.floors.put("0002", HomeGateway.record(153, new byte[]{0, 2}, 154, "B", 155, "0"));
        gateway.floors.put("0001", HomeGateway.record(153, new byte[]{0, 1}, 154, "A", 155, "0"));
        signInToGateway();
        PellezaSdk sdk = BaseActivity.Companion.getIt1Sdk();
        onTop(FloorManagerActivity.class);
        FloorManagerActivity floors = Robolectric.buildActivity(FloorManagerActivity.class).setup().get();
        View list = floors.findViewById(R.id.recyclerView);
        waitFor(() -> find(list, "C") != null);
        // Inserted as C, B, A, the floors list as A, B, C in the SDK's Normal order before any
        // sorting.
        assertEquals("[A, B, C]", sdk.getFloorList(SortType.Normal).stream().map(FloorBean::getName).collect(Collectors.toList()).toString());

        floors.getBinding().sortItemBtn.performClick();
        // The sort button opens a dialog, and the manual choice is found in it by its string
        // resource.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), floors.getString(R.string.sort_manual)));
        // Waiting until no layout is pending lets the list rebind in manual mode, so the row found
        // for C carries its top button.
        waitFor(() -> !list.isLayoutRequested());
        ((ItemSceneBindingImpl) DataBindingUtil.findBinding(find(list, "C"))).ivTop.performClick();
        // sortFinishBtn ends manual sort; the expected [C, A, B] is C moved to the front with A
        // and B kept in their order.
        floors.getBinding().sortFinishBtn.performClick();
        assertEquals("[C, A, B]", sdk.getFloorList(SortType.Normal).stream().map(FloorBean::getName).collect(Collectors.toList()).toString());
    }
}
