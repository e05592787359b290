// The view accessors that the kotlinx.android.synthetic compiler plugin made for layout layout_bottom_dialog_pm2dot5 (no Kotlin 2
// compiler runs that plugin): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.layout_bottom_dialog_pm2dot5.view

import com.solmeno.moogen.ui.R

val android.view.View.lp_left get() = findViewById<com.peldetia.meitu.wheelviewdemo.view.LoopView>(R.id.lp_left)
val android.view.View.lp_right get() = findViewById<com.peldetia.meitu.wheelviewdemo.view.LoopView>(R.id.lp_right)
