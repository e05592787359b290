// The view accessors that the kotlinx.android.synthetic compiler plugin made for layout activity_timer_edit (no Kotlin 2
// compiler runs that plugin): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_timer_edit

import com.solmeno.moogen.ui.R

val android.app.Activity.titleBack get() = findViewById<android.widget.TextView>(R.id.titleBack)
val android.app.Activity.titleRightText get() = findViewById<android.widget.TextView>(R.id.titleRightText)
val android.app.Activity.lp_ampm get() = findViewById<com.peldetia.meitu.wheelviewdemo.view.LoopView>(R.id.lp_ampm)
val android.app.Activity.lp_hour get() = findViewById<com.peldetia.meitu.wheelviewdemo.view.LoopView>(R.id.lp_hour)
val android.app.Activity.lp_minute get() = findViewById<com.peldetia.meitu.wheelviewdemo.view.LoopView>(R.id.lp_minute)
val android.app.Activity.mScrollView get() = findViewById<android.support.v4.widget.NestedScrollView>(R.id.mScrollView)
