package com.solmeno.shcp.libs.cmd;

/**
 * 指令集
 */
public class CmdTools {

	/**
	 * Each constant carries a numeric type code and a label in DType's descript attribute. The
	 * declaration order does not follow the codes, so ordinal() and the code are unrelated.
	 * Inserting or moving a constant changes ordinal() and the order of values(), but never
	 * changes any code.
	 */
	public enum DeviceType {

		// 灯光类
		@DType(descript = "普通灯")
		LIGHT_COMM(0x01),

		@DType(descript = "调节灯")
		LIGHT_TUNING(0x02),

		@DType(descript = "可调节的日光灯")
		LIGHT_BRICH_TUNING(0x03),

		@DType(descript = "调色灯")
		LIGHT_COLOR_TUNING(0x04),

		
		@DType(descript = "带暖色调色灯")
		LIGHT_COLORW_TUNING(0x06),

		@DType(descript = "CT灯带")
		LIGHT_CT(0x07),
		
		// 窗帘
		@DType(descript = "普通卷帘")
		ELECTRIC_ROLLER(0x11),

		@DType(descript = "普通开合")
		ELECTRIC_CURTAIN_WINDOW(0x12),

		@DType(descript = "垂直帘行程")
		ELECTRIC_VERTICAL_BLIND_X(0x13),

		@DType(descript = "行程(开合 帘)")
		ELECTRIC_CURTAIN_X(0x14),

		@DType(descript = "普通百叶帘")
		ELECTRIC_BLIND(0x15),

		@DType(descript = "电子行程推窗器")
		ELECTRIC_WINDOW_OPENER_ELECTRIC_X(0x16),
		
		@DType(descript = "普通推窗器")
		ELECTRIC_WINDOW_OPENER(0x17),

		@DType(descript = "机械行程推窗器")
		ELECTRIC_WINDOW_OPENER_MANUL_X(0x18),

		@DType(descript = "电子行程自动卷帘")
		ELECTRIC_ROLLER_X(0x19),

		@DType(descript = "电子手动卷帘")
		ELECTRIC_ROLLER_MANUL_X(0x1a),

		@DType(descript = "电动卷帘E型手动（机械行程自动卷帘）")
		ELECTRIC_ROLLER_E(0x1b),

		@DType(descript = "机械行程百叶帘")
		ELECTRIC_BLIND_MECH_X(0x1c),

		@DType(descript = "电子行程百叶帘")
		ELECTRIC_BLIND_ELECTRIC_X(0x1d),

		@DType(descript = "电子自动卷帘（纱帘）")
		ELECTRIC_ROLLER_ELECTRIC_X(0x1f),

		@DType(descript = "平移门")
		ELECTRIC_TRANS_DOOR_X(0x43),
		
		@DType(descript = "平移窗")
		ELECTRIC_TRANS_WINDOW_X(0x42),

		@DType(descript = "天蓬帘")
		ELECTRIC_TIANPENG_X(0x44),

		// 电器类
		@DType(descript = "单个智能插座")
		SOCKET(0x23),

		@DType(descript = "电视机")
		TV(0x21),

		@DType(descript = "DVD")
		DVD(0x22),

		@DType(descript = "音响")
		AV(0x24),

		@DType(descript = "投影仪")
		PROJECTOR(0x25),

		@DType(descript = "海美迪tv")
		TV_HAIMEIDI(0x27),

		@DType(descript = "矩阵-家庭影院")
		HOMETHEATER_MATRIX(0x28),

		@DType(descript = "收音机-家庭影院")
		HOMETHEATER_RADIO(0x29),

		@DType(descript = "媒体播放器-家庭影院")
		HOMETHEATER_MEDIAPLAYER(0x2a),

		@DType(descript = "转换器-家庭影院")
		HOMETHEATER_TRANSFER(0xb3),

		@DType(descript = "电视机-清立或家庭影院")
		TV_QINGLI(0xf1),

		@DType(descript = "DVD-清立或家庭影院")
		DVD_QINGLI(0xf2),

		@DType(descript = "AV-清立或家庭影院")
		AV_QINGLI(0xf3),

		@DType(descript = "PROJECTOR-清立或家庭影院")
		PROJECTOR_QINGLI(0xf4),

		@DType(descript = "对码型tv")
		TV_CODE(0x66),

		@DType(descript = "对码型DVD")
		DVD_CODE(0x67),

		@DType(descript = "对码型音响")
		AV_CODE(0x68),

		@DType(descript = "对码型投影仪")
		PROJECTOR_CODE(0x69),

		@DType(descript = "对码型视频会议设备")
		VIDEO_CONFERENCE_CODE(0x6a),

