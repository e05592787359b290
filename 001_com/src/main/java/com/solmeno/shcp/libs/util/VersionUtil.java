/*
 * Holds the connected host's firmware version string in static state and answers capability and
 * limit questions from it. initVersion stores the string and turns it into an integer through
 * parseVersionNo. The host-family predicates match the string's prefix, and the feature checks
 * combine a family with a minimum integer version. The size and name-length getters pick their
 * limits from the family predicates. The device checks use only a DeviceBean's type and firmware
 * byte. All state is static and shared by every caller, so initVersion must run before the answers
 * reflect a real host.
 */
package com.solmeno.shcp.libs.util;

import android.text.TextUtils;

import com.solmeno.shcp.libs.app.PellezaSdk;
import com.solmeno.shcp.libs.bean.DeviceBean;
import com.solmeno.shcp.libs.cmd.CmdTools.DeviceType;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

public class VersionUtil {
    /**
     * Written to only by parseVersionNo, when parsing throws.
     */
    public static final Logger Log = LoggerManager.getLogger(VersionUtil.class);

    public static final int ALLOW_VERSION_051 = 41;
    public static final int ALLOW_VERSION_100 = 100;
    public static final int ALLOW_VERSION_209 = 209;
    public static final int ALLOW_VERSION_210 = 210;
    public static final int ALLOW_VERSION_213 = 213;
    public static final int ALLOW_VERSION_220 = 220;
    public static final int ALLOW_VERSION_222 = 222;
    public static final int ALLOW_VERSION_225 = 225;
    public static final int ALLOW_VERSION_116 = 116;
    public static final int ALLOW_VERSION_304 = 304;

    /**
     * Families are matched with startsWith, so any longer string that begins with one of these
     * prefixes is treated as that family. For example, HOST_VERSION_CAN_MC7020_GB4533 also
     * satisfies every MC7020 check.
     */
    public static final String HOST_VERSION_BIG_MT7022 = "MT7022";
    public static final String HOST_VERSION_BIG_MR7012 = "MR7012";
    public static final String HOST_VERSION_RCU_MR7220 = "MR7220";
    public static final String HOST_VERSION_RCU_MR7219 = "MR7219";
    public static final String HOST_VERSION_RCU_MR7215 = "MR7215";
    public static final String HOST_VERSION_BIG_MR7006 = "MR7006";
    public static final String HOST_VERSION_CAN_MC7020 = "MC7020";
    public static final String HOST_VERSION_CAN_MC7020_GB4533 = "MC7020_GB4533";
    public static final String HOST_VERSION_ZIGBEE_MT7001 = "MT7001";
    public static final String HOST_VERSION_PLC_CP7001 = "CP7001";

    /**
     * These public flags start false, and nothing in this class sets them; initVersion leaves them
     * untouched. Only isMoreThanVersion225 (isSupportFloor) and isMoreThanVersion213
     * (requestPermission) are read here, so those answers stay false until other code sets the
     * flags.
     */
    public static boolean isMoreThanVersion051 = false;
    public static boolean isMoreThanVersion100 = false;
    public static boolean isMoreThanVersion209 = false;
    public static boolean isMoreThanVersion210 = false;
    public static boolean isMoreThanVersion213 = false;
    public static boolean isMoreThanVersion220 = false;
    public static boolean isMoreThanVersion222 = false;
    public static boolean isMoreThanVersion225 = false;
    /**
     * Defaults to Celsius; isDegreesFahrenheit simply returns its negation.
     */
    public static boolean isCentigrade = true;
    public static boolean isMoreThanVersion116 = false;
    public static boolean isMoreThanVersion304 = false;

    public static final String SOLMENO_HOST_VERSION = "it";

    /**
     * Integer form of version produced by parseVersionNo, for example 312 for the mixed form or
     * 241 for the three-part form. It is 0 when the version is empty or could not be parsed, which
     * makes every minimum-version check here fail.
     */
    public static int versionIntValue = 0;

    /**
     * Null until initVersion runs. After an empty or null input it becomes "", so the predicates'
     * null checks pass but no prefix matches.
     */
    public static String version;

