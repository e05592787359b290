/*
 * Four distinct integer type codes, 100 through 103, as public constants.
 */
package com.solmeno.shcp.libs.internal.util;

public class ConstUtils {
    public static final int TYPE_EMMITER = 100;
    public static final int TYPE_MOTO = 101;
    public static final int TYPE_WIRELESS_DEVICE = 102;
    public static final int TYPE_FAVORITE = 103;
}
