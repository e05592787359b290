// The view accessors that the kotlinx.android.synthetic compiler plugin made for layout layout_bottom_dialog_list (no Kotlin 2
// compiler runs that plugin): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.layout_bottom_dialog_list.view

import com.solmeno.moogen.ui.R

val android.view.View.container get() = findViewById<android.widget.LinearLayout>(R.id.container)
