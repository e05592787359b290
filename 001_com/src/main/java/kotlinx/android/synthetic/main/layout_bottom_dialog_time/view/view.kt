// The view accessors that the kotlinx.android.synthetic compiler plugin made for layout layout_bottom_dialog_time (no Kotlin 2
// compiler runs that plugin): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.layout_bottom_dialog_time.view

import com.solmeno.moogen.ui.R

val android.view.View.lp_am get() = findViewById<com.peldetia.meitu.wheelviewdemo.view.LoopView>(R.id.lp_am)
val android.view.View.lp_hour get() = findViewById<com.peldetia.meitu.wheelviewdemo.view.LoopView>(R.id.lp_hour)
val android.view.View.lp_minute get() = findViewById<com.peldetia.meitu.wheelviewdemo.view.LoopView>(R.id.lp_minute)
