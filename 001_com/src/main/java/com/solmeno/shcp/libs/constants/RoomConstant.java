/*
 * Holds a fixed table of twelve room icon names with entry 0 as the default. An index resolves to
 * a name only by its position, so reordering the entries changes which name a stored index yields.
 */
package com.solmeno.shcp.libs.constants;

/**
 * 房间图标名称：图标索引 pic 即本表中的位置（Solmeno 主机按名称保存房间图标）
 */
public class RoomConstant {

    public static final String[] imagename = {
            "room_default", "room_living", "room_bedroom", "room_kitchen", "room_dining", "room_bathroom",
            "room_study", "room_children", "room_balcony", "room_garage", "room_garden", "room_storage"
    };
}