    /**
     * Must be called whenever the connected host changes, because every predicate and limit in
     * this class reads the two fields set here.
     */
    public static void initVersion(String ver) {
        if (!TextUtils.isEmpty(ver)) {
            VersionUtil.version = ver;
            versionIntValue = parseVersionNo(VersionUtil.version);
        } else {
            VersionUtil.version = "";
            VersionUtil.versionIntValue = 0;
        }
    }

    public static boolean isDegreesFahrenheit() {
        return isCentigrade ? false : true;
    }

    /**
     * The MR7215 prefix counts as RCU here but is not parsed by the RCU rule in parseVersionNo;
     * its integer therefore comes from the dotted three-part rule.
     */
    public static boolean isRcuHost() {
        if (version == null) {
            return false;
        } else if (version.startsWith(HOST_VERSION_RCU_MR7215)
                || version.startsWith(HOST_VERSION_RCU_MR7220)
                || version.startsWith(HOST_VERSION_RCU_MR7219)) {
            return true;
        }
        return false;
    }

    public static boolean isColorLightSupportRGB(DeviceBean dev) {
        if (dev == null) {
            return false;
        }
        return isColorLightSupportRGB(dev.getType(), dev.getVersion());
    }

    /**
     * The switch uses enum ordinals, so inserting or reordering DeviceType constants silently
     * changes which types pass. Ordinal 3 needs firmware of at least 0x25, ordinals 4 and 165
     * always pass, and every other type fails.
     */
    public static boolean isColorLightSupportRGB(final DeviceType type, final int ver) {
        if (type == null) {
            return false;
        }
        // cases are DeviceType ordinals
        switch (type.ordinal()) {
            case 3:
                return (ver >= 0x25);
            case 4:
            case 165:
                return true;
            default:
                return false;
        }
    }

    /**
     * MT7001 matches both this and isZigBeeHost. Because the limit getters test isCanHost before
     * other families, ZigBee hosts get the CAN limits.
     */
    public static boolean isCanHost() {
        if (version == null) {
            return false;
        } else if (version.startsWith(HOST_VERSION_CAN_MC7020)
                || version.startsWith(HOST_VERSION_ZIGBEE_MT7001)) {// zigbee MT7001 is treated as a CAN host
            return true;
        }
        return false;
    }

    public static boolean isZigBeeHost() {
        if (version == null) {
            return false;
        } else if (version.startsWith(HOST_VERSION_ZIGBEE_MT7001)) {
            return true;
        }
        return false;
    }

    /**
     * Only lowercase "it" and "is" make a small host, while isSolmenoHost also accepts "IT" and
     * "IS".
     */
    public static boolean isSmallHost() {
        if (version == null) {
            return false;
        } else if (version.startsWith(HOST_VERSION_BIG_MR7012)
                || version.startsWith(SOLMENO_HOST_VERSION)
                || version.startsWith("is")) {
            return true;
        }
        return false;
    }

    public static boolean isSolmenoHost() {
        if (version == null) {
            return false;
        } else if (version.startsWith(SOLMENO_HOST_VERSION)
                || version.startsWith("IT")
                || version.startsWith("is")
                || version.startsWith("IS")) {
            return true;
        }
        return false;
    }

    /**
     * MR7012 is deliberately not here; it is classed as small by isSmallHost.
     */
    public static boolean isBigHost() {
        if (version == null) {
            return false;
        } else if (version.startsWith(HOST_VERSION_BIG_MT7022)
                || version.startsWith(HOST_VERSION_BIG_MR7006)) {
            return true;
        }
        return false;
    }

    public static boolean isPlcHost() {
        if (version == null) {
            return false;
        } else if (version.startsWith(HOST_VERSION_PLC_CP7001)) {
            return true;
        }
        return false;
    }

    public static boolean isSupportUserResources() {
        if (version == null) {
            return false;
        } else if (version.startsWith(HOST_VERSION_BIG_MT7022)) {
            return true;
        }
        return false;
    }

    public static boolean isSupportDeviceAsCondition() {
        if (version == null) {
            return false;
        } else if (version.startsWith(HOST_VERSION_BIG_MT7022)) {
            return true;
        }
        return false;
    }

