// Stand-in for the EZVIZ open SDK's (com.videogo) cloud API entry; screens only make sure it
// exists.
package com.videogo.openapi;

public class EzvizAPI {
    private static final EzvizAPI instance = new EzvizAPI();

    public static EzvizAPI getInstance() {
        return instance;
    }
}
