/*
 * Holds the name of the app's custom permission as a string constant.
 */
package com.solmeno.moogen.ui;

public final class Manifest {
    public static final class permission {
        public static final String smarthome="getui.permission.GetuiService.com.pelleza.smarthome";
    }
}
