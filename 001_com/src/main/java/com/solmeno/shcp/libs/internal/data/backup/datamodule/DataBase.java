/*
 * Base for the backup data models. Each subclass adds an entry array and names its JSON file
 * through getFileName, while this class stamps every instance with a protocol version and a
 * creation time. toFile serializes the whole object with fastjson and writes it into the customer
 * data directory returned by BackupUtils. DataInfo and DataId are the shared entry shapes, and the
 * two enums map stored integer codes back to constants.
 */
package com.solmeno.shcp.libs.internal.data.backup.datamodule;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.solmeno.shcp.libs.internal.data.backup.utils.BackupUtils;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

public abstract class DataBase {

    /**
     * 日志记录工具
     */
    public static Logger Log = LoggerManager.getLogger(DataBase.class);

    /**
     * Charset that toFile uses to turn the JSON text into bytes.
     */
    public static String FILE_CHARSET = "utf-8";

    /**
     * Value that the constructor copies into version for every new instance.
     */
    public static int PROTOCOL_VERSION_1 = 1;

    /**
     * File names returned by the subclasses' getFileName. toFile appends one to the customer data
     * directory, so two models that returned the same name would write to the same file.
     */
    public static final String ORDER_ROOM_DATA = "RoomSort.json";
    public static final String ORDER_FLOOR_DATA = "FloorSort.json";
    public static final String ORDER_FLOOR_ROOM_DATA = "FloorRoomSort.json";
    public static final String ORDER_SCENE = "SceneSort.json";
    public static final String ORDER_USER = "UserSort.json";
    public static final String ORDER_TIMER_DATA = "TimerSort.json";
    public static final String ORDER_AUTOMATE_DATA = "Automation.json";
    public static final String ORDER_ROOM_IN_DATA_FREQ = "RoomControlFreq.json";
    public static final String ORDER_ROOM_IN_DATA_RECENT = "RoomControlRecent.json";
    public static final String ORDER_ROOM_IN_DATA_NORMAL = "RoomControlSelf.json";
    public static final String ORDER_FOLDER_IN_DATA_NORMAL = "FolderControlSelf.json";

    public static final String ORDER_FAVORITE_DATA = "Favorite.json";

    public static final String DATA_SCENE_ROOM = "SceneRoom.json";
    public static final String DATA_SEQUENCE_ROOM = "SequenceRoom.json";
    public static final String DATA_FOLDER = "Folder.json";
    public static final String DATA_IP_CAMERA = "IPCamera.json";

    /**
     * Produces 14-digit local-time stamps: four digits of year, then two digits each for month,
     * day, 24-hour hour, minute and second.
     */
    public static SimpleDateFormat dateformat = new SimpleDateFormat("yyyyMMddHHmmss");

    public int version;// 版本号

    public String timestamp; // 时间戳

    /**
     * Stamps a new instance with version 1 and the current time, so an object built for saving
     * needs no setter calls. Deserialization can still overwrite both fields through the setters.
     */
    public DataBase() {
        this.version = PROTOCOL_VERSION_1;
        this.timestamp = dateformat.format(System.currentTimeMillis());
    }

    /**
     * @return the timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * @return the version
     */
    public int getVersion() {
        return version;
    }

    /**
     * Subclasses return one of the file name constants above, and toFile uses it as the target
     * file name. The annotation carries fastjson's serialize=false marker.
     */
    @JSONField(serialize = false)
    public abstract String getFileName();

    /**
     * @param timestamp the timestamp to set
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(int version) {
        this.version = version;
    }

    // 保存数据
    public void toFile(Context pContext, String phoneID, String customerId) {
        // 获取路径
        if (null == pContext) {
            // A null context, or an empty phone id or customer id below, ends the call without
            // writing or logging anything.
            return;
        }
        if (TextUtils.isEmpty(phoneID)) {
            return;
        }
        if (TextUtils.isEmpty(customerId)) {
            return;
        }
        String basePath = BackupUtils.getCustomerDataDir(pContext, phoneID, customerId);
        // An empty directory from BackupUtils likewise ends the call silently.
        if (TextUtils.isEmpty(basePath)) {
            return;
        }
        // 路径+文件名称
        String fullPath = new StringBuilder(basePath).append(File.separator).append(getFileName()).toString();
        // 转json字符串
        String jsonDatas = JSON.toJSONString(this);
        // io流方式写文件
        FileOutputStream fos = null;
        try {
            // FileOutputStream opened this way replaces any existing content instead of appending,
            // so each save leaves a single JSON document.
            fos = new FileOutputStream(fullPath);
            fos.write(jsonDatas.getBytes(FILE_CHARSET));
        } catch (Exception e) {
            // Failures are logged and swallowed, so the caller cannot tell whether the file was
            // saved.
            Log.e(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Shared entry shape that pairs an item's desc with its sort position; FavoriteInfo extends it
     * with a type.
     */
    public static class DataInfo {
        public String desc;
        public int sort;

        public DataInfo() {

        }

        public DataInfo(String desc, int sort) {
            this.desc = desc;
            this.sort = sort;
        }


        /**
         * @return the desc
         */
        public String getDesc() {
            return desc;
        }

        /**
         * @return the sort
         */
        public int getSort() {
            return sort;
        }


        /**
         * @param desc the desc to set
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * @param sort the sort to set
         */
        public void setSort(int sort) {
            this.sort = sort;
        }

    }


    /**
     * Entry shape that pairs a desc with an integer type; the frequency and recent entries extend
     * it.
     */
    public static class DataId {
        public String desc;
        public int type;

        public DataId() {

        }


        /**
         * @param desc
         * @param type
         */
        public DataId(String desc, int type) {
            this.desc = desc;
            this.type = type;
        }

        /**
         * @return the desc
         */
        public String getDesc() {
            return desc;
        }

        /**
         * @return the type
         */
        public int getType() {
            return type;
        }

        /**
         * @param desc the desc to set
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * @param type the type to set
         */
        public void setType(int type) {
            this.type = type;
        }

    }


    public enum DataType {
        Device(1), Scene(2), Sequence(3), Folder(4), Unknow(-1);

        public int value;

        DataType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Overloads the enum's name-based valueOf with a code lookup that never returns null.
         * Codes 1 to 4 map to Device through Folder, and any other code, such as 0 or 7, gives
         * Unknow.
         */
        public static DataType valueOf(int type) {
            DataType dataType = null;
            switch (type) {
                case 1:
                    dataType = Device;
                    break;
                case 2:
                    dataType = Scene;
                    break;
                case 3:
                    dataType = Sequence;
                    break;
                case 4:
                    dataType = Folder;
                    break;
                default:
                    dataType = Unknow;
                    break;
            }

            return dataType;
        }
    }


    public enum CameraType {
        Hk(1), Dh(2), Beward(3), Beward_Voice(4), Unknow(-1);

        public int value;

        CameraType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Codes 1 to 4 map to Hk, Dh, Beward and Beward_Voice. Any other code, including -1, gives
         * Unknow rather than null.
         */
        public static CameraType valueOf(int type) {
            CameraType dataType = null;
            switch (type) {
                case 1:
                    dataType = Hk;
                    break;
                case 2:
                    dataType = Dh;
                    break;
                case 3:
                    dataType = Beward;
                    break;
                case 4:
                    dataType = Beward_Voice;
                    break;
                default:
                    dataType = Unknow;
                    break;
            }

            return dataType;
        }
    }

}
