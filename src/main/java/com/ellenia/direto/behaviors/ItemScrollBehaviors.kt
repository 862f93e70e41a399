package com.ellenia.direto.behaviors

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/** Base of the item screen behaviors: follows the vertical scrolling of [recyclerView]. */
abstract class ItemScrollBehavior(val recyclerView: RecyclerView) : CoordinatorLayout.Behavior<View>() {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int,
        dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray
    ) {
        onScrolled(child, recyclerView.computeVerticalScrollOffset())
    }

    abstract fun onScrolled(child: View, offset: Int)
}

/** Moves the item image up at half the scrolling speed (parallax). */
class ItemOptionsImageBehavior(recyclerView: RecyclerView) : ItemScrollBehavior(recyclerView) {
    override fun onScrolled(child: View, offset: Int) {
        child.translationY = -offset / 2f
    }
}

/** Keeps the list's items drawn over the image while it scrolls. */
class ItemRecyclerViewBehavior(recyclerView: RecyclerView) : ItemScrollBehavior(recyclerView) {
    override fun onScrolled(child: View, offset: Int) {
        ViewCompat.setTranslationZ(child, if (offset > 0) 1f else 0f)
    }
}

/** Fades the toolbar from transparent (over the photo) to white while the list scrolls. */
class ItemToolbarBehavior(recyclerView: RecyclerView, val toolbar: Toolbar, val context: Context, val hasPhoto: Boolean) :
    ItemScrollBehavior(recyclerView) {

    override fun onScrolled(child: View, offset: Int) {
        val fadeLength = (toolbar.height * 3).coerceAtLeast(1)
        val alpha = if (hasPhoto) (255 * offset.coerceAtMost(fadeLength) / fadeLength) else 255
        toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, alpha))
    }
}