		// 背景音乐
		@DType(descript = "背景音乐- 清立网关转换")
		MUSIC_BACKGROUND(0x2B),

		@DType(descript = "moorgen背景音乐")
		PELLEZA_BACKGROUND_MUSIC(0x2C),

		@DType(descript = "yodar背景音乐")
		YODAR_BACKGROUND_MUSIC(0x2D),

		@DType(descript = "bosheng背景音乐")
		BOSHENG_BACKGROUND_MUSIC(0x2E),

		@DType(descript = "向往背景音乐")
		HOPE_BACKGROUND_MUSIC(0x65),

		//干接点
		@DType(descript = "干触点")
		DRY_CONTACT(0x61),
		
		// 无线遥控器
		@DType(descript = "窗帘设备随身贴")
		EMITTER_CURTAIN(0x71),

		@DType(descript = "灯光设备随身贴")
		EMITTER_LIGHT(0x72),

		@DType(descript = "场景随身贴")
		EMITTER_SCENE(0x73),

		@DType(descript = "全局窗帘随心贴")
		EMITTER_CURTAIN_ALL(0x74),

		@DType(descript = "全局灯光随身贴")
		EMITTER_LIGHT_ALL(0x75),

		@DType(descript = "通用随身贴")
		EMITTER_GENERAL(0x76),

		@DType(descript = "54键遥控器")
		EMITTER_54BUTTONS(0x77),

		@DType(descript = "智能遥控器")
		EMITTER_SMART(0x78),

		@DType(descript = "42键遥控器")
		EMITTER_42BUTTONS(0x7a),

		@DType(descript = "33 键智能遥控器")
		EMITTER_SMART_33BUTTONS(0x70),

		@DType(descript = "12 键智能遥控器")
		EMITTER_SMART_12BUTTONS(0x9e),

		@DType(descript = "通用面板有线面板")
		EMITTER_GENERAL_PANEL(0x7b),
		
		@DType(descript = "通用面板无线面板")
		EMITTER_GENERAL_WIRELESS(0x7c),
		
		@DType(descript = "智能面板有线面板")
		EMITTER_SMART_PANEL(0x7d),
		
		@DType(descript = "智能面板无线面板")
		EMITTER_SMART_WIRELESS(0x7e),		
		
		@DType(descript = "TFT彩屏液晶面板4")
		EMITTER_LED_TFT_4(0x79),

		@DType(descript = "TFT彩屏液晶面板6")
		EMITTER_LED_TFT_6(0x9a),

		@DType(descript = "TFT彩屏液晶面板9")
		EMITTER_LED_TFT_9(0x9b),

		@DType(descript = "圆形TFT彩屏(每行4个事件)")
		EMITTER_LED_TFT_ROUND(0x9d),

		
		@DType(descript = "POE语音面板")
		EMITTER_POE_VOICE_PANEL(0x7f),

		
		@DType(descript = "场景面板有线面板")
		EMITTER_SCENE_PANEL(0x90),
		
		@DType(descript = "场景面板无线面板")
		EMITTER_SCENE_WIRELESS(0x91),		
		
		@DType(descript = "灯光有线面板")
		EMITTER_LIGHT_PANEL(0x92),
		
		@DType(descript = "灯光无线面板")
		EMITTER_LIGHT_WIRELESS(0x93),		
		
		@DType(descript = "窗帘有线面板")
		EMITTER_CURTAIN_PANEL(0x94),
		
		@DType(descript = "窗帘无线面板")
		EMITTER_CURTAIN_WIRELESS(0x95),		
		
		
		@DType(descript = "密码面板")
		EMITTER_PWD_PANEL(0xdf),
		
		@DType(descript = "指纹面板")
		EMITTER_FINGER_PRINT_PANEL(0x4d),		
		
		
		// 遥控器
		@DType(descript = "四键智能旋转遥控器")
		EMITTER_FOUR_KEY_MQ8610(0x35),

		/**
		 * This descript repeats across the four MQ86x0 constants, so labels are not unique. Only
		 * the constant name and code tell these four apart.
		 */
		@DType(descript = "四键智能旋转遥控器")
		EMITTER_FOUR_KEY_MQ8620(0x36),

		@DType(descript = "四键智能旋转遥控器")
		EMITTER_FOUR_KEY_MQ8630(0x37),

		@DType(descript = "四键智能旋转遥控器")
		EMITTER_FOUR_KEY_MQ8650(0x38),

		@DType(descript = "16键遥控器")
		EMITTER_16_KEY_MQ8060(0x39),

