/*
 * Decodes raw HVAC device bytes into display values: set and room temperatures, scene on/off
 * state, fan direction and speed, operating and HVAC modes, fresh-air readings and floor-heating
 * flags. Each getter branches on CmdTools.DeviceType and on isScene, because scene data and live
 * status put the same field at different offsets and bit positions; the firmware version picks the
 * layout for some types. Temperature getters read DeviceBean.paralData, while the other getters
 * read DeviceStatus.statusData, and each DeviceStatus overload only unwraps statusData and
 * delegates to its ByteArray overload. Every index read is guarded by a length check, so a null or
 * short array yields that getter's fixed default.
 */
package com.solmeno.shcp.libs.state

import android.content.Context

import com.solmeno.shcp.libs.bean.DeviceBean
import com.solmeno.shcp.libs.cmd.CmdTools

object State4Hvac {
    /**
     * Returns the set temperature in degrees as a Float. The default depends on the branch: 16 for
     * a null array, learn or match-code types and unknown types, 10 for the KNX types and 5 for
     * the 20-panel and floor heating. Only the two KNX paths fall through to the shared
     * divide-by-ten step at the end; every other branch returns directly.
     */
    fun getAirTemperature(deviceBean: DeviceBean, isScene: Boolean, context: Context?): Float {
        val status = deviceBean.paralData
        var temp = 16.0f
        if (status == null) return temp
        var tempTemp: Double
        // Live status layout; the else branch below reads the scene layout, which uses different
        // offsets for the same types.
        if (!isScene) {
            if (deviceBean.type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                // The learn type stores the whole temperature in byte 1. Four bytes are required
                // even though only byte 1 is read.
                if (status.size < 4) return temp
                temp =
                    (status[1] and 0xff).toFloat()
                return rectifyValue(temp, 16, 31)
            } else if (deviceBean.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                if (status.size < 2) return temp
                // The match-code temperature is the low 6 bits of byte 0; for example, 0x5A masks
                // to 0x1A, which is 26.
                temp =
                    (status[0] and 0x3f).toFloat()
                return rectifyValue(temp, 16, 31)
            } else if (deviceBean.type == CmdTools.DeviceType.AIRCONDITIONER_KNX || deviceBean.type == CmdTools.DeviceType.KNX_AIRCONDITIONER || deviceBean.type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内KNX
                // The fallback is set before the length check, so a short KNX array returns 10
                // rather than 16.
                temp = 10.0f
                if (status.size < 3) return temp
                // Little-endian tenths of a degree: byte 1 is the low byte and byte 2 supplies 7
                // high bits. For example, 0xE6 and 0x00 give 230, which the final step turns into
                // 23.0.
                tempTemp =
                    ((status[1] and 0xff) or ((status[2] and 0x7f) shl 8).toFloat().toInt()).toFloat().toDouble()
            } else if (deviceBean.type == CmdTools.DeviceType.TEMP_CONTROLLER || deviceBean.type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内20面板
                temp = 5.0f
                if (status.size < 4) return temp
                val curTemp =
                    status[1] and 0xff
                // The raw byte may be halved, depending on type and version; see
                // getAirTransTempratureofStatus.
                temp = getAirTransTempratureofStatus(deviceBean, curTemp.toFloat(), context)
                return temp
            } else if (deviceBean.type == CmdTools.DeviceType.FLOOR_HEATING) {
                temp = 5.0f
                if (status.size < 4) return temp
                val floorHeatTemp =
                    status[1] and 0xff
                temp = getAirTransTempratureofStatus(deviceBean, floorHeatTemp.toFloat(), context)
                // Floor heating at version 107 or later returns the halved value unbounded; older
                // versions pass it through rectifyValue with bounds 5 and 30.
                return if (deviceBean.version >= 107) temp else rectifyValue(temp, 5, 30)
            } else {
                return temp
            }
        } else {
            if (deviceBean.type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                // The scene layout for the learn type keeps the temperature in the low 6 bits of
                // byte 2.
                if (status.size < 3) return temp
                temp =
                    (status[2] and 0x3f).toFloat()
                return rectifyValue(temp, 16, 31)
            } else if (deviceBean.type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                if (status.size < 2) return temp
                temp =
                    (status[0] and 0x3f).toFloat()
                return rectifyValue(temp, 16, 31)
            } else if (deviceBean.type == CmdTools.DeviceType.AIRCONDITIONER_KNX || deviceBean.type == CmdTools.DeviceType.KNX_AIRCONDITIONER || deviceBean.type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内KNX
                temp = 10.0f
                if (status.size < 4) return temp
                // In scenes the KNX temperature sits in bytes 2 and 3 with all 16 bits kept,
                // unlike the 7-bit high byte used for live status.
                tempTemp =
                    ((status[2] and 0xff)
                            or (status[3].toInt() shl 8 and 0xff00)).toDouble()
            } else if (deviceBean.type == CmdTools.DeviceType.TEMP_CONTROLLER || deviceBean.type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内20面板
                temp = 5.0f
                if (status.size < 3) return temp
                // Versions before 69 keep only the low 6 bits of byte 2 and bound the result to
                // 5..30. Later versions use the whole byte.
                if (deviceBean.version < 69) {
                    val curTemp =
                        status[2] and 0x3f
                    temp = rectifyValue(
                        getAirTransTempratureofStatus(
                            deviceBean,
                            curTemp.toFloat(),
                            context
                        ), 5, 30
                    )
                    return temp
                }
                // status[2] is widened as a signed byte here, so bytes 0x80 and above become
                // negative before any halving. For example, 0x90 gives -112, and -56 at version 36
                // or later.
                return getAirTransTempratureofStatus(
                    deviceBean,
                    status[2].toInt().toFloat(),
                    context
                )
            } else if (deviceBean.type == CmdTools.DeviceType.FLOOR_HEATING) {
                temp = 5.0f
                if (status.isEmpty()) return temp
                // The scene floor-heating temperature is byte 0, widened signed like the 20-panel
                // case above.
                val floorHeatTemp = status[0].toInt().toFloat()
                temp = getAirTransTempratureofStatus(deviceBean, floorHeatTemp, context)
                return if (deviceBean.version >= 107) temp else rectifyValue(temp, 5, 30)
            } else {
                return temp
            }
        }
        // Reached only from the two KNX branches. The tenths are converted to degrees and passed
        // through rectifyValue with bounds 10 and 35.
        return rectifyValue(
            (tempTemp / 10.0f).toFloat(),
            10,
            35
        ) // 除以10，范围10到35

    }

