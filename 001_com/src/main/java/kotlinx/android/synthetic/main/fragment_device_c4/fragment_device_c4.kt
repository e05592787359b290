// The view accessors that the kotlinx.android.synthetic compiler plugin made for layout fragment_device_c4 (no Kotlin 2
// compiler runs that plugin): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_device_c4

import com.solmeno.moogen.ui.R

val android.support.v4.app.Fragment.icon_scene get() = view!!.findViewById<android.widget.ImageView>(R.id.icon_scene)
