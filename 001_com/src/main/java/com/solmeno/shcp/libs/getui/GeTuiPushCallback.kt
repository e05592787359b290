/*
 * Declares one callback that receives pass-through push message text, which may be null.
 */
package com.solmeno.shcp.libs.getui

interface GeTuiPushCallback {

    //收到个推透传消息（透传消息内容）
    fun messageReceived(msg: String?)
}
