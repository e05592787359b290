// Stand-in for the EZVIZ open SDK's (com.videogo) settings: LOGGING turns the SDK's LogUtil on.
package com.videogo.constant;

public class Config {
    public static boolean LOGGING = false;
}
