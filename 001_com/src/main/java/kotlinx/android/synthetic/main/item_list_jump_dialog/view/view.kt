// The view accessors that the kotlinx.android.synthetic compiler plugin made for layout item_list_jump_dialog (no Kotlin 2
// compiler runs that plugin): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.item_list_jump_dialog.view

import com.solmeno.moogen.ui.R

val android.view.View.tv_title get() = findViewById<android.widget.TextView>(R.id.tv_title)
val android.view.View.tv_subtitle get() = findViewById<android.widget.TextView>(R.id.tv_subtitle)
val android.view.View.line get() = findViewById<android.view.View>(R.id.line)
