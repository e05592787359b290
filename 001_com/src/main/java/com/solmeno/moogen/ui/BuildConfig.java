package com.solmeno.moogen.ui;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelleza.smarthome";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pellezaSmartHome";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "4.3.4";
  public static final boolean enableSophix = true;
  public static final String gplayChannel = "gplaySmartHome";
  public static final String pellezaChannel = "pellezaSmartHome";
}
