// The view accessors that the kotlinx.android.synthetic compiler plugin made for layout fragment_favorite (no Kotlin 2
// compiler runs that plugin): each finds its view by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_favorite

import com.solmeno.moogen.ui.R

val android.support.v4.app.Fragment.viewpager get() = view!!.findViewById<android.support.v4.view.ViewPager>(R.id.viewpager)