    /**
     * Needs both the externally set isMoreThanVersion225 flag and a big or small host. This
     * matches getMaxFloorSize returning 0 for every other family.
     */
    public static boolean isSupportFloor() {
        if (version == null) {
            return false;
        } else if (isMoreThanVersion225 && (isBigHost() || isSmallHost())) {
            return true;
        }
        return false;
    }

    /**
     * Each family has its own minimum integer version. An empty version, or a family not listed
     * (RCU, MR7006, "it"), gives false.
     */
    public static boolean isSupportDeviceIcon() {
        boolean result = false;

        if (TextUtils.isEmpty(version)) {
            result = false;
        } else if ((version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 308)// 3.0.8
                || (version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 241)// 2.4.1
                || (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 308)// 3.0.8
                || (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)// 1.0.1
                || (version.startsWith(HOST_VERSION_PLC_CP7001) && versionIntValue >= 101)) {// 1.0.1
            result = true;
        }

        return result;
    }

    /**
     * A type is rejected outright unless it is a light, a motor, an emitter panel, a wireless
     * emitter, or an emitter outside the listed four-key and KNX panel types. Types that are not
     * rejected then depend on the host check in the no-argument overload.
     */
    public static boolean isSupportDeviceIcon(DeviceType devType) {
        boolean result = false;

        if (devType == null) {
            result = false;
        } else if (DeviceType.isLight(devType) == false
                && DeviceType.isMotor(devType) == false
                && (DeviceType.isEmitter(devType) == false
                || devType == DeviceType.EMITTER_FOUR_KEY_MQ8610
                || devType == DeviceType.EMITTER_FOUR_KEY_MQ8620
                || devType == DeviceType.EMITTER_FOUR_KEY_MQ8630
                || devType == DeviceType.EMITTER_FOUR_KEY_MQ8650
                || devType == DeviceType.KNX_SMART_PANEL
                || devType == DeviceType.KNX_GENERAL_PANEL)
                && DeviceType.isEmitterPanel(devType) == false
                && DeviceType.isEmitterWireless(devType) == false
                ) {
            result = false;
        } else {
            result = VersionUtil.isSupportDeviceIcon();
        }

        return result;
    }

    public static boolean isSupportSceneRoom() {

        // Demo mode returns true before the version is even looked at, so this works with no host
        // connected.
        if (PellezaSdk.getSharedInstance().isDemoMode()) {
            return true;
        }

        boolean result = false;

        if (TextUtils.isEmpty(version)) {
            result = false;
        } else if ((version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 306)// 3.0.6
                || (version.startsWith(HOST_VERSION_PLC_CP7001) && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)// 1.0.1
                || (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311)// 3.1.1
                || (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 209)
                || (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 209)
                || (version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 243)// 2.4.3
                ) {
            result = true;
        }

        return result;
    }

    public static boolean isSupportSensorStateReport() {

        boolean result = false;

        if (TextUtils.isEmpty(version)) {
            result = false;
        } else if ((version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_PLC_CP7001) && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311)// 3.1.1
                || (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 209)
                || (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 209)
                || (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 310)// 3.1.0
                ) {
            result = true;
        }

