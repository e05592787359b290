/*
 * Checks roller commands sent from MotoSettingActivity and MotoParameterSettingActivity against a
 * HomeGateway whose commands list and parameters map the tests read. signInWithRoller seeds one
 * roller device, starts the gateway, signs in and waits for the SDK to hold the device, since both
 * screens are started with its DeviceBean. The first test compares the gateway's commands for the
 * roller with an exact list; the second polls the roller's stored parameters.
 */
package com.it2.solmeno.module.moto;

import static com.it2.solmeno.welcome.WelcomeTest.home;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.moogen.ui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MotoSettingActivityTest {

    private HomeGateway gateway;

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
        gateway.stop();
    }

    /** Signs in to a gateway whose home holds the roller of this id: the home screen. */
    private Activity signInWithRoller(String id) throws Exception {
        // The gateway is kept in the field so tearDown can stop it.
        gateway = new HomeGateway(0, "owner", "secret");
        gateway.devices.put(id, new HomeGateway.Device(id, "Roller X", "0101", 0x19, 0x12, new byte[]{50, 0}));
        gateway.start();
        WelcomeTest.pointAt(gateway);
        signIn(launch(), "owner", "secret");
        Activity main = home();
        waitFor(() -> BaseActivity.Companion.getIt1Sdk().getDevice(id) != null);
        return main;
    }

    /** A roller's travel delete waits for its question: Cancel sends nothing, OK sends one delete (stop, sent after, marks the end). */
    @Test
    public void travelDeleteWaitsForItsQuestion() throws Exception {
        String id = "1000000000000019";
        Activity main = signInWithRoller(id);

        onTop(MotoSettingActivity.class);
        MotoSettingActivity.Companion.start(main, BaseActivity.Companion.getIt1Sdk().getDevice(id));
        MotoSettingActivity screen = Robolectric.buildActivity(MotoSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.bt_delete).performClick();
        // Cancel on the first question: the final list has nothing before curtain-cancel, so this
        // answer must send no command for the roller.
        ShadowDialog.getLatestDialog().findViewById(R.id.negative).performClick();
        screen.findViewById(R.id.bt_delete).performClick();
        // OK on the second question sends the delete, which the gateway lists as curtain-cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // The center key sends stop last, so once stop is seen the delete before it has had its
        // chance to arrive.
        screen.findViewById(R.id.center).performClick();
        waitFor(() -> gateway.commands.contains(id + " curtain-stop"));
        // Only commands starting with the roller's id are compared, so other traffic in the list
        // does not count; exactly these two must remain, in this order.
        assertEquals(List.of(id + " curtain-cancel", id + " curtain-stop"),
                gateway.commands.stream().filter(c -> c.startsWith(id)).collect(Collectors.toList()));
    }

    /** The roller's arm switch, turned on in its parameters, reaches the roller (parameter 0x12 becomes 1). */
    @Test
    public void armSwitchReachesTheRoller() throws Exception {
        String id = "1000000000000019";
        Activity main = signInWithRoller(id);

        onTop(MotoParameterSettingActivity.class);
        MotoParameterSettingActivity.Companion.start(main, BaseActivity.Companion.getIt1Sdk().getDevice(id));
        MotoParameterSettingActivity screen = Robolectric.buildActivity(MotoParameterSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // isShown is true only when the switch and all its ancestors are visible and attached, so
        // the click waits for that.
        waitFor(() -> screen.findViewById(R.id.alarmSwitch).isShown());
        screen.findViewById(R.id.alarmSwitch).performClick();
        // The gateway's copy changes apart from the test, so it is polled until the value is seen.
        waitFor(() -> gateway.parameters.get(id)[0x12] == 1);
    }
}
