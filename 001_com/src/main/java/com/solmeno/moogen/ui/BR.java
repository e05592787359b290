/*
 * Bindable property ids: 0 means all properties, 1 the xmlmodel variable.
 */
package com.solmeno.moogen.ui;

public class BR {
    public static final int _all = 0;

    public static final int xmlmodel = 1;
}
