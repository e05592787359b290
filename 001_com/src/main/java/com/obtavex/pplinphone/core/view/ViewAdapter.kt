/*
 * Serves a fixed list of ready-made views as ViewPager pages. Each page's view doubles as its key
 * object, so adding, matching and removing pages all use the view itself.
 */
package com.obtavex.pplinphone.core.view

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList

class ViewAdapter(val context: Context, val views: ArrayList<View>) : PagerAdapter() {

    private lateinit var pager: ViewPager

    override fun destroyItem(container: View, position: Int, obj: Any) {
        val viewPager = container as ViewPager
        viewPager.removeView(obj as View)
    }

    override fun getCount(): Int {
        return views.size
    }

    fun getView(position: Int): View {
        return views[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        // The container is kept as the pager that the page is attached to.
        pager = container as ViewPager
        pager.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

}
