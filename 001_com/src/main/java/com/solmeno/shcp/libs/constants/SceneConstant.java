/*
 * Holds the scene icon names and maps a free-text scene description to one of them by prefix,
 * falling back to entry 0.
 */
package com.solmeno.shcp.libs.constants;

/**
 * 场景图标名称：图标索引 pic 即本表中的位置（Solmeno 主机按名称保存场景图标）
 */
public class SceneConstant {

    public static final String[] msceneMaskArr = {
            "scene_default", "scene_home", "scene_leave", "scene_meeting", "scene_dinner", "scene_movie",
            "scene_sleep", "scene_getup", "scene_reading", "scene_party"
    };

    /**
     * 场景描述以某个图标名开头时取该图标名，否则取默认图标
     */
    public static String getSceneMaskArr(String sceneDesc) {
        // Names are tried in table order and the first prefix match wins. A null description or no
        // match returns scene_default; for example "scene_movie night" returns scene_movie.
        if (sceneDesc != null) {
            for (String name : msceneMaskArr) {
                if (sceneDesc.startsWith(name)) {
                    return name;
                }
            }
        }
        return msceneMaskArr[0];
    }
}
