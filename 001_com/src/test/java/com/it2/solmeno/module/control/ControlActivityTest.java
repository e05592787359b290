package com.it2.solmeno.module.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.graphics.ColorUtils;
import android.widget.TextView;

import com.it2.solmeno.app.PellezaApplication;
import com.it2.solmeno.module.control.havc.AirconditionFrag;
import com.it2.solmeno.module.control.havc.FloorHeatFrag;
import com.it2.solmeno.module.control.havc.TemperatureControlFrag;
import com.it2.solmeno.module.control.light.LightKnxCTFrag;
import com.it2.solmeno.module.control.moto.ElectricRollerFrag;
import com.it2.solmeno.module.control.moto.NoneRouteRollerFrag;
import com.it2.solmeno.module.control.moto.NoneRoutekaiHeFrag;
import com.it2.solmeno.module.control.moto.PushWindowXFrag;
import com.it2.solmeno.module.control.moto.VerticalBlindFrag;
import com.it2.solmeno.module.control.sensor.SensorFragment;
import com.it2.solmeno.module.scene.LightColorlFrag;
import com.it2.solmeno.module.scene.LightNormalFrag;
import com.it2.solmeno.views.ColorSeekBar;
import com.it2.solmeno.views.RoundProgressView;
import com.solmeno.curtain.controls.CurtainSeekBar;
import com.solmeno.curtain.controls.PushWindowView;
import com.solmeno.moogen.ui.R;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.Cmd;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.solmeno.shcp.libs.util.VersionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import skin.support.SkinCompatManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = PellezaApplication.class)
public class ControlActivityTest {

    /** Opens a device as a list row does, and returns the control fragment that the screen shows. */
    private static ControlBaseFragment<?> open(DeviceType type, String name) {
        return open(type, name, 0);
    }

