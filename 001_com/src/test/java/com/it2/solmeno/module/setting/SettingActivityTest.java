package com.it2.solmeno.module.setting;

import static com.it2.solmeno.welcome.WelcomeTest.home;
import static com.it2.solmeno.welcome.WelcomeTest.launch;
import static com.it2.solmeno.welcome.WelcomeTest.onTop;
import static com.it2.solmeno.welcome.WelcomeTest.signIn;
import static com.it2.solmeno.welcome.WelcomeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.it2.solmeno.module.home.MainActivity;
import com.it2.solmeno.module.login.SignInActivity;
import com.it2.solmeno.welcome.WelcomeTest;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.app.ShConfig;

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

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class SettingActivityTest {

    @After
    public void tearDown() throws Exception {
        new WelcomeTest().tearDown();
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
}