		@DType(descript = "24键遥控器")
		EMITTER_24_KEY_MQ8601(0x3a),

		@DType(descript = "35键遥控器")
		EMITTER_35_KEY_MQ8600(0x3b),

		@DType(descript = "16键智能遥控器")
		EMITTER_SMART_16_KEY_MQ8028C27(0x0b),

		@DType(descript = "呼叫面板")
		EMITTER_CALL_OUT_PANEL(0x9C),

		@DType(descript = "WIFI语音面板")
		EMITTER_WIFI_VOICE_PANEL(0xbb),

		// 环境类
		
		@DType(descript = "学习型空调")
		AIRCONDITIONER_LEARN(0x51),

		@DType(descript = "对码型空调")
		AIRCONDITIONER_MATCHCODE(0x52),

		@DType(descript = "地暖")
		FLOOR_HEATING(0xa1),
		
		@DType(descript = "示例温控器")
		TEMP_CONTROLLER(0x57),
		
		@DType(descript = "新风")
		FRESH_AIR_SYSTEM(0x56),

		// 门锁类
		@DType(descript = "耶鲁锁")
		LOCK_YELU(0x31),

		@DType(descript = "同创锁")
		LOCK_TONGCHUANG(0x32),

		@DType(descript = "标准锁")
		LOCK_STANDARD(0x33),

		@DType(descript = "摇光智能锁")
		LOCK_YAOGUANG(0x34),

		// 表计抄读
		@DType(descript = "电表")
		AMMETER(0xc1),

		@DType(descript = "水表")
		WATER_METER(0xc2),

		// 传感器
		@DType(descript = "防劫持指纹")
		SENSOR_ANTI_HIJACKING_FINGERPRINT(0x80),

		@DType(descript = "烟雾传感器")
		SENSOR_SMOKE(0x81),

		@DType(descript = "人体感应传感")
		SENSOR_HUMAN_BODY(0x82),

		@DType(descript = "门磁")
		SENSOR_DOOR_CONTACT(0x83),

		@DType(descript = "震动")
		SENSOR_SHOCK(0x84),
		
		@DType(descript = "人体红外移动")
		SENSOR_HUMAN_BODY_MOVING(0x85),
		
		@DType(descript = "风光雨传感器")
		SENSOR_WIND_LIGHT_RAIN(0x86),

		@DType(descript = "温度传感器")
		SENSOR_TEMP(0x87),
		
		@DType(descript = "湿度传感器")
		SENSOR_HUMIDITY(0x88),
		
		@DType(descript = "空气质量")
		SENSOR_AIR_PURITY(0x89),		
		
		@DType(descript = "图像侦测")
		SENSOR_IMAGE(0x8a),		

		@DType(descript = "光照")
		SENSOR_LIGHT(0x8b),
		
		@DType(descript = "雨量")
		SENSOR_RAIN(0x8c),		
		
		@DType(descript = "风量")
		SENSOR_WIND(0x8d),		
		
		@DType(descript = "指纹锁传感器")
		SENSOR_LOCK_FIGERPRINT(0x8e),

		@DType(descript = "湿度数字传感器")
		SENSOR_HUMIDITY_NUMBER(0xa3),

		@DType(descript = "光照数字传感器去")
		SENSOR_LIGHT_NUMBER(0xa4),
		
		@DType(descript = "雨量数字传感器去")
		SENSOR_RAIN_NUMBER(0xa5),

		@DType(descript = "风量传感器数字型")
		SENSOR_WIND_NUMBER(0xa6),
		
		@DType(descript = "二氧化碳传感器")
		SENSOR_O2C(0xa9),
		
		@DType(descript = "一氧化碳传感器")
		SENSOR_O1C(0xaa),
		
		@DType(descript = "紫外线传感器")
		SENSOR_ULTRAVIOLET_LIGHT(0xab),

		@DType(descript = "紫外线传感器(数字)")
		SENSOR_ULTRAVIOLET_LIGHT_DIGITAL(0xac),

		@DType(descript = "PM2.5传感器(无线),安居侠")
		SENSOR_PM2DOT5(0xad),

		@DType(descript = "烟雾传感器数值型")
		SENSOR_SMOKE_DIGITAL(0xc4),

		@DType(descript = "温度数字传感器")
		SENSOR_TEMP_NUMBER(0xc5),

		@DType(descript = "PM2.5传感器(有线)")
		SENSOR_PM2DOT5_WIRED(0xc8),
		
		@DType(descript = "有线空气质量传感器（PM2.5")
		SENSOR_PM2DOT5_WIRED_2(0xce),		

		@DType(descript = "PM10传感器")
		SENSOR_PM10(0xae),
		
