/*
 * Builds a fixed sample home of floors, rooms, devices, scenes, sequences, security entries and
 * timers, and stores it in DataSet's static lists, then indexes rooms, devices, scenes and
 * sequences by id in DataSet's maps. Every display name comes from string resources through the
 * given Context, while ids, picture indexes, status values and parameter bytes are literal
 * constants. Beans link to each other only through id strings: rooms name a floor id, devices name
 * a room id, and timers name a scene id, so each referenced id has to match one created here. The
 * lists must be filled before the four indexing loops at the end run, because those loops read the
 * lists to build the maps. Three version flags in VersionUtil are forced to true before anything
 * else happens.
 */
package com.solmeno.shcp.libs.util;

import android.content.Context;
import android.text.TextUtils;

import com.solmeno.shcp.libs.R;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.bean.FloorBean;
import com.solmeno.shcp.libs.bean.RoomBean;
import com.solmeno.shcp.libs.bean.SceneBean;
import com.solmeno.shcp.libs.bean.SecurityBean;
import com.solmeno.shcp.libs.bean.SequenceBean;
import com.solmeno.shcp.libs.bean.TimerBean;
import com.solmeno.shcp.libs.cmd.CmdTools;
import com.solmeno.shcp.libs.data.DataSet;

/**
 * Holds no state of its own; its single static method writes into VersionUtil and DataSet, so
 * every effect of a call lives in those shared static fields and outlasts the call.
 */
public class DemoInit {

