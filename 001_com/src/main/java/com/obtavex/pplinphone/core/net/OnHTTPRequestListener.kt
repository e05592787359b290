/*
 * Callback receiving the success flag, body text and status or error.
 */
package com.obtavex.pplinphone.core.net

interface OnHTTPRequestListener {
    fun onResponded(success: Boolean, response:String,error:String)
}
