package com.it2.solmeno.module.setting;

import static com.it2.solmeno.welcome.WelcomeTest.home;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.it2.solmeno.BaseActivity;
import com.it2.solmeno.module.home.MainActivity;
import com.it2.solmeno.module.login.SignInActivity;
import com.it2.solmeno.utils.PellezaUtils;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.app.ShConfig;
import com.solmeno.shcp.libs.bean.PushMsgBean;
import com.solmeno.shcp.libs.internal.util.logger.LogManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SettingActivityTest {

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
        SkinCompatManager.getInstance().loadSkin("", null, SkinCompatManager.SKIN_LOADER_STRATEGY_NONE);
    }

    /** Log out on the settings screen: the home screen (one task instance, as the manifest says) opens the sign-in screen and closes. */
    @Test
    public void logoutLeadsBackToTheSignInScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShConfig.getSharedInstance(app).setRemindPassword(null);
        signIn(launch(), "acmehome", "acmehome");
        MainActivity main = (MainActivity) home();
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        onTop(SettingActivity.class);
        ArrayList<View> buttons = new ArrayList<>();
        setting.get().getWindow().getDecorView().findViewsWithText(buttons, app.getString(R.string.loginout), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_OK).performClick();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // singleTask: Android hands the intent to the home screen that is already there
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode);
        ReflectionHelpers.callInstanceMethod(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        waitFor(main::isFinishing);
        assertEquals(SignInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Auto night on, the phone goes dark while the settings screen is up: the screen stays (it was rebuilt, taken for
     * one the system reaped, and the app started again from Welcome) and takes the night skin, and the home screen under
     * it takes it too (its unpicked tabs in the night grey).
     */
    @Test
    public void thePhoneGoingDarkKeepsTheSettingsScreenAndSkinsItNight() throws Exception {
        ShConfig.instance = null; // a new process of the app: no user remembered in memory
        Application app = RuntimeEnvironment.getApplication();
        ShConfig.getSharedInstance(app).setRemindPassword(null);
        PellezaUtils.setSkinAutoMode(app, true);
        signIn(launch(), "acmehome", "acmehome");
        MainActivity main = (MainActivity) home();
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = setting.get();
        onTop(SettingActivity.class);
        RuntimeEnvironment.setQualifiers("+night");
        setting.configurationChange();

        assertSame(screen, setting.get());
        assertFalse(screen.isFinishing());
        assertEquals("night.skin", SkinCompatManager.getInstance().getCurSkinName());
        TextView about = (TextView) WelcomeTest.find(screen.getWindow().getDecorView(), app.getString(R.string.about));
        assertEquals(0xFFE0E0E0, about.getCurrentTextColor());
        TextView favorites = (TextView) ((ViewGroup) main.findViewById(R.id.lay_favorite)).getChildAt(1);
        waitFor(() -> favorites.getCurrentTextColor() == 0xFF9E9E9E);
    }

    /** Deleting the only message on the messages screen leaves no message count for the home screen's badge. */
    @Test
    public void deletingTheOnlyMessageLeavesNoCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShConfig.getSharedInstance(app).setRemindPassword(null);
        signIn(launch(), "acmehome", "acmehome");
        home();
        PushMsgBean msg = new PushMsgBean(1, "Alarm\n事件：Door open\n触发源：Front door\n时间：2026-12-18 10:00");
        ArrayList<PushMsgBean> msgs = new ArrayList<>();
        msgs.add(msg);
        BaseActivity.Companion.getIt1Sdk().pushMessage_add(msgs);
        onTop(PushMsgActivity.class);
        PushMsgActivity screen = Robolectric.buildActivity(PushMsgActivity.class).setup().get();
        waitFor(() -> PellezaUtils.readMessageNumber(app) == 1);
        screen.deleteMessage(msg);
        waitFor(() -> screen.getMsgList().isEmpty());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, PellezaUtils.readMessageNumber(app));
    }

    /** The log file that the settings screen's log upload sends, once at its 1,024,000-byte limit, starts afresh with the next line. */
    @Test
    public void theLogFileStartsAfreshAtItsSizeLimit() throws Exception {
        launch();
        File log = LogManager.getInstance().getLogFile();
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[1024000]);
        }
        com.orhanobut.logger.Logger.i("past the limit");
        waitFor(() -> log.length() > 0 && log.length() < 1024000);
    }
}
