/*
 * Parses scanned QR text into account, password, ip, box token and group fields, plus additional
 * text when no auth key is used. isValid records whether parsing got every field it needed.
 */
package com.obtavex.pplinphone.core.data

class QRCode(val raw: String, private val useAuthKey : Boolean) {

    var account :String = ""
    var password:String = ""
    var ip :String = ""
    var boxToken :String = ""
    var group :String = ""
    var additionalText :String = ""
    var isValid = false

    private fun validWithKey(size: Int): Boolean = size == 6
    private fun validWithoutKey(size: Int): Boolean = size == 5

    init {

        try {
            // Strips leading and trailing whitespace and every space or tab inside, then splits on
            // line breaks and drops trailing empty lines, so "a b\nc\n" becomes "ab" and "c".
            val array = raw.replace("(^[\\s\\r\\n]+)|([\\s\\r\\n]+$)|([\\t ]+)".toRegex(), "")
                                .split("\\r?\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Too few lines throw an index error that the catch turns into isValid false. Five
            // lines are needed with an auth key and six without one; any extra lines are ignored.
            account  = array[0]
            password = array[1]
            ip = array[2]
            boxToken = array[3]
            group = array[4]

            if (!useAuthKey) {
                additionalText = array[5]
            }

            isValid = true
        } catch (e : Exception) {
            isValid = false
        }
    }

    fun print() {
        println("[Scan]Account:$account")
        println("[Scan]Password:$password")
        println("[Scan]Ip:$ip")
        println("[Scan]BoxToken:$boxToken")
        println("[Scan]Group:$group")
        println("[Scan]AdditionalText:$additionalText")
    }
}