        return result;
    }

    public static boolean isSupportTFTPanelCleanModeConfig() {

        boolean result = false;

        if (TextUtils.isEmpty(version)) {
            result = false;
        } else if ((version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 312)// 3.1.2
                || (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 310)// 3.1.0
                ) {
            result = true;
        }

        return result;
    }

    public static boolean isSupportGroupDeviceReverseCmd() {

        boolean result = false;

        if (TextUtils.isEmpty(version)) {
            result = false;
        } else if ((version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 242)// 2.4.2
                || (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 308)// 3.0.8
                || (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 206)// 2.0.6
                || (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 206)// 2.0.6
                || (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 308)// 3.0.8
                || (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)// 1.0.1
                || (version.startsWith(HOST_VERSION_PLC_CP7001) && versionIntValue >= 101)) {// 1.0.1
            result = true;
        }

        return result;
    }

    /**
     * Only a null version is tested here; an empty one falls through to
     * isTimerSupportMultiExecuteTarget, which rejects it. The MT7022 branch widens support to
     * 304–309, because the delegate already covers MT7022 from 310 up.
     */
    public static boolean isTimerAndTriggerSupportSwitchCmd() {
        boolean result = false;

        if (version == null) {
            result = false;
        } else if (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 304) {
            result = true;
        } else if (isTimerSupportMultiExecuteTarget()) {
            result = true;
        }

        return result;
    }

    public static boolean isTimerSupportMultiExecuteTarget() {

        boolean result = false;

        if (TextUtils.isEmpty(version)) {
            result = false;
        } else if ((version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 244)// 2.4.4
                || (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 310)//3.1.0
                || version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311//3.1.1
                || (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)// 1.0.1
                || (version.startsWith(HOST_VERSION_PLC_CP7001) && versionIntValue >= 101)) {// 1.0.1
            result = true;
        }

        return result;
    }

    public static boolean isSupportWifiVoicePannel() {
        boolean result = false;

        if (TextUtils.isEmpty(version)) {
            result = false;
        } else if ((version.startsWith(HOST_VERSION_PLC_CP7001) && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311)
                || (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 316)
                || (version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 244)) {
            result = true;
        }
        return result;
    }

    /**
     * Only MR7012 at 241 or later qualifies; every other family returns false regardless of
     * version.
     */
    public static boolean isBgmSupportVolumeStepControl() {
        return (!TextUtils.isEmpty(version))
                && version.startsWith(HOST_VERSION_BIG_MR7012)
                && versionIntValue >= 241;
    }

    public static boolean isHostSupportBoShengChannelParty() {
        return (!TextUtils.isEmpty(version))
                &&
                (
                        (version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 244)//2.4.4
                                || (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 312)//3.1.2
                                || (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 207)//2.0.7
                                || (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 207)//2.0.7
                                || (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 309)//3.0.9
                                || (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)// 1.0.1
                                || (version.startsWith(HOST_VERSION_PLC_CP7001) && versionIntValue >= 101)// 1.0.1
                );
    }


    public static boolean isSupportSceneBasicInfoEdit() {
        return (!TextUtils.isEmpty(version))
                &&
                (
                        (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 312)//3.1.2
                                || (version.startsWith(HOST_VERSION_PLC_CP7001) && versionIntValue >= 101)// 1.0.1
                                || (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)// 1.0.1
                                || (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311)//3.1.1
                                || (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 209)//2.0.9
                                || (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 209)//2.0.9
                                || (version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 243)//2.4.3
                );
    }

    /**
     * Only CAN MC7020 from 312 and big MT7022 from 311 qualify.
     */
    public static boolean isSupportMotoLoopControl(){
        return (!TextUtils.isEmpty(version))
                &&
                (
                        (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 312)//3.1.2
                                ||(version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 311)//3.1.1
                );

    }

    /**
     * The light and motor thresholds are checked first. A light below 0x23 is not rejected there
     * but still reaches the ordinal switch. The listed ordinals (86–90 and 175) need firmware 0x45
     * or later.
     */
    public static boolean isDeviceSupportForbidden(DeviceBean dev) {
        if (dev == null) {
            return false;
        }
        if (DeviceType.isLight(dev.getType())
                && dev.getVersion() >= 0x23) {
            return true;
        }
        if (DeviceType.isMotor(dev.getType())
                && dev.getVersion() >= 0x24) {
            return true;
        }
        // cases are DeviceType ordinals
        switch (dev.getType().ordinal()) {
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 175:
                return dev.getVersion() >= 0x45;
        }

        return false;
    }

    /**
     * Ordinal 89 needs at least 0x45 and ordinal 90 at least 0x46; all other types return false.
     */
    public static boolean isDeviceSupportParaRequest(DeviceBean dev) {
        if (dev == null) {
            return false;
        }
        // cases are DeviceType ordinals
        switch (dev.getType().ordinal()) {
            case 89:
                return dev.getVersion() >= 0x45;
            case 90:
                return dev.getVersion() >= 0x46;
        }

        return false;
    }

    public static boolean isDeviceSupportTempStepControl(DeviceBean dev) {
        if (dev == null) {
            return false;
        }
        // Only the low five bits of the firmware byte are compared. For example, 0x29 & 0x1F is 9,
        // which passes, while 0x28 gives 8 and fails.
        final int ver = dev.getVersion();
        // cases are DeviceType ordinals
        switch (dev.getType().ordinal()) {
            case 88:
            case 89:
                return (ver & 0x1F) >= 9;
        }

        return false;
    }

    /**
     * Ordinals 54 and 56 need firmware 0x22 or later, ordinal 57 always passes, and every other
     * type fails.
     */
    public static boolean isEmmiterSupportWaggleHorizoatalAndVertical(DeviceBean dev) {
        if (dev == null) {
            return false;
        }
        final int ver = dev.getVersion();
        // cases are DeviceType ordinals
        switch (dev.getType().ordinal()) {
            case 54:
            case 56:
                return ver >= 0x22;
            case 57:
                return true;
        }

        return false;
    }

    /**
     * The result depends only on the type's emitter category: wireless, panel or four-key emitters
     * return true.
     */
    public static boolean isEmitterSupportKeyEnable(DeviceType type, int listenRemote) {
        if (type == null) {
            return false;
        }
        if (DeviceType.isEmitterWireless(type)
                || DeviceType.isEmitterPanel(type)
                || DeviceType.isFourKeyEmitter(type)
                ) {
            return true;
        }
        return false;
    }

    public static boolean isYodarSupportDirInScene(int dir) {
        return dir >= 16;
    }

    /**
     * Returns the text before the first "-" when the split yields at least two parts, and
     * otherwise the whole string. A null version is returned as null. Because Java's split drops a
     * trailing empty piece, "MT7022-" comes back unchanged.
     */
    public static String getHostType() {
        if (version == null) {
            return version;
        }

        String typeStr = version;

        String[] temp = version.split("-");

        if (temp != null && temp.length >= 2) {
            typeStr = temp[0];
        }

        return typeStr;
    }

    public static int getHostVersion() {
        return versionIntValue;
    }

    /**
     * Same split as getHostType, but returns "" (not the whole string) when there is no second
     * part, and "" for null input.
     */
    public static String getVersionName(String ver) {
        String versionName = "";

        if (ver == null) {
            versionName = "";
        } else {
            String[] temp = ver.split("-");

            if (temp != null && temp.length >= 2) {
                versionName = temp[0];
            }
        }

        return versionName;
    }

    /**
     * Needs at least one "-". For CP7001, MT7001, MC7020 and the MR7219/MR7220 RCU prefixes, it
     * takes the last dash-separated part, drops its first character and reads two dot-separated
     * numbers as major*100 + minor. A major of 3 with a minor of 12 gives 312. For other families
     * it reads temp[1] as three numbers, major*100 + minor*10 + patch, so "2.4.1" gives 241.
     */
    public static int parseVersionNo(String ver) {
        int result = 0;

        // A null argument, an empty last part, or non-numeric pieces all throw. Each is caught and
        // logged, and 0 is returned.
        try {
            String[] temp = ver.split("-");

            if (temp != null && temp.length >= 2) {
                if (temp[0].startsWith(HOST_VERSION_PLC_CP7001)
                        || temp[0].startsWith(HOST_VERSION_ZIGBEE_MT7001)
                        || temp[0].startsWith(HOST_VERSION_CAN_MC7020)
                        || temp[0].startsWith(HOST_VERSION_RCU_MR7219)
                        || temp[0].startsWith(HOST_VERSION_RCU_MR7220)) {

                    // substring(1) skips the first character of that last part, so the numbers
                    // must start at its second character.
                    String curVersionStr = temp[temp.length - 1].substring(1);

                    String[] curVersionStrs = curVersionStr.split("\\.");
                    if (curVersionStrs == null || curVersionStrs.length < 2) {
                        return result;
                    }

                    int x = Integer.valueOf(StringUtil.getDigitalString(curVersionStrs[0])).intValue() * 100;
                    int y = Integer.valueOf(StringUtil.getDigitalString(curVersionStrs[1])).intValue();
                    result = x + y;
                } else {
                    String[] curVersionStrs = temp[1].split("\\.");
                    if (curVersionStrs == null || curVersionStrs.length < 3) {
                        return result;
                    }

                    int x = Integer.valueOf(StringUtil.getDigitalString(curVersionStrs[0])).intValue() * 100;
                    int y = Integer.valueOf(StringUtil.getDigitalString(curVersionStrs[1])).intValue() * 10;
                    int z = Integer.valueOf(StringUtil.getDigitalString(curVersionStrs[2])).intValue();

                    result = x + y + z;
                }
            }
        } catch (Exception e) {
            Log.w("getVersionNo() error", e);
        }

        return result;
    }

    /**
     * A negative threshold is always false; otherwise equal versions count as higher.
     */
    public static boolean isHostVersionHigher(int ver) {
        if (ver < 0) {
            return false;
        }

        return versionIntValue >= ver;
    }

    /**
     * The argument is parsed with the same family-dependent rules, so it must carry a host prefix
     * and "-". A string that parses to 0 makes the check pass for any stored value of 0 or more.
     */
    public static boolean isHostVersionHigher(String ver) {

        if (ver == null) {
            return false;
        }

        return versionIntValue >= parseVersionNo(ver);
    }

    /**
     * Listed ordinals pass, and any other type passes only if DeviceType.isMotor accepts it. As
     * elsewhere, this is tied to the enum's declaration order.
     */
    public static boolean isFourKeyEmitterSupportDevice(DeviceType type) {

        if (type == null) {
            return false;
        }

        // cases are DeviceType ordinals
        switch (type.ordinal()) {
            case 1:
            case 3:
            case 43:
            case 44:
            case 45:
            case 46:
            case 164:
            case 165:
            case 167:
            case 168:
            case 169:
            case 178:
            case 181:
                return true;

            default:
                if (DeviceType.isMotor(type)) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Ordinals 88, 89 and 90 need firmware 0x6A or later.
     */
    public static boolean isHavcSupportBacklightOnOffSceneCmd(DeviceBean dev) {

        boolean result = false;

        if (dev == null) {
            return result;
        }

        int ver = dev.getVersion();
        // cases are DeviceType ordinals
        switch (dev.getType().ordinal()) {
            case 88:
            case 89:
            case 90:
                result = ver >= 0x6A;
                break;

            default:
                break;
        }

        return result;
    }

    /**
     * Only permission 17 is handled; any other code, or a null version, returns 0. For the listed
     * families, the text after the first "S" has its dots removed and is parsed, so "2.0.2"
     * becomes 202.
     */
    public static byte requestPermission(int permission) {
        if (version == null) {
            return 0;
        }

        switch (permission) {
            case 17:
                if (version.startsWith(HOST_VERSION_CAN_MC7020)
                        || version.startsWith(HOST_VERSION_ZIGBEE_MT7001)
                        || version.startsWith(HOST_VERSION_PLC_CP7001)
                        || version.startsWith(HOST_VERSION_RCU_MR7219)
                        || version.startsWith(HOST_VERSION_RCU_MR7220)) {
                    // With no "S", indexOf gives -1 and substring(0) keeps the whole string.
                    // Parsing then fails on its letters, and the catch falls through to return 0.
                    int length = version.indexOf("S");
                    String subS = version.substring(length + 1);
                    String strVer = subS.replace(".", "");
                    if (strVer != null) {
                        try {
                            int curVer = Integer.valueOf(strVer);
                            // MT7001 always gets 1 once the number parses, CP7001 needs 101 or
                            // more, and the other families need 202 or more.
                            if (curVer < 202 && !version.startsWith(HOST_VERSION_ZIGBEE_MT7001)
                                    && (!version.startsWith(HOST_VERSION_PLC_CP7001) || curVer < 101)) {
                                return 0;
                            } else {

                                return 1;
                            }
                        } catch (Exception e) {
                            // unparsable version: no permission
                        }
                    }
                } else {
                    // Big and small hosts rely on the isMoreThanVersion213 flag rather than on
                    // parsing.
                    if ((isBigHost() || isSmallHost()) && isMoreThanVersion213) {
                        return 1;
                    }
                }
                break;
        }
        return 0;
    }


    public static int getMaxPushMessageLength() {
        return 80;
    }

    public static int getMaxSongSheetLength() {
        return 24;
    }

    /**
     * Device, room, scene, timer, trigger and sequence names all share the floor-name limit: 21 on
     * RCU hosts, otherwise 30.
     */
    public static int getMaxDeviceNameLength() {
        return getMaxFloorNameLength();
    }


    public static int getMaxRoomNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxSceneNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxTimerNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxTriggerNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxSequenceNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxFolderNameLength() {
        return 30;
    }

    public static int getMaxFloorNameLength() {
        return isRcuHost() ? 21 : 30;
    }

    public static int getMaxHostNameLength() {
        return isRcuHost() ? 24 : 48;
    }

    public static int getMaxUserNameLength() {
        return 24;
    }

    public static int getMaxUserSize() {
        // RCU and CAN hosts (including ZigBee MT7001 through isCanHost) allow 8 users, big hosts
        // 100, and everything else 10, including an unknown or empty version.
        return isRcuHost() || isCanHost() ? 8 : (isBigHost() ? 100 : 10);
    }

    public static int getMaxPasswordLength() {
        return 20;
    }

    public static int getMinPasswordLength() {
        return 6;
    }

    /**
     * Branch order matters because MT7001 satisfies isCanHost: ZigBee hosts get 500 here. An
     * unrecognized version falls to the last branch, 1000.
     */
    public static int getMaxDeviceSize() {
        if (isRcuHost()) {
            return 500;
        } else if (isCanHost()) {
            return 500;
        } else if (isBigHost()) {
            return 25500;
        } else if (isPlcHost()) {
            return 800;
        } else {
            return 1000;
        }
    }

    /**
     * An unrecognized version gets 20000, the same as a big host, while small and PLC hosts get
     * 800.
     */
    public static int getMaxSceneSize() {
        if (isRcuHost()) {
            return 50;
        } else if (isCanHost()) {
            return 200;
        } else if (isBigHost()) {
            return 20000;
        } else if (isSmallHost() || isPlcHost()) {
            return 800;
        } else {
            return 20000;
        }
    }

    /**
     * Small hosts and unknown versions share the final 300.
     */
    public static int getMaxTimerSize() {
        if (isRcuHost()) {
            return 20;
        } else if (isCanHost()) {
            return 50;
        } else if (isBigHost()) {
            return 24576;
        } else if (isPlcHost()) {
            return 100;
        } else {
            return 300;
        }
    }

    public static int getMaxSequenceSize() {
        if (isRcuHost()) {
            return 20;
        } else if (isCanHost()) {
            return 50;
        } else if (isBigHost()) {
            return 20000;
        } else if (isPlcHost()) {
            return 100;
        } else {
            return 500;
        }
    }

    /**
     * Only big and small hosts have floors; 0 for every other family matches isSupportFloor.
     */
    public static int getMaxFloorSize() {
        if (isBigHost()) {
            return 100;
        } else if (isSmallHost()) {
            return 100;
        } else {
            return 0;
        }
    }

    /**
     * Small, PLC and unknown hosts all fall to 100.
     */
    public static int getMaxRoomSize() {
        if (isRcuHost()) {
            return 20;
        } else if (isCanHost()) {
            return 50;
        } else if (isBigHost()) {
            return 1024;
        } else {
            return 100;
        }
    }

    public static int getMaxSensorTriggleSize() {
        if (isRcuHost()) {
            return 20;
        } else if (isCanHost()) {
            return 50;
        } else if (isBigHost()) {
            return 10240;
        } else {
            return 100;
        }
    }

    public static int getMaxScenesInSequenceSize() {
        if (isRcuHost()) {
            return 30;
        } else if (isCanHost()) {
            return 30;
        } else {
            return 100;
        }
    }

    public static int getMaxBeansInSceneSize() {
        if (isRcuHost()) {
            return 60;
        } else if (isCanHost()) {
            return 100;
        } else if (isPlcHost()) {
            return 300;
        } else {
            return 500;
        }
    }

    /**
     * RCU, CAN (with ZigBee) and PLC hosts allow 10 events per trigger; all others allow 20.
     */
    public static int getMaxEventsSizeInTrigger() {
        if (isRcuHost() || isCanHost() || isPlcHost()) {
            return 10;
        } else {
            return 20;
        }

    }

    public static int getMaxLogicsSizeInTrigger() {
        return 3;
    }
}
