package com.it2.solmeno.utils

import android.content.Context
import android.view.View
import com.solmeno.shcp.libs.bean.MainBean
import com.it2.solmeno.base.BaseBindingFragment
import com.it2.solmeno.module.home.xmlmodel.DeviceItemXmlModel

/**
 * Toggles the favorite state of the item's bean and mirrors the result in model.isCollect.
 */
class CollectClickListener(val bean: MainBean?, val context: Context?, val fragment: BaseBindingFragment<*>?, val binding: DeviceItemBinding?, private val flag: Boolean, val model: DeviceItemXmlModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        val sdk = DeviceItemViewUtils.it1Sdk
        // favorite state before toggling, used to flip the collect flag afterwards
        var oldFavorite :Boolean?=null
        if (null != sdk) {
            // Throws before any collect happens when bean or its mainType is null.
            oldFavorite = sdk.hasFavorite(bean?.objItemId,bean?.mainType?:throw NullPointerException())
        } else {
            return
        }

        DeviceItemViewUtils.doCollect(context,fragment,bean?:throw NullPointerException(),binding,flag)


        // Without an SDK the click returns above, so oldFavorite is set when this is reached.
        if(oldFavorite==null){
            throw NullPointerException()

        }

        (if(oldFavorite)model.isCollect.set(false)else model.isCollect.set(true))
    }
}
