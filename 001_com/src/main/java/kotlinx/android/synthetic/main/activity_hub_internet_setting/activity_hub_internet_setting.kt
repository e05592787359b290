// The view accessors that the kotlinx.android.synthetic compiler plugin made for layout activity_hub_internet_setting (no Kotlin 2
// compiler runs that plugin): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_hub_internet_setting

import com.solmeno.moogen.ui.R

val android.app.Activity.titleBack get() = findViewById<android.widget.TextView>(R.id.titleBack)
val android.app.Activity.titleRightText get() = findViewById<android.widget.TextView>(R.id.titleRightText)
