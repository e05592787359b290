// The view accessors that the kotlinx.android.synthetic compiler plugin made for layout activity_search_scenes (no Kotlin 2
// compiler runs that plugin): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_search_scenes

import com.solmeno.moogen.ui.R

val android.app.Activity.text_search get() = findViewById<android.widget.EditText>(R.id.text_search)