    /**
     * Turns a raw temperature count into degrees. The 20-panel, KNX thermostat and floor-heating
     * types at version 36 or later count in half degrees, so the value is divided by 2; for
     * example, raw 45 at version 40 gives 22.5. All other types and older versions return the
     * value unchanged, and a null device returns it as well.
     */
    fun getAirTransTempratureofStatus(
        deviceBean: DeviceBean?,
        temp: Float,
        context: Context?
    ): Float {
        if (deviceBean == null) return temp
        val isHalveTemp: Boolean =
            if (deviceBean.type == CmdTools.DeviceType.TEMP_CONTROLLER || deviceBean.type == CmdTools.DeviceType.KNX_THERMOSTAT) {
                deviceBean.version >= 36
            } else if (deviceBean.type == CmdTools.DeviceType.FLOOR_HEATING) {
                deviceBean.version >= 36
            } else false
        return if (isHalveTemp) temp / 2 else temp
    }

    /**
     * 获取室内温度，无设备或无数据时为16
     */
    fun getAirRoomTemperature(deviceBean: DeviceBean?, deviceVersion: Int): Float {
        // A null device or null data gives 16, but a matching type with too few bytes, or an
        // unmatched type, falls through and returns 0.0.
        if (deviceBean == null || deviceBean.paralData == null) return 16.0f
        val DATA: ByteArray = deviceBean.paralData
        if (deviceBean.type == CmdTools.DeviceType.AIRCONDITIONER_KNX || deviceBean.type == CmdTools.DeviceType.KNX_AIRCONDITIONER || deviceBean.type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内KNX
            if (DATA.size >= 5) {
                // 有符号的16位数值
                val value = ((DATA[3] and 0xff) or ((DATA[4] and 0xff) shl 8)).toShort()
                return (value / 10.0).toFloat()
            }
        } else if (deviceBean.type == CmdTools.DeviceType.TEMP_CONTROLLER || deviceBean.type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内20面板
            if (DATA.size >= 4) {
                // This branch is unsigned: bytes 2 and 3 form 0..65535 tenths, so 0xFA and 0x00
                // give 25.0.
                return ((DATA[2] and 0xff) or (DATA[3].toInt() shl 8 and 0xff00)).toFloat() / 10
            }
        } else if (deviceBean.type == CmdTools.DeviceType.FLOOR_HEATING) {
            if (DATA.size >= 4) {
                return ((DATA[2] and 0xff) or (DATA[3].toInt() shl 8 and 0xff00)).toFloat() / 10
            }
        }
        return 0.0f
    }

