// Stand-in for the EZVIZ open SDK's (com.videogo) global (overseas) entry. Its cloud areas come
// from the EZVIZ cloud, which is not here: asking for them fails, and callers fall back to
// EZOpenSDK.
package com.videogo.openapi;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAreaInfo;

import java.util.List;

public class EZGlobalSDK {
    private static final EZGlobalSDK instance = new EZGlobalSDK();

    public static EZGlobalSDK getInstance() {
        return instance;
    }

    public List<EZAreaInfo> getAreaList() throws BaseException {
        throw new BaseException("no EZVIZ cloud to list areas", 0);
    }

    public void logout() {
    }

    public void openLoginPage(int areaId) {
    }
}
