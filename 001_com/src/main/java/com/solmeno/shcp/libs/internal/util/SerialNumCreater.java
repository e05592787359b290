/*
 * Keeps one static packet serial counter, shared by every caller, that cycles through 1 to 0x60.
 */
package com.solmeno.shcp.libs.internal.util;

/**
 * 包序号 , 包序号连续递增，最大为0x60，超过0x60 ，重新从0x01开始，循环使用
 */

public class SerialNumCreater {
    public static int serialNum = 0x00;
    public static int createSerialNum() {
        if(serialNum < 0x60) {
            serialNum++;
        } else {
            // Reached once the value is 0x60 or above, e.g. after setSerialNum(0x70), so the next
            // number is 0x01.
            serialNum = 0x01;
        }
        return serialNum;
    }

    public static int getSerialNum() {
        return serialNum;
    }

    public static void setSerialNum(int serialNumber) {
        serialNum = serialNumber;
    }
}
