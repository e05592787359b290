/*
 * Holds only public int constants: a default marker, six selector values, and range bounds for
 * temperature, humidity, CO2, a quality index, a light number and PM10 steps.
 */
package com.it2.solmeno.utils;

public class AirQualitySensorMethod {
    public static final int DEFAULT_VALUE = -1;

    public static final int SELECT_ZERO = 0;
    public static final int SELECT_ONE = 1;
    public static final int SELECT_TWO = 2;
    public static final int SELECT_THREE = 3;
    public static final int SELECT_FOUR = 4;
    public static final int SELECT_FIVE = 5;

    /**
     * Each band's MAX sits one above the next band's MIN. Read with both bounds exclusive, the
     * bands meet without sharing a value: cool covers 1 to 15, suitable 16 to 33 and hot 34
     * upward.
     */
    public static final int TEMP_MIN = -40;
    public static final int TEMP_MAX = 50;
    public static final int TEMP_COLD_MAX = 1;
    public static final int TEMP_COOL_MIN = 0;
    public static final int TEMP_COOL_MAX = 16;
    public static final int TEMP_SUITABLE_MIN = 15;
    public static final int TEMP_SUITABLE_MAX = 34;
    public static final int TEMP_HOT_MIN = 33;
    public static final int TEMP_SEEKBAR_1 = 10;
    public static final int TEMP_SEEKBAR_2 = 30;

    /**
     * The same one-value overlap applies to humidity. With exclusive bounds, dry is up to 40,
     * suitable is 41 to 70, moist is 71 to 80 and wet is 81 upward.
     */
    public static final int HUMIDITY_MIN = 0;
    public static final int HUMIDITY_MAX = 100;
    public static final int HUMIDITY_SUITABLE_MIN = 40;
    public static final int HUMIDITY_SUITABLE_MAX = 71;
    public static final int HUMIDITY_DRY_MAX = 41;
    public static final int HUMIDITY_WET_MIN = 80;
    public static final int HUMIDITY_MOIST_MIN = 70;
    public static final int HUMIDITY_MOIST_MAX = 81;

    /**
     * With exclusive bounds, fresh is 351 to 1500, light is 1501 to 2500, middle is 2501 to 3500
     * and serious is above 3500.
     */
    public static final int CO2_MAX = 5000;
    public static final int CO2_MIN = 0;
    public static final int CO2_FRESH_MIN = 350;
    public static final int CO2_FRESH_MAX = 1501;
    public static final int CO2_LIGHT_MIN = 1500;
    public static final int CO2_LIGHT_MAX = 2501;
    public static final int CO2_MIDDLE_MIN = 2500;
    public static final int CO2_MIDDLE_MAX = 3501;
    public static final int CO2_SERIOUS_MIN = 3500;

    /**
     * Quality bands follow the same pattern: excellent is up to 35, fine 36 to 75, mild 76 to 115,
     * moderate 116 to 150, severe 151 to 250 and serious above 250.
     */
    public static final int QUALITY_MAX = 500;
    public static final int QUALITY_MIN = 0;
    public static final int QUALITY_EXCELLENT_MAX = 36;
    public static final int QUALITY_FINE_MIN = 35;
    public static final int QUALITY_FINE_MAX = 76;
    public static final int QUALITY_MILD_MIN = 75;
    public static final int QUALITY_MILD_MAX = 116;
    public static final int QUALITY_MODERATE_MIN = 115;
    public static final int QUALITY_MODERATE_MAX = 151;
    public static final int QUALITY_SEVERE_MIN = 150;
    public static final int QUALITY_SEVERE_MAX = 251;
    public static final int QUALITY_SERIOUS_MIN = 250;

    public static final int LIGHT_NUMBER_MAX = 1000;
    public static final int LIGHT_NUMBER_MIN = 0;

    /**
     * Three PM10 steps spaced 50 apart.
     */
    public static final int TEMP_PM10_1 = 50;
    public static final int TEMP_PM10_2 = 100;
    public static final int TEMP_PM10_3 = 150;

}
