/*
 * Gives subclasses a private SharedPreferences file named after the app's package, which all
 * instances share.
 */
package com.obtavex.pplinphone.core.data

import android.content.Context
import android.content.SharedPreferences

abstract class DBHelper(val context: Context){

    private val nameOfPreference = context.packageName
    val preference: SharedPreferences = context.getSharedPreferences(nameOfPreference, Context.MODE_PRIVATE)!!

}
