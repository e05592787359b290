/*
 * Wraps either a list-row or a card view binding behind one object, so code that fills in a device
 * item can reach the same widgets whichever layout was inflated. The companion factories set
 * exactly one of the two bindings. Each getter reads from the list binding first and falls back to
 * the card binding. If neither binding is set, every getter returns null.
 */
package com.it2.solmeno.utils

import android.view.View
import com.solmeno.curtain.controls.AmSeekBar
import com.solmeno.moogen.ui.databinding.ItemDeviceCardBinding
import com.solmeno.moogen.ui.databinding.ItemDeviceListBinding
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel
import com.it2.solmeno.views.Solmeno2ImageView
import com.it2.solmeno.views.Solmeno2RadioButton
import com.it2.solmeno.views.Solmeno2TextView
import com.it2.solmeno.views.SwipeItemLayout
import com.it2.solmeno.views.SwitchButton
import com.it2.solmeno.views.UIShadowLayout

/**
 * Both bindings are public vars and may be reassigned later. If both are non-null, every shared
 * getter returns the list binding's view and ignores the card's.
 */
class DeviceItemBinding(
    var deviceListBinding: ItemDeviceListBinding? = null,
    var deviceCardBinding: ItemDeviceCardBinding? = null){


    /**
     * Prefer these factories over the constructor, since each leaves the other binding null.
     */
    companion object {
        fun getCardMode(cardBinding: ItemDeviceCardBinding):DeviceItemBinding{
            return DeviceItemBinding(null,cardBinding)
        }

        fun getListMode(listBinding: ItemDeviceListBinding):DeviceItemBinding{
            return DeviceItemBinding(listBinding,null)
        }
    }

    val ivCollect: Solmeno2ImageView?
        get() {
            // Example: a binding made by getCardMode has deviceListBinding null, so the Elvis
            // falls through and returns the card's ivCollect.
            return deviceListBinding?.ivCollect ?: deviceCardBinding?.ivCollect
        }

    val mrecyclerviewSwipe: SwipeItemLayout?
        get() {
            // Only the list layout is read here, so this is always null in card mode.
            return deviceListBinding?.mrecyclerviewSwipe
        }

    val ivExecute: Solmeno2ImageView?
        get() {
            return deviceListBinding?.ivExecute ?: deviceCardBinding?.ivExecute
        }

    val itemView: UIShadowLayout?
        get() {
            // Only the card layout is read here, so this is always null in list mode.
            return deviceCardBinding?.itemView
        }

    val ivIcon: Solmeno2ImageView?
        get() {
            return deviceListBinding?.ivIcon ?: deviceCardBinding?.ivIcon
        }

    val root: View?
        get() {
            return deviceListBinding?.root ?: deviceCardBinding?.root
        }
    val lightSeekbar: AmSeekBar?
        get() {
            return deviceListBinding?.lightSeekbar ?: deviceCardBinding?.lightSeekbar
        }

    val switchButton: SwitchButton?
        get() {
            return deviceListBinding?.switchButton ?: deviceCardBinding?.switchButton
        }

    val ivSearch: Solmeno2ImageView?
        get() {
            return deviceListBinding?.ivSearch ?: deviceCardBinding?.ivSearch
        }

    val rbDown: Solmeno2RadioButton?
        get() {
            return deviceListBinding?.rbDown ?: deviceCardBinding?.rbDown
        }

    val rbStop: Solmeno2RadioButton?
        get() {
            return deviceListBinding?.rbStop ?: deviceCardBinding?.rbStop
        }

    val rbUp: Solmeno2RadioButton?
        get() {
            return deviceListBinding?.rbUp ?: deviceCardBinding?.rbUp
        }

    val tvName: Solmeno2TextView?
        get() {
            return deviceListBinding?.tvName ?: deviceCardBinding?.tvName
        }

    val tvStatue: Solmeno2TextView?
        get() {
            return deviceListBinding?.tvStatue ?: deviceCardBinding?.tvStatue
        }

    val xmlmodel: DeviceItemXmlModel?
        get() {
            // Follows the same list-then-card order, and returns null if the chosen binding has no
            // model bound yet.
            return deviceListBinding?.xmlmodel ?: deviceCardBinding?.xmlmodel
        }
}
