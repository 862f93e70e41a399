/*
 * Generic ViewPager adapter that inflates one layout per item, lets a caller-supplied function
 * bind the item into it, and keeps weak references to the live page views by position.
 */
package com.ellenia.direto.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.collection.ArrayMap
import androidx.viewpager.widget.PagerAdapter
import java.lang.ref.WeakReference

open class SimplePagerAdapter<T>(
    val items: List<T>,
    @LayoutRes val layoutId: Int,
    private val bindItem: (item: T, view: View) -> Unit
) : PagerAdapter() {

    /**
     * A position has an entry only between instantiateItem and destroyItem; weak references keep
     * no detached page alive.
     */
    val views = ArrayMap<Int, WeakReference<View>>(items.size)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        views.remove(position)
    }

    override fun getCount(): Int = items.size

    /**
     * This works because instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, so bindItem runs before the view is added to the container.
        val layout = inflater.inflate(layoutId, container, false)
        val item = items[position]
        bindItem(item, layout)
        container.addView(layout)
        views[position] = WeakReference<View>(layout as View)
        return layout
    }
}
