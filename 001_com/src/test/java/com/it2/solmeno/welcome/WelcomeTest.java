package com.it2.solmeno.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.app.PellezaApplication;
import com.it2.solmeno.module.home.MainActivity;
import com.it2.solmeno.module.login.SignInActivity;
import com.solmeno.gateway.HomeGateway;
import com.solmeno.moogen.ui.R;
import com.solmeno.moogen.ui.databinding.ActivitySigninBinding;
import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.app.ShConfig;
import com.solmeno.shcp.libs.app.ShService;
import com.solmeno.shcp.libs.internal.data.DataSet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.LinphoneManager;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** The program's start as Android runs it: the app, Welcome, sign-in typed by the user, the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class WelcomeTest {

    private HomeGateway gateway;

    private static ServiceController<ShService> service;

    /**
     * Android's part when the app goes: its bound services disconnect and are destroyed, the intercom core with them,
     * the Vidon SDK's player search (started with each screen) stops, and the SDK's data held in memory (lists, the
     * gateway's time) goes with the process.
     */
    @After
    public void tearDown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections())
            connection.onServiceDisconnected(new ComponentName(app, ShService.class));
        service.destroy();
        com.it2.solmeno.module.control.vtalkingyutong.YuTongUtil.get().onPauseService();
        LinphoneManager.destroy();
        com.pelleza.vidon.sdk.service.MulticastManager.Companion.getInstance().stop();
        if (org.linphone.sdk.LinphoneManager.mInstance != null) {
            org.linphone.sdk.LinphoneManager.getInstance().release();
            org.linphone.sdk.LinphoneManager.mInstance = null;
        }
        if (gateway != null) gateway.stop();
        DataSet.clearAllList();
    }

    /**
     * Runs the screens' clock alongside the real one (the SDK talks to the gateway on its own threads), for up to a
     * minute, as a CI machine has two cores.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.call()) {
            if (System.currentTimeMillis() >= end) fail("timed out" + lastAppException());
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The last exception that the SDK logged (its crash handler logs a thread's crash and stops the service), if any. */
    private static String lastAppException() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = logs.size() - 1; i >= 0; i--)
            if (logs.get(i).tag.startsWith("PellezaSdk") && logs.get(i).msg.contains("Exception"))
                return "; the SDK logged: " + logs.get(i).msg + (i + 1 < logs.size() ? " " + logs.get(i + 1).msg : "");
        return "";
    }

    /** What Android keeps for the app: the activity on top of its task, which the screens ask for. */
    public static void onTop(Class<?> screen) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, screen);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** The texts shown on a screen, one a line. */
    public static String texts(View view) {
        if (!view.isShown()) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** The text view that shows the text, searched from a view down; null where none does. */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** A tap on a view: it reaches the nearest clickable view that holds it. */
    public static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Android's part of the start: the app from the manifest with its permissions granted, the SDK's
     * service bound when asked for, Welcome launched; returns the sign-in screen Welcome opens.
     */
    public static SignInActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001"); // the phone's IMEI, as the start gives it
        service = Robolectric.buildService(ShService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ShService.class),
                service.get().onBind(new Intent(app, ShService.class)));
        onTop(Welcome.class);
        Robolectric.buildActivity(Welcome.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        onTop(SignInActivity.class);
        return Robolectric.buildActivity(SignInActivity.class, next).setup().get();
    }

    /** Points the app at the stand-in gateway, with no saved sign-in (the config outlives an earlier test's app in this JVM). */
    public static void pointAt(HomeGateway gateway) {
        ShConfig config = ShConfig.getSharedInstance(RuntimeEnvironment.getApplication());
        config.setHost("127.0.0.1");
        config.setPort(gateway.getPort());
        config.setRemindPassword(null);
    }

    /** Types a user and password into the sign-in screen and taps its button. */
    public static void signIn(SignInActivity screen, String user, String password) {
        ActivitySigninBinding binding = screen.getBinding();
        binding.etAccount.setText(user);
        binding.etPassword.setText(password);
        ViewGroup form = (ViewGroup) binding.getRoot();
        form.getChildAt(form.getChildCount() - 1).performClick();
    }

    /** The home screen that sign-in started, opened on its rooms tab. */
    public static Activity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] home = new Intent[1];
        waitFor(() -> (home[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), home[0].getComponent().getClassName());
        onTop(MainActivity.class);
        Activity main = Robolectric.buildActivity(MainActivity.class, home[0]).setup().get();
        main.findViewById(R.id.lay_house).performClick();
        // The data pull ends before anything is changed: the SDK drops the gateway's updates while it pulls.
        PellezaSdk sdk = BaseActivity.Companion.getIt1Sdk();
        waitFor(() -> sdk.isDemoMode || ShService.getConnectState(sdk.getService()) == 10);
        return main;
    }

    @Test
    public void welcomeLeadsThroughSignInToTheHomesRoomsAndDevices() throws Exception {
        gateway = new HomeGateway(0, "owner", "secret");
        gateway.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PellezaApplication && PellezaApplication.Companion.getPELLEZA_UI_PROCESS());
        pointAt(gateway);

        SignInActivity screen = launch();
        signIn(screen, "owner", "wrong");
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.getString(R.string.password_error)));
        signIn(screen, "owner", "secret");
        Activity main = home();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Living room\n"));
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("Ceiling light"));

        // In its room, the light's switch on its card goes to the gateway, and the light comes back on.
        ArrayList<View> names = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(names, "Living room", View.FIND_VIEWS_WITH_TEXT);
        View tab = names.get(0); // tapped, as a finger does: the room tabs turn the page only for a touch
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            tab.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, tab.getWidth() / 2f, tab.getHeight() / 2f, 0));
        names.clear();
        long settled = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > settled);
        main.getWindow().getDecorView().findViewsWithText(names, "Ceiling light", View.FIND_VIEWS_WITH_TEXT);
        View card = names.get(names.size() - 1);
        while (card.findViewById(R.id.switchButton) == null) card = (View) card.getParent();
        card.findViewById(R.id.switchButton).performClick();
        waitFor(() -> gateway.devices.get("1000000000000001").status == 1
                && texts(main.getWindow().getDecorView()).contains("Ceiling light\n" + app.getString(R.string.open) + "\n"));
    }

    @Test
    public void theDemoAccountSignsInWithoutAGateway() throws Exception {
        ShConfig.getSharedInstance(RuntimeEnvironment.getApplication()).setRemindPassword(null);
        signIn(launch(), "acmehome", "acmehome");
        Activity main = home();
        waitFor(() -> texts(main.getWindow().getDecorView()).contains(main.getString(R.string.bedroom) + "\n"));
    }
}
