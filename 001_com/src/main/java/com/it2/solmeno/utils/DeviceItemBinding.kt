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
 * Wraps either a list-row or a card binding so callers can reach the shared views without checking
 * the mode. The constructor accepts both, but every shared getter checks the list binding first.
 */
class DeviceItemBinding(
    var deviceListBinding: ItemDeviceListBinding? = null,
    var deviceCardBinding: ItemDeviceCardBinding? = null){


    companion object {
        /**
         * Each factory fills exactly one binding and leaves the other null.
         */
        fun getCardMode(cardBinding: ItemDeviceCardBinding):DeviceItemBinding{
            return DeviceItemBinding(null,cardBinding)
        }

        fun getListMode(listBinding: ItemDeviceListBinding):DeviceItemBinding{
            return DeviceItemBinding(listBinding,null)
        }
    }

    fun getIvCollect():Solmeno2ImageView?{
        return deviceListBinding?.ivCollect ?: deviceCardBinding?.ivCollect
    }

    /**
     * Only the list layout's field is read, so in card mode this is always null.
     */
    fun getMrecyclerviewSwipe():SwipeItemLayout?{
        return deviceListBinding?.mrecyclerviewSwipe
    }

    fun getIvExecute():Solmeno2ImageView?{
        return deviceListBinding?.ivExecute ?: deviceCardBinding?.ivExecute
    }

    /**
     * Only the card layout's field is read, so in list mode this is always null.
     */
    fun getItemView():UIShadowLayout?{
        return deviceCardBinding?.itemView
    }

    fun getIvIcon():Solmeno2ImageView?{
        return deviceListBinding?.ivIcon ?: deviceCardBinding?.ivIcon
    }

    fun getRoot():View?{
        return deviceListBinding?.root ?: deviceCardBinding?.root
    }
    fun getLightSeekbar():AmSeekBar?{
        return deviceListBinding?.lightSeekbar ?: deviceCardBinding?.lightSeekbar
    }

    fun getSwitchButton():SwitchButton?{
        return deviceListBinding?.switchButton ?: deviceCardBinding?.switchButton
    }

    fun getIvSearch():Solmeno2ImageView?{
        return deviceListBinding?.ivSearch ?: deviceCardBinding?.ivSearch
    }

    fun getRbDown():Solmeno2RadioButton?{
        return deviceListBinding?.rbDown ?: deviceCardBinding?.rbDown
    }

    fun getRbStop():Solmeno2RadioButton?{
        return deviceListBinding?.rbStop ?: deviceCardBinding?.rbStop
    }

    fun getRbUp():Solmeno2RadioButton?{
        return deviceListBinding?.rbUp ?: deviceCardBinding?.rbUp
    }

    fun getTvName():Solmeno2TextView?{
        return deviceListBinding?.tvName ?: deviceCardBinding?.tvName
    }

    fun getTvStatue():Solmeno2TextView?{
        return deviceListBinding?.tvStatue ?: deviceCardBinding?.tvStatue
    }

    /**
     * Returns null until a model has been set on the active binding.
     */
    fun getXmlmodel():DeviceItemXmlModel?{
        return deviceListBinding?.xmlmodel ?: deviceCardBinding?.xmlmodel
    }
}