    /**
     * Reads the level from the low bits of status byte 0, passed through rectifyValue with bounds
     * 0 and 6. Fresh air uses 4 bits and needs 6 bytes; the temperature controller uses 3 bits and
     * floor heating 4 bits, and both need 4 bytes. Other types, and null or short data, give 0.
     */
    fun getBackgroundLevel(deviceBean: DeviceBean?): Int {
        if (deviceBean == null || deviceBean.deviceStatus == null || deviceBean.deviceStatus.statusData == null) return 0
        val DATA: ByteArray = deviceBean.deviceStatus.statusData
        if (deviceBean.type == CmdTools.DeviceType.FRESH_AIR_SYSTEM) { // 新风系统
            return if (DATA == null || DATA.size < 6) {
                0
            } else rectifyValue(
                DATA[0] and 0x0f,
                0,
                6
            )
        } else if (deviceBean.type == CmdTools.DeviceType.TEMP_CONTROLLER) { // 温控器
            // The inner return exits the function directly, so a short array gives 0 without
            // reaching rectifyValue.
            return if (DATA == null || DATA.size < 4) return 0 else rectifyValue(
                DATA[0] and 0x07, 0, 6
            )
        } else if (deviceBean.type == CmdTools.DeviceType.FLOOR_HEATING) {
            return if (DATA == null || DATA.size < 4) return 0 else rectifyValue(
                DATA[0] and 0x0f, 0, 6
            )
        }
        return 0
    }

