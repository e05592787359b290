// Stand-in for the EZVIZ open SDK's (com.videogo) sign-in token of the EZVIZ cloud account.
package com.videogo.openapi.bean;

public class EZAccessToken {
    private final String accessToken;

    public EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