		@DType(descript = "PM1.0传感器")
		SENSOR_PM1DOT0(0xaf),

		@DType(descript = "方正PM2.5传感器")
		SENSOR_FANGZHENG_PM2DOT5(0xc3),

		@DType(descript = "紧急按钮")
		SENSOR_PUSH_BUTTON(0xc6),

		@DType(descript = "燃气报警器")
		SENSOR_GAS_ALARM(0xc7),

		@DType(descript = "气压传感器")
		SENSOR_BAROMETRIC_PRESSURE(0xc9),
		
		@DType(descript = "气压传感器(数字型)")
		SENSOR_BAROMETRIC_PRESSURE_NUMBER(0xca),
		
		@DType(descript = "门口呼叫传感器")
		SENSOR_GATE_CALL(0xcd),

		@DType(descript = "水浸传感器")
		SENSOR_WATER_IMMERSE(0xcb),
		
		@DType(descript = "如厕感应器")
		SENSOR_GO_TO_TOILET(0xbd),
		
		@DType(descript = "淋浴感应器")
		SENSOR_SHOWER(0xbe),

		@DType(descript = "氨气传感器")
		SENSOR_AMMONIA_GAS(0xcf),
		
		@DType(descript = "甲醛传感器")
		SENSOR_METHANAL(0xd0),

		@DType(descript = "硫化氢传感器")
		SENSOR_HYDROTHION(0xc0),
		
		@DType(descript = "TOVC传感器")
		SENSOR_TOVC(0x63),
		
		/**
		 * This code is wider than one byte: 0x8860 = 34912. A lookup that masks codes to 0xFF
		 * would read it as 0x60.
		 */
		@DType(descript = "TDS水质传感器")
		SENSOR_WATER_QUALITY_TDS(0x8860),
		
		// 转换器
		@DType(descript = "网关转换器")
		ADAPTER_NETWAY(0xb1),

		@DType(descript = "清立转换器")
		ADAPTER_NETWAY_QINGLI(0xb2),

		@DType(descript = "c4主机")
		C4(0xb4),

		@DType(descript = "BO主机")
		BO(0xb5),
		
		@DType(descript = "快思聪转换器")
		ADAPTER_CRESTRON(0xb6),

		@DType(descript = "有线传感器转换")
		ADAPTER_WIRE_SENSOR(0xb7),		

		@DType(descript = "无线传感器转换")
		ADAPTER_WIRE_LESS_SENSOR(0xb8),		

		@DType(descript = "有线无线转换器 (868)")
		ADAPTER_WIRE_TO_WIRELESS_868(0xb9),
		
		
		@DType(descript = "移动康猫眼")
		EYE_HOLE_BRIVARO(0xd2),
		
		@DType(descript = "RLU 网关设备")
		RLU(0xd3),
		
		@DType(descript = "热水器")
		WATER_HEATER(0xd4),
		
		@DType(descript = "电饭煲")
		ELECTRIC_COOKER(0xd5),
		
		@DType(descript = "油烟机")
		COOKER_HOOD(0xd6),
		
		@DType(descript = "洗衣机")
		WASH_MACHINE(0xd7),
		
		@DType(descript = "冰箱")
		ICE_BOX(0xd8),
		
		@DType(descript = "电子马桶")
		TOILET(0xd9),
		
		@DType(descript = "鱼缸")
		FISH_TANK(0xda),
		
		@DType(descript = "摩飞语音模块")
		MOFI_VOICE_MODULE(0xdb),
		
		@DType(descript = "室内门显")
		DOOR_SHOW_INDOOR(0xdc),
		
		@DType(descript = "室外门显")
		DOOR_SHOW_OUTDOOR(0xdd),
		
		@DType(descript = "星网锐捷可视对讲")
		VISUAL_VOICE_CALL_STAR_NET(0xde),
		
		/**
		 * This code is negative: -0x221145 = -2232645. It shares the sign with UNKNOW's -1, so a
		 * check for "code < 0" would treat both as unknown.
		 */
		@DType(descript = "台湾宇通可视对讲(APP虚拟)")
		VISUAL_VOICE_CALL_YU_TONG(-0x221145),

		// 设备组
		@DType(descript = "普通灯光组")
		GROUP_LIGHT_COMM(0xF110),

		/**
		 * Group codes share the 0xF1 high byte, and the next nibble steps through the group kinds.
		 * For example, 0xF120 = 61728 follows 0xF110 = 61712 for the common light group.
		 */
		@DType(descript = "调光灯光组")
		GROUP_LIGHT_TUNING(0xF120),

