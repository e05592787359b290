/*
 * Builds four static lookup tables that map groups of CmdTools.DeviceType values to Cmd arrays or
 * to per-action Cmd maps, and offers five getters that read them. Each table is a HashMap keyed by
 * an array of device types that share one value, and each is filled in the init block of an
 * anonymous subclass when the object is first loaded. emmiterFourKeyCmdMap also consults
 * VersionUtil.isBgmSupportVolumeStepControl() at that same moment. Arrays hash and compare by
 * identity, so each getter walks every entry and every key element and returns the value of the
 * first key that contains the type, or null. The getters return the stored arrays and maps
 * themselves, so any change a caller makes to them is seen by every later lookup.
 */
package com.it2.solmeno.module.service.emmiter

import com.solmeno.shcp.libs.bean.EmitterItemBean
import com.solmeno.shcp.libs.cmd.Cmd
import com.solmeno.shcp.libs.cmd.CmdTools
import com.solmeno.shcp.libs.util.VersionUtil

/**
 * As a Kotlin object there is a single instance, and its properties are initialised in declaration
 * order the first time the class is touched. Every table is therefore complete before any getter
 * runs.
 */
object SmartEmmiterCmdMap {
    @JvmField
    val emmiterCmdMap = object : HashMap<Array<CmdTools.DeviceType>, Array<Cmd>>() {
        // The puts run inside the constructor of the anonymous HashMap subclass, so the table is
        // full by the time the field is assigned. Two puts with equal-content key arrays would
        // both stay in the map, because keys compare by identity and never replace each other.
        init {
            // Both group types share a two-command array of OPEN and CLOSE only. Unlike the single
            // LIGHT_CT entry below, it has no REVERSE and no UNKNOW.
            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_LIGHT_COMM,
                    CmdTools.DeviceType.GROUP_LIGHT_CT
                ),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE
                )
            )
            // GROUP_LIGHT_TUNING gets eight commands, adding stepping and the three dimming
            // commands to OPEN and CLOSE. UNKNOW sits last, as it does in most arrays here that
            // include it.
            put(
                arrayOf(CmdTools.DeviceType.GROUP_LIGHT_TUNING),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE,
                    CmdTools.LightCmd.STEP_UP,
                    CmdTools.LightCmd.STEP_DOWN,
                    CmdTools.LightCmd.DIMMING_INC,
                    CmdTools.LightCmd.DIMMING_DEC,
                    CmdTools.LightCmd.DIMMING_END,
                    CmdTools.LightCmd.UNKNOW
                )
            )
            // GROUP_LIGHT_COLOR keeps only OPEN, CLOSE and UNKNOW, even though the four-key tables
            // below give it the same dimming set as GROUP_LIGHT_TUNING.
            put(
                arrayOf(CmdTools.DeviceType.GROUP_LIGHT_COLOR),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE,
                    CmdTools.LightCmd.UNKNOW
                )
            )
            // Both colour tuning types share one array and gain REVERSE, which the colour group
            // entry above lacks.
            put(
                arrayOf(
                    CmdTools.DeviceType.LIGHT_COLOR_TUNING,
                    CmdTools.DeviceType.LIGHT_COLORW_TUNING
                ),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE,
                    CmdTools.LightCmd.REVERSE,
                    CmdTools.LightCmd.UNKNOW
                )
            )
            // LIGHT_COMM has REVERSE but no UNKNOW. KNX_LIGHT_COMM below is the other single light
            // without UNKNOW.
            put(
                arrayOf(CmdTools.DeviceType.LIGHT_COMM),
                arrayOf(
                    CmdTools.LightCmd.OPEN, CmdTools.LightCmd.CLOSE,
                    CmdTools.LightCmd.REVERSE
                )
            )
            // LIGHT_CT has the same four commands as the colour tuning pair, held in a separate
            // array object.
            put(
                arrayOf(CmdTools.DeviceType.LIGHT_CT),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE,
                    CmdTools.LightCmd.REVERSE,
                    CmdTools.LightCmd.UNKNOW
                )
            )

            put(
                arrayOf(CmdTools.DeviceType.KNX_LIGHT_COMM),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE
                )
            )
            // This is the longest light array, with eleven commands. It is the only entry in this
            // table holding DIMMING_CIRCLE and CIRCLE_STOP, and both tuning types listed share it.
            put(
                arrayOf(
                    CmdTools.DeviceType.LIGHT_TUNING,
                    CmdTools.DeviceType.LIGHT_BRICH_TUNING
                ),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE,
                    CmdTools.LightCmd.REVERSE,
                    CmdTools.LightCmd.STEP_UP,
                    CmdTools.LightCmd.STEP_DOWN
                    ,
                    CmdTools.LightCmd.DIMMING_INC,
                    CmdTools.LightCmd.DIMMING_DEC,
                    CmdTools.LightCmd.DIMMING_END,
                    CmdTools.LightCmd.DIMMING_CIRCLE,
                    CmdTools.LightCmd.CIRCLE_STOP,
                    CmdTools.LightCmd.UNKNOW
                )
            )
            // The KNX tuning light has no REVERSE and no stepping, only OPEN, CLOSE, three dimming
            // commands and UNKNOW. KNX_LIGHT_COLORW_TUNING below has the same six in its own
            // array.
            put(
                arrayOf(CmdTools.DeviceType.KNX_LIGHT_TUNING),
                arrayOf(

                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE

                    , CmdTools.LightCmd.DIMMING_INC,
                    CmdTools.LightCmd.DIMMING_DEC,
                    CmdTools.LightCmd.DIMMING_END,
                    CmdTools.LightCmd.UNKNOW
                )
            )
            // The KNX colour tuning type gets three commands. Its COLORW sibling in the next entry
            // adds the dimming commands.
            put(
                arrayOf(
                    CmdTools.DeviceType.KNX_LIGHT_COLOR_TUNING

                ),
                arrayOf(

                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE,
                    CmdTools.LightCmd.UNKNOW
                )
            )
            put(
                arrayOf(

                    CmdTools.DeviceType.KNX_LIGHT_COLORW_TUNING
                ),
                arrayOf(

                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE

                    , CmdTools.LightCmd.DIMMING_INC,
                    CmdTools.LightCmd.DIMMING_DEC,
                    CmdTools.LightCmd.DIMMING_END,
                    CmdTools.LightCmd.UNKNOW
                )
            )
            // KNX_CT_LIGTH is the only type in this table with TEMPERATURE_INC, TEMPERATURE_DEC
            // and TEMPERATURE_END, for nine commands in all.
            put(
                arrayOf(

                    CmdTools.DeviceType.KNX_CT_LIGTH
                ),
                arrayOf(

                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE

                    , CmdTools.LightCmd.DIMMING_INC,
                    CmdTools.LightCmd.DIMMING_DEC,
                    CmdTools.LightCmd.DIMMING_END,
                    CmdTools.LightCmd.TEMPERATURE_INC,
                    CmdTools.LightCmd.TEMPERATURE_DEC,
                    CmdTools.LightCmd.TEMPERATURE_END,
                    CmdTools.LightCmd.UNKNOW
                )
            )


            // The plain motor group gets just UP, DOWN and STOP, from the MotoCmd family like
            // every motor entry below.
            put(
                arrayOf(CmdTools.DeviceType.GROUP_MOTO_COMM),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP
                )
            )
            // The XC and ANGLE motor groups share one six-command array that adds stepping and
            // UNKNOW.
            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_MOTO_XC,
                    CmdTools.DeviceType.GROUP_MOTO_ANGLE
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN,
                    CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.STEP_UP,
                    CmdTools.MotoCmd.STEP_DOWN,
                    CmdTools.MotoCmd.UNKNOW
                )
            )
            // These blind types get thirteen commands, including the three ANGLE commands no other
            // motor entry here has. ELECTRIC_BLIND_MECH_X appears twice in the key. The lookup
            // returns at the first match, so the repeat does not change any result.
            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_BLIND,
                    CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X,
                    CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X,
                    CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN,
                    CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.REVERSE,
                    CmdTools.MotoCmd.ANGLE_INC,
                    CmdTools.MotoCmd.ANGLE_DEC,
                    CmdTools.MotoCmd.ANGLE_CIRCLE,
                    CmdTools.MotoCmd.STEP_UP,
                    CmdTools.MotoCmd.STEP_DOWN,
                    CmdTools.MotoCmd.POINTER_UP,
                    CmdTools.MotoCmd.POINTER_DOWN,
                    CmdTools.MotoCmd.AUTO_RUN,
                    CmdTools.MotoCmd.UNKNOW
                )
            )
            // The KNX X motors differ from KNX_ROLLER and KNX_SHUTTER below only by the trailing
            // UNKNOW.
            put(
                arrayOf(
                    CmdTools.DeviceType.KNX_ROLLER_X, CmdTools.DeviceType.KNX_SHUTTER_X

                ),
                arrayOf(

                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN,

                    CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.UNKNOW
                )
            )

            // The non-X roller, curtain window and window opener share UP, DOWN, STOP and REVERSE,
            // with no stepping and no UNKNOW.
            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_ROLLER,
                    CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.REVERSE
                )
            )
            put(
                arrayOf(CmdTools.DeviceType.KNX_ROLLER, CmdTools.DeviceType.KNX_SHUTTER),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP
                )
            )
            // Nine X-style motor types share ten commands: stepping, pointer and AUTO_RUN but none
            // of the ANGLE commands. That separates them from the blind group above.
            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_ROLLER_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_MANUL_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_E,
                    CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X,
                    CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X,
                    CmdTools.DeviceType.ELECTRIC_TIANPENG_X
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN,
                    CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.REVERSE,
                    CmdTools.MotoCmd.STEP_UP,
                    CmdTools.MotoCmd.STEP_DOWN,
                    CmdTools.MotoCmd.POINTER_UP,
                    CmdTools.MotoCmd.POINTER_DOWN,
                    CmdTools.MotoCmd.AUTO_RUN,
                    CmdTools.MotoCmd.UNKNOW
                )
            )
            // ELECTRIC_CURTAIN_X has a key of its own with five commands and no stepping or
            // pointer commands, although the four-key tables group it with the rollers.
            put(
                arrayOf(CmdTools.DeviceType.ELECTRIC_CURTAIN_X),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.REVERSE,
                    CmdTools.MotoCmd.UNKNOW
                )
            )
            // Socket and dry contact each use their own Cmd family. Different families can share
            // this table because every value is stored as Cmd.
            put(
                arrayOf(CmdTools.DeviceType.SOCKET),
                arrayOf(
                    CmdTools.SocketCmd.OPEN,
                    CmdTools.SocketCmd.CLOSE,
                    CmdTools.SocketCmd.REVERSE
                )
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.DRY_CONTACT
                ),
                arrayOf(
                    CmdTools.DryContactCmd.OPEN,
                    CmdTools.DryContactCmd.CLOSE,
                    CmdTools.DryContactCmd.REVERSE
                )
            )
            // Twenty-three audio and video types share a two-element array of REVERSE and UNKNOW.
            // TV_VIDON is not in this key; it has its own entry further down.
            put(
                arrayOf(
                    CmdTools.DeviceType.TV,
                    CmdTools.DeviceType.DVD,
                    CmdTools.DeviceType.AV,
                    CmdTools.DeviceType.PROJECTOR,
                    CmdTools.DeviceType.TV_QINGLI,
                    CmdTools.DeviceType.DVD_QINGLI,
                    CmdTools.DeviceType.AV_QINGLI,
                    CmdTools.DeviceType.PROJECTOR_QINGLI,
                    CmdTools.DeviceType.TV_HAIMEIDI,
                    CmdTools.DeviceType.TV_CODE,
                    CmdTools.DeviceType.DVD_CODE,
                    CmdTools.DeviceType.AV_CODE,
                    CmdTools.DeviceType.PROJECTOR_CODE,
                    CmdTools.DeviceType.VIDEO_CONFERENCE_CODE,
                    CmdTools.DeviceType.HOMETHEATER_TRANSFER,
                    CmdTools.DeviceType.HOMETHEATER_MATRIX,
                    CmdTools.DeviceType.HOMETHEATER_RADIO,
                    CmdTools.DeviceType.HOMETHEATER_MEDIAPLAYER,
                    CmdTools.DeviceType.MUSIC_BACKGROUND,
                    CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC,
                    CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC,
                    CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC,
                    CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC

                    ),
                arrayOf(
                    CmdTools.MediaCmd.REVERSE,
                    CmdTools.MediaCmd.UNKNOW
                )
            )
            // Fresh air, temperature controller and floor heating entries all follow the same
            // shape: power on, power off, REVERSE, UNKNOW, each from its own command family.
            put(
                arrayOf(
                    CmdTools.DeviceType.FRESH_AIR_SYSTEM
                ),
                arrayOf(
                    CmdTools.FreshAirCmd.FRESHAIR_POWER_ON,
                    CmdTools.FreshAirCmd.FRESHAIR_POWER_OFF,
                    CmdTools.FreshAirCmd.REVERSE,
                    CmdTools.FreshAirCmd.UNKNOW
                )
            )
            put(
                arrayOf(CmdTools.DeviceType.TEMP_CONTROLLER),
                arrayOf(
                    CmdTools.TemperControlCmd.AIRCON_POWER_ON,
                    CmdTools.TemperControlCmd.AIRCON_POWER_OFF,
                    CmdTools.TemperControlCmd.REVERSE,
                    CmdTools.TemperControlCmd.UNKNOW
                )
            )
            put(
                arrayOf(CmdTools.DeviceType.FLOOR_HEATING),
                arrayOf(
                    CmdTools.FloorHeatingCmd.HEATING_ON,
                    CmdTools.FloorHeatingCmd.HEATING_OFF,
                    CmdTools.FloorHeatingCmd.REVERSE,
                    CmdTools.FloorHeatingCmd.UNKNOW
                )
            )
            // The learned air conditioner keeps REVERSE. The three KNX air conditioner types in
            // the next entry have only power on, power off and UNKNOW.
            put(
                arrayOf(
                    CmdTools.DeviceType.AIRCONDITIONER_LEARN
                ),
                arrayOf(
                    CmdTools.AirConditonCmd.AIRCON_POWER_ON,
                    CmdTools.AirConditonCmd.AIRCON_POWER_OFF,
                    CmdTools.AirConditonCmd.REVERSE,
                    CmdTools.AirConditonCmd.UNKNOW
                )
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.AIRCONDITIONER_KNX,
                    CmdTools.DeviceType.KNX_AIRCONDITIONER,
                    CmdTools.DeviceType.KNX_THERMOSTAT
                ),
                arrayOf(
                    CmdTools.AirConditonCmd.AIRCON_POWER_ON,
                    CmdTools.AirConditonCmd.AIRCON_POWER_OFF, CmdTools.AirConditonCmd.UNKNOW

                )
            )
            // The first two slots are both results of calling setData on AIRCON_SCENE_SET,
            // evaluated once while this table is built, not on each lookup.
            put(
                arrayOf(
                    CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE
                ),
                arrayOf(
                    CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(byteArrayOf()),
                    CmdTools.AirConditonCmd.AIRCON_SCENE_SET.setData(byteArrayOf()),
                    CmdTools.AirConditonCmd.REVERSE,
                    CmdTools.AirConditonCmd.UNKNOW
                )
            )
            // Locks get CLOSE plus the two defence commands and no OPEN.
            put(
                arrayOf(
                    CmdTools.DeviceType.LOCK_YELU,
                    CmdTools.DeviceType.LOCK_STANDARD,
                    CmdTools.DeviceType.LOCK_TONGCHUANG
                ),
                arrayOf(
                    CmdTools.LockCmd.CLOSE,
                    CmdTools.LockCmd.SET_DEFENCE,
                    CmdTools.LockCmd.CANCEL_DEFENCE
                )
            )
            // C4, BO, KNX and KNX_SCENE map to a one-element array holding AirConditonCmd.UNKNOW,
            // so getEmmiterCmds returns a non-null array for them.
            put(
                arrayOf(
                    CmdTools.DeviceType.C4,
                    CmdTools.DeviceType.BO,
                    CmdTools.DeviceType.KNX,
                    CmdTools.DeviceType.KNX_SCENE
                ),
                arrayOf(
                    CmdTools.AirConditonCmd.UNKNOW
                )
            )
            // The seven appliance types share general commands. Here COMMEN_REVERSE comes first,
            // ahead of on and off, unlike the power-first order used elsewhere.
            put(arrayOf(
                CmdTools.DeviceType.WATER_HEATER,
                CmdTools.DeviceType.ELECTRIC_COOKER,
                CmdTools.DeviceType.COOKER_HOOD,
                CmdTools.DeviceType.WASH_MACHINE,
                CmdTools.DeviceType.ICE_BOX,
                CmdTools.DeviceType.TOILET,
                CmdTools.DeviceType.FISH_TANK
            ),
                arrayOf(
                    CmdTools.GeneralCmd.COMMEN_REVERSE,
                    CmdTools.GeneralCmd.GENERAL_ON,
                    CmdTools.GeneralCmd.GENERAL_OFF))

            // Both voice panel types share six EmitterCmd values, arranged as off/on or
            // mute/unmute pairs.
            put(
                arrayOf(
                    CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL,
                    CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL
                ),
                arrayOf(
                    CmdTools.EmitterCmd.ALL_LIGHT_OFF,
                    CmdTools.EmitterCmd.ALL_LIGHT_ON,
                    CmdTools.EmitterCmd.MIC_MUTE,
                    CmdTools.EmitterCmd.MIC_UNMUTE,
                    CmdTools.EmitterCmd.SPEAKER_MUTE,
                    CmdTools.EmitterCmd.SPEAKER_UNMUTE
                )
            )

            // TV_VIDON uses its own ON, OFF and UNKNOW rather than the shared media array.
            put(
                arrayOf(CmdTools.DeviceType.TV_VIDON),
                arrayOf(
                    CmdTools.MeVidonCmd.ON,
                    CmdTools.MeVidonCmd.OFF, CmdTools.MeVidonCmd.UNKNOW

                )
            )


            // DINGDONG_BOX gets two bell commands and no UNKNOW.
            put(
                arrayOf(CmdTools.DeviceType.DINGDONG_BOX),
                arrayOf(
                    CmdTools.DingDongBoxCmd.BELL_ON,
                    CmdTools.DingDongBoxCmd.BELL_OFF

                )
            )

        }
    }

    //智能情景
    @JvmField
    val defaultActionCmdMap = object : HashMap<Array<CmdTools.DeviceType>, HashMap<EmitterItemBean.ActionType, Cmd>>() {
        // defaultActionCmdMap maps each device group to an ActionType-to-Cmd map. Each put
        // constructs a fresh instance, so no two keys share an inner map. It is read through
        // getEmmiterActionCmdMap and getEmmiterActionDefaulCmd. Types listed in no key, such as
        // GROUP_TEMP_CONTROLLER, C4 or KNX, make both getters return null.
        init {
            // All four light groups share one inner map here, even though emmiterCmdMap gives them
            // three different command arrays.
            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_LIGHT_COMM,
                    CmdTools.DeviceType.GROUP_LIGHT_CT,
                    CmdTools.DeviceType.GROUP_LIGHT_TUNING,
                    CmdTools.DeviceType.GROUP_LIGHT_COLOR
                ), LightGroupCmdMap()
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_MOTO_COMM,
                    CmdTools.DeviceType.GROUP_MOTO_XC,
                    CmdTools.DeviceType.GROUP_MOTO_ANGLE
                ), MotorGroupCmdMap()
            )
            // LIGHT_COMM and LIGHT_CT share one map here, although their command arrays differ in
            // emmiterCmdMap.
            put(
                arrayOf(
                    CmdTools.DeviceType.LIGHT_COMM,
                    CmdTools.DeviceType.LIGHT_CT
                ), LightCmdMap()
            )
            //EMITTER_KNX
            put(
                arrayOf(
                    CmdTools.DeviceType.KNX_LIGHT_COMM
                ), SingleTapOpenDoubleTapCloseCmdMap()
            )

            // The tuning pair, the KNX tuning light and the KNX CT light each get a different map
            // class, matching how their command arrays differ above.
            put(
                arrayOf(
                    CmdTools.DeviceType.LIGHT_TUNING,
                    CmdTools.DeviceType.LIGHT_BRICH_TUNING

                ), LightDimmingCircleCmdMap()
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.KNX_LIGHT_TUNING

                ), LightDimmingIncCmdMap()
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.KNX_CT_LIGTH

                ), TemperatureCmdMap()
            )
            put(
                arrayOf(

                    CmdTools.DeviceType.LIGHT_COLOR_TUNING,
                    CmdTools.DeviceType.LIGHT_COLORW_TUNING
                ), SingleTapReverseCmdMap()
            )
            put(
                arrayOf(

                    CmdTools.DeviceType.KNX_LIGHT_COLOR_TUNING,
                    CmdTools.DeviceType.KNX_LIGHT_COLORW_TUNING
                ), SingleTapOpenCmdMap()
            )
            // This key repeats the blind list from emmiterCmdMap, including the duplicated
            // ELECTRIC_BLIND_MECH_X. The first match ends the search either way.
            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_BLIND,
                    CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X,
                    CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X,
                    CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X
                ), BlindCmdMap()
            )

            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_ROLLER,
                    CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER
                ), RollerCmdMap()
            )

            // KNX_ROLLER and KNX_SHUTTER are kept apart from their X variants in the entry further
            // down, just as in emmiterCmdMap.
            put(
                arrayOf(CmdTools.DeviceType.KNX_ROLLER,
                    CmdTools.DeviceType.KNX_SHUTTER),
                KnxRollerCmdMap()
            )
            // This key lists ELECTRIC_WINDOW_OPENER_MANUL_X twice. A type present in any position
            // still resolves to this one map.
            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_ROLLER_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_MANUL_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X,
                    CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X,
                    CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_E,
                    CmdTools.DeviceType.ELECTRIC_TIANPENG_X

                ), TravelRollerCmdMap()
            )
            // ELECTRIC_CURTAIN_X has its own map class rather than sharing the rollers' one.
            put(
                arrayOf(

                    CmdTools.DeviceType.ELECTRIC_CURTAIN_X

                ), TravelCurtainCmdMap()
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.KNX_SHUTTER_X,
                    CmdTools.DeviceType.KNX_ROLLER_X
                ),
                KnxTravelRollerCmdMap()
            )

            put(
                arrayOf(CmdTools.DeviceType.SOCKET), SocketCmdMap()
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.DRY_CONTACT
                ), DryContactCmdMap()
            )

            // All twenty-three media types resolve to the same MediaCmdMap instance.
            put(
                arrayOf(
                    CmdTools.DeviceType.TV,
                    CmdTools.DeviceType.DVD,
                    CmdTools.DeviceType.AV,
                    CmdTools.DeviceType.PROJECTOR,
                    CmdTools.DeviceType.TV_QINGLI,
                    CmdTools.DeviceType.DVD_QINGLI,
                    CmdTools.DeviceType.AV_QINGLI,
                    CmdTools.DeviceType.PROJECTOR_QINGLI,
                    CmdTools.DeviceType.TV_HAIMEIDI,
                    CmdTools.DeviceType.TV_CODE,
                    CmdTools.DeviceType.DVD_CODE,
                    CmdTools.DeviceType.AV_CODE,
                    CmdTools.DeviceType.PROJECTOR_CODE,
                    CmdTools.DeviceType.VIDEO_CONFERENCE_CODE,
                    CmdTools.DeviceType.HOMETHEATER_TRANSFER,
                    CmdTools.DeviceType.HOMETHEATER_MATRIX,
                    CmdTools.DeviceType.HOMETHEATER_RADIO,
                    CmdTools.DeviceType.HOMETHEATER_MEDIAPLAYER,
                    CmdTools.DeviceType.MUSIC_BACKGROUND,
                    CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC,
                    CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC,
                    CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC,
                    CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC
                ),
                MediaCmdMap()
            )

            // The temperature controller and the matchcode and learned air conditioners share one
            // map here, although emmiterCmdMap gives them three separate arrays.
            put(
                arrayOf(
                    CmdTools.DeviceType.TEMP_CONTROLLER,
                    CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE,
                    CmdTools.DeviceType.AIRCONDITIONER_LEARN
                ), AirconCmdMap()
            )
            // The three KNX climate types share a separate map class, mirroring their shorter
            // command array above.
            put(
                arrayOf(
                    CmdTools.DeviceType.AIRCONDITIONER_KNX,
                    CmdTools.DeviceType.KNX_AIRCONDITIONER,
                    CmdTools.DeviceType.KNX_THERMOSTAT
                ),
                KnxAirconCmdMap()
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.FLOOR_HEATING
                ), FloorHeatingCmdMap()
            );
            put(
                arrayOf(//新风
                    CmdTools.DeviceType.FRESH_AIR_SYSTEM
                ), FreshAirCmdMap()
            );
            // The seven appliance types share one map, matching their shared general command
            // array.
            put(
                arrayOf(
                    CmdTools.DeviceType.WATER_HEATER,
                    CmdTools.DeviceType.ELECTRIC_COOKER,
                    CmdTools.DeviceType.COOKER_HOOD,
                    CmdTools.DeviceType.WASH_MACHINE,
                    CmdTools.DeviceType.ICE_BOX,
                    CmdTools.DeviceType.TOILET,
                    CmdTools.DeviceType.FISH_TANK
                )
                , ApplianceCmdMap())

            put(
                arrayOf(
                    CmdTools.DeviceType.LOCK_YELU,
                    CmdTools.DeviceType.LOCK_STANDARD,
                    CmdTools.DeviceType.LOCK_TONGCHUANG
                ),
                LockCmdMap()
            )
            // The key order is POE then WIFI, the reverse of emmiterCmdMap. Order inside a key
            // does not affect lookups, since every element is checked.
            put(
                arrayOf(
                    CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL,
                    CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL
                ),
                VoicePanelCmdMap()
            )

            put(
                arrayOf(
                    CmdTools.DeviceType.TV_VIDON
                ), VidonCmdMap()
            )

            put(
                arrayOf(
                    CmdTools.DeviceType.DINGDONG_BOX
                ), DoorbellCmdMap()
            )
        }
    }

    //--------情景默认值
    @JvmField
    val emmiterFourKeyDefaultCmdMap = object : HashMap<Array<CmdTools.DeviceType>, Array<Cmd?>>() {
        // The arrays here are Array<Cmd?>, read through getFourKeyEmmiterCmdArray. Most hold three
        // slots, some with a null third slot, but KNX_LIGHT_COMM's holds two. Callers reading by
        // position must check both length and null.
        init {

            // Tuning and colour types, single and grouped, default to DIMMING_INC, DIMMING_DEC and
            // DIMMING_END. LIGHT_BRICH_TUNING is not listed here, so it gets null from this table.
            put(
                arrayOf(
                    CmdTools.DeviceType.LIGHT_TUNING,
                    CmdTools.DeviceType.GROUP_LIGHT_TUNING,
                    CmdTools.DeviceType.LIGHT_COLOR_TUNING,
                    CmdTools.DeviceType.GROUP_LIGHT_COLOR
                ),
                arrayOf(CmdTools.LightCmd.DIMMING_INC, CmdTools.LightCmd.DIMMING_DEC, CmdTools.LightCmd.DIMMING_END)
            )
            // LIGHT_CT's three defaults equal its entry in emmiterFourKeyCmdMap but are a separate
            // array object.
            put(
                arrayOf(CmdTools.DeviceType.LIGHT_CT),
                arrayOf(CmdTools.LightCmd.STEP_UP, CmdTools.LightCmd.STEP_DOWN, CmdTools.LightCmd.DIMMING_INC)
            )
            // This is the only two-slot entry in the table.
            put(
                arrayOf(CmdTools.DeviceType.KNX_LIGHT_COMM),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE

                )
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.KNX_LIGHT_TUNING,
                    CmdTools.DeviceType.KNX_LIGHT_COLOR_TUNING,
                    CmdTools.DeviceType.KNX_LIGHT_COLORW_TUNING
                ),

                arrayOf(
                    CmdTools.LightCmd.DIMMING_INC,
                    CmdTools.LightCmd.DIMMING_DEC,
                    CmdTools.LightCmd.DIMMING_END

                )
            )
            // The KNX CT light defaults to the temperature trio rather than dimming.
            put(
                arrayOf(CmdTools.DeviceType.KNX_CT_LIGTH),

                arrayOf(
                    CmdTools.LightCmd.TEMPERATURE_INC,
                    CmdTools.LightCmd.TEMPERATURE_DEC,
                    CmdTools.LightCmd.TEMPERATURE_END

                )
            )

            // The background music types have only two commands; the third slot is null.
            put(
                arrayOf(

                    CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC,
                    CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC,
                    CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC,
                    CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC
                ),
                arrayOf(
                    CmdTools.MePellezaMusicCmd.VOLUME_ADD,
                    CmdTools.MePellezaMusicCmd.VOLUME_DEC,
                    null
                )
            )
            // 电动窗帘 窗帘 电动帘升降步数递增、递减
            put(
                arrayOf(

                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_MANUL_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_E,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X,
                    CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X,
                    CmdTools.DeviceType.ELECTRIC_TIANPENG_X,
                    CmdTools.DeviceType.ELECTRIC_CURTAIN_X,
                    CmdTools.DeviceType.GROUP_MOTO_XC
                ),
                arrayOf(
                    CmdTools.MotoCmd.GROUP_STEP_UP,
                    CmdTools.MotoCmd.GROUP_STEP_DOWN,
                    null
                )
            )
            // All four KNX motor types share UP, DOWN and STOP here. emmiterCmdMap splits them
            // into two entries.
            put(
                arrayOf(CmdTools.DeviceType.KNX_ROLLER, CmdTools.DeviceType.KNX_SHUTTER,
                    CmdTools.DeviceType.KNX_ROLLER_X, CmdTools.DeviceType.KNX_SHUTTER_X),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP
                )
            )
            //电动百叶和垂直百叶 角度按钮递增递减
            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X,
                    CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X,
                    CmdTools.DeviceType.GROUP_MOTO_ANGLE
                ),
                arrayOf(
                    CmdTools.MotoCmd.GROUP_ANGLE_INC,
                    CmdTools.MotoCmd.GROUP_ANGLE_DEC, CmdTools.MotoCmd.STOP
                )
            )
            // ELECTRIC_BLIND, unlike the X blinds, falls in this plain UP, DOWN, STOP group.
            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_MOTO_COMM,
                    CmdTools.DeviceType.ELECTRIC_ROLLER,
                    CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW,
                    CmdTools.DeviceType.ELECTRIC_BLIND,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP
                )
            )
            // 温控器 空调步数递增、递减
            put(
                arrayOf(
                    CmdTools.DeviceType.TEMP_CONTROLLER,
                    CmdTools.DeviceType.GROUP_TEMP_CONTROLLER,
                    CmdTools.DeviceType.AIRCONDITIONER_KNX,
                    CmdTools.DeviceType.KNX_THERMOSTAT
                ),
                arrayOf(
                    CmdTools.TemperControlCmd.AIRCON_ADD,
                    CmdTools.TemperControlCmd.AIRCON_DEL,
                    null
                )
            )
        }
    }

    //新情景
    @JvmField
    val emmiterFourKeyCmdMap = object : HashMap<Array<CmdTools.DeviceType>, Array<Cmd>>() {
        // emmiterFourKeyCmdMap has no nulls and is read through getFourKeyEmmiterCmds. It is built
        // once, so the version check below takes effect only at first load. A later change in what
        // VersionUtil reports leaves the table as built.
        init {

            // Single tuning types get five commands; the groups in the next entry get the same
            // five plus REVERSE.
            put(
                arrayOf(
                    CmdTools.DeviceType.LIGHT_TUNING,
                    CmdTools.DeviceType.LIGHT_BRICH_TUNING,
                    CmdTools.DeviceType.LIGHT_COLOR_TUNING
                ),
                arrayOf(
                    CmdTools.LightCmd.STEP_UP, CmdTools.LightCmd.STEP_DOWN
                    , CmdTools.LightCmd.DIMMING_INC, CmdTools.LightCmd.DIMMING_DEC, CmdTools.LightCmd.DIMMING_END
                )
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_LIGHT_TUNING,
                    CmdTools.DeviceType.GROUP_LIGHT_COLOR
                ),
                arrayOf(
                    CmdTools.LightCmd.STEP_UP, CmdTools.LightCmd.STEP_DOWN
                    , CmdTools.LightCmd.DIMMING_INC, CmdTools.LightCmd.DIMMING_DEC, CmdTools.LightCmd.DIMMING_END
                    , CmdTools.LightCmd.REVERSE
                )
            )
            // LIGHT_CT's three commands are identical to its default-table entry, held in a
            // separate array.
            put(
                arrayOf(CmdTools.DeviceType.LIGHT_CT),
                arrayOf(CmdTools.LightCmd.STEP_UP, CmdTools.LightCmd.STEP_DOWN, CmdTools.LightCmd.DIMMING_INC)
            )
            // KNX_LIGHT_COMM and LIGHT_COMM share OPEN and CLOSE here. In the default table only
            // the KNX type has an entry.
            put(
                arrayOf(
                    CmdTools.DeviceType.KNX_LIGHT_COMM,
                    CmdTools.DeviceType.LIGHT_COMM
                ),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE

                )
            )

            // All three KNX tuning types share OPEN, CLOSE and the dimming trio. The KNX CT light
            // in the next entry adds the temperature trio, for eight commands.
            put(
                arrayOf(
                    CmdTools.DeviceType.KNX_LIGHT_TUNING,
                    CmdTools.DeviceType.KNX_LIGHT_COLOR_TUNING,
                    CmdTools.DeviceType.KNX_LIGHT_COLORW_TUNING
                ),
                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE,
                    CmdTools.LightCmd.DIMMING_INC,
                    CmdTools.LightCmd.DIMMING_DEC,
                    CmdTools.LightCmd.DIMMING_END

                )
            )
            put(
                arrayOf(CmdTools.DeviceType.KNX_CT_LIGTH),

                arrayOf(
                    CmdTools.LightCmd.OPEN,
                    CmdTools.LightCmd.CLOSE,
                    CmdTools.LightCmd.DIMMING_INC,
                    CmdTools.LightCmd.DIMMING_DEC,
                    CmdTools.LightCmd.DIMMING_END,
                    CmdTools.LightCmd.TEMPERATURE_INC,
                    CmdTools.LightCmd.TEMPERATURE_DEC,
                    CmdTools.LightCmd.TEMPERATURE_END
                )
            )

            // Exactly one of the two puts runs. When isBgmSupportVolumeStepControl() is true, the
            // four music types get four commands including the step pair; otherwise they get only
            // VOLUME_ADD and VOLUME_DEC. Either way the key array has the same contents.
            if (VersionUtil.isBgmSupportVolumeStepControl()) {
                put(
                    arrayOf(

                        CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC,
                        CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC,
                        CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC,
                        CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC
                    ),
                    arrayOf(
                        CmdTools.MePellezaMusicCmd.VOLUME_ADD,
                        CmdTools.MePellezaMusicCmd.VOLUME_DEC,
                        CmdTools.MePellezaMusicCmd.VOLUME_STEP_INC,
                        CmdTools.MePellezaMusicCmd.VOLUME_STEP_DEC
                    )
                )
            } else {
                put(
                    arrayOf(

                        CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC,
                        CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC,
                        CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC,
                        CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC
                    ),
                    arrayOf(
                        CmdTools.MePellezaMusicCmd.VOLUME_ADD,
                        CmdTools.MePellezaMusicCmd.VOLUME_DEC

                    )
                )
            }

            // The X motors and the X curtain share five commands. GROUP_MOTO_XC is not in this
            // key, unlike the default table; it has its own entry below that adds REVERSE.
            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_MANUL_X,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_E,
                    CmdTools.DeviceType.ELECTRIC_ROLLER_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X,
                    CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X,
                    CmdTools.DeviceType.ELECTRIC_TIANPENG_X,
                    CmdTools.DeviceType.ELECTRIC_CURTAIN_X
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP
                    , CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP
                    , CmdTools.MotoCmd.GROUP_STEP_UP, CmdTools.MotoCmd.GROUP_STEP_DOWN

                )
            )
            // The four KNX motor types get the same UP, DOWN, STOP trio as in the default table.
            put(
                arrayOf(CmdTools.DeviceType.KNX_ROLLER, CmdTools.DeviceType.KNX_SHUTTER,
                    CmdTools.DeviceType.KNX_ROLLER_X, CmdTools.DeviceType.KNX_SHUTTER_X),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP
                )
            )
            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_MOTO_XC
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN,
                    CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.GROUP_STEP_UP,
                    CmdTools.MotoCmd.GROUP_STEP_DOWN,
                    CmdTools.MotoCmd.REVERSE
                )
            )
            // The X blinds get seven commands, adding the group angle pair to the roller set. The
            // angle motor group in the next entry has the same seven plus REVERSE.
            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X,
                    CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X,
                    CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN,
                    CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.GROUP_STEP_UP,
                    CmdTools.MotoCmd.GROUP_STEP_DOWN,
                    CmdTools.MotoCmd.GROUP_ANGLE_INC,
                    CmdTools.MotoCmd.GROUP_ANGLE_DEC
                )
            )


            //分组 百叶
            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_MOTO_ANGLE
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN,
                    CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.GROUP_STEP_UP,
                    CmdTools.MotoCmd.GROUP_STEP_DOWN,
                    CmdTools.MotoCmd.GROUP_ANGLE_INC,
                    CmdTools.MotoCmd.GROUP_ANGLE_DEC,
                    CmdTools.MotoCmd.REVERSE
                )
            )
            // ELECTRIC_BLIND is grouped with the plain motors and gets only UP, DOWN and STOP.
            // GROUP_MOTO_COMM in the following entry adds REVERSE.
            put(
                arrayOf(
                    CmdTools.DeviceType.ELECTRIC_ROLLER,
                    CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW,
                    CmdTools.DeviceType.ELECTRIC_BLIND,
                    CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP
                )
            )

            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_MOTO_COMM
                ),
                arrayOf(
                    CmdTools.MotoCmd.UP,
                    CmdTools.MotoCmd.DOWN, CmdTools.MotoCmd.STOP,
                    CmdTools.MotoCmd.REVERSE
                )
            )

            // The temperature controller and two KNX climate types get power on, power off and the
            // add and delete pair. KNX_AIRCONDITIONER is in no key here, so getFourKeyEmmiterCmds
            // returns null for it.
            put(
                arrayOf(
                    CmdTools.DeviceType.TEMP_CONTROLLER,
                    CmdTools.DeviceType.AIRCONDITIONER_KNX,
                    CmdTools.DeviceType.KNX_THERMOSTAT
                ),
                arrayOf(
                    CmdTools.TemperControlCmd.AIRCON_POWER_ON,
                    CmdTools.TemperControlCmd.AIRCON_POWER_OFF

                    , CmdTools.TemperControlCmd.AIRCON_ADD
                    , CmdTools.TemperControlCmd.AIRCON_DEL

                )
            )


            // GROUP_TEMP_CONTROLLER has the same four commands plus REVERSE.
            put(
                arrayOf(
                    CmdTools.DeviceType.GROUP_TEMP_CONTROLLER
                ),
                arrayOf(
                    CmdTools.TemperControlCmd.AIRCON_POWER_ON,
                    CmdTools.TemperControlCmd.AIRCON_POWER_OFF,
                    CmdTools.TemperControlCmd.AIRCON_ADD
                    , CmdTools.TemperControlCmd.AIRCON_DEL,
                    CmdTools.TemperControlCmd.REVERSE
                )
            )

        }
    }

    /**
     * This returns the stored array itself, not a copy, so writing into it changes emmiterCmdMap
     * for every caller. For example, LIGHT_CT matches the single-element key and yields OPEN,
     * CLOSE, REVERSE, UNKNOW; GROUP_TEMP_CONTROLLER matches no key and yields null.
     */
    fun getEmmiterCmds(type: CmdTools.DeviceType): Array<Cmd>? {
        // Entry order follows the identity hash codes of the key arrays. If a type were ever
        // listed under two keys, which value is returned could differ between runs. The === check
        // is reference equality, which for enum constants identifies the same constant.
        for ((key, value) in emmiterCmdMap.entries) for (type1 in key) if (type1 === type) return value
        return null
    }

    /**
     * This returns the live inner map built in defaultActionCmdMap, so changes made to it are seen
     * by getEmmiterActionDefaulCmd too.
     */
    fun getEmmiterActionCmdMap(type: CmdTools.DeviceType): HashMap<EmitterItemBean.ActionType, Cmd>? {
        for ((key, value) in defaultActionCmdMap.entries) for (type1 in key) if (type1 === type) return value
        return null
    }

    /**
     * The search stops at the first key holding the type and returns that inner map's entry for
     * the action. If that map lacks the action, the result is null without trying other keys. A
     * null result cannot tell a missing type from a missing action.
     */
    fun getEmmiterActionDefaulCmd(
        type: CmdTools.DeviceType,
        action: EmitterItemBean.ActionType
    ): Cmd? {
        for ((key, value) in defaultActionCmdMap.entries) for (type1 in key) if (type1 === type) return value[action]
        return null
    }

    /**
     * fourcmd 旧的情景中应用的命令
     * @param type DeviceType
     * @return Array<Cmd?>?
     */
    fun getFourKeyEmmiterCmdArray(type: CmdTools.DeviceType?): Array<Cmd?>? {
        // The parameter is nullable, but every key element is a non-null enum constant. A null
        // type therefore matches nothing and the method returns null.
        for ((key, value) in emmiterFourKeyDefaultCmdMap.entries) {
            for (type1 in key) {
                if (type1 === type) {
                    return value
                }
            }
        }
        // Null here means the type is in no key. Callers must also handle null slots and the
        // two-slot KNX_LIGHT_COMM array inside a non-null result.
        return null
    }

    /**
     * 新情景中定义默认的命令
     * @param type DeviceType
     * @return Array<Cmd>?
     */
    fun getFourKeyEmmiterCmds(type: CmdTools.DeviceType): Array<Cmd>? {
        // The array returned depends on the music version check made when emmiterFourKeyCmdMap was
        // built. For example, PELLEZA_BACKGROUND_MUSIC yields four commands when that check was
        // true and two otherwise.
        for ((key, value) in emmiterFourKeyCmdMap.entries) {
            for (type1 in key) {
                if (type1 === type) {
                    return value
                }
            }
        }
        // Types in no key, such as SOCKET or the media types, return null here even though
        // getEmmiterCmds has arrays for them.
        return null
    }
}