    /**
     * Rebuilds the sample data in one pass on the calling thread. If c is null, the flag and clear
     * steps still run, but the first resource lookup for floor1's name throws a
     * NullPointerException before any bean has been added to a list, so the method stops with the
     * flags set and nothing new added.
     */
    public static void initDemoData(Context c){
        // The three flags are assigned before DataSet is touched and are never reset here, so they
        // remain true after the method returns, including when a later step throws.
        VersionUtil.isMoreThanVersion116 = true;
        VersionUtil.isMoreThanVersion100 = true;
        VersionUtil.isMoreThanVersion225 = true;
        // Runs before any add. Every step below appends to the lists rather than replacing them,
        // so without this step a second call would leave two beans per id in each list, and the
        // map loops would then keep only the later bean for each id.
        DataSet.clearAllList();
        // Floor ids set here are the strings that rooms point to through setFloorId. floor3 is
        // created and listed, but no room below names it, so it has no rooms.
        FloorBean floor1 = new FloorBean();
        floor1.setObjItemId("floor1");
        floor1.setName(c.getResources().getString(R.string.floor1));
        floor1.setPic(2);
        // DataSet.floorlist keeps the floors in the order floor1, floor2, floor3. No floor map is
        // built at the end, so floors can only be reached by scanning this list.
        DataSet.floorlist.add(floor1);

        FloorBean floor2 = new FloorBean();
        floor2.setObjItemId("floor2");
        floor2.setName(c.getResources().getString(R.string.floor2));
        floor2.setPic(3);
        DataSet.floorlist.add(floor2);

        FloorBean floor3 = new FloorBean();
        floor3.setObjItemId("floor3");
        floor3.setName(c.getResources().getString(R.string.floor3));
        floor3.setPic(1);
        DataSet.floorlist.add(floor3);

        // Each room links to its floor only by the id string. A mistyped floor id would not fail
        // here; the room would simply point at no listed floor. Four rooms go on floor1 and three
        // on floor2.
        RoomBean room1 = new RoomBean();
        room1.setFloorId("floor1");
        room1.setObjItemId("room_master");
        room1.setName(c.getResources().getString(R.string.bedroom));
        // Picture indexes are plain ints passed straight to the bean, and they need not be unique:
        // room_bath and room_study both use 6, and room_store and room_living both use 3.
        room1.setPic(5);
        DataSet.roomlist.add(room1);

        RoomBean room2 = new RoomBean();
        room2.setFloorId("floor1");
        room2.setObjItemId("room_bath");
        room2.setName(c.getResources().getString(R.string.bathroom));
        room2.setPic(6);
        DataSet.roomlist.add(room2);

        RoomBean room3 = new RoomBean();
        room3.setFloorId("floor1");
        room3.setObjItemId("room_child");
        room3.setName(c.getResources().getString(R.string.children_room));
        room3.setPic(7);
        DataSet.roomlist.add(room3);

        RoomBean room4 = new RoomBean();
        room4.setFloorId("floor1");
        room4.setObjItemId("room_kitch");
        room4.setName(c.getResources().getString(R.string.kitchen));
        room4.setPic(1);
        DataSet.roomlist.add(room4);

        RoomBean room5 = new RoomBean();
        room5.setFloorId("floor2");
        room5.setObjItemId("room_study");
        room5.setName(c.getResources().getString(R.string.study));
        room5.setPic(6);
        DataSet.roomlist.add(room5);

        RoomBean room6 = new RoomBean();
        room6.setFloorId("floor2");
        room6.setObjItemId("room_store");
        room6.setName(c.getResources().getString(R.string.storage_room));
        room6.setPic(3);
        DataSet.roomlist.add(room6);

        RoomBean room7 = new RoomBean();
        room7.setFloorId("floor2");
        room7.setObjItemId("room_living");
        room7.setName(c.getResources().getString(R.string.living_room));
        room7.setPic(3);
        DataSet.roomlist.add(room7);

        // Devices link to rooms through setRoom with a room id, and each room id used below is one
        // of the seven created above. Devices are added in the order written, and that is the
        // order deviceList keeps.
        DeviceBean device1 = new DeviceBean();
        device1.setObjItemId("dvc_kitch_outlet");
        device1.setName(c.getResources().getString(R.string.dev_big_type_socket));
        device1.setPic(2);
        device1.setDeviceType(CmdTools.DeviceType.SOCKET);
        device1.setRoom("room_kitch");
        DataSet.deviceList.add(device1);

        // The variable names do not follow the add order (device1 is added before device0), but
        // only the order of the add calls decides list position.
        DeviceBean device0 = new DeviceBean();
        device0.setObjItemId("dvc_kitch_airquality");
        device0.setName(c.getResources().getString(R.string.dev_big_type_pm25));
        device0.setPic(2);
        device0.setDeviceType(CmdTools.DeviceType.SENSOR_PM2DOT5);
        device0.setRoom("room_kitch");
        // Only this device gets a setNetwayMac value; every other bean in this method leaves that
        // field at the bean's default.
        device0.setNetwayMac("netway11");
        DataSet.deviceList.add(device0);


        DeviceBean device2 = new DeviceBean();
        device2.setObjItemId("dvc_kitch_door");
        device2.setName(c.getResources().getString(R.string.devicetype_sensor_door));
        device2.setPic(2);
        device2.setDeviceType(CmdTools.DeviceType.SENSOR_DOOR_CONTACT);
        device2.setRoom("room_kitch");
        DataSet.deviceList.add(device2);

        DeviceBean device3 = new DeviceBean();
        device3.setObjItemId("dvc_kitch_smoke");
        device3.setName(c.getResources().getString(R.string.devicetype_sensor_smoke));
        device3.setPic(2);
        device3.setDeviceType(CmdTools.DeviceType.SENSOR_SMOKE);
        device3.setRoom("room_kitch");
        DataSet.deviceList.add(device3);

        DeviceBean device21 = new DeviceBean();
        device21.setObjItemId("dvc_kitch_human");
        device21.setName(c.getResources().getString(R.string.devicetype_sensor_human));
        device21.setPic(2);
        device21.setDeviceType(CmdTools.DeviceType.SENSOR_HUMAN_BODY);
        device21.setRoom("room_kitch");
        DataSet.deviceList.add(device21);

        // dvc_kitch_tv, dvc_living_tv and dvc_child_tv all take the same tv name string, so names
        // are not unique; only the ids tell these beans apart in deviceMap.
        DeviceBean device50 = new DeviceBean();
        device50.setObjItemId("dvc_kitch_tv");
        device50.setName(c.getResources().getString(R.string.tv));
        device50.setPic(3);
        device50.setDeviceType(CmdTools.DeviceType.TV);
        device50.setRoom("room_kitch");
        DataSet.deviceList.add(device50);

        DeviceBean device4 = new DeviceBean();
        device4.setObjItemId("dvc_kitch_light");
        device4.setName(c.getResources().getString(R.string.dome_light));
        device4.setPic(6);
        // Both kitchen dome lights get status 1 and the one-byte parameter array {10}; they differ
        // only in id and in device type, LIGHT_TUNING versus LIGHT_CT.
        device4.setStatus(1);
        // Each setParalData call here gets a newly built array, so no two beans are handed the
        // same array instance, and later changes to one device's bytes cannot reach another device
        // through a shared array.
        device4.setParalData(new byte[]{10});
        device4.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
        device4.setRoom("room_kitch");
        DataSet.deviceList.add(device4);

        DeviceBean device41 = new DeviceBean();
        device41.setObjItemId("dvc_kitch_light1");
        device41.setName(c.getResources().getString(R.string.dome_light));
        device41.setPic(6);
        device41.setStatus(1);
        device41.setParalData(new byte[]{10});
        device41.setDeviceType(CmdTools.DeviceType.LIGHT_CT);
        device41.setRoom("room_kitch");
        DataSet.deviceList.add(device41);

        DeviceBean device42 = new DeviceBean();
        // This id begins with dvd_ while the others begin with dvc_. The map loop compares ids
        // only as whole strings, so the prefix has no effect in this method, and the bean is
        // placed by setRoom in room_store.
        device42.setObjItemId("dvd_store_light");
        device42.setName(c.getResources().getString(R.string.dome_light));
        device42.setPic(2);
        device42.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
        // This is the only bean in the method given status 0, and its parameter byte is 0, while
        // the other LIGHT_TUNING beans get status 1 and a nonzero byte such as 10, 0x23, 0x3C or
        // 0x41.
        device42.setStatus(0);
        device42.setParalData(new byte[]{0});
        device42.setRoom("room_store");
        DataSet.deviceList.add(device42);

        DeviceBean device5 = new DeviceBean();
        device5.setObjItemId("dvc_living_heat");
        device5.setName(c.getResources().getString(R.string.devicetype_floor_heating));
        device5.setPic(2);
        device5.setDeviceType(CmdTools.DeviceType.FLOOR_HEATING);
        device5.setRoom("room_living");
        DataSet.deviceList.add(device5);

        DeviceBean device6 = new DeviceBean();
        device6.setObjItemId("dvc_living_pro");
        device6.setName(c.getResources().getString(R.string.devicetype_projector));
        device6.setPic(2);
        device6.setDeviceType(CmdTools.DeviceType.PROJECTOR);
        device6.setRoom("room_living");
        DataSet.deviceList.add(device6);

        // The two air conditioner beans share a name string and picture and differ in id and in
        // device type, AIRCONDITIONER_LEARN versus AIRCONDITIONER_MATCHCODE.
        DeviceBean devicexx1 = new DeviceBean();
        devicexx1.setObjItemId("dvc_living_airlearn");
        devicexx1.setName(c.getResources().getString(R.string.dev_big_type_aircon));
        devicexx1.setPic(2);
        devicexx1.setDeviceType(CmdTools.DeviceType.AIRCONDITIONER_LEARN);
        devicexx1.setRoom("room_living");
        DataSet.deviceList.add(devicexx1);

        DeviceBean devicexx2 = new DeviceBean();
        devicexx2.setObjItemId("dvc_living_aircode");
        devicexx2.setName(c.getResources().getString(R.string.dev_big_type_aircon));
        devicexx2.setPic(2);
        devicexx2.setDeviceType(CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE);
        devicexx2.setRoom("room_living");
        DataSet.deviceList.add(devicexx2);

                // The deeper indentation of this block and the next two is layout only; there is
                // no enclosing branch or loop, so these statements run in sequence like the rest.
                DeviceBean device51 = new DeviceBean();
                device51.setObjItemId("dvc_living_tv");
                device51.setName(c.getResources().getString(R.string.tv));
                device51.setPic(2);
                device51.setDeviceType(CmdTools.DeviceType.TV);
                device51.setRoom("room_living");
                DataSet.deviceList.add(device51);

                DeviceBean devicex = new DeviceBean();
                devicex.setObjItemId("dvc_living_curtain5");
                devicex.setName(c.getResources().getString(R.string.curtain_venetian));
                devicex.setPic(2);
                // 0x11 is 17 and 0x10 is 16 in decimal. The master bedroom beans below write the
                // same values as 17 and 16, so a text search for one spelling misses the other.
                devicex.setStatus(0x11);
                // Single-byte parameter arrays such as {12} here, {0x23} (35), {0x19} (25) and
                // {0x0F} (15) are the only parameter data the living room curtains carry.
                devicex.setParalData(new byte[]{12});
                devicex.setDeviceType(CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X);
                devicex.setRoom("room_living");
                DataSet.deviceList.add(devicex);

                DeviceBean devicexx = new DeviceBean();
                devicexx.setObjItemId("dvc_living_curtain4");
                devicexx.setName(c.getResources().getString(R.string.curtain_juan));
                devicexx.setStatus(0x10);
                devicexx.setPic(2);
                devicexx.setParalData(new byte[]{0x23});
                devicexx.setDeviceType(CmdTools.DeviceType.ELECTRIC_ROLLER_X);
                devicexx.setRoom("room_living");
                DataSet.deviceList.add(devicexx);
        DeviceBean device7 = new DeviceBean();
        device7.setObjItemId("dvc_living_curtain3");
        device7.setName(c.getResources().getString(R.string.curtain_window));
        device7.setPic(2);
        device7.setParalData(new byte[]{0x19});
        device7.setStatus(0x11);
        device7.setDeviceType(CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER);
        device7.setRoom("room_living");
        DataSet.deviceList.add(device7);

        // Living room curtains are added from curtain5 down to curtain1, so deviceList holds them
        // in descending suffix order.
        DeviceBean device8 = new DeviceBean();
        device8.setObjItemId("dvc_living_curtain2");
        device8.setName(c.getResources().getString(R.string.curtain_shachuang));
        device8.setPic(2);
        device8.setStatus(0x10);
        device8.setParalData(new byte[]{10});
        device8.setDeviceType(CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW);
        device8.setRoom("room_living");
        DataSet.deviceList.add(device8);

        DeviceBean device82 = new DeviceBean();
        device82.setObjItemId("dvc_living_curtain1");
        device82.setName(c.getResources().getString(R.string.curtain));
        device82.setPic(2);
        device82.setStatus(0x10);
        device82.setParalData(new byte[]{0x0F});
        device82.setDeviceType(CmdTools.DeviceType.ELECTRIC_ROLLER);
        device82.setRoom("room_living");
        DataSet.deviceList.add(device82);

        // The two fluorescent light beans share the name string, status 1 and the byte 0x1E, which
        // is 30; they differ only in id and in device type, LIGHT_BRICH_TUNING versus
        // LIGHT_COLORW_TUNING.
        DeviceBean device9 = new DeviceBean();
        device9.setObjItemId("dvc_living_light6");
        device9.setName(c.getResources().getString(R.string.light_fluore));
        device9.setPic(2);
        device9.setDeviceType(CmdTools.DeviceType.LIGHT_BRICH_TUNING);
        device9.setStatus(1);
        device9.setParalData(new byte[]{0x1E});
        device9.setRoom("room_living");
        DataSet.deviceList.add(device9);

        DeviceBean device10 = new DeviceBean();
        device10.setObjItemId("dvc_living_light7");
        device10.setName(c.getResources().getString(R.string.light_fluore));
        device10.setPic(2);
        device10.setDeviceType(CmdTools.DeviceType.LIGHT_COLORW_TUNING);
        device10.setStatus(1);
        device10.setParalData(new byte[]{0x1E});
        device10.setRoom("room_living");
        DataSet.deviceList.add(device10);

        DeviceBean device11 = new DeviceBean();
        // The id contains kitch, but setRoom places this DVD, and the AV bean after it, in
        // room_living. The room link comes only from setRoom, so anything grouping devices by room
        // sees them in the living room.
        device11.setObjItemId("dvc_kitch_dvd");
        device11.setName(c.getResources().getString(R.string.devicetype_dvd));
        device11.setPic(2);
        device11.setDeviceType(CmdTools.DeviceType.DVD);
        device11.setRoom("room_living");
        DataSet.deviceList.add(device11);

        DeviceBean device12 = new DeviceBean();
        device12.setObjItemId("dvc_kitch_av");
        device12.setName(c.getResources().getString(R.string.devicetype_sound));
        device12.setPic(2);
        device12.setDeviceType(CmdTools.DeviceType.AV);
        device12.setRoom("room_living");
        DataSet.deviceList.add(device12);

        DeviceBean device13 = new DeviceBean();
        device13.setObjItemId("dvc_living_matrix");
        device13.setName(c.getResources().getString(R.string.devicetype_matrix));
        device13.setPic(2);
        device13.setRoom("room_living");
        device13.setDeviceType(CmdTools.DeviceType.HOMETHEATER_MATRIX);
        DataSet.deviceList.add(device13);

        DeviceBean device14 = new DeviceBean();
        device14.setObjItemId("dvc_living_radio");
        device14.setName(c.getResources().getString(R.string.devicetype_radio));
        device14.setPic(2);
        device14.setRoom("room_living");
        device14.setDeviceType(CmdTools.DeviceType.HOMETHEATER_RADIO);
        DataSet.deviceList.add(device14);

        DeviceBean device15 = new DeviceBean();
        device15.setObjItemId("dvc_living_light3");
        device15.setName(c.getResources().getString(R.string.light_adjust));
        device15.setPic(2);
        device15.setStatus(1);
        // 0x41 is 65 in decimal; the master bedroom's manual window opener gets the same byte.
        device15.setParalData(new byte[]{0x41});
        device15.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
        device15.setRoom("room_living");
        DataSet.deviceList.add(device15);

        // No status or parameter bytes are set on this colour light or on the living room light
        // below, so both keep whatever DeviceBean starts with.
        DeviceBean device16 = new DeviceBean();
        device16.setObjItemId("dvc_living_light2");
        device16.setName(c.getResources().getString(R.string.color_light));
        device16.setPic(2);
        device16.setDeviceType(CmdTools.DeviceType.LIGHT_COLOR_TUNING);
        device16.setRoom("room_living");
        DataSet.deviceList.add(device16);

        DeviceBean device17 = new DeviceBean();
        // The id contains bath, but setRoom puts this background music bean in room_living; the id
        // string does not decide the room.
        device17.setObjItemId("dvc_bath_music");
        device17.setName(c.getResources().getString(R.string.background_music));
        device17.setPic(2);
        device17.setDeviceType(CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC);
        device17.setRoom("room_living");
        DataSet.deviceList.add(device17);

        DeviceBean device185 = new DeviceBean();
        device185.setObjItemId("dvc_living_light1");
        device185.setName(c.getResources().getString(R.string.living_room_light));
        device185.setPic(2);
        device185.setDeviceType(CmdTools.DeviceType.LIGHT_COMM);
        device185.setRoom("room_living");
        DataSet.deviceList.add(device185);


        // The study beans below mix a status with no parameter bytes, as here with 0x10, and a
        // status with bytes, as on the study light; the two fields are set independently of each
        // other.
        DeviceBean device18 = new DeviceBean();
        device18.setObjItemId("dvc_study_hometheatertrans");
        device18.setName(c.getResources().getString(R.string.devicetype_hometheater));
        device18.setPic(3);
        device18.setStatus(0x10);
        device18.setDeviceType(CmdTools.DeviceType.HOMETHEATER_TRANSFER);
        device18.setRoom("room_study");
        DataSet.deviceList.add(device18);

        DeviceBean device19 = new DeviceBean();
        device19.setObjItemId("dvc_study_drycontact");
        device19.setName(c.getResources().getString(R.string.devicetype_drycontact));
        device19.setPic(3);
        device19.setStatus(0x10);
        device19.setDeviceType(CmdTools.DeviceType.DRY_CONTACT);
        device19.setRoom("room_study");
        DataSet.deviceList.add(device19);

        DeviceBean device20 = new DeviceBean();
        device20.setObjItemId("dvc_study_tvhai");
        device20.setName(c.getResources().getString(R.string.hmd_tv));
        device20.setPic(2);
        device20.setDeviceType(CmdTools.DeviceType.TV_HAIMEIDI);
        device20.setRoom("room_study");
        DataSet.deviceList.add(device20);

        DeviceBean device202 = new DeviceBean();
        device202.setObjItemId("dvc_study_vediosconf");
        // This bean reuses the projector name string but has type PROJECTOR_CODE, while the living
        // and child room projectors use PROJECTOR, so the type is what separates them.
        device202.setName(c.getResources().getString(R.string.devicetype_projector));
        device202.setPic(3);
        device202.setStatus(0x11);
        device202.setDeviceType(CmdTools.DeviceType.PROJECTOR_CODE);
        device202.setRoom("room_study");
        DataSet.deviceList.add(device202);

        DeviceBean device203 = new DeviceBean();
        device203.setObjItemId("dvc_study_lock");
        device203.setName(c.getResources().getString(R.string.yale_lock));
        device203.setPic(3);
        device203.setStatus(0x11);
        device203.setDeviceType(CmdTools.DeviceType.LOCK_YELU);
        device203.setRoom("room_study");
        DataSet.deviceList.add(device203);

        DeviceBean device204 = new DeviceBean();
        device204.setObjItemId("dvc_study_light1");
        device204.setName(c.getResources().getString(R.string.light_adjust));
        device204.setPic(2);
        device204.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
        device204.setStatus(1);
        device204.setParalData(new byte[]{0x23});
        device204.setRoom("room_study");
        DataSet.deviceList.add(device204);

        // The child room set mirrors part of the living room set: DVD, TV, matrix, radio,
        // projector and home theater beans appear in both, told apart only by id and room.
        DeviceBean device201 = new DeviceBean();
        device201.setObjItemId("dvc_child_dvd");
        device201.setName(c.getResources().getString(R.string.devicetype_dvd));
        device201.setPic(3);
        device201.setDeviceType(CmdTools.DeviceType.DVD);
        device201.setRoom("room_child");
        DataSet.deviceList.add(device201);

        DeviceBean device22 = new DeviceBean();
        device22.setObjItemId("dvc_child_tv");
        device22.setName(c.getResources().getString(R.string.tv));
        device22.setPic(3);
        device22.setDeviceType(CmdTools.DeviceType.TV);
        device22.setRoom("room_child");
        DataSet.deviceList.add(device22);

        DeviceBean device23 = new DeviceBean();
        device23.setObjItemId("dvc_child_matrix");
        device23.setName(c.getResources().getString(R.string.devicetype_matrix));
        device23.setPic(4);
        device23.setDeviceType(CmdTools.DeviceType.HOMETHEATER_MATRIX);
        device23.setRoom("room_child");
        DataSet.deviceList.add(device23);

        DeviceBean device24 = new DeviceBean();
        device24.setObjItemId("dvc_child_radio");
        device24.setName(c.getResources().getString(R.string.devicetype_radio));
        device24.setPic(4);
        device24.setDeviceType(CmdTools.DeviceType.HOMETHEATER_RADIO);
        device24.setRoom("room_child");
        DataSet.deviceList.add(device24);

        DeviceBean device25 = new DeviceBean();
        device25.setObjItemId("dvc_child_pro");
        device25.setName(c.getResources().getString(R.string.devicetype_projector));
        device25.setPic(4);
        device25.setDeviceType(CmdTools.DeviceType.PROJECTOR);
        device25.setRoom("room_child");
        DataSet.deviceList.add(device25);

        DeviceBean device26 = new DeviceBean();
        device26.setObjItemId("dvc_child_home_thr");
        device26.setName(c.getResources().getString(R.string.devicetype_hometheater));
        device26.setPic(4);
        device26.setDeviceType(CmdTools.DeviceType.HOMETHEATER_TRANSFER);
        device26.setRoom("room_child");
        DataSet.deviceList.add(device26);

        DeviceBean device27 = new DeviceBean();
        device27.setObjItemId("dvc_child_socket");
        // The kitchen socket is named with dev_big_type_socket and this one with
        // devicetype_outlet, yet both use DeviceType.SOCKET, so the type rather than the display
        // string is what they share.
        device27.setName(c.getResources().getString(R.string.devicetype_outlet));
        device27.setPic(2);
        device27.setStatus(0x11);
        device27.setDeviceType(CmdTools.DeviceType.SOCKET);
        device27.setRoom("room_child");
        DataSet.deviceList.add(device27);

        DeviceBean device28 = new DeviceBean();
        device28.setObjItemId("dvc_child_freshair");
        device28.setName(c.getResources().getString(R.string.new_wind));
        device28.setPic(2);
        device28.setStatus(0x11);
        device28.setDeviceType(CmdTools.DeviceType.FRESH_AIR_SYSTEM);
        device28.setRoom("room_child");
        DataSet.deviceList.add(device28);

        DeviceBean device29 = new DeviceBean();
        device29.setObjItemId("dvc_child_curtain3");
        // The id ends in curtain3, but this bean is a TEMP_CONTROLLER named by temp_control; go by
        // the type and name, not the id.
        device29.setName(c.getResources().getString(R.string.temp_control));
        device29.setPic(2);
        device29.setStatus(0x10);
        device29.setDeviceType(CmdTools.DeviceType.TEMP_CONTROLLER);
        // new byte[4] gives an array of length 4 with every element 0 by Java default, unlike the
        // one- or two-byte literal arrays used elsewhere.
        device29.setParalData(new byte[4]);
        device29.setRoom("room_child");
        DataSet.deviceList.add(device29);

        DeviceBean device30 = new DeviceBean();
        device30.setObjItemId("dvc_bath_light");
        device30.setName(c.getResources().getString(R.string.bathroom_light));
        device30.setPic(2);
        device30.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
        device30.setStatus(1);
        // 0x3C is 60 in decimal; the bathroom light and the master bedroom table lamp both get
        // this byte with status 1.
        device30.setParalData(new byte[]{0x3C});
        device30.setRoom("room_bath");
        DataSet.deviceList.add(device30);

        // Three venetian blind beans in this room have identical fields apart from their ids.
        // Each has its own id, so deviceMap holds all three under separate keys.
        DeviceBean devicexxx = new DeviceBean();
        devicexxx.setObjItemId("dvc_master_curtian6");
        devicexxx.setName(c.getResources().getString(R.string.curtain_venetian));
        devicexxx.setPic(2);
        // Status 18 is 0x12 in hex. In this method it is used only by master bedroom curtains, and
        // all beans in this room write their status in decimal except the last roller, which uses
        // 0x11.
        devicexxx.setStatus(18);
        // Two-byte parameter arrays appear only on this room's venetian and vertical blinds:
        // {0x0F, 0x3C} is {15, 60}, and the vertical blind's {0x24, 0x3C} is {36, 60}.
        devicexxx.setParalData(new byte[]{0x0F, 0x3C});
        devicexxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X);
        devicexxx.setRoom("room_master");
        DataSet.deviceList.add(devicexxx);

