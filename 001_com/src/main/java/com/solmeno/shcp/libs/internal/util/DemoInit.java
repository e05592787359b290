/*
 * Builds a fixed demo home in the static collections of DataSet. It adds three floors, seven rooms
 * tied to floors by id, a long chain of devices, and then scenes, sequences, security entries and
 * timers. At the end it indexes rooms, devices, scenes and sequences into DataSet's maps by
 * objItemId. Every link between these beans is a plain string id: floor ids on rooms, room ids on
 * devices and scenes, and scene ids on timers, so renaming an id means changing every place that
 * uses it. The version flags and DataSet.clearAllList() run first, then the beans are added in a
 * fixed order, and the map-building loops come last so they see every list entry.
 */
package com.solmeno.shcp.libs.internal.util;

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
import com.solmeno.shcp.libs.internal.data.DataSet;
import com.solmeno.shcp.libs.util.VersionUtil;

/**
 * Holds only the static entry point below; it keeps no state of its own and writes everything into
 * DataSet's and VersionUtil's static fields, so the results are visible to any code that reads
 * those fields afterwards.
 */
public class DemoInit {
	
	/**
	 * Rebuilds the whole demo data set on each call. The context is used only to reach its
	 * Resources for localized names and is dereferenced on the first floor, so a null context
	 * throws before any floor is added. Work is strictly sequential: floors, rooms, devices,
	 * scenes, sequences, security, timers, then the id maps.
	 */
	public static void initDemoData(Context context) {
		// Sets the three static VersionUtil flags to true before any data is built, so code that
		// checks them sees them set for the demo session; nothing in this method sets them back to
		// false.
		VersionUtil.isMoreThanVersion116 = true;
		VersionUtil.isMoreThanVersion100 = true;
		VersionUtil.isMoreThanVersion225 = true;
		// Runs before the first add, so every list append below starts from whatever state
		// clearAllList leaves. The map loops at the end use put, so an entry already under the
		// same key would be overwritten rather than duplicated.
		DataSet.clearAllList();
		
		//楼层
		FloorBean floor1 = new FloorBean();
		// Floor ids are the keys that rooms pass to setFloorId. "floor1" and "floor2" are each
		// named by rooms below, while no room in this method names "floor3", so it is a floor
		// without rooms.
		floor1.setObjItemId("floor1");
		// Each display name comes from a string resource through Context.getResources().getString,
		// so it follows the device locale. getString throws Resources.NotFoundException if the id
		// has no resource.
		floor1.setName(context.getResources().getString(R.string.floor1));
		floor1.setPic(2);
		DataSet.floorlist.add(floor1);
		
		// Floors are appended in the order floor1, floor2, floor3, and that is their order in
		// floorlist; the pic values 2, 3 and 1 are given as they stand, with no ordering rule
		// between them.
		FloorBean floor2 = new FloorBean();
		floor2.setObjItemId("floor2");
		floor2.setName(context.getResources().getString(R.string.floor2));
		floor2.setPic(3);
		DataSet.floorlist.add(floor2);
		
		FloorBean floor3 = new FloorBean();
		floor3.setObjItemId("floor3");
		floor3.setName(context.getResources().getString(R.string.floor3));
		floor3.setPic(1);
		DataSet.floorlist.add(floor3);
		
		//房间
		RoomBean room1 = new RoomBean();
		// floorId must match a FloorBean objItemId exactly, case included. Rooms 1 to 4 point at
		// "floor1" and rooms 5 to 7 at "floor2".
		room1.setFloorId("floor1");
		// This objItemId is the string that devices pass to setRoom, that the per-room scene loop
		// copies into scene ids and room ids, and that becomes the roomMap key at the end.
		room1.setObjItemId("room_master");
		room1.setName(context.getResources().getString(R.string.bedroom));
		room1.setPic(5);
		DataSet.roomlist.add(room1);
		
		RoomBean room2 = new RoomBean();
		// Several rooms share a pic value, for example bath and study both use 6, so pic values
		// are not unique per room.
		room2.setFloorId("floor1");
		room2.setObjItemId("room_bath");
		room2.setName(context.getResources().getString(R.string.bathroom));
		room2.setPic(6);
		DataSet.roomlist.add(room2);
		
		RoomBean room3 = new RoomBean();
		room3.setFloorId("floor1");
		room3.setObjItemId("room_child");
		room3.setName(context.getResources().getString(R.string.children_room));
		room3.setPic(7);
		DataSet.roomlist.add(room3);
		
		RoomBean room4 = new RoomBean();
		room4.setFloorId("floor1");
		room4.setObjItemId("room_kitch");
		room4.setName(context.getResources().getString(R.string.kitchen));
		room4.setPic(1);
		DataSet.roomlist.add(room4);
		
		RoomBean room5 = new RoomBean();
		room5.setFloorId("floor2");
		room5.setObjItemId("room_study");
		room5.setName(context.getResources().getString(R.string.study));
		room5.setPic(6);
		DataSet.roomlist.add(room5);
		
		RoomBean room6 = new RoomBean();
		room6.setFloorId("floor2");
		room6.setObjItemId("room_store");
		room6.setName(context.getResources().getString(R.string.storage_room));
		room6.setPic(3);
		DataSet.roomlist.add(room6);
		
		RoomBean room7 = new RoomBean();
		room7.setFloorId("floor2");
		room7.setObjItemId("room_living");
		room7.setName(context.getResources().getString(R.string.living_room));
		room7.setPic(3);
		DataSet.roomlist.add(room7);
		//子功能设备
		DeviceBean room_kitch_panel1 = new DeviceBean();
		// Built with new and added to deviceList by hand instead of through
		// DemoDevices.copyDevice, so none of its fields come from another bean. Its room is
		// "room_child", which matches the third RoomBean's id.
		room_kitch_panel1.setObjItemId("dvc_tv_code");
		// The first four sensor names are fixed escaped string literals, not resource strings, so
		// unlike the other names they do not change with the device locale.
		room_kitch_panel1.setName("\u6dcb\u6d74\u4f20\u611f\u5668");
		room_kitch_panel1.setPic(2);
		// All four hand-built devices set channelSum to 8 explicitly; most of the copied devices
		// further down never call setChannelSum.
		room_kitch_panel1.setChannelSum(8);
		room_kitch_panel1.setDeviceType(CmdTools.DeviceType.SENSOR_SHOWER);
		room_kitch_panel1.setRoom("room_child");
		DataSet.deviceList.add(room_kitch_panel1);
		
		//厨房紫外线
		DeviceBean room_kitch_panel6 = new DeviceBean();
		// Each device's objItemId becomes its deviceMap key, so ids must stay unique or a later
		// put will replace an earlier entry.
		room_kitch_panel6.setObjItemId("dvc_kitch_panel6");
		room_kitch_panel6.setName("\u7d2b\u5916\u7ebf\u4f20\u611f\u5668(\u6570\u5b57)");
		room_kitch_panel6.setPic(2);
		room_kitch_panel6.setChannelSum(8);
		room_kitch_panel6.setDeviceType(CmdTools.DeviceType.SENSOR_ULTRAVIOLET_LIGHT_DIGITAL);
		room_kitch_panel6.setRoom("room_kitch");
		DataSet.deviceList.add(room_kitch_panel6);
		
		//厨房二合一
		DeviceBean room_kitch_devicegroup = new DeviceBean();
		room_kitch_devicegroup.setObjItemId("dvc_kitch_devicegroup");
		room_kitch_devicegroup.setName("\u5982\u5395\u4f20\u611f\u5668");
		room_kitch_devicegroup.setPic(2);
		room_kitch_devicegroup.setChannelSum(8);
		room_kitch_devicegroup.setDeviceType(CmdTools.DeviceType.SENSOR_GO_TO_TOILET);
		room_kitch_devicegroup.setRoom("room_kitch");
		DataSet.deviceList.add(room_kitch_devicegroup);
		
		// The variable is reused, and the new bean carries its own objItemId, distinct from the
		// one added just above. Both stay in deviceList and both get a deviceMap entry.
		room_kitch_devicegroup = new DeviceBean();
		room_kitch_devicegroup.setObjItemId("dvc_kitch_devicegroup2");
		room_kitch_devicegroup.setName("\u6c34\u6d78\u4f20\u611f\u5668");
		room_kitch_devicegroup.setPic(2);
		room_kitch_devicegroup.setChannelSum(8);
		room_kitch_devicegroup.setDeviceType(CmdTools.DeviceType.SENSOR_WATER_IMMERSE);
		room_kitch_devicegroup.setRoom("room_kitch");
		DataSet.deviceList.add(room_kitch_devicegroup);
		
		
		DeviceBean room_kitch_panel7 = new DeviceBean();
		// This bean is configured but no deviceList.add follows it; from here on it acts as the
		// first template for the DemoDevices.copyDevice chain.
		room_kitch_panel7.setObjItemId("dvc_kitch_panel7");
		room_kitch_panel7.setName("KNX CT \u706f\u5e26");
		room_kitch_panel7.setPic(2);
		room_kitch_panel7.setChannelSum(8);
		room_kitch_panel7.setDeviceType(CmdTools.DeviceType.KNX_CT_LIGTH);
		room_kitch_panel7.setRoom("room_kitch");
		//厨房老虎模块
		DeviceBean room_kitch_socket1 = DemoDevices.copyDevice(DataSet.deviceList, room_kitch_panel7, 
				"dvc_kitch_outlet");
		// The four-argument form of DemoDevices.setNameAndPic takes the Resources, a string id,
		// the target bean and a pic value. The kitchen sensors here pass pic 2, and the TV below
		// passes 3.
		DemoDevices.setNameAndPic(context.getResources(), R.string.dev_big_type_socket, room_kitch_socket1, 2);
		room_kitch_socket1.setDeviceType(CmdTools.DeviceType.SOCKET);
		room_kitch_socket1.setRoom("room_kitch");
		DeviceBean room_kitch_airquality1 = DemoDevices.copyDevice(DataSet.deviceList, room_kitch_socket1, 
				"dvc_kitch_airquality");
		DemoDevices.setNameAndPic(context.getResources(), R.string.dev_big_type_pm25, room_kitch_airquality1, 2);
		room_kitch_airquality1.setDeviceType(CmdTools.DeviceType.SENSOR_PM2DOT5);
		room_kitch_airquality1.setRoom("room_kitch");
		// This is the only call to setNetwayMac in the method. The other devices set no netway
		// value here.
		room_kitch_airquality1.setNetwayMac("netway11");
		DeviceBean room_kitch_door1 = DemoDevices.copyDevice(DataSet.deviceList, room_kitch_airquality1,
				"dvc_kitch_door");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_sensor_door,
				room_kitch_door1, 2);
		// Each block sets the device type and the room after the name and pic, and each room
		// string has to equal a RoomBean objItemId exactly.
		room_kitch_door1.setDeviceType(CmdTools.DeviceType.SENSOR_DOOR_CONTACT);
		room_kitch_door1.setRoom("room_kitch");
		
