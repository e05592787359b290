/*
 * Exercises EVVoipManager's lifecycle on the Linphone core under Robolectric. init must report
 * complete to its callback before it returns. login builds the default proxy config from the user,
 * host and port. deInit followed by init must start the core again. The LinphoneManager singleton
 * outlives a test, so release tears it down and clears mInstance after each one.
 */
package com.cynonex.voip.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.hardware.Camera;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.sdk.LinphoneManager;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EVVoipLoginTest {

    @After
    public void release() {
        // Only a test that started the core leaves an instance behind; clearing mInstance after
        // release keeps the next test's getInstance from finding the released core.
        if (LinphoneManager.mInstance != null) {
            LinphoneManager.getInstance().release();
            LinphoneManager.mInstance = null;
        }
    }

    /** The intercom's VoIP sign-in: the account goes to the core, and its state follows the registration. */
    @Test
    public void loginRegistersTheAccountAndReportsItsState() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers one front-facing camera at id 0 with the shadow camera service, so this test's
        // init sees a phone that has a camera.
        ShadowCamera.addCameraInfo(0, front);
        final List<String> init = new ArrayList<>();
        EVVoipManager.init(RuntimeEnvironment.getApplication(), new EVVoipManager.OnInitCallback() {
            @Override public void complete() { init.add("complete"); }
            @Override public void error(Throwable e) { init.add("error " + e); }
        });
        // The list is read right after init returns, so the callback must already have fired; a
        // failure would show as "error " followed by the exception.
        assertEquals("[complete]", init.toString());

        // With port 5062 and an empty third argument, the asserts below expect the identity
        // sip:user@host and the proxy sip:host:port.
        EVVoipAccount account = EVVoipManager.login("1001", "pw", "", "127.0.0.1", 5062);
        final List<EVVoipAccount.AccountState> states = new ArrayList<>();
        account.setAccountStateCallback(states::add);
        LinphoneProxyConfig cfg = EVVoipManager.getDefaultProxyConfig();
        assertEquals("sip:1001@127.0.0.1", cfg.getIdentity());
        assertEquals("sip:127.0.0.1:5062", cfg.proxy);

        // A single turn of the core's loop must deliver both state changes, because the list is
        // read straight after it.
        LinphoneManager.getLc().iterate();
        // No SIP server answers here: the login is seen in progress, then offline.
        assertEquals(EVVoipAccount.AccountState.LOGINPROCESS, states.get(0));
        assertEquals(EVVoipAccount.AccountState.OFFLINE, states.get(1));
        assertFalse(EVVoipManager.isRegistered());
    }

    /** A phone without a camera: the intercom's VoIP core starts; once released, a ringing phone call reaches no core. */
    @Test
    public void initStartsWithoutACameraAndReleaseStopsListening() throws Exception {
        final List<String> init = new ArrayList<>();
        EVVoipManager.init(RuntimeEnvironment.getApplication(), new EVVoipManager.OnInitCallback() {
            @Override public void complete() { init.add("complete"); }
            @Override public void error(Throwable e) { init.add("error " + e); }
        });
        assertEquals("[complete]", init.toString());
        LinphoneManager.getInstance().release();
        // Nothing is asserted here: the test fails only if setting the call state, which notifies
        // telephony listeners, throws.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
    }

    /** Signed out and in again: the intercom's VoIP core, released, starts again. */
    @Test
    public void initAfterDeInitStartsAgain() throws Exception {
        final List<String> init = new ArrayList<>();
        EVVoipManager.OnInitCallback callback = new EVVoipManager.OnInitCallback() {
            @Override public void complete() { init.add("complete"); }
            @Override public void error(Throwable e) { init.add("error " + e); }
        };
        EVVoipManager.init(RuntimeEnvironment.getApplication(), callback);
        // deInit must undo enough of the first init for the second one to report complete again,
        // leaving two completes and no error.
        EVVoipManager.deInit(RuntimeEnvironment.getApplication());
        EVVoipManager.init(RuntimeEnvironment.getApplication(), callback);
        assertEquals("[complete, complete]", init.toString());
    }
}