    /********************** 空调常用值和状态  */
    /**
     * 获取场景中空调是否关闭，无数据时视为关闭
     */
    fun getAirCloseStateInScene(
        data: ByteArray?,
        type: CmdTools.DeviceType
    ): Boolean {
        // A null or empty array counts as closed for every type, and so does an unlisted type. The
        // learn, KNX and 20-panel types compare byte 0 with 0x53; the match-code type compares it
        // with 0x02.
        if (type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
            return if (data == null || data.isEmpty()) true else (data[0] and 0xff) == 0x53
        } else if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
            return if (data == null || data.isEmpty()) true else (data[0] and 0xff) == 0x02
        } else if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX || type == CmdTools.DeviceType.KNX_AIRCONDITIONER || type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内KNX型号
            return if (data == null || data.isEmpty()) true else (data[0] and 0xff) == 0x53
        } else if (type == CmdTools.DeviceType.TEMP_CONTROLLER || type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内20面板
            return if (data == null || data.isEmpty()) true else (data[0] and 0xff) == 0x53
        } else if (type == CmdTools.DeviceType.FRESH_AIR_SYSTEM) {
            // Fresh air checks the high nibble of byte 0; for example, 0x25 has high nibble 2 and
            // so counts as closed.
            return if (data == null || data.isEmpty()) true else (data[0] and 0xff) shr 4 == 2
        }
        return true
    }

    /**
     * 获取场景中空调是否关闭，无状态时视为关闭
     */
    fun getAirCloseStateInScene(status: DeviceBean.DeviceStatus?, type: CmdTools.DeviceType): Boolean {
        return if (status == null) true else getAirCloseStateInScene(status.statusData, type)
    }

    /**
     * 获取空调风向，默认为SWIPE
     */
    private fun getAirDirection(
        data: ByteArray?,
        type: CmdTools.DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): CmdTools.AirconDirect? {
        // Only a null array is handled here; a short array or a type without a branch drops
        // through to the SWIPE default at the end.
        if (data == null) return CmdTools.AirconDirect.SWIPE
        if(!isScene) {
            if (type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                if (data.size >= 4) {
                    val DIR = data[3] and 0xff
                    // Live learn-type direction is byte 3. Any value other than 0 or 1 is mapped
                    // to 0; for example, 5 becomes 0.
                    return CmdTools.AirconDirect.valueOf(if (DIR > 1 || DIR < 0) 0 else DIR)
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    // The match-code direction is the top two bits of byte 0, passed through
                    // rectifyValue with bounds 0 and 1. The same rule applies in scenes.
                    val value =
                        rectifyValue(
                            (data[0] and 0xff).shr(
                                6
                            ) and 0x03, 0, 1
                        )
                    return CmdTools.AirconDirect.valueOf(value)
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX) {

            }
        }else{
            if (type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                if (data.size >= 3) {
                    // The byte is read as unsigned before the shift, so 0xC0 gives 3.
                    val value = (data[2] and 0xff).shr(6)
                    return CmdTools.AirconDirect.valueOf(value)
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    val value =
                        rectifyValue(
                            (data[0] and 0xff).shr(
                                6
                            ) and 0x03, 0, 1
                        )
                    return CmdTools.AirconDirect.valueOf(value)
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX) {

            }
        }

        return CmdTools.AirconDirect.SWIPE
    }

    /**
     * 获取空调风向，默认为SWIPE
     */
    fun getAirDirection(status: DeviceBean.DeviceStatus?, type: CmdTools.DeviceType, isScene: Boolean, deviceVersion: Int): CmdTools.AirconDirect? {
        return if (status == null) CmdTools.AirconDirect.SWIPE else getAirDirection(
            status.statusData,
            type,
            isScene,
            deviceVersion
        )
    }

    /**
     *   0：舒适 1:舒睡 2：健眠 3：其他 4：休假 6：假日 7：返家
     */
    fun getAirHavMode(
        data: ByteArray?,
        type: CmdTools.DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): CmdTools.AirconHavMode? {
        // Only the three KNX types carry an HVAC mode. All other types, and null or short data,
        // give COMFORT.
        if (data == null) {
            return CmdTools.AirconHavMode.COMFORT
        }
        if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX || type == CmdTools.DeviceType.KNX_THERMOSTAT || type == CmdTools.DeviceType.KNX_AIRCONDITIONER) {
            if (!isScene) {
                if (data.isNotEmpty()) {
                    // Live status uses the low 3 bits of byte 0, passed through rectifyValue with
                    // bounds 1 and 3.
                    val value = rectifyValue(
                        data[0] and 0x07,
                        1,
                        3
                    ) // 1 2 3
                    return CmdTools.AirconHavMode.valueOf(value)
                }
            } else {
                if (data.size >= 2) {
                    val value =
                        data[1] and 0x07 // 场景处理
                    // Scene data uses the low 3 bits of byte 1 without any bounds, so 0 and 4..7
                    // reach valueOf unchanged.
                    return CmdTools.AirconHavMode.valueOf(value)
                }
            }
        }
        return CmdTools.AirconHavMode.COMFORT
    }

    /**
     * 获取空调HVAC模式
     */
    fun getAirHavMode(status: DeviceBean.DeviceStatus?, type: CmdTools.DeviceType, isScene: Boolean, deviceVersion: Int): CmdTools.AirconHavMode? {
        return if (status == null) CmdTools.AirconHavMode.COMFORT else getAirHavMode(
            status.statusData,
            type,
            isScene,
            deviceVersion
        )
    }

    /**
     * 播码空调执行了开关操作，仅仅是一个操作，不能视作一个状态
     */
    fun getAirMatchCodeJustOpenInScene(status: DeviceBean.DeviceStatus?): Boolean {
        // True only when byte 0 of the status is exactly 0x01. A null status, null data or an
        // empty array gives false.
        if (status == null) return false
        val DATA = status.statusData
        return if (DATA == null || DATA.isEmpty()) false else (DATA[0] and 0xff) == 0x01
    }

    /**
     * 获取空调mode, 例如，制热，制冷等
     */
    fun getAirMode(
        data: ByteArray?,
        type: CmdTools.DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): CmdTools.AirconMode? {
        // Null data gives COLD, and so does any type without a branch or any array that is too
        // short.
        if (data == null) {
            return CmdTools.AirconMode.COLD
        }
        if (isScene) { // 场景处理
            if (type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                if (data.size >= 2) {
                    val modeByte: Byte = data[1]
                    // The scene learn-type mode is the high nibble of byte 1; for example, 0x31
                    // gives 3.
                    val included = (modeByte and 0xff)
                        .shr(4)
                    return CmdTools.AirconMode.valueOf(included)
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    // The 16-bit word is built and then shifted right by 8, which leaves byte 1
                    // alone. Its low 3 bits go through rectifyValue with bounds 1 and 4; for
                    // example, 0x0B gives 3.
                    val third = ((data[1] and 0xff) shl 8 and 0xff00 or (data[0] and 0xff))
                        .shr(8)
                    val value =
                        rectifyValue(
                            third and 0x07,
                            1,
                            4
                        )
                    return CmdTools.AirconMode.valueOf(value)
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX || type == CmdTools.DeviceType.KNX_AIRCONDITIONER || type == CmdTools.DeviceType.KNX_THERMOSTAT) {
                if (data.size >= 2) {
                    val first = data[1] and 0xff
                    // The scene KNX mode is bits 5..7 of byte 1, passed to valueOf without bounds;
                    // for example, 0x60 gives 3.
                    val third = (first.shr(5) and 0x07)
                    return CmdTools.AirconMode.valueOf(third)
                }
            } else if (type == CmdTools.DeviceType.TEMP_CONTROLLER || type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内20面板
                if (data.size >= 2) {
                    val value: Int = (data[1] and 0xff).shr(4)
                    return CmdTools.AirconMode.valueOf(value)
                }
            } else if (type == CmdTools.DeviceType.FLOOR_HEATING) {
                // NO MODE
            }
        } else {

            if (type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                if (data.size >= 4) {
                    val mode = data[0] and 0xff
                    // The live learn-type mode is byte 0. Anything outside 1..4 becomes 1, so 0 or
                    // 9 both give 1.
                    return CmdTools.AirconMode.valueOf(if (mode > 4 || mode < 1) 1 else mode)
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                if (data.size >= 2) {
                    val value =
                        ((data[1] and 0xff) shl 8 and 0xff00 or (data[0] and 0xff))
                            .shr(8)
                    return CmdTools.AirconMode.valueOf(rectifyValue(value and 0x07, 1, 4))
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX || type == CmdTools.DeviceType.KNX_AIRCONDITIONER || type == CmdTools.DeviceType.KNX_THERMOSTAT) {
                if (data.isNotEmpty()) {
                    val value =
                        (data[0] and 0xff).shr(5) and 0x07
                    return CmdTools.AirconMode.valueOf(rectifyValue(value, 1, 4))
                }
            } else if (type == CmdTools.DeviceType.TEMP_CONTROLLER || type == CmdTools.DeviceType.KNX_THERMOSTAT) { // 室内20面板
                // Version 69 and later moved the 20-panel mode to a whole byte at index 4, bounded
                // to 1..8. Older versions pack it into bits 5..7 of byte 0, bounded to 1..4.
                if (deviceVersion >= 69) {
                    if (data.size >= 5) {
                        val value =
                            rectifyValue(
                                data[4] and 0xff, 1, 8
                            )
                        return CmdTools.AirconMode.valueOf(value)
                    }
                } else {
                    if (data.size >= 4) {
                        val value =
                            (data[0] and 0xff).shr(5) and 0x07
                        return CmdTools.AirconMode.valueOf(
                            rectifyValue(
                                value,
                                1,
                                4
                            )
                        )
                    }
                }
            } else if (type == CmdTools.DeviceType.FLOOR_HEATING) { // NO
                // MODE
            }
        }
        return CmdTools.AirconMode.COLD
    }

    /**
     * 获取空调mode, 例如，制热，制冷等
     */
    fun getAirMode(status: DeviceBean.DeviceStatus?, type: CmdTools.DeviceType, isScene: Boolean, deviceVersion: Int): CmdTools.AirconMode? {
        return if (status == null) CmdTools.AirconMode.COLD else getAirMode(
            status.statusData,
            type,
            isScene,
            deviceVersion
        )
    }

    /**
     * 获取空调风速大小 3：强
     */
    fun getAirSpeedMode(
        data: ByteArray?,
        type: CmdTools.DeviceType,
        isScene: Boolean,
        deviceVersion: Int
    ): CmdTools.AirconSpeed? {
        // Null data gives AUTO, and so does any unlisted type or any array that is too short.
        val DATA = data
        if (DATA == null) {
            return CmdTools.AirconSpeed.AUTO;
        }
        if (isScene) { // 场景处理
            if (type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                if (DATA.size >= 2) {
                    // The scene learn-type and 20-panel speed is the low nibble of byte 1, passed
                    // to valueOf without bounds.
                    val speed = DATA[1] and 0x0f
                    return CmdTools.AirconSpeed.valueOf(speed)
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                if (DATA.size >= 2) {
                    // The speed is bits 11..13 of the little-endian word, which are bits 3..5 of
                    // byte 1; for example, byte 1 = 0x18 gives 3. The result goes through
                    // rectifyValue with bounds 0 and 3.
                    val value =
                        ((DATA[1] and 0xff) shl 8 and 0xff00 or (DATA[0] and 0xff))
                            .shr(11) and 0x07
                    return CmdTools.AirconSpeed.valueOf(rectifyValue(value, 0, 3))
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX || type == CmdTools.DeviceType.KNX_AIRCONDITIONER || type == CmdTools.DeviceType.KNX_THERMOSTAT) {
                if (DATA.size >= 2) {
                    // The scene KNX speed is bits 3..4 of byte 1. Live status reads the same bits
                    // from byte 0.
                    val value = (DATA[1] and 0xff).shr(3) and 0x03
                    return CmdTools.AirconSpeed.valueOf(value)
                }
            } else if (type == CmdTools.DeviceType.TEMP_CONTROLLER || type == CmdTools.DeviceType.KNX_THERMOSTAT) {
                if (DATA.size >= 2) {
                    val value = DATA[1] and 0x0f
                    return CmdTools.AirconSpeed.valueOf(value)
                }
            } else if (type == CmdTools.DeviceType.FRESH_AIR_SYSTEM) {
                // At least 2 bytes are required even though only byte 0 is read. In scenes the
                // fresh-air speed is its low nibble; live status uses the high nibble.
                if (DATA.size > 1) {
                    val value = DATA[0] and 0x0f
                    return CmdTools.AirconSpeed.valueOf(
                        rectifyValue(
                            value,
                            0,
                            3
                        )
                    )
                }
            }
        } else {

            if (type == CmdTools.DeviceType.AIRCONDITIONER_LEARN) {
                if (DATA.size >= 4) {
                    val speed = DATA[2] and 0xff
                    // The live learn-type speed is byte 2. Values outside 0..3 become 0; for
                    // example, 7 gives 0.
                    return CmdTools.AirconSpeed.valueOf(if (speed > 3 || speed < 0) 0 else speed)
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE) {
                if (DATA.size >= 2) {
                    val value =
                        ((DATA[1] and 0xff) shl 8 and 0xff00 or (DATA[0] and 0xff))
                            .shr(11) and 0x07
                    return CmdTools.AirconSpeed.valueOf(rectifyValue(value, 0, 3))
                }
            } else if (type == CmdTools.DeviceType.AIRCONDITIONER_KNX || type == CmdTools.DeviceType.KNX_AIRCONDITIONER || type == CmdTools.DeviceType.KNX_THERMOSTAT) {
                if (DATA.isNotEmpty()) {
                    val value = (DATA[0] and 0xff).shr(3) and 0x03
                    return CmdTools.AirconSpeed.valueOf(rectifyValue(value, 0, 3))
                }
            } else if (type == CmdTools.DeviceType.TEMP_CONTROLLER || type == CmdTools.DeviceType.KNX_THERMOSTAT) {
                // From version 69 the 20-panel speed is a whole byte at index 5, bounded to 0..5.
                // Older versions pack it into bits 3..4 of byte 0.
                if (deviceVersion >= 69) {
                    if (DATA.size >= 6) {
                        val level = rectifyValue(DATA[5] and 0xff, 0, 5)
                        return CmdTools.AirconSpeed.valueOf(level)
                    }
                } else {
                    if (DATA.size >= 4) {
                        val value =
                            (DATA[0] and 0xff).shr(3) and 0x03
                        return CmdTools.AirconSpeed.valueOf(
                            rectifyValue(
                                value,
                                0,
                                3
                            )
                        )
                    }
                }
            } else if (type == CmdTools.DeviceType.FRESH_AIR_SYSTEM) {
                if (DATA.isNotEmpty()) {
                    val value =
                        (DATA[0] and 0xff).shr(4) and 0x0f
                    return CmdTools.AirconSpeed.valueOf(
                        rectifyValue(
                            value,
                            0,
                            3
                        )
                    )
                }
            }
        }
        return CmdTools.AirconSpeed.AUTO
    }

    /**
     * 获取空调风速大小 3：强
     */
    fun getAirSpeedMode(status: DeviceBean.DeviceStatus?, type: CmdTools.DeviceType, isScene: Boolean, deviceVersion: Int): CmdTools.AirconSpeed? {
        return if (status == null) CmdTools.AirconSpeed.AUTO else getAirSpeedMode(
            status.statusData,
            type,
            isScene,
            deviceVersion
        )
    }

    /********************** 新风系统常用值和状态  */
    /**
     * 获取系统当前值，0xffff为无效值返回-1
     * valueType为1且V>=70时范围0~9999，否则0~999
     */
    fun getFreshAirRealValue(status: DeviceBean.DeviceStatus?, deviceVersion: Int, valueType: Int): Int {
        if (status == null) return -1
        return getFreshAirRealValue(status.statusData, deviceVersion, valueType)
    }

    /**
     * 获取系统当前值，0xffff为无效值返回-1
     * valueType为1且V>=70时范围0~9999，否则0~999
     */
    fun getFreshAirRealValue(data: ByteArray?, deviceVersion: Int, valueType: Int): Int {
        // Null data, fewer than 6 bytes and the 0xffff marker all give -1.
        if (data == null) return -1
        if (data.size >= 6) {
            // The value is little-endian across bytes 3 and 4. For example, 0x10 and 0x27 give
            // 10000, which rectifyValue receives with bounds 0 and 9999 when valueType is 1 at
            // version 70 or later, and 0 and 999 otherwise.
            val high: Int = data[4] and 0xff
            return if ((high shl 8 and 0xff00 or (data[3] and 0xff)) == 0xffff
            ) -1 else {
                if (valueType == 1 && deviceVersion >= 70) rectifyValue(
                    (high shl 8 and 0xff00 or (data[3] and 0xff)), 0, 9999
                ) else rectifyValue(
                    (high shl 8 and 0xff00 or (data[3] and 0xff)), 0, 999
                )
            }
        }
        return -1
    }

    /**
     * 获取系统设定值，范围0~999；valueType为1且V>=70时0~3500，valueType为2时0~100
     */
    fun getFreshAirSetValue(
        data: ByteArray?,
        isScene: Boolean,
        deviceVersion: Int,
        valueType: Int
    ): Int {
        if (data == null) return 0
        // At least 3 bytes are needed. The setting is little-endian across bytes 1 and 2; for
        // example, 0x2C and 0x01 give 300. isScene does not change the result.
        if (data.size > 2) {
            val set = ((data[2] and 0xff) shl 8 and 0xff00 or (data[1] and 0xff))
            // The bounds depend on valueType and version: type 1 uses 0..3500 from version 70 and
            // 0..999 before it, type 2 uses 0..100, and any other type uses 0..999.
            if (valueType == 1) {
                return if (deviceVersion >= 70) {
                    rectifyValue(set, 0, 3500)
                } else {
                    rectifyValue(set, 0, 999)
                }
            } else if (valueType == 2) {
                return rectifyValue(set, 0, 100)
            }
            return rectifyValue(set, 0, 999)
        }
        return 0
    }

    /**
     * 获取系统设定值，无状态时为0
     */
    fun getFreshAirSetValue(
        status: DeviceBean.DeviceStatus?,
        isScene: Boolean,
        deviceVersion: Int,
        valueType: Int
    ): Int {
        return if (status == null) 0 else getFreshAirSetValue(
            status.statusData,
            isScene,
            deviceVersion,
            valueType
        )
    }

    /****************************************** 地暖  */
    fun isFloorHeatAntiFreezeMode(status: DeviceBean.DeviceStatus?): Boolean {
        // Anti-freeze is on when either bit 6 or bit 7 of byte 0 is set; for example, 0x40 gives
        // true. A null status, null data or fewer than 4 bytes give false.
        if (status == null) return false
        val DATA = status.statusData
        return if (DATA == null || DATA.size < 4) false else (DATA[0] and 0xC0) > 0
    }

    fun isFloorHeatTimerOpen(status: DeviceBean.DeviceStatus?): Boolean {
        // The timer is on when either bit 4 or bit 5 of byte 0 is set; for example, 0x10 gives
        // true. The guards are the same as for anti-freeze.
        if (status == null) return false
        val DATA = status.statusData
        return if (DATA == null || DATA.size < 4) false else (DATA[0] and 0x30) > 0
    }

    /**
     * 获取空调水平风向 1自动 2向左 3向右，其他为无效
     */
    fun getHorizonWindDirection(data: ByteArray?, type: CmdTools.DeviceType, isScene: Boolean): CmdTools.AirconDirect? {
        // Only TEMP_CONTROLLER carries wind direction. In scenes the byte comes from index 4; in
        // live status it comes from index 6, and fewer than 7 bytes give the invalid value.
        var wind = 0
        if (data == null) return CmdTools.AirconDirect.HORIZON_INVALIDE
        if (type == CmdTools.DeviceType.TEMP_CONTROLLER) {
            if (isScene) {
                if (data.size >= 5) {
                    // If a scene array is shorter than 5 bytes, wind stays 0, which falls through
                    // to HORIZON_INVALIDE.
                    wind = data[4] and 0xff
                }
            } else {
                if (data.size < 7) return CmdTools.AirconDirect.HORIZON_INVALIDE
                wind = data[6] and 0xff
            }
        } else return CmdTools.AirconDirect.HORIZON_INVALIDE
        // The horizontal direction is the low nibble of the shared byte. For example, 0x21 gives
        // 1, which is AUTO, while getVerticalWindDirection reads 2, which is DOWN, from the same
        // byte.
        wind = wind and 0x0f
        if (wind == 1) return CmdTools.AirconDirect.HORIZON_AUTO
        if (wind == 2) return CmdTools.AirconDirect.HORIZON_LEFT
        return if (wind == 3) CmdTools.AirconDirect.HORIZON_RIGHT else CmdTools.AirconDirect.HORIZON_INVALIDE
    }

    /**
     * 获取空调竖向风向 1自动 2朝下 3朝上，其他为无效
     */
    fun getVerticalWindDirection(data: ByteArray?, type: CmdTools.DeviceType, isScene: Boolean): CmdTools.AirconDirect? {
        var wind = 0
        if (data == null) return CmdTools.AirconDirect.VERTICAL_INVALIDE
        if (type == CmdTools.DeviceType.TEMP_CONTROLLER) {
            if (isScene) {
                if (data.size >= 5) {
                    wind = data[4] and 0xff
                }
            } else {
                if (data.size < 7) return CmdTools.AirconDirect.VERTICAL_INVALIDE
                wind = data[6] and 0xff
            }
        } else return CmdTools.AirconDirect.VERTICAL_INVALIDE
        // The vertical direction is the high nibble of the same byte that getHorizonWindDirection
        // reads. Values other than 1, 2 and 3 give VERTICAL_INVALIDE.
        wind = wind shr 4 and 0x0f
        if (wind == 1) return CmdTools.AirconDirect.VERTICAL_AUTO
        if (wind == 2) return CmdTools.AirconDirect.VERTICAL_DOWN
        return if (wind == 3) CmdTools.AirconDirect.VERTICAL_UP else CmdTools.AirconDirect.VERTICAL_INVALIDE
    }
}
