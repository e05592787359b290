/*
 * Byte codes for permission states and for the items they govern. The states are disallow 0, allow
 * 1 and shield -1. The item codes run from 1 to 22, and each names a feature area such as rooms,
 * devices, scenes, timers, cameras or users.
 */
package com.solmeno.shcp.libs.bean;

public class Permission {
    public static final byte PERMISSION_TYPE_DISALLOW = 0; // 权限不允许
    public static final byte PERMISSION_TYPE_ALLOW = 1; // 权限允许

    public static final byte PERMISSION_TYPE_SHILED = -1; // 权限屏蔽
    /**
     * Not final, so it can be reassigned at run time; it starts at the shield value, -1.
     */
    public static int PERMISSION_UNKNOW = PERMISSION_TYPE_SHILED; // 权限控制未知

    // ==========权限属性项========//
    public static final byte PERMISSION_ROOM_CONFIG = 1; // 房间配置
    public static final byte PERMISSION_DEVICE_EDIT = 2; // 设备编辑
    public static final byte PERMISSION_DEVICE_EXECUTE = 3; // 设备控制权限
    public static final byte PERMISSION_SCENE_EXECUTE = 4; // 情景执行
    public static final byte PERMISSION_SCENE_CONFIG = 5; // 情景配置
    public static final int PERMISSION_SEQUENCE_EXECUTE = 6; // 联动执行
    public static final byte PERMISSION_SEQUENCE_CONFIG = 7; // 联动配置
    public static final byte PERMISSION_TIMER_EXECUTE = 8; // 定时执行
    public static final byte PERMISSION_TIMER_CONFIG = 9; // 定时配置
    public static final byte PERMISSION_SECURITY_EXECUTE = 10; // 安防执行
    public static final byte PERMISSION_SECURITY_CONFIG = 11; // 安防配置
    public static final byte PERMISSION_CAMERA_CONFIG = 12; // 摄像头配置
    public static final byte PERMISSION_CAMERA_PREVIEW = 13; // 摄像头预览
    public static final byte PERMISSION_EMMITER_CONFIG = 14; // 发射器配置
    public static final byte PERMISSION_MOTO_CONFIG = 15; // 电机配置
    public static final byte PERMISSION_HOST_CONFIG = 16; // 主机配置
    public static final byte PERMISSION_WIRELESS_CONFIG = 17; // 无线配置
    public static final byte PERMISSION_THEME_CONFIG = 18; // 主题配置
    public static final byte PERMISSION_FLOOR_CONFIG = 18; // 楼层配置
    public static final byte PERMISSION_FAVORITE_MANAGER = 19; // 我最喜欢
    public static final byte PERMISSION_CONFIGURATION_MANAGER = 20; // 配置管理
    public static final byte PERMISSION_HAPIT_MANAGER = 21; // 习惯管理
    public static final byte PERMISSION_USER_CONFIG = 22; // 用户配置
}
