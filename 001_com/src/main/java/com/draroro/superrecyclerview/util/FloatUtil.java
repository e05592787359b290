package com.draroro.superrecyclerview.util;

public class FloatUtil {

    // use when calculating floats.
    public static boolean compareFloats(float f1,float f2){
        float precision = Math.max(0.00000001f, Math.ulp(Math.max(Math.abs(f1), Math.abs(f2))));
        // True when the two values differ by at most 1e-8 or one float step at their magnitude.
        return (Math.abs(f1-f2) <= precision);
    }



}
