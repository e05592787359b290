@file:JvmName("ToolsKt")

package com.solmeno.shcp.libs.state

/**
 * 这里主要收集一个工具类
 */
/**
 * 校正数据的 最大值
 * @param value 被校正的数值
 * @param minValue 最小  = value < minValue   THEN  return minValue
 * @param maxValue 最大  = value > maxValue   THEN  return maxValue
 * @return 最终结果数值
 */
fun rectifyValue(value: Float, minValue: Int, maxValue: Int): Float {
    // The minimum is applied first, so if minValue exceeds maxValue the result is maxValue. A NaN
    // input fails both comparisons and is returned unchanged.
    var finalValue = value
    if (finalValue < minValue) {
        finalValue = minValue.toFloat()
    }
    if (finalValue > maxValue) {
        finalValue = maxValue.toFloat()
    }
    return finalValue
}

/**
 * 校正数据的 最大值
 * @param value 被校正的数值
 * @param minValue 最小  = value < minValue   THEN  return minValue
 * @param maxValue 最大  = value > maxValue   THEN  return maxValue
 * @return 最终结果数值
 */
fun rectifyValue(value: Int, minValue: Int, maxValue: Int): Int {
    // Example: rectifyValue(35, 5, 30) = 30 and rectifyValue(2, 5, 30) = 5. The minimum is checked
    // before the maximum, so inverted bounds yield maxValue.
    var finalValue = value
    if (finalValue < minValue) {
        finalValue = minValue
    }
    if (finalValue > maxValue) {
        finalValue = maxValue
    }
    return finalValue
}


/**
 * 温控器系列设置的温度最大值
 */
const val TEMPER_CONTROL_MAX_VALUE = 30

/**
 * 温控器系列设置的温度最小值
 */
const val TEMPER_CONTROL_MIN_VALUE = 5

/**
 * 空调设置的温度最大值
 */
const val AIR_TEMP_MAX_VALUE = 31

/**
 * 空调设置的温度最小值
 */
const val AIR_TEMP_MIN_VALUE = 16

/**
 * 温控器 (地暖) 温度最大值
 */
const val FLOORHEATING_TEMP_MAX_VALUE = 30

/**
 * 温控器 (地暖) 温度最小值
 */
const val FLOORHEATING_TEMP_MIN_VALUE = 5


/**
 * 设置的 亮度最大值
 */
const val LIGHT_LEVEL_MAX_VALUE = 100

/**
 * 设置的 亮度最小值
 */
const val LIGHT_LEVEL_MIN_VALUE = 0

/**
 * 新风最大值
 */
const val FRESHAIRSPEED_MAX = 3

/**
 * 新风最小值
 */
const val FRESHAIRSPEED_MIN = 0

/**
 * 新风背景灯亮度最大值
 */
const val FRESHAIRBACKGROUNDLEVEL_MAX = 6

/**
 * 新风背景灯亮度最小值
 */
const val FRESHAIRBACKGROUNDLEVEL_MIN = 0

/**
 * 地暖背景灯亮度最大值
 */
const val FLOORHEATING_BACKGROUNDLEVEL_MAX = 6

/**
 * 地暖背景灯亮度最小值
 */
const val FLOORHEATING_BACKGROUNDLEVEL_MIN = 0

/**
 * 温控器背景灯亮度最大值
 */
const val THERMOSTATE_BACKGROUNDLEVEL_MAX = 6

/**
 * 温控器背景灯亮度最小值
 */
const val THERMOSTATE_BACKGROUNDLEVEL_MIN = 0

/** 新风CO2最小值  */
const val FRESHAIR_CO2_MIN = 0

/** 新风CO2类生产厂家 0x46以下机型的 CO2最大值  */
const val FRESHAIR_CO2_MAX_LOWER0X46 = 999

/**
 * 新风CO2类生产厂家 0x46以上机型的 CO2实际最大值
 */
const val FRESHAIR_CO2_MAX_REAL_HIGHER0X46 = 9999

/**
 * 设置的 新风CO2类生产厂家 0x46以上机型的 CO2最大值
 */
const val FRESHAIR_CO2_MAX_SET_HIGHER0X46 = 3500

/** 新风PM2.5类生产厂家 0x46以上机型的PM2.5值最小值  */
const val FRESHAIR_PM2POT5_MIN_HIGHER0X46 = 0

/**
 * 新风PM2.5类生产厂家 0x46以上机型的PM2.5值实际最大值
 */
const val FRESHAIR_PM2POT5_MAX_REAL_HIGHER0X46 = 999

/**
 * 设置的 新风PM2.5类生产厂家 0x46以上机型的PM2.5值最大
 */
const val FRESHAIR_PM2POT5_MAX_SET_HIGHER0X46 = 100

/**
 * PM2.5传感器最小值
 */
const val SENSOR_PM2POT5_MIN = 0

/**
 * PM2.5传感器最大值 跟 0x46以上版本显示保持一致
 */
const val SENSOR_PM2POT5_MAX = FRESHAIR_PM2POT5_MAX_REAL_HIGHER0X46

/**
 * 窗帘开关 XC 位置之显示最小
 */
const val MOTO_XC_MIN_VALUE = 0

/**
 * 窗帘开关 XC 位置之显示最大
 */
const val MOTO_XC_MAX_VALUE = 100

/**
 * 设置的 电机角度最小值
 */
const val MOTO_ANGLE_MIN_VALUE = 0

/**
 * 设置的 电机角度最大值
 */
const val MOTO_ANGLE_MAX_VALUE = 180

/**
 * 氧气实际测试最小值
 */
const val SENSOR_O2CVALUE_MIN = 0

/**
 * 实际的氧气最大值
 */
const val SENSOR_O2CVALUE_MAX = 5000


/**
 * kx阀门温度控制范围最小
 */
const val KNX_MIN_VALUE = 10

/**
 * kx阀门温度控制范围最大
 */
const val KNX_MAX_VALUE = 35

/**
 * 字节按位与，结果为无符号整数
 */
infix fun Byte.and(mask: Int): Int = toInt() and mask
