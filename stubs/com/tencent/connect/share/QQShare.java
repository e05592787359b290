// Stand-in for the QQ Open SDK's com.tencent.connect.share.QQShare (the SDK is not served): the
// keys of a share request, as the app's own calls spell them ("req_type" 5, "imageLocalUrl").
package com.tencent.connect.share;

public class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 5;
    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "imageLocalUrl";
}
