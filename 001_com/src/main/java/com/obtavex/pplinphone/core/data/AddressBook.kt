/*
 * Loads a group-filtered directory of SIP entries, first from the local SugarRecord table and
 * otherwise from the network. load starts a worker thread that reads the stored Items; if none
 * exist, it calls update, which sends an AddressBookRequest whose reply arrives through
 * onResponded. Parsed entries are filtered by isBelongTo, saved and handed to the listener on the
 * main looper. A flag tells the listener whether the entries came from the network.
 */
package com.obtavex.pplinphone.core.data

import android.content.Context
import android.os.Handler
import com.orm.SugarRecord
import com.obtavex.pplinphone.core.net.AddressBookRequest
import com.obtavex.pplinphone.core.net.OnHTTPRequestListener
import org.json.JSONArray
import org.json.JSONObject

class AddressBook(val context: Context,
                  val group: String,
                  val listener: OnAddressBookListener)
    : OnHTTPRequestListener {

    /**
     * Persisted through SugarRecord, and sipgroup is filled from the JSON group key.
     */
    data class Item(  // { "alias":"1 1","ty":1,"ro":"01000000","ip":"127.0.0.1:6001","group":"01110009","mc":""}
            val alias: String = "",
            val ty: Int = 0,
            val ro: String = "",
            val ip: String = "",
            val sipgroup: String = "",
            val mc: String = ""
    ) : SugarRecord() {

        /**
         * ty 1 needs ro to start with the whole group, while ty 9 needs only its first eight
         * characters, so group must then be at least eight long or substring throws. ty 2, 3 or 4
         * always match.
         */
        fun isBelongTo(group: String): Boolean {
            if (ty == 1 && ro.startsWith(group)) return true
            if (ty == 2 || ty == 3 || ty == 4) return true
            if (ty == 9 && ro.startsWith(group.substring(0, 8))) return true
            return false
        }
    }

    /**
     * All whitespace is stripped from alias and ip, so "1 1" becomes "11". A missing key throws
     * JSONException, which convertToList catches.
     */
    private fun convertToAddress(jsonObject: JSONObject): Item {
        val dirittyName = jsonObject.getString("alias")
        val name = dirittyName.replace("\\s+".toRegex(), "")
        val ty = jsonObject.getInt("ty")
        val ro = jsonObject.getString("ro")
        val directtySipAddress = jsonObject.getString("ip")
        val sipAddress = directtySipAddress.replace("\\s+".toRegex(), "")
        val sipgroup = jsonObject.getString("group")
        val mc = jsonObject.getString("mc")
        return Item(name, ty, ro, sipAddress, sipgroup, mc)
    }

    /**
     * Each kept item is saved as it is accepted. If parsing fails partway, the items already added
     * and saved are still returned, and input that is not a JSON array gives an empty list.
     */
    internal fun convertToList(rawString: String): ArrayList<Item> {
        val items = ArrayList<Item>()

        try {
            val jsonArray = JSONArray(rawString);

            val len = jsonArray.length()
            for (i in 0..(len - 1)) {
                val jsonObject = jsonArray.getJSONObject(i)
                val address = convertToAddress(jsonObject)
                if (address.isBelongTo(group)) {
                    address.save()
                    items.add(address)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return items
    }

    private fun loadFromDisk(): Boolean {
        val items = SugarRecord.listAll(Item::class.java)
        val ok = items.isNotEmpty()
        println(ok)
        // Only a non-empty table is delivered, on the main thread, with an empty error and
        // isFromNetwork false.
        if (ok) {
            val handler = Handler(context.mainLooper)
            handler.post({
                listener.onResult("", items, false)
            })
        }
        return ok
    }


    fun load() {

        Thread(Runnable {
            if (!loadFromDisk()) {
                update()
            }
        }).start()
    }

    /**
     * Runs on a new thread. Only a successful response clears the stored table first, but the
     * response is parsed either way and the error text is passed through.
     */
    override fun onResponded(success: Boolean, response: String, error: String) {

        Thread(Runnable {
            if (success) {
                SugarRecord.deleteAll(Item::class.java)
            }

            val items = convertToList(response)
            val handler = Handler(context.mainLooper)
            handler.post({
                listener.onResult(error, items, true)
            })
        }).start()
    }


    fun update() {
        AddressBookRequest(context, this).send()
    }


}
