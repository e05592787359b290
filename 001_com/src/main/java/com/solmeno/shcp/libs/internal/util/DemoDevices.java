/*
 * Helps build demo device lists. copyDevice clones a template, gives the copy its own ID and
 * appends it to the list, and the setNameAndPic overloads then label that copy from string
 * resources.
 */
package com.solmeno.shcp.libs.internal.util;

import android.content.res.Resources;

import com.solmeno.shcp.libs.bean.DeviceBean;

import java.util.List;

/**
 * 演示数据的设备复制：以上一个设备为模板复制出新设备（新ID）并放入设备列表，再设置名称与图标
 */
public class DemoDevices {

    public static DeviceBean copyDevice(List<DeviceBean> deviceList, DeviceBean template, String objItemId) {
        // Only the clone is changed and added, so the same template can serve for further copies.
        DeviceBean device = template.clone();
        device.setObjItemId(objItemId);
        deviceList.add(device);
        return device;
    }

    public static void setNameAndPic(Resources resources, int nameRes, DeviceBean device, int pic) {
        device.setName(resources.getString(nameRes));
        device.setPic(pic);
    }

    public static void setNameAndPic(Resources resources, int nameRes, DeviceBean device, int pic, int status) {
        setNameAndPic(resources, nameRes, device, pic);
        device.setStatus(status);
    }
}
