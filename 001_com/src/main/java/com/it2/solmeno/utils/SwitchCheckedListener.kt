/*
 * Forwards each switch toggle to DeviceItemViewUtils.onSwitchChanged with the item's bean and its
 * new state. It passes the binding's switchButton, or null when there is no binding.
 */
package com.it2.solmeno.utils

import android.content.Context
import android.widget.CompoundButton
import com.solmeno.shcp.libs.bean.MainBean

class SwitchCheckedListener(
    val context: Context,
    val bean: MainBean,
    val binding: DeviceItemBinding?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        DeviceItemViewUtils.onSwitchChanged(context, bean, isChecked, binding?.switchButton)

    }
}