		DeviceBean room_kitch_smoke1 = DemoDevices.copyDevice(DataSet.deviceList, room_kitch_door1,
				"dvc_kitch_smoke");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_sensor_smoke,
				room_kitch_smoke1, 2);
		room_kitch_smoke1.setDeviceType(CmdTools.DeviceType.SENSOR_SMOKE);
		room_kitch_smoke1.setRoom("room_kitch");
		
		DeviceBean room_kitch_human1 = DemoDevices.copyDevice(DataSet.deviceList, room_kitch_smoke1,
				"dvc_kitch_human");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_sensor_human,
				room_kitch_human1, 2);
		room_kitch_human1.setDeviceType(CmdTools.DeviceType.SENSOR_HUMAN_BODY);
		room_kitch_human1.setRoom("room_kitch");
		
		DeviceBean room_kitch_tv1 = DemoDevices.copyDevice(DataSet.deviceList, room_kitch_human1,
				"dvc_kitch_tv");
		// The kitchen TV uses pic 3, while the living-room TV further down uses 2 for the same
		// type and name, so pic is a per-bean choice rather than a per-type one.
		DemoDevices.setNameAndPic(context.getResources(), R.string.tv, room_kitch_tv1, 3);
		room_kitch_tv1.setDeviceType(CmdTools.DeviceType.TV);
		room_kitch_tv1.setRoom("room_kitch");
		
		
		DeviceBean room_kitch_light = DemoDevices.copyDevice(DataSet.deviceList, room_kitch_tv1,
				"dvc_kitch_light");
		// The five-argument form of setNameAndPic passes one more int after the pic value. In this
		// method, lights pass 1 and curtain-like devices pass 16, 17 or 18.
		DemoDevices.setNameAndPic(context.getResources(), R.string.dome_light, room_kitch_light,6,1);
		// paralData is a byte array kept per device. Most devices that set it use one byte, and
		// some master-room curtains further down use two.
		room_kitch_light.setParalData(new byte[]{10});
		room_kitch_light.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
		room_kitch_light.setRoom("room_kitch");
		
		DeviceBean room_kitch_light1 = DemoDevices.copyDevice(DataSet.deviceList, room_kitch_light,
				"dvc_kitch_light1");
		DemoDevices.setNameAndPic(context.getResources(), R.string.dome_light, room_kitch_light1,6,1);
		room_kitch_light1.setParalData(new byte[]{10});
		// The same name resource and paralData value as the previous light are used, and only the
		// device type differs, so the two kitchen lights show the same name.
		room_kitch_light1.setDeviceType(CmdTools.DeviceType.LIGHT_CT);
		room_kitch_light1.setRoom("room_kitch");
		
		DeviceBean room_store_light = DemoDevices.copyDevice(DataSet.deviceList, room_kitch_light1,
				"dvd_store_light");
		DemoDevices.setNameAndPic(context.getResources(), R.string.dome_light, room_store_light, 2);
		room_store_light.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
		// Both status and the single paralData byte are set to zero for this light, whereas the
		// kitchen lights above set only paralData 10 and no status.
		room_store_light.setStatus(0);
		room_store_light.setParalData(new byte[]{0});
		// This is the only device placed in "room_store".
		room_store_light.setRoom("room_store");
		//客厅设备初始化
		DeviceBean room_living_heat = DemoDevices.copyDevice(DataSet.deviceList, room_store_light,
				"dvc_living_heat");
		// Living-room devices start here, and every block through the last light calls setRoom
		// with "room_living".
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_floor_heating, room_living_heat, 2);
		room_living_heat.setDeviceType(CmdTools.DeviceType.FLOOR_HEATING);
		room_living_heat.setRoom("room_living");
		
		DeviceBean room_living_pro = DemoDevices.copyDevice(DataSet.deviceList, room_living_heat,
				"dvc_living_pro");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_projector, room_living_pro, 2);
		room_living_pro.setDeviceType(CmdTools.DeviceType.PROJECTOR);
		room_living_pro.setRoom("room_living");
		
		//学习型空调
		DeviceBean room_living_airlearn = DemoDevices.copyDevice(DataSet.deviceList, room_living_pro,
				"dvc_living_airlearn");
		// Both air-conditioner blocks use the same name resource and pic and differ only in device
		// type, so the type is what tells them apart.
		DemoDevices.setNameAndPic(context.getResources(), R.string.dev_big_type_aircon, room_living_airlearn, 2);
		room_living_airlearn.setDeviceType(CmdTools.DeviceType.AIRCONDITIONER_LEARN);
		room_living_airlearn.setRoom("room_living");
		
		//码型空调
		DeviceBean room_living_aircode = DemoDevices.copyDevice(DataSet.deviceList, room_living_airlearn,
				"dvc_living_aircode");
		DemoDevices.setNameAndPic(context.getResources(), R.string.dev_big_type_aircon, room_living_aircode, 2);
		room_living_aircode.setDeviceType(CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE);
		room_living_aircode.setRoom("room_living");
		
		DeviceBean room_living_tv = DemoDevices.copyDevice(DataSet.deviceList, room_living_aircode,
				"dvc_living_tv");
		DemoDevices.setNameAndPic(context.getResources(), R.string.tv, room_living_tv, 2);
		room_living_tv.setDeviceType(CmdTools.DeviceType.TV);
		room_living_tv.setRoom("room_living");
		
		DeviceBean room_living_curtain5 = DemoDevices.copyDevice(DataSet.deviceList, room_living_tv,
				"dvc_living_curtain5");
		// The living-room curtains pass a fifth value of 17 or 16 to setNameAndPic and each gives
		// its own single paralData byte.
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_venetian, room_living_curtain5, 2,17);
		room_living_curtain5.setParalData(new byte[]{12});
		room_living_curtain5.setDeviceType(CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X);
		room_living_curtain5.setRoom("room_living");
		
		DeviceBean room_living_curtain4 = DemoDevices.copyDevice(DataSet.deviceList, room_living_curtain5,
				"dvc_living_curtain4");
		// Name and pic are set here by separate calls instead of setNameAndPic, and status 16 is
		// set explicitly.
		room_living_curtain4.setName(context.getResources().getString(R.string.curtain_juan));
		room_living_curtain4.setStatus(16);
		room_living_curtain4.setPic(2);
		room_living_curtain4.setParalData(new byte[]{35});
		room_living_curtain4.setDeviceType(CmdTools.DeviceType.ELECTRIC_ROLLER_X);
		room_living_curtain4.setRoom("room_living");
		
		DeviceBean room_living_curtain3 = DemoDevices.copyDevice(DataSet.deviceList, room_living_curtain4,
				"dvc_living_curtain3");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_window, room_living_curtain3, 2);
		room_living_curtain3.setParalData(new byte[]{25});
		// setStatus runs after setNameAndPic and paralData, so the value 17 is what the bean holds
		// for status when the block ends.
		room_living_curtain3.setStatus(17);
		room_living_curtain3.setDeviceType(CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER);
		room_living_curtain3.setRoom("room_living");
		
		DeviceBean room_living_curtain2 = DemoDevices.copyDevice(DataSet.deviceList, room_living_curtain3,
				"dvc_living_curtain2");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_shachuang, room_living_curtain2, 2,16);
		room_living_curtain2.setParalData(new byte[]{10});
		room_living_curtain2.setDeviceType(CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW);
		room_living_curtain2.setRoom("room_living");
		
		DeviceBean room_living_curtain1 = DemoDevices.copyDevice(DataSet.deviceList, room_living_curtain2,
				"dvc_living_curtain1");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain, room_living_curtain1, 2,16);
		room_living_curtain1.setParalData(new byte[]{15});
		room_living_curtain1.setDeviceType(CmdTools.DeviceType.ELECTRIC_ROLLER);
		room_living_curtain1.setRoom("room_living");
		
		
		DeviceBean room_living_light6 = DemoDevices.copyDevice(DataSet.deviceList, room_living_curtain1,
				"dvc_living_light6");
		DemoDevices.setNameAndPic(context.getResources(), R.string.light_fluore, room_living_light6, 2);
		room_living_light6.setDeviceType(CmdTools.DeviceType.LIGHT_BRICH_TUNING);
		// Both fluorescent lights set status 1 and paralData 30 and differ only in device type.
		room_living_light6.setStatus(1);
		room_living_light6.setParalData(new byte[]{30});
		room_living_light6.setRoom("room_living");
		
		DeviceBean room_living_light7 = DemoDevices.copyDevice(DataSet.deviceList, room_living_light6,
				"dvc_living_light7");
		DemoDevices.setNameAndPic(context.getResources(), R.string.light_fluore, room_living_light7, 2);
		room_living_light7.setDeviceType(CmdTools.DeviceType.LIGHT_COLORW_TUNING);
		room_living_light7.setStatus( 1);
		room_living_light7.setParalData(new byte[]{30});
		room_living_light7.setRoom("room_living");
		
		DeviceBean room_living_dvd = DemoDevices.copyDevice(DataSet.deviceList, room_living_light7,
				"dvc_kitch_dvd");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_dvd, room_living_dvd, 2);
		room_living_dvd.setDeviceType(CmdTools.DeviceType.DVD);
		room_living_dvd.setRoom("room_living");
		
		DeviceBean room_living_av = DemoDevices.copyDevice(DataSet.deviceList, room_living_dvd,
				"dvc_kitch_av");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_sound, room_living_av, 2);
		room_living_av.setDeviceType(CmdTools.DeviceType.AV);
		room_living_av.setRoom("room_living");
		
		DeviceBean room_living_matrix = DemoDevices.copyDevice(DataSet.deviceList, room_living_av,
				"dvc_living_matrix");
		// Like the curtain block above, name and pic are set by direct calls rather than through
		// the helper, and the room is set before the device type; the order of these setters makes
		// no difference here.
		room_living_matrix.setName(context.getResources().getString(R.string.devicetype_matrix));
		room_living_matrix.setPic(2);
		room_living_matrix.setRoom("room_living");
		room_living_matrix.setDeviceType(CmdTools.DeviceType.HOMETHEATER_MATRIX);
		
		DeviceBean room_living_radio = DemoDevices.copyDevice(DataSet.deviceList, room_living_matrix,
				"dvc_living_radio");
		room_living_radio.setName(context.getResources().getString(R.string.devicetype_radio));
		room_living_radio.setPic(2);
		room_living_radio.setRoom("room_living");
		room_living_radio.setDeviceType(CmdTools.DeviceType.HOMETHEATER_RADIO);
		
		DeviceBean room_living_light3 = DemoDevices.copyDevice(DataSet.deviceList, room_living_radio,
				"dvc_living_light3");
		// This dimmable light passes the extra value 1 and starts with paralData 65.
		DemoDevices.setNameAndPic(context.getResources(), R.string.light_adjust, room_living_light3, 2,1);
		room_living_light3.setParalData(new byte[]{65});
		room_living_light3.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
		room_living_light3.setRoom("room_living");
		
		DeviceBean room_living_light2 = DemoDevices.copyDevice(DataSet.deviceList, room_living_light3,
				"dvc_living_light2");
		DemoDevices.setNameAndPic(context.getResources(), R.string.color_light, room_living_light2, 2);
		room_living_light2.setDeviceType(CmdTools.DeviceType.LIGHT_COLOR_TUNING);
		room_living_light2.setRoom("room_living");
		
		DeviceBean room_living_music = DemoDevices.copyDevice(DataSet.deviceList, room_living_light2,
				"dvc_bath_music");
		DemoDevices.setNameAndPic(context.getResources(), R.string.background_music, room_living_music, 2);
		room_living_music.setDeviceType(CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC);
		room_living_music.setRoom("room_living");
		
		DeviceBean room_living_light1 = DemoDevices.copyDevice(DataSet.deviceList, room_living_music,
				"dvc_living_light1");
		DemoDevices.setNameAndPic(context.getResources(), R.string.living_room_light, room_living_light1, 2);
		room_living_light1.setDeviceType(CmdTools.DeviceType.LIGHT_COMM);
		room_living_light1.setRoom("room_living");
		
		//5:书房
		DeviceBean room_study_hometheatertrans = DemoDevices.copyDevice(DataSet.deviceList, room_living_light1,
				"dvc_study_hometheatertrans");
		// Study devices start here with pic 3 and the extra value 16 or 17. Every block through
		// the study light calls setRoom with "room_study".
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_hometheater, room_study_hometheatertrans, 3,16);
		room_study_hometheatertrans.setDeviceType(CmdTools.DeviceType.HOMETHEATER_TRANSFER);
		room_study_hometheatertrans.setRoom("room_study");
			
		DeviceBean room_study_drycontact = DemoDevices.copyDevice(DataSet.deviceList, room_study_hometheatertrans,
				"dvc_study_drycontact");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_drycontact, room_study_drycontact, 3,16);
		room_study_drycontact.setDeviceType(CmdTools.DeviceType.DRY_CONTACT);
		room_study_drycontact.setRoom("room_study");	
		
		
		
		DeviceBean room_study_tvhai = DemoDevices.copyDevice(DataSet.deviceList, room_study_drycontact,
				"dvc_study_tvhai");
		DemoDevices.setNameAndPic(context.getResources(), R.string.hmd_tv, room_study_tvhai, 2);
		room_study_tvhai.setDeviceType(CmdTools.DeviceType.TV_HAIMEIDI);
		room_study_tvhai.setRoom("room_study");	
		//码库中的
		DeviceBean room_study_vediosconf = DemoDevices.copyDevice(DataSet.deviceList, room_study_tvhai,
				"dvc_study_vediosconf");
		// The projector name resource is reused here with a different device type, so two devices
		// can share a display name while their type decides how they are handled.
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_projector, room_study_vediosconf, 3,17);
		room_study_vediosconf.setDeviceType(CmdTools.DeviceType.PROJECTOR_CODE);
		room_study_vediosconf.setRoom("room_study");	
		
		DeviceBean room_study_lock = DemoDevices.copyDevice(DataSet.deviceList, room_study_vediosconf,
				"dvc_study_lock");
		DemoDevices.setNameAndPic(context.getResources(), R.string.yale_lock, room_study_lock,3,17);
		room_study_lock.setDeviceType(CmdTools.DeviceType.LOCK_YELU);
		room_study_lock.setRoom("room_study");
		
		DeviceBean room_study_light1 = DemoDevices.copyDevice(DataSet.deviceList, room_study_lock,
				"dvc_study_light1");
		DemoDevices.setNameAndPic(context.getResources(), R.string.light_adjust, room_study_light1, 2);
		room_study_light1.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
		// The study light sets status 1 and paralData 35, matching the pattern of the living-room
		// lights that set status explicitly.
		room_study_light1.setStatus( 1);
		room_study_light1.setParalData(new byte[]{35});
		room_study_light1.setRoom("room_study");
		//儿童房间子设备
		DeviceBean room_child_dvd = DemoDevices.copyDevice(DataSet.deviceList, room_study_light1,
				"dvc_child_dvd");
		// The children's-room devices use pic 3 or 4 and repeat device types already used in the
		// living room, each under its own objItemId.
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_dvd, room_child_dvd, 3);
		room_child_dvd.setDeviceType(CmdTools.DeviceType.DVD);
		room_child_dvd.setRoom("room_child");
		
		DeviceBean room_child_tv = DemoDevices.copyDevice(DataSet.deviceList, room_child_dvd,
				"dvc_child_tv");
		DemoDevices.setNameAndPic(context.getResources(), R.string.tv, room_child_tv, 3);
		room_child_tv.setDeviceType(CmdTools.DeviceType.TV);
		room_child_tv.setRoom("room_child");
		
		DeviceBean room_child_matrix = DemoDevices.copyDevice(DataSet.deviceList, room_child_tv,
				"dvc_child_matrix");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_matrix, room_child_matrix, 4);
		room_child_matrix.setDeviceType(CmdTools.DeviceType.HOMETHEATER_MATRIX);
		room_child_matrix.setRoom("room_child");
		
		
		DeviceBean room_child_radio = DemoDevices.copyDevice(DataSet.deviceList, room_child_matrix,
				"dvc_child_radio");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_radio, room_child_radio, 4);
		room_child_radio.setDeviceType(CmdTools.DeviceType.HOMETHEATER_RADIO);
		room_child_radio.setRoom("room_child");
		
		DeviceBean room_child_pro = DemoDevices.copyDevice(DataSet.deviceList, room_child_radio,
				"dvc_child_pro");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_projector, room_child_pro, 4);
		room_child_pro.setDeviceType(CmdTools.DeviceType.PROJECTOR);
		room_child_pro.setRoom("room_child");
		
		DeviceBean room_child_home_thr = DemoDevices.copyDevice(DataSet.deviceList, room_child_pro,
				"dvc_child_home_thr");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_hometheater, room_child_home_thr, 4);
		room_child_home_thr.setDeviceType(CmdTools.DeviceType.HOMETHEATER_TRANSFER);
		room_child_home_thr.setRoom("room_child");	
		
		DeviceBean room_child_socket = DemoDevices.copyDevice(DataSet.deviceList, room_child_home_thr,
				"dvc_child_socket");
		DemoDevices.setNameAndPic(context.getResources(), R.string.devicetype_outlet, room_child_socket,2,17);
		room_child_socket.setDeviceType(CmdTools.DeviceType.SOCKET);
		room_child_socket.setRoom("room_child");
		
		DeviceBean room_child_freshair = DemoDevices.copyDevice(DataSet.deviceList, room_child_socket,
				"dvc_child_freshair");
		DemoDevices.setNameAndPic(context.getResources(), R.string.new_wind, room_child_freshair, 2,17);
		room_child_freshair.setDeviceType(CmdTools.DeviceType.FRESH_AIR_SYSTEM);
		room_child_freshair.setRoom("room_child");
		
		DeviceBean room_child_curtain3 = DemoDevices.copyDevice(DataSet.deviceList, room_child_freshair,
				"dvc_child_curtain3");
		// The variable name says curtain, but the device type set here is TEMP_CONTROLLER and the
		// name comes from the temp_control resource.
		DemoDevices.setNameAndPic(context.getResources(), R.string.temp_control, room_child_curtain3, 2,16);
		room_child_curtain3.setDeviceType(CmdTools.DeviceType.TEMP_CONTROLLER);
		// new byte[4] gives four zero bytes, since Java zero-fills new arrays; no byte is set
		// afterwards.
		room_child_curtain3.setParalData(new byte[4]);
		room_child_curtain3.setRoom("room_child");

		//浴室
		DeviceBean room_bath_light = DemoDevices.copyDevice(DataSet.deviceList, room_child_curtain3,
				"dvc_bath_light");
		// This is the only device placed in "room_bath".
		DemoDevices.setNameAndPic(context.getResources(), R.string.bathroom_light, room_bath_light, 2);
		room_bath_light.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
		room_bath_light.setStatus( 1);
		room_bath_light.setParalData(new byte[]{60});
		room_bath_light.setRoom("room_bath");
		
		//主房间房间
		
		DeviceBean room_master_curtian6 = DemoDevices.copyDevice(DataSet.deviceList, room_bath_light,
				"dvc_master_curtian6");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_venetian, room_master_curtian6, 2,18);
		// Venetian blinds in the master room carry two paralData bytes; the literal 0xf is the int
		// 15 and fits in a byte without a cast.
		room_master_curtian6.setParalData(new byte[]{0xf,60});
		room_master_curtian6.setDeviceType(CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X);
		room_master_curtian6.setRoom("room_master");
		
		DeviceBean room_master_curtian4 = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian6,
				"dvc_master_curtian4");
		// A two-byte array replaces the previous bean's paralData here only because setParalData
		// is called; blocks that skip it, such as the window opener below, set no paralData in
		// this method.
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_kh, room_master_curtian4, 2,18);
		room_master_curtian4.setParalData(new byte[]{30});
		room_master_curtian4.setDeviceType(CmdTools.DeviceType.ELECTRIC_CURTAIN_X);
		room_master_curtian4.setRoom("room_master");
		
		DeviceBean room_master_curtian9 = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian4,
				"dvc_master_curtian9");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_vertical, room_master_curtian9, 2,17);
		room_master_curtian9.setParalData(new byte[]{36,60});
		room_master_curtian9.setDeviceType(CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X);
		room_master_curtian9.setRoom("room_master");
		
		DeviceBean room_master_curtian8 = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian9,
				"dvc_master_curtian8");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_window, room_master_curtian8,2,17);
		room_master_curtian8.setParalData(new byte[]{65});
		room_master_curtian8.setDeviceType(CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X);
		room_master_curtian8.setRoom("room_master");
		
		DeviceBean room_master_curtian7 = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian8,
				"dvc_master_curtian7");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_window, room_master_curtian7, 2,17);
		room_master_curtian7.setDeviceType(CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER);
		room_master_curtian7.setRoom("room_master");
		
		DeviceBean room_master_curtian2 = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian7,
				"dvc_master_curtian2");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_juan, room_master_curtian2,2,17);
		room_master_curtian2.setParalData(new byte[]{50});
		room_master_curtian2.setDeviceType(CmdTools.DeviceType.ELECTRIC_ROLLER_X);
		room_master_curtian2.setRoom("room_master");
		
		
		DeviceBean room_master_curtian6x = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian2,
				"dvc_master_curtian5");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_venetian, room_master_curtian6x, 2,18);
		room_master_curtian6x.setParalData(new byte[]{0xf,60});
		room_master_curtian6x.setDeviceType(CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X);
		room_master_curtian6x.setRoom("room_master");
		
		
		DeviceBean room_master_curtian6y = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian6x,
				"dvc_master_curtian10");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_venetian, room_master_curtian6y, 2,18);
		room_master_curtian6y.setParalData(new byte[]{0xf,60});
		room_master_curtian6y.setDeviceType(CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X);
		room_master_curtian6y.setRoom("room_master");
		
		DeviceBean room_master_curtian3 = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian6y,
				"dvc_master_curtian3");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_kh, room_master_curtian3, 2,16);
		room_master_curtian3.setDeviceType(CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW);
		room_master_curtian3.setRoom("room_master");
		
		DeviceBean room_master_curtian1 = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian3,
				"dvc_master_curtian1");
		DemoDevices.setNameAndPic(context.getResources(), R.string.curtain_juan, room_master_curtian1,2,17);
		room_master_curtian1.setDeviceType(CmdTools.DeviceType.ELECTRIC_ROLLER);
		room_master_curtian1.setRoom("room_master");
		
		DeviceBean room_master_light = DemoDevices.copyDevice(DataSet.deviceList, room_master_curtian1,
				"dvc_master_light");
		DemoDevices.setNameAndPic(context.getResources(), R.string.table_lamp, room_master_light, 2,1);
		room_master_light.setParalData(new byte[]{60});
		room_master_light.setDeviceType(CmdTools.DeviceType.LIGHT_TUNING);
		room_master_light.setRoom("room_master");
		//遥控器
		DeviceBean room_master_emitter1 = DemoDevices.copyDevice(DataSet.deviceList, room_master_light,
				"dvc_master_emitter1");
		// The emitters set name and pic directly and give an explicit channelSum of 3, 5 and 5.
		room_master_emitter1.setName(context.getResources().getString(R.string.devicetype_emitter_scene));
		room_master_emitter1.setPic(2);
		room_master_emitter1.setChannelSum(3);
		room_master_emitter1.setDeviceType(CmdTools.DeviceType.EMITTER_SCENE);
		room_master_emitter1.setRoom("room_master");
		
		DeviceBean room_master_emitter2 = DemoDevices.copyDevice(DataSet.deviceList, room_master_emitter1,
				"dvc_master_emitter2");
		room_master_emitter2.setName(context.getResources().getString(R.string.devicetype_emitter_light));
		room_master_emitter2.setPic(3);
		room_master_emitter2.setChannelSum(5);
		room_master_emitter2.setDeviceType(CmdTools.DeviceType.EMITTER_LIGHT);
		room_master_emitter2.setRoom("room_master");
		
		DeviceBean room_master_emitter3 = DemoDevices.copyDevice(DataSet.deviceList, room_master_emitter2,
				"dvc_master_emitter3");
		room_master_emitter3.setName(context.getResources().getString(R.string.devicetype_emitter_normal));
		room_master_emitter3.setPic(3);
		room_master_emitter3.setChannelSum(5);
		room_master_emitter3.setDeviceType(CmdTools.DeviceType.EMITTER_GENERAL);
		room_master_emitter3.setRoom("room_master");
		
		// The last bean of the chain is added to deviceList here with an explicit add.
		DataSet.deviceList.add(room_master_emitter3);
		
		//场景
		SceneBean scene = new SceneBean();
		// "scene1" has no setRoomId call, so it carries no room id from this method.
		scene.setObjItemId("scene1");
		scene.setPic(3);
		scene.setName(context.getResources().getString(R.string.mode_reading));
		DataSet.sceneList.add(scene);
		//根据房间初始化
		for (RoomBean room : DataSet.getRoomList()) {
			scene = new SceneBean();
			// String.format joins the prefix and the room id with a hyphen; for the room
			// "room_master" this gives "scene2-room_master", and the next block gives
			// "scene3-room_master".
			scene.setObjItemId(String.format("%s-%s", "scene2", room.getObjItemId()));
			scene.setRoomId(room.getObjItemId());
			scene.setPic(5);
			scene.setName(context.getResources().getString(R.string.mode_go_home));
			DataSet.sceneList.add(scene);

			scene = new SceneBean();
			scene.setObjItemId(String.format("%s-%s", "scene3", room.getObjItemId()));
			scene.setRoomId(room.getObjItemId());
			scene.setPic(1);
			scene.setName(context.getResources().getString(R.string.mode_leaving));
			DataSet.sceneList.add(scene);
		}
		//正常显示出场景
		 scene = new SceneBean();
		 // These room-less scenes reuse the bare ids "scene2" and "scene3", which differ from the
		 // per-room ids because those carry a room suffix. The timers below refer to "scene3"
		 // through "scene7" by these exact strings.
		 scene.setObjItemId("scene2");
		 scene.setPic(5);
		 scene.setName(context.getResources().getString(R.string.mode_go_home));
		 DataSet.sceneList.add(scene);
		 
		 scene = new SceneBean();
		 scene.setObjItemId("scene3");
		 scene.setPic(1);
		 scene.setName(context.getResources().getString(R.string.mode_leaving));
		 DataSet.sceneList.add(scene);
		 
		 scene = new SceneBean();
		 scene.setObjItemId("scene4");
		 scene.setPic(2);
		 scene.setName(context.getResources().getString(R.string.mode_dinning));
		 DataSet.sceneList.add(scene);
		 
		 scene = new SceneBean();
		 scene.setObjItemId("scene5");
		 scene.setPic(3);
		 scene.setName(context.getResources().getString(R.string.mode_sleeping));
		 DataSet.sceneList.add(scene);  
		 
		 scene = new SceneBean();
		 scene.setObjItemId("scene6");
		 scene.setPic(7);
		 // The two "all lights" scenes are added last and use pics 7 and 6.
		 scene.setName(context.getResources().getString(R.string.all_light_close));
		 DataSet.sceneList.add(scene);  
		 
		 scene = new SceneBean();
		 scene.setObjItemId("scene7");
		 scene.setPic(6);
		 scene.setName(context.getResources().getString(R.string.all_light_open));
		 DataSet.sceneList.add(scene);  
		 //序列
		SequenceBean sequence = new SequenceBean();
		// The two sequences get only an id, a pic and a name; no steps or devices are attached to
		// them here.
		sequence.setObjItemId("sequence1");
		sequence.setPic(3);
		sequence.setName(context.getResources().getString(R.string.go_home_eating));
		DataSet.sequenceList.add(sequence);
		
		sequence = new SequenceBean();
		sequence.setObjItemId("sequence2");
		sequence.setPic(2);
		sequence.setName(context.getResources().getString(R.string.go_home_sleep));
		DataSet.sequenceList.add(sequence);
		
		//安防
		SecurityBean security = new SecurityBean();
		// The security entries likewise get only an id, a pic and a name.
		security.setObjItemId("security1");
		security.setPic(3);
		security.setName(context.getResources().getString(R.string.open_light));
		DataSet.securityList.add(security);
		
		security = new SecurityBean();
		security.setObjItemId("security2");
		security.setPic(5);
		security.setName(context.getResources().getString(R.string.close_light));
		DataSet.securityList.add(security);
		
		//定时
		TimerBean timer1 = new TimerBean();
		// Each timer is switched on, gets a seven-element repeat array, a time and a scene id.
		// Hours 16 and 18 appear, so hours are given on a 0 to 23 scale.
		timer1.setObjItemId("timer1");
		timer1.setName(context.getResources().getString(R.string.leave));
		timer1.setOn(true);
		timer1.setRepeat( new boolean[]{false, true, true, false, false, false, true});
		timer1.setHour(16);
		timer1.setMinute(24);
		// "scene4" matches one of the room-less scene ids above; once the scene loop at the end
		// runs, sceneMap holds it under that key.
		timer1.setSceneId("scene4");
		DataSet.timerList.add(timer1);
		
		TimerBean timer2 = new TimerBean();
		timer2.setObjItemId("timer2");
		timer2.setName(context.getResources().getString(R.string.get_up));
		timer2.setOn(true);
		timer2.setRepeat( new boolean[]{false, true, true, false, false, false, true});
		timer2.setHour(18);
		timer2.setMinute(17);
		timer2.setSceneId("scene7");
		DataSet.timerList.add(timer2);
		
		TimerBean timer3 = new TimerBean();
		timer3.setObjItemId("timer3");
		timer3.setName(context.getResources().getString(R.string.sleep));
		timer3.setOn(true);
		// An all-false repeat array marks no day; timer1 and timer2 set three elements to true,
		// and timer5 sets one.
		timer3.setRepeat( new boolean[]{false, false, false, false, false, false, false});
		timer3.setHour(16);
		timer3.setMinute(24);
		timer3.setSceneId("scene5");
		DataSet.timerList.add(timer3);
		
		TimerBean timer4 = new TimerBean();
		timer4.setObjItemId("timer4");
		timer4.setName(context.getResources().getString(R.string.lunch));
		timer4.setOn(true);
		timer4.setRepeat( new boolean[]{false, false, false, false, false, false, false});
		timer4.setHour(8);
		timer4.setMinute(56);
		// "scene3" here is the bare room-less id, not any of the room-suffixed "scene3-..." ids
		// from the loop.
		timer4.setSceneId("scene3");
		DataSet.timerList.add(timer4);
		
		TimerBean timer5 = new TimerBean();
		timer5.setObjItemId("timer5");
		timer5.setName(context.getResources().getString(R.string.afternoon));
		timer5.setOn(true);
		timer5.setRepeat( new boolean[]{false, false, false, true, false, false, false});
		timer5.setHour(9);
		timer5.setMinute(56);
		timer5.setSceneId("scene6");
		DataSet.timerList.add(timer5);
		
		//全部到hash表里面
		for (RoomBean bean : DataSet.roomlist) {
			if (bean == null || TextUtils.isEmpty(bean.getObjItemId()))
				continue;
			DataSet.roomMap.put(bean.getObjItemId(), bean);
		}
		// put replaces any earlier value, so if two devices shared an objItemId both would stay in
		// deviceList but only the later one would be reachable in deviceMap.
		for (DeviceBean bean : DataSet.deviceList) {
			if (bean == null || TextUtils.isEmpty(bean.getObjItemId()))
				continue;
			DataSet.deviceMap.put(bean.getObjItemId(), bean);
		}
		// For the seven rooms the keys include "scene1", "scene2-room_master" and the other
		// room-suffixed ids, and then the bare "scene2" to "scene7".
		for (SceneBean bean : DataSet.sceneList) {
			if (bean == null || TextUtils.isEmpty(bean.getObjItemId()))
				continue;
			DataSet.sceneMap.put(bean.getObjItemId(), bean);
		}
		// Only rooms, devices, scenes and sequences get map entries here; floorlist, securityList
		// and timerList are filled but no map is built for them in this method.
		for (SequenceBean bean : DataSet.sequenceList) {
			if (bean == null || TextUtils.isEmpty(bean.getObjItemId()))
				continue;
			DataSet.sequenceMap.put(bean.getObjItemId(), bean);
		}
		
	}
}
