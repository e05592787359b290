/*
 * Receives WeChat SDK callbacks. On creation it shows a layout, builds an IWXAPI client, registers
 * the app id and passes the launching intent to the SDK with this activity as handler. The SDK
 * then calls onReq or onResp, and only onResp acts.
 */
package com.pelleza.smarthome.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pelleza.smarthome.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        IWXAPI api=WXAPIFactory.createWXAPI(WXEntryActivity.this, "YOUR_WECHAT_APP_ID",true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Runs after registerApp on the same client and hands the intent that started this
        // activity to the SDK for dispatch to this handler.
        api.handleIntent(getIntent(),this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only user cancel and success log and finish the activity. Auth-denied, send-failed,
        // unsupported and any unlisted code just break and leave it open.
        switch (baseResp.errCode){
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_SENT_FAILED:
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("wxShare","shareCancel");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.e("wxShare","shareSuccess");
                finish();
                break;
        }
    }
}