		@DType(descript = "调色灯光组")
		GROUP_LIGHT_COLOR(0xF130),

		@DType(descript = "CT灯带组")
		GROUP_LIGHT_CT(0xF140),

		@DType(descript = "标准型电机组")
		GROUP_MOTO_COMM(0xF150),

		@DType(descript = "行程电机组")
		GROUP_MOTO_XC(0xF160),

		@DType(descript = "角度电机组")
		GROUP_MOTO_ANGLE(0xF170),

		@DType(descript = "地暖组")
		GROUP_FLOOR_HEATING(0xF1A0),

		@DType(descript = "新风组")
		GROUP_FRESH_AIR_SYSTEM(0xF1B0),

		@DType(descript = "温控器组")
		GROUP_TEMP_CONTROLLER(0xF1C0),

		@DType(descript = "KNX装换器")
		KNX(0xba),

		@DType(descript = "Siri 语音模块")
		ADAPTER_SIRI(0xbc),

		@DType(descript = "KNX空调/温控器")
		AIRCONDITIONER_KNX(0x58),

		@DType(descript = "威动多媒体播放器单机版")
		TV_VIDON(0x6d),

		// KNX
		@DType(descript = "KNX普通灯")
		KNX_LIGHT_COMM(0xE100),

		/**
		 * KNX codes share the 0xE1 high byte, and the next nibble follows the kind. 0xE10x are
		 * lights, 0xE12x panels, 0xE13x climate, 0xE14x blinds and shutters, and 0xE15x sensors.
		 * Within a nibble the codes are not in declaration order; the KNX roller, for instance, is
		 * 0xE143 while the KNX travel roller is 0xE141.
		 */
		@DType(descript = "KNX调节灯")
		KNX_LIGHT_TUNING(0xE101),

		@DType(descript = "KNX调色灯")
		KNX_LIGHT_COLOR_TUNING(0xE102),

		@DType(descript = "KNX带暖色调色灯")
		KNX_LIGHT_COLORW_TUNING(0xE103),

		@DType(descript = "KNX CT灯带")
		KNX_CT_LIGTH(0xE104),

		@DType(descript = "KNX通用面板")
		KNX_GENERAL_PANEL(0xE120),

		@DType(descript = "KNX智能面板")
		KNX_SMART_PANEL(0xE121),

		@DType(descript = "KNX空调")
		KNX_AIRCONDITIONER(0xE131),

		@DType(descript = "KNX温控器")
		KNX_THERMOSTAT(0xE130),

		@DType(descript = "KNX标准卷帘")
		KNX_ROLLER(0xE143),

		@DType(descript = "KNX行程卷帘")
		KNX_ROLLER_X(0xE141),

		@DType(descript = "KNX标准开合帘")
		KNX_SHUTTER(0xE142),

		@DType(descript = "KNX行程开合帘")
		KNX_SHUTTER_X(0xE140),

		@DType(descript = "KNX数字光照传感器")
		KNX_SENSOR_LIGHT(0xE150),

		@DType(descript = "KNX人体感应传感器")
		KNX_SENSOR_BODY_PRESENCE(0xE151),

		@DType(descript = "KNX人体移动传感器")
		KNX_SENSOR_BODY_MOVING(0xE152),

		@DType(descript = "KNX转换器")
		KNX_SCENE(0xE180),

		/**
		 * Like the KNX and group codes, the two-byte codes from here on cannot be mistaken for the
		 * one-byte codes listed earlier.
		 */
		@DType(descript = "ZigBee网管")
		ZIGBEE_GATEWAY(0x9120),

		@DType(descript = "叮咚盒子")
		DINGDONG_BOX(0xDD20),

		@DType(descript = "三星门锁")
		SamsungLock(0x3600),

		@DType(descript = "旋转智能面板")
		RotateSmartPanel(0x7962),

		/**
		 * -1 marks a type that matches none of the codes above. It must stay last because the
		 * semicolon closing the constant list follows it; any new constant goes before this one.
		 */
		@DType(descript = "未知设备类型")
		UNKNOW(-1);
		
	 
		/**
		 * Holds the code passed to the constructor. No two constants in this list share a code, so
		 * a code alone picks out one type. A new entry needs a code not already used here.
		 */
		private int value;
		

		/**
		 * Codes are plain ints and are not bounded to one byte. They range from -0x221145 up to
		 * 0xF1C0, so a byte-sized field cannot hold every code.
		 */
		private DeviceType(int value) {
			// The code is stored as given, with no range or sign check, so negative and multi-byte
			// codes are kept unchanged.
			this.value = value;
		}
		
	}
	 
}
