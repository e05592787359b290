/*
 * Fixed numeric ranges and band limits for sensor readings such as light, wind, air quality,
 * gases, humidity and temperature. Each measure has an overall MIN and MAX. Graded measures add
 * band limits in which a band's upper value is one above the next band's lower value, so the
 * limits meet without gap or overlap when read as exclusive bounds.
 */
package com.it2.solmeno.utils;

public class SensorConstant {

    public static final int DEFAULT_VALUE = -1;

    public static final int LIGHT_NUMBER_MAX = 1000;
    public static final int LIGHT_NUMBER_MIN = 0;

    public static final int WIND_NUMBER_MAX = 255;
    public static final int WIND_NUMBER_MIN = 0;

    public static final int QUALITY_MAX = 500;
    public static final int QUALITY_MIN = 0;

    public static final int ULTRAVIOLET_MAX = 255;
    public static final int ULTRAVIOLET_MIN = 0;

    public static final int RAIN_NUMBER_MAX = 299;
    public static final int RAIN_NUMBER_MIN = 0;

    /**
     * Temperature is the only range that goes below zero, running from -40 to 50.
     */
    public static final int TEMP_MAX = 50;
    public static final int TEMP_MIN = -40;

    public static final int TOVC_MAX = 1000;
    public static final int TOVC_MIN = 0;

    /**
     * TOVC bands read as exclusive bounds: below 501 is excellent, 501 to 600 is fine, and 601 and
     * above is disqualified.
     */
    public static final int TOVC_EXCLLENT_MAX = 501;
    public static final int TOVC_FINE_MAX = 601;
    public static final int TOVC_FINE_MIN = 500;
    public static final int TOVC_DISQUALIFIED_MAX = 1000;
    public static final int TOVC_DISQUALIFIED_MIN = 600;

    public static final int TEMP_SEEKBAR_1 = 10;
    public static final int TEMP_SEEKBAR_2 = 30;

    /**
     * Methanal bands: under 41 is excellent, 41 to 80 middle, 81 to 150 moderate and above 150
     * severe.
     */
    public static final int METHANAL_MAX = 1000;
    public static final int METHANAL_MIN = 0;
    public static final int METHANAL_MIDDLE_MIN = 40;
    public static final int METHANAL_MIDDLE_MAX = 81;
    public static final int METHANAL_MODERATE_MIN = 80;
    public static final int METHANAL_MODERATE_MAX = 151;
    public static final int METHANAL_SEVERE_MIN = 150;
    public static final int METHANAL_SEVERE_MAX = 1000;

    public static final int METHANAL_EXCLLENT_MAX = 41;

    public static final int HUMIDITY_MAX = 100;
    public static final int HUMIDITY_MIN = 0;
    /**
     * Humidity bands: under 41 is dry, 41 to 70 suitable, 71 to 80 moist and above 80 wet.
     */
    public static final int HUMIDITY_DRY_MAX = 41;
    public static final int HUMIDITY_SUITABLE_MIN = 40;
    public static final int HUMIDITY_SUITABLE_MAX = 71;
    public static final int HUMIDITY_MOIST_MIN = 70;
    public static final int HUMIDITY_MOIST_MAX = 81;
    public static final int HUMIDITY_WET_MIN = 80;

    /**
     * Temperature bands: under 1 is cold, 1 to 15 cool, 16 to 33 suitable and 34 and above hot.
     */
    public static final int TEMP_HOT_MIN = 33;
    public static final int TEMP_SUITABLE_MAX = 34;
    public static final int TEMP_SUITABLE_MIN = 15;
    public static final int TEMP_COLD_MAX = 1;
    public static final int TEMP_COOL_MIN = 0;
    public static final int TEMP_COOL_MAX = 16;

    public static final int SELECT_ZERO = 0;
    public static final int SELECT_ONE = 1;
    public static final int SELECT_TWO = 2;
    public static final int SELECT_THREE = 3;
    public static final int SELECT_FOUR = 4;
    public static final int SELECT_FIVE = 5;

    /**
     * CO2 bands: 351 to 1500 is fresh, 1501 to 2500 light, 2501 to 3500 middle and above 3500
     * serious. No band starts at zero.
     */
    public static final int CO2_MAX = 5000;
    public static final int CO2_MIN = 0;
    public static final int CO2_FRESH_MIN =350;
    public static final int CO2_FRESH_MAX = 1501;
    public static final int CO2_LIGHT_MIN = 1500;
    public static final int CO2_LIGHT_MAX = 2501;
    public static final int CO2_MIDDLE_MIN = 2500;
    public static final int CO2_MIDDLE_MAX = 3501;
    public static final int CO2_SERIOUS_MIN = 3500;

    public static final int TEMP_PM10_1 = 50;
    public static final int TEMP_PM10_2 = 100;
    public static final int TEMP_PM10_3 = 150;

    /**
     * Quality bands: under 36 is excellent, 36 to 75 fine, 76 to 115 mild, 116 to 150 moderate,
     * 151 to 250 severe and above 250 serious.
     */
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

    public static final int AMMONIA_GAS_MAX = 76;
    public static final int AMMONIA_GAS_MIN = 0;
    /**
     * Ammonia bands: under 8 is excellent, 8 to 15 middle, 16 to 26 moderate and 27 to 75 severe.
     * The overall maximum is 76.
     */
    public static final int AMMONIA_GAS_EXCLLENT_MAX = 8;
    public static final int AMMONIA_GAS_MIDDLE_MIN = 7;
    public static final int AMMONIA_GAS_MIDDLE_MAX = 16;
    public static final int AMMONIA_GAS_MODERATE_MIN = 15;
    public static final int AMMONIA_GAS_MODERATE_MAX = 27;
    public static final int AMMONIA_GAS_SEVERE_MIN = 26;
    public static final int AMMONIA_GAS_SEVERE_MAX = 76;

    public static final int SMOKE_MAX = 5000;
    public static final int SMOKE_MIN = 0;
    /**
     * Smoke bands: under 1001 is excellent, 1001 to 3000 middle and above 3000 severe.
     */
    public static final int SMOKE_EXCLLENT_MAX = 1001;
    public static final int SMOKE_MIDDLE_MIN = 1000;
    public static final int SMOKE_MIDDLE_MAX = 3001;
    public static final int SMOKE_SEVERE_MIN = 3000;
    public static final int SMOKE_SEVERE_MAX = 5000;

    public static final int HYDROTHION_MAX = 150;
    public static final int HYDROTHION_MIN = 0;
    /**
     * Hydrothion bands: under 7 is excellent, 7 to 15 fine, 16 to 30 middle, 31 to 75 moderate and
     * above 75 severe.
     */
    public static final int HYDROTHION_FINE_MIN = 6;
    public static final int HYDROTHION_FINE_MAX = 16;
    public static final int HYDROTHION_EXCLLENT_MAX = 7;
    public static final int HYDROTHION_MIDDLE_MIN = 15;
    public static final int HYDROTHION_MIDDLE_MAX = 31;
    public static final int HYDROTHION_MODERATE_MIN = 30;
    public static final int HYDROTHION_MODERATE_MAX = 76;
    public static final int HYDROTHION_SEVERE_MIN = 75;
    public static final int HYDROTHION_SEVERE_MAX = 150;
}
