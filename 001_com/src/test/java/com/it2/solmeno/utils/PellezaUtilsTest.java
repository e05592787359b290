/*
 * Checks PellezaUtils under Robolectric, which supplies the app's string resources. It covers
 * which control fragment class a device type and version map to, the subtitles shown on device and
 * room cards, and the subtitles of automation sensor conditions. Most conditions are built by hand
 * as SensorBean values. The last one comes from the methanal save of SensorChooseDialog, so the
 * bytes the dialog stores and the subtitle that reads them are checked together.
 */
package com.it2.solmeno.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.it2.solmeno.module.control.havc.AirconditionFrag;
import com.it2.solmeno.module.control.moto.NoneRouteRollerFrag;
import com.it2.solmeno.module.control.moto.VenetianBlindFrag;
import com.it2.solmeno.module.scene.LightColor0x25Frag;
import com.it2.solmeno.module.scene.LightColorWFrag;
import com.it2.solmeno.module.scene.LightDimmingFrag;
import com.it2.solmeno.views.buttomdialog.SensorChooseDialog;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.SensorBean;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PellezaUtilsTest {

    /** Each device type gets the control screen of what it can do; colour-and-white lights from version 0x25 on get the newer one. */
    @Test
    public void controlScreenFollowsTheDeviceType() {
        // getDeviceFrag returns a class, not an instance; every type except the colour-and-white
        // light is called here with version 0.
        assertEquals(LightDimmingFrag.class, PellezaUtils.getDeviceFrag(DeviceType.LIGHT_TUNING, 0));
        // 0x24 and 0x25 bracket the version boundary: 0x24 still maps to LightColorWFrag, and 0x25
        // maps to LightColor0x25Frag.
        assertEquals(LightColorWFrag.class, PellezaUtils.getDeviceFrag(DeviceType.LIGHT_COLORW_TUNING, 0x24));
        assertEquals(LightColor0x25Frag.class, PellezaUtils.getDeviceFrag(DeviceType.LIGHT_COLORW_TUNING, 0x25));
        assertEquals(NoneRouteRollerFrag.class, PellezaUtils.getDeviceFrag(DeviceType.ELECTRIC_ROLLER, 0));
        assertEquals(VenetianBlindFrag.class, PellezaUtils.getDeviceFrag(DeviceType.ELECTRIC_BLIND_ELECTRIC_X, 0));
        assertEquals(AirconditionFrag.class, PellezaUtils.getDeviceFrag(DeviceType.AIRCONDITIONER_MATCHCODE, 0));
        // An unknown type gets null rather than a default screen, so callers have to handle a null
        // class.
        assertEquals(null, PellezaUtils.getDeviceFrag(DeviceType.UNKNOW, 0));
    }

    /** A door sensor's card reads normal, and triggered once it is set off (when the card turns its text red). */
    @Test
    public void sensorCardReadsItsState() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceBean door = new DeviceBean();
        door.setDeviceType(DeviceType.SENSOR_DOOR_CONTACT);
        // A status byte of 0 reads as normal.
        door.setDeviceStatus(new DeviceBean.DeviceStatus(1, new byte[] { 0 }));
        assertEquals(context.getString(com.solmeno.moogen.ui.R.string.sensor_state_normal), PellezaUtils.getDeviceSubtitle(context, door));
        // Changing only that byte to 1 turns the text to triggered.
        door.setDeviceStatus(new DeviceBean.DeviceStatus(1, new byte[] { 1 }));
        assertEquals(context.getString(com.solmeno.moogen.ui.R.string.sensor_state_triggered), PellezaUtils.getDeviceSubtitle(context, door));
    }

    /** A push window's card reads open after its open key (the motor moving down, travel counted from the other end) and closed after its close key; its room counts it so. */
    @Test
    public void pushWindowCardReadsItsState() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceBean window = new DeviceBean();
        window.setDeviceType(DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X);
        // A stored 0 reads as open 100%, because travel is counted from the other end: 100 minus
        // 0.
        window.setDeviceStatus(new DeviceBean.DeviceStatus(16, new byte[] { 0 }));
        assertEquals(context.getString(com.solmeno.moogen.ui.R.string.open) + " 100%", PellezaUtils.getDeviceSubtitle(context, window));
        // After the close key the value is 100, and the text is plain close with no percentage.
        window.setDeviceStatus(new DeviceBean.DeviceStatus(17, new byte[] { 100 }));
        assertEquals(context.getString(com.solmeno.moogen.ui.R.string.close), PellezaUtils.getDeviceSubtitle(context, window));
        // The closed window does not count as on, so the room subtitle shows a count of 0.
        assertEquals(context.getString(com.solmeno.moogen.ui.R.string.room_devices_on, 0), PellezaUtils.getRoomSubTitle(context, java.util.Collections.singletonList(window)));
    }

    /** An automation's sensor condition reads back the low-byte-first values the sensor dialog stores. */
    @Test
    public void sensorConditionShowsTheStoredRange() {
        Context context = RuntimeEnvironment.getApplication();
        SensorBean temperature = new SensorBean();
        temperature.setDeviceType(DeviceType.SENSOR_TEMP_NUMBER);
        temperature.valueLarger = true;
        // Low byte first: 0xF6, 0xFF is 0xFFF6, which as a signed 16-bit value is 65526 - 65536 =
        // -10.
        temperature.largerValue = new byte[] { (byte) 0xF6, (byte) 0xFF };
        temperature.valueSmaller = true;
        // 25, 0 is 25; with both bounds set, the subtitle reads lower ~ upper.
        temperature.smallerValue = new byte[] { 25, 0 };
        assertEquals("-10 ~ 25", PellezaUtils.getSubTitleOfLogic(temperature, DeviceType.SENSOR_TEMP_NUMBER, context));

        SensorBean co2 = new SensorBean();
        co2.setDeviceType(DeviceType.SENSOR_O2C);
        co2.valueSmaller = true;
        // 0xDC, 0x05 is 0x05DC = 1500; with only the upper bound set, it reads < 1500.
        co2.smallerValue = new byte[] { (byte) 0xDC, 0x05 };
        assertEquals("< 1500", PellezaUtils.getSubTitleOfLogic(co2, DeviceType.SENSOR_O2C, context));

        SensorBean door = new SensorBean();
        door.setDeviceType(DeviceType.SENSOR_DOOR_CONTACT);
        // A door contact uses an equal value, and 1 reads as the triggered text rather than a
        // number.
        door.valueEqual = true;
        door.equalValue = new byte[] { 1 };
        assertEquals(context.getString(com.solmeno.moogen.ui.R.string.sensor_state_triggered),
                PellezaUtils.getSubTitleOfLogic(door, DeviceType.SENSOR_DOOR_CONTACT, context));
    }

    /** A methanal condition set on the custom slider from 200 up to its top (1000) is open-ended: above 200. */
    @Test
    public void methanalRangeUpToTheSliderTopHasNoUpperBound() {
        // The dialog needs an activity that Robolectric has built and started; that activity is
        // passed as both the context and the third argument.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DeviceBean methanal = new DeviceBean();
        methanal.setObjItemId("1000000000000009");
        methanal.setName("Methanal sensor");
        methanal.setDeviceType(DeviceType.SENSOR_METHANAL);
        // A one-element array lets the lambda store the result; the assertion after the call
        // relies on the callback having run by then.
        SensorBean[] saved = new SensorBean[1];
        // The callback is a Kotlin function type, so it has to return Unit.INSTANCE.
        new SensorChooseDialog(activity, methanal, activity).completed(sensor -> { saved[0] = sensor; return kotlin.Unit.INSTANCE; })
                .saveMethanalCustomDialog(200, 1000);
        // An upper value of 1000, the slider's top, leaves no upper bound, so only > 200 remains.
        assertEquals("> 200", PellezaUtils.getSubTitleOfLogic(saved[0], DeviceType.SENSOR_METHANAL, activity));
    }
}