    private static ControlBaseFragment<?> open(DeviceType type, String name, int version) {
        DeviceBean device = new DeviceBean();
        device.setVersion(version);
        device.setObjItemId("10000000000000" + type.ordinal());
        device.setName(name);
        device.setDeviceType(type);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.start(home, device);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Started, not resumed: resuming starts the gateway SDK, which a test of its own covers.
        ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, intent).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        ControlBaseFragment<?> frag = screen.getDeviceFrag();
        assertNotNull(name, frag);
        assertSame(frag, screen.getSupportFragmentManager().findFragmentById(R.id.main));
        assertEquals(name, ((TextView) frag.getView().findViewById(R.id.titleName)).getText().toString());
        return frag;
    }

    /** A light, a curtain and an air conditioner each open their own control fragment, titled with the device. */
    @Test
    public void opensTheControlFragmentOfTheDevice() {
        assertEquals(LightNormalFrag.class, open(DeviceType.LIGHT_COMM, "Ceiling light").getClass());
        assertEquals(NoneRoutekaiHeFrag.class, open(DeviceType.ELECTRIC_CURTAIN_WINDOW, "Curtain").getClass());
        assertEquals(AirconditionFrag.class, open(DeviceType.AIRCONDITIONER_LEARN, "Air conditioner").getClass());
    }

    /** A push window's page checks its open key while the window opens (its motor moving down, as that key sends). */
    @Test
    public void pushWindowChecksTheKeyOfItsMove() {
        PushWindowXFrag frag = (PushWindowXFrag) open(DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X, "Window X");
        DeviceBean window = frag.getCurDevice();
        window.setDeviceStatus(new DeviceBean.DeviceStatus(16, new byte[] { 0, 0 }));
        frag.refreshView(window);
        assertTrue(frag.getBinding().bottomCntLay.rbUp.isChecked());
    }

    /** A push window's arc, tapped away from its thumb, tells its listener the value that it then shows. */
    @Test
    public void pushWindowArcTappedOffItsThumbReportsItsValue() {
        PushWindowView bar = ((PushWindowXFrag) open(DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X, "Window X")).getBinding().pushWinSeekbar;
        bar.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        float[] reported = { -1 };
        bar.setOnProgressChangedListener(new CurtainSeekBar.OnProgressChangedListener() {
            public void onProgressChanged(CurtainSeekBar seekBar, float progress, boolean fromUser) { reported[0] = progress; }
            public void onStartTrackingTouch(CurtainSeekBar seekBar) { }
            public void onStopTrackingTouch(CurtainSeekBar seekBar) { }
        });
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.centre - 10, 150, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.centre - 10, 150, 0));
        assertEquals(bar.getProgress(), reported[0], 0f);
    }

    /** A vertical blind's page checks its up key while its motor moves up. */
    @Test
    public void verticalBlindChecksTheKeyOfItsMove() {
        VerticalBlindFrag frag = (VerticalBlindFrag) open(DeviceType.ELECTRIC_VERTICAL_BLIND_X, "Vertical blind");
        DeviceBean blind = frag.getCurDevice();
        blind.setDeviceStatus(new DeviceBean.DeviceStatus(17, new byte[] { 50, 90 }));
        frag.refreshView(blind);
        assertTrue(frag.getBinding().bottomCntLay.rbUp.isChecked());
    }

    /** A roller's bar draws its curtain when the curtain is given as a colour, not a picture. */
    @Test
    public void rollerBarDrawsACurtainGivenAsAColour() {
        CurtainSeekBar bar = ((ElectricRollerFrag) open(DeviceType.ELECTRIC_ROLLER_X, "Roller")).getBinding().curtainSeek;
        bar.setCurtainDrawable(new ColorDrawable(Color.BLUE));
        bar.setProgress(50f);
        bar.layout(0, 0, 360, 200);
        bar.draw(new Canvas(Bitmap.createBitmap(360, 200, Bitmap.Config.ARGB_8888)));
    }

    /** A roller's down key in a scene chooses down and keeps the screen open, as its up and stop keys do. */
    @Test
    public void rollerDownKeyInASceneKeepsTheScreenOpen() {
        DeviceBean roller = new DeviceBean();
        roller.setObjItemId("1000000000000002");
        roller.setName("Roller");
        roller.setDeviceType(DeviceType.ELECTRIC_ROLLER);
        Activity scene = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.startForResult(scene, roller, ControlActivity.MODE.SCENE_MODE);
        ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, shadowOf(scene).getNextStartedActivity()).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((NoneRouteRollerFrag) screen.getDeviceFrag()).getBinding().rbDown.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the screen's slide-out, were it leaving
        assertFalse(screen.isFinishing());
        assertSame(CmdTools.MotoCmd.DOWN, screen.getDeviceFrag().convertStateToSceneCmd());
    }

    /** At a gateway that shows Fahrenheit, a thermostat's dial let go at 77 °F in a scene stays there, and the scene keeps 25 °C. */
    @Test
    public void thermostatSceneKeepsTheDialsFahrenheitAsCentigrade() {
        VersionUtil.isCentigrade = false;
        try {
            DeviceBean thermostat = new DeviceBean();
            thermostat.setObjItemId("1000000000000001");
            thermostat.setName("Thermostat");
            thermostat.setDeviceType(DeviceType.TEMP_CONTROLLER);
            Activity scene = Robolectric.buildActivity(Activity.class).setup().get();
            ControlActivity.Companion.startForResult(scene, thermostat, ControlActivity.MODE.SCENE_MODE);
            ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, shadowOf(scene).getNextStartedActivity()).create().start().get();
            shadowOf(Looper.getMainLooper()).idle();
            RoundProgressView dial = ((TemperatureControlFrag) screen.getDeviceFrag()).getBinding().roundProgress;
            dial.setValue(77f);
            dial.OnTrackChangeListener.onStopTrackingTouch(dial); // the finger leaves the dial
            assertEquals(77f, dial.getValue(), 0f);
            assertEquals(25, screen.getDeviceFrag().convertStateToSceneCmd().getData()[2]);
        } finally {
            VersionUtil.isCentigrade = true;
        }
    }

    /** At a gateway that shows Fahrenheit, an air conditioner set to 25 °C shows 77 °F on its dial. */
    @Test
    public void airConditionerDialShowsItsSettingInFahrenheit() {
        VersionUtil.isCentigrade = false;
        try {
            AirconditionFrag frag = (AirconditionFrag) open(DeviceType.AIRCONDITIONER_LEARN, "Air conditioner");
            DeviceBean aircon = frag.getCurDevice();
            aircon.setDeviceStatus(new DeviceBean.DeviceStatus(16, new byte[] { 0x52, 25, 0, 0 }));
            frag.refreshView(aircon);
            assertEquals(77f, frag.getBinding().roundProgress.getValue(), 0.5f);
        } finally {
            VersionUtil.isCentigrade = true;
        }
    }

    /** A door sensor put on in a scene stays on in the scene's command, though the sensor itself reports off. */
    @Test
    public void sensorSceneKeepsTheChosenState() {
        DeviceBean sensor = new DeviceBean();
        sensor.setObjItemId("1000000000000083");
        sensor.setName("Door sensor");
        sensor.setDeviceType(DeviceType.SENSOR_DOOR_CONTACT);
        sensor.setCmd(CmdTools.SensorCmd.ON);
        Activity scene = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.startForResult(scene, sensor, ControlActivity.MODE.SCENE_MODE);
        ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, shadowOf(scene).getNextStartedActivity()).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SensorFragment.class, screen.getDeviceFrag().getClass());
        assertSame(CmdTools.SensorCmd.ON, screen.getDeviceFrag().convertStateToSceneCmd());
    }

    /** A colour light that a scene has on, switched off with its button on any of its pages, is saved off. */
    @Test
    public void colourLightSwitchedOffInASceneIsSavedOff() {
        Object[][] lights = {
                { DeviceType.LIGHT_COLOR_TUNING, 0, CmdTools.LightCmd.COLOR.setData(new byte[] { -1, 0, 0 }) },
                { DeviceType.LIGHT_COLORW_TUNING, 0, CmdTools.LightCmd.RGBW.setData(new byte[] { -1, 0, 0, 0 }) },
                { DeviceType.LIGHT_COLORW_TUNING, 0x25, CmdTools.LightCmd.COLOR.setData(new byte[] { -1, 0, 0 }) } };
        for (Object[] light : lights) {
            DeviceBean device = new DeviceBean();
            device.setObjItemId("1000000000000001");
            device.setName("Colour light");
            device.setDeviceType((DeviceType) light[0]);
            device.setVersion((Integer) light[1]);
            device.setCmd((Cmd) light[2]);
            Activity scene = Robolectric.buildActivity(Activity.class).setup().get();
            ControlActivity.Companion.startForResult(scene, device, ControlActivity.MODE.SCENE_MODE);
            ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, shadowOf(scene).getNextStartedActivity()).create().start().get();
            shadowOf(Looper.getMainLooper()).idle();
            screen.getDeviceFrag().getView().findViewById(R.id.open_button).performClick();
            assertEquals(light[0] + " v" + light[1], CmdTools.LightCmd.CLOSE.getCmd(), screen.getDeviceFrag().convertStateToSceneCmd().getCmd());
        }
    }

    /** A KNX air conditioner that a scene has on, switched off with its button, is saved off. */
    @Test
    public void knxAirConditionerSwitchedOffInASceneIsSavedOff() {
        DeviceBean aircon = new DeviceBean();
        aircon.setObjItemId("1000000000000001");
        aircon.setName("KNX air conditioner");
        aircon.setDeviceType(DeviceType.KNX_AIRCONDITIONER);
        aircon.setCmd(CmdTools.AirConditonCmd.AIRCON_POWER_ON);
        Activity scene = Robolectric.buildActivity(Activity.class).setup().get();
        ControlActivity.Companion.startForResult(scene, aircon, ControlActivity.MODE.SCENE_MODE);
        ControlActivity screen = Robolectric.buildActivity(ControlActivity.class, shadowOf(scene).getNextStartedActivity()).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.getDeviceFrag().getView().findViewById(R.id.open_button).performClick();
        assertSame(CmdTools.AirConditonCmd.AIRCON_POWER_OFF, screen.getDeviceFrag().convertStateToSceneCmd());
    }

    /**
     * A thermostat from version 69 offers the modes, and a floor heating from 107 the range, of the parameters that the
     * SDK hands over (its whole copy: parameter n at n + 1).
     */
    @Test
    public void thermostatsTakeTheirSettingsFromTheParameters() {
        TemperatureControlFrag thermostat = (TemperatureControlFrag) open(DeviceType.TEMP_CONTROLLER, "Thermostat", 69);
        byte[] parameters = new byte[102];
        parameters[17] = 0x0f; // parameter 16: cool, humidity, fan, heat
        thermostat.deviceParameterUpdate(thermostat.getCurDevice().getObjItemId(), DeviceType.TEMP_CONTROLLER, parameters);
        assertTrue(thermostat.isModeCold() && thermostat.isModeHot());
        FloorHeatFrag floor = (FloorHeatFrag) open(DeviceType.FLOOR_HEATING, "Floor heating", 107);
        parameters[99] = 80; // parameters 98 and 99: the highest and lowest setting, doubled
        parameters[100] = 20;
        floor.deviceParameterUpdate(floor.getCurDevice().getObjItemId(), DeviceType.FLOOR_HEATING, parameters);
        assertEquals(40f, floor.getMAX_VALUE(), 0f);
    }

    /**
     * A KNX colour-temperature light's brightness bar stands apart from the page (3:1) in the night skin, and by day
     * once the phone goes light with the page up.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ctLightBrightnessBarStandsApartFromThePageInEachSkin() {
        SkinCompatManager.getInstance().loadSkin("night.skin", null, 0);
        LightKnxCTFrag frag = (LightKnxCTFrag) open(DeviceType.KNX_CT_LIGTH, "KNX CT light");
        double night = barContrast(frag);
        SkinCompatManager.getInstance().loadSkin("", null, -1);
        ((ControlActivity) frag.getActivity()).applySkin();
        double day = barContrast(frag);
        assertTrue(night + " at night, " + day + " by day", night >= 3 && day >= 3);
    }

    /** A colour light's saturation bar, dragged to its middle, gives the colour that the page sends half saturation. */
    @Test
    public void colourLightsSaturationBarSetsTheSaturation() {
        LightColorlFrag frag = (LightColorlFrag) open(DeviceType.LIGHT_COLOR_TUNING, "Colour light");
        ColorSeekBar bar = frag.getBinding().colorPickerHsb.seekBar1;
        bar.layout(0, 0, 360, 48);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 180, 24, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 180, 24, 0));
        assertEquals(0.5f, frag.getBinding().colorPickerHsb.getHsbColor()[1], 0.01f);
        frag.getBinding().colorPickerHsb.setRgbColor(Color.HSVToColor(new float[]{0, 0.5f, 1})); // the light's half-saturated state comes back
        assertEquals(50, bar.getProgress());
    }

    /** The bar drawn on the page's background: its line's contrast with the page beside it. */
    private static double barContrast(LightKnxCTFrag frag) {
        Bitmap bitmap = Bitmap.createBitmap(360, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable page = frag.getActivity().getWindow().getDecorView().getBackground();
        page.setBounds(0, 0, 360, 48);
        page.draw(canvas);
        frag.getBinding().lightSeekBar.layout(0, 0, 360, 48);
        frag.getBinding().lightSeekBar.draw(canvas);
        int bar = bitmap.getPixel(300, 48 - (int) (14 * frag.getResources().getDisplayMetrics().density));
        return ColorUtils.calculateContrast(bar, bitmap.getPixel(300, 2));
    }

    /** A roller's bar laid across with its head on the right, at its least, draws its curtain as wide as its side offset. */
    @Test
    public void rollerBarWithItsHeadOnTheRightKeepsItsSideOffset() {
        CurtainSeekBar bar = rollerBar();
        bar.setOrientation(CurtainSeekBar.Oritention.Horizontal);
        bar.setCurtainHeadPosition(CurtainSeekBar.CurtainHeadPosition.Right);
        bar.curtainSideOffset = 20;
        draw(bar);
        assertEquals(20, bar.curtainBounds.width());
    }

    /** A split roller's bar, head on top, dragged by a quarter of its width from its left half, moves by half its range. */
    @Test
    public void splitRollerBarDraggedAQuarterMovesHalfItsRange() {
        CurtainSeekBar bar = rollerBar();
        bar.setOrientation(CurtainSeekBar.Oritention.Horizontal);
        bar.setCurtainSpliteEnable(true);
        bar.setProgress(20f);
        draw(bar);
        float x = bar.curtainThumbBarBounds.exactCenterX(), y = bar.curtainThumbBarBounds.exactCenterY();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + bar.curtainBackgroundBounds.width() / 4f, y, 0));
        assertEquals(70f, bar.getProgress(), 1f);
    }

    /** A roller's bar given a new head size after it was drawn draws its head at that size. */
    @Test
    public void rollerBarTakesANewHeadSizeAfterItsFirstDraw() {
        CurtainSeekBar bar = rollerBar();
        draw(bar);
        bar.setCurtainHeadDimen(30);
        draw(bar);
        assertEquals(30f, bar.curtainHeadBoundsF.height(), 0f);
    }

    /** A roller's bar turned across after it was drawn lays its curtain down to its bottom, as one built across does. */
    @Test
    public void rollerBarTurnedAcrossAfterItsFirstDrawTakesItsNewBounds() {
        CurtainSeekBar bar = rollerBar();
        draw(bar);
        bar.setOrientation(CurtainSeekBar.Oritention.Horizontal);
        draw(bar);
        assertEquals(200, bar.curtainBackgroundBounds.bottom);
    }

    private static CurtainSeekBar rollerBar() {
        return ((ElectricRollerFrag) open(DeviceType.ELECTRIC_ROLLER_X, "Roller")).getBinding().curtainSeek;
    }

    private static void draw(CurtainSeekBar bar) {
        bar.layout(0, 0, 360, 200);
        bar.draw(new Canvas(Bitmap.createBitmap(360, 200, Bitmap.Config.ARGB_8888)));
    }
}
