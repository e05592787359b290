// Stand-in for the EZVIZ open SDK's (com.videogo) cloud area (region) of the global SDK's login.
package com.videogo.openapi.bean;

public class EZAreaInfo {
    private final int id;

    public EZAreaInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
