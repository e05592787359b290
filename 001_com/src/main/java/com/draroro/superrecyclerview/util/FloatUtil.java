package com.draroro.superrecyclerview.util;

public class FloatUtil {

    // use when calculating floats.
    public static boolean compareFloats(float f1,float f2){
        float precision = 0.00000001f;
        // True when the two values differ by at most 1e-8.
        return (Math.abs(f1-f2) <= precision);
    }



}
