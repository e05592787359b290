/*
 * Static helpers that convert temperatures between Celsius and Fahrenheit and copy arrays between
 * int and byte form; the array helpers return null for null input.
 */
package com.solmeno.shcp.libs.util;

/**
 * Convertions of type.
 *
 */
public class Convertion {

    public static float centigradeToFahrenheit(float centigrade) {
        float fahrenheit = centigrade * 1.8F + 32F;

        return fahrenheit;
    }

    public static byte[] convertToByteArray(int[] input) {
        if (input == null) {
            return null;
        }
        byte[] tmpData = new byte[input.length];
        for (int arrayCounter = 0; arrayCounter < input.length; arrayCounter++) {
            // The cast keeps only the low 8 bits, so 300 becomes 44 and 255 becomes -1.
            tmpData[arrayCounter] = (byte) input[arrayCounter];
        }
        return tmpData;
    }

    public static int[] convertToIntArray(byte[] input) {
        if (input == null) {
            return null;
        }
        int[] tmpData = new int[input.length];
        for (int arrayCounter = 0; arrayCounter < tmpData.length; arrayCounter++) {
            // Masking with 0xFF reads each byte as unsigned, so -1 comes back as 255 instead of
            // staying negative.
            tmpData[arrayCounter] = input[arrayCounter] & 0xFF;
        }
        return tmpData;
    }

    public static float fahrenheitToCentigrade(float fahrenheit) {
        // Inverse of centigradeToFahrenheit: 212F gives (212 - 32) / 1.8 = 100C.
        float centigrade = (fahrenheit - 32F) / 1.8F;
        return centigrade;
    }
}