        DeviceBean devicexxxx = new DeviceBean();
        // Master bedroom curtain ids run from curtian1 to curtian10 with no gap, but they are
        // added in the order 6, 4, 9, 8, 7, 2, 5, 10, 3, 1, which is the order deviceList keeps.
        devicexxxx.setObjItemId("dvc_master_curtian4");
        devicexxxx.setName(c.getResources().getString(R.string.curtain_kh));
        devicexxxx.setPic(2);
        devicexxxx.setStatus(18);
        devicexxxx.setParalData(new byte[]{0x1E});
        devicexxxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_CURTAIN_X);
        devicexxxx.setRoom("room_master");
        DataSet.deviceList.add(devicexxxx);


        DeviceBean devicexxxxx = new DeviceBean();
        devicexxxxx.setObjItemId("dvc_master_curtian9");
        devicexxxxx.setName(c.getResources().getString(R.string.curtain_vertical));
        devicexxxxx.setPic(2);
        devicexxxxx.setStatus(17);
        devicexxxxx.setParalData(new byte[]{0x24, 0x3C});
        devicexxxxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X);
        devicexxxxx.setRoom("room_master");
        DataSet.deviceList.add(devicexxxxx);

        DeviceBean devicexxxxxx = new DeviceBean();
        devicexxxxxx.setObjItemId("dvc_master_curtian8");
        devicexxxxxx.setName(c.getResources().getString(R.string.curtain_window));
        devicexxxxxx.setPic(2);
        devicexxxxxx.setStatus(17);
        devicexxxxxx.setParalData(new byte[]{0x41});
        devicexxxxxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X);
        devicexxxxxx.setRoom("room_master");
        DataSet.deviceList.add(devicexxxxxx);

        // This window opener has status 17 and no parameter bytes, while the manual window opener
        // just above it has the same status and the byte 0x41.
        DeviceBean devicexxxxxxx = new DeviceBean();
        devicexxxxxxx.setObjItemId("dvc_master_curtian7");
        devicexxxxxxx.setName(c.getResources().getString(R.string.curtain_window));
        devicexxxxxxx.setPic(2);
        devicexxxxxxx.setStatus(17);
        devicexxxxxxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER);
        devicexxxxxxx.setRoom("room_master");
        DataSet.deviceList.add(devicexxxxxxx);

        DeviceBean devicexxxxxxxx = new DeviceBean();
        devicexxxxxxxx.setObjItemId("dvc_master_curtian2");
        devicexxxxxxxx.setName(c.getResources().getString(R.string.curtain_juan));
        devicexxxxxxxx.setPic(2);
        devicexxxxxxxx.setStatus(17);
        devicexxxxxxxx.setParalData(new byte[]{0x32});
        devicexxxxxxxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_ROLLER_X);
        devicexxxxxxxx.setRoom("room_master");
        DataSet.deviceList.add(devicexxxxxxxx);

        // This is the second venetian blind bean. Its own id keeps it as a separate entry in
        // deviceMap.
        DeviceBean devicexxxxxxxxx = new DeviceBean();
        devicexxxxxxxxx.setObjItemId("dvc_master_curtian5");
        devicexxxxxxxxx.setName(c.getResources().getString(R.string.curtain_venetian));
        devicexxxxxxxxx.setPic(2);
        devicexxxxxxxxx.setStatus(18);
        devicexxxxxxxxx.setParalData(new byte[]{0x0F, 0x3C});
        devicexxxxxxxxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X);
        devicexxxxxxxxx.setRoom("room_master");
        DataSet.deviceList.add(devicexxxxxxxxx);

        // This is the third venetian blind bean. Its own id keeps it as a separate entry in
        // deviceMap.
        DeviceBean devicex66xxxxxxxxxx = new DeviceBean();
        devicex66xxxxxxxxxx.setObjItemId("dvc_master_curtian10");
        devicex66xxxxxxxxxx.setName(c.getResources().getString(R.string.curtain_venetian));
        devicex66xxxxxxxxxx.setPic(2);
        devicex66xxxxxxxxxx.setStatus(18);
        devicex66xxxxxxxxxx.setParalData(new byte[]{0x0F, 0x3C});
        devicex66xxxxxxxxxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X);
        devicex66xxxxxxxxxx.setRoom("room_master");
        DataSet.deviceList.add(devicex66xxxxxxxxxx);

        DeviceBean devicexxxxxxxxxxx = new DeviceBean();
        devicexxxxxxxxxxx.setObjItemId("dvc_master_curtian3");
        devicexxxxxxxxxxx.setName(c.getResources().getString(R.string.curtain_kh));
        devicexxxxxxxxxxx.setPic(2);
        // 16 here equals the 0x10 written for living room curtains.
        devicexxxxxxxxxxx.setStatus(16);
        devicexxxxxxxxxxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW);
        devicexxxxxxxxxxx.setRoom("room_master");
        DataSet.deviceList.add(devicexxxxxxxxxxx);

        DeviceBean devicexxxxxxxxxxxx = new DeviceBean();
        devicexxxxxxxxxxxx.setObjItemId("dvc_master_curtian1");
        devicexxxxxxxxxxxx.setName(c.getResources().getString(R.string.curtain_juan));
        devicexxxxxxxxxxxx.setPic(2);
        // Written in hex unlike its neighbours; 0x11 is the same 17 that the window openers above
        // use.
        devicexxxxxxxxxxxx.setStatus(0x11);
        devicexxxxxxxxxxxx.setDeviceType(CmdTools.DeviceType.ELECTRIC_ROLLER);
        devicexxxxxxxxxxxx.setRoom("room_master");
        DataSet.deviceList.add(devicexxxxxxxxxxxx);

        DeviceBean device31 = new DeviceBean();
        device31.setObjItemId("dvc_master_light");
        device31.setName(c.getResources().getString(R.string.table_lamp));
        device31.setPic(2);
        device31.setStatus(1);
        device31.setParalData(new byte[]{0x3C});
        device31.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
        device31.setRoom("room_master");
        DataSet.deviceList.add(device31);

        DeviceBean device32 = new DeviceBean();
        device32.setObjItemId("dvc_master_emitter1");
        device32.setName(c.getResources().getString(R.string.devicetype_emitter_scene));
        device32.setPic(2);
        // setChannelSum is called only on the three emitter beans: 3 for the scene emitter and 5
        // each for the light and general emitters.
        device32.setChannelSum(3);
        device32.setDeviceType(CmdTools.DeviceType.EMITTER_SCENE);
        device32.setRoom("room_master");
        DataSet.deviceList.add(device32);

        DeviceBean device33 = new DeviceBean();
        device33.setObjItemId("dvc_master_emitter2");
        device33.setName(c.getResources().getString(R.string.devicetype_emitter_light));
        device33.setPic(3);
        device33.setChannelSum(5);
        device33.setDeviceType(CmdTools.DeviceType.EMITTER_LIGHT);
        device33.setRoom("room_master");
        DataSet.deviceList.add(device33);

        DeviceBean device34 = new DeviceBean();
        device34.setObjItemId("dvc_master_emitter3");
        device34.setName(c.getResources().getString(R.string.devicetype_emitter_normal));
        device34.setPic(3);
        device34.setChannelSum(5);
        device34.setDeviceType(CmdTools.DeviceType.EMITTER_GENERAL);
        device34.setRoom("room_master");
        DataSet.deviceList.add(device34);

        // Scene ids scene1 to scene7 are the targets that the timers below name through
        // setSceneId; renaming a scene id here requires changing the matching timer too.
        SceneBean sceneBean1 = new SceneBean();
        sceneBean1.setObjItemId("scene1");
        sceneBean1.setPic(3);
        sceneBean1.setName(c.getResources().getString(R.string.mode_reading));
        DataSet.sceneList.add(sceneBean1);

        SceneBean sceneBean2 = new SceneBean();
        sceneBean2.setObjItemId("scene2");
        sceneBean2.setPic(5);
        sceneBean2.setName(c.getResources().getString(R.string.mode_go_home));
        DataSet.sceneList.add(sceneBean2);

        SceneBean sceneBean3 = new SceneBean();
        sceneBean3.setObjItemId("scene3");
        sceneBean3.setPic(2);
        sceneBean3.setName(c.getResources().getString(R.string.mode_dinning));
        DataSet.sceneList.add(sceneBean3);

        SceneBean sceneBean4 = new SceneBean();
        sceneBean4.setObjItemId("scene4");
        sceneBean4.setPic(1);
        sceneBean4.setName(c.getResources().getString(R.string.mode_leaving));
        DataSet.sceneList.add(sceneBean4);

        SceneBean sceneBean5 = new SceneBean();
        sceneBean5.setObjItemId("scene5");
        sceneBean5.setPic(3);
        sceneBean5.setName(c.getResources().getString(R.string.mode_sleeping));
        DataSet.sceneList.add(sceneBean5);

        SceneBean sceneBean6 = new SceneBean();
        sceneBean6.setObjItemId("scene6");
        sceneBean6.setPic(7);
        sceneBean6.setName(c.getResources().getString(R.string.all_light_close));
        DataSet.sceneList.add(sceneBean6);

        SceneBean sceneBean7 = new SceneBean();
        sceneBean7.setObjItemId("scene7");
        sceneBean7.setPic(6);
        sceneBean7.setName(c.getResources().getString(R.string.all_light_open));
        DataSet.sceneList.add(sceneBean7);

        // Sequence beans carry only an id, picture and name here; their ids become sequenceMap
        // keys in the last loop.
        SequenceBean sequence1 = new SequenceBean();
        sequence1.setObjItemId("sequence1");
        sequence1.setPic(3);
        sequence1.setName(c.getResources().getString(R.string.go_home_eating));
        DataSet.sequenceList.add(sequence1);

        SequenceBean sequence2 = new SequenceBean();
        sequence2.setObjItemId("sequence2");
        sequence2.setPic(2);
        sequence2.setName(c.getResources().getString(R.string.go_home_sleep));
        DataSet.sequenceList.add(sequence2);

        // Security beans go into securityList only. No security map is filled in this method, so
        // these entries can only be found by scanning the list.
        SecurityBean security1 = new SecurityBean();
        security1.setObjItemId("security1");
        security1.setPic(3);
        security1.setName(c.getResources().getString(R.string.open_light));
        DataSet.securityList.add(security1);

        SecurityBean security2 = new SecurityBean();
        security2.setObjItemId("security2");
        security2.setPic(5);
        security2.setName(c.getResources().getString(R.string.close_light));
        DataSet.securityList.add(security2);

        // Timers point at scenes by id: timer1 starts scene4, timer2 scene7, timer3 scene5, timer4
        // scene3 and timer5 scene6, and each of these ids exists in sceneList above.
        TimerBean timer1 = new TimerBean();
        timer1.setObjItemId("timer1");
        timer1.setName(c.getResources().getString(R.string.leave));
        timer1.setOn(true);
        // Every repeat array in this method has seven flags. timer1 and timer2 share the pattern
        // with indexes 1, 2 and 6 set to true.
        timer1.setRepeat(new boolean[]{false, true, true, false, false, false, true});
        // Hour and minute are separate ints, here 16 and 24; timer3 uses the same pair.
        timer1.setHour(16);
        timer1.setMinute(24);
        timer1.setSceneId("scene4");
        DataSet.timerList.add(timer1);

        TimerBean timer2 = new TimerBean();
        timer2.setObjItemId("timer2");
        timer2.setName(c.getResources().getString(R.string.get_up));
        timer2.setOn(true);
        timer2.setRepeat(new boolean[]{false, true, true, false, false, false, true});
        timer2.setHour(18);
        timer2.setMinute(17);
        timer2.setSceneId("scene7");
        DataSet.timerList.add(timer2);

        TimerBean timer3 = new TimerBean();
        timer3.setObjItemId("timer3");
        timer3.setName(c.getResources().getString(R.string.sleep));
        timer3.setOn(true);
        // timer3 and timer4 get an all-false repeat array, yet like every timer here they are
        // still switched on with setOn(true).
        timer3.setRepeat(new boolean[]{false, false, false, false, false, false, false});
        timer3.setHour(16);
        timer3.setMinute(24);
        timer3.setSceneId("scene5");
        DataSet.timerList.add(timer3);

        TimerBean timer4 = new TimerBean();
        timer4.setObjItemId("timer4");
        timer4.setName(c.getResources().getString(R.string.lunch));
        timer4.setOn(true);
        timer4.setRepeat(new boolean[]{false, false, false, false, false, false, false});
        timer4.setHour(8);
        timer4.setMinute(56);
        timer4.setSceneId("scene3");
        DataSet.timerList.add(timer4);

        TimerBean timer5 = new TimerBean();
        timer5.setObjItemId("timer5");
        timer5.setName(c.getResources().getString(R.string.afternoon));
        timer5.setOn(true);
        // timer5's array sets only index 3, the one pattern not shared with another timer.
        timer5.setRepeat(new boolean[]{false, false, false, true, false, false, false});
        timer5.setHour(9);
        timer5.setMinute(56);
        timer5.setSceneId("scene6");
        DataSet.timerList.add(timer5);


        // The indexing loops run only after every list is filled; moving one earlier would leave
        // out beans added after it. A room is skipped when it is null or its id is null or empty,
        // which TextUtils.isEmpty treats the same, so such a room would stay in roomlist but be
        // missing from roomMap.
        for(RoomBean room : DataSet.roomlist){
            if(room != null && !TextUtils.isEmpty(room.getObjItemId())){
                DataSet.roomMap.put(room.getObjItemId(), room);
            }
        }

        // With a duplicate id, the later device wins. The device adds above give every bean a
        // distinct id.
        for(DeviceBean device : DataSet.deviceList){
            // The same null and empty-id filter as for rooms applies, so a device with an empty id
            // would remain in deviceList but could not be found in deviceMap.
            if(device != null && !TextUtils.isEmpty(device.getObjItemId())){
                DataSet.deviceMap.put(device.getObjItemId(), device);
            }
        }

        // Each scene id named by a timer, scene3 to scene7, becomes a key here, so looking up a
        // timer's scene id in sceneMap finds its scene.
        for(SceneBean scene : DataSet.sceneList){
            if(scene != null && !TextUtils.isEmpty(scene.getObjItemId())){
                DataSet.sceneMap.put(scene.getObjItemId(), scene);
            }
        }

        // Only four maps are filled in this method; floorlist, securityList and timerList get no
        // map. Map.put replaces an earlier value for the same key, so if a map still held entries
        // from an earlier call, matching ids would be overwritten rather than duplicated.
        for(SequenceBean sequence : DataSet.sequenceList){
            if(sequence != null && !TextUtils.isEmpty(sequence.getObjItemId())){
                DataSet.sequenceMap.put(sequence.getObjItemId(), sequence);
            }
        }
    }
}
