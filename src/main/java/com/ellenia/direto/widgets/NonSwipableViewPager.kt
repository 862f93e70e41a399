package com.ellenia.direto.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that the user cannot page by swiping, so pages change only through code. Its height is
 * set to that of its tallest child. Its internal scroller is replaced by reflection with one that
 * always animates over 350 ms with deceleration.
 */
class NonSwipableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    init {
        // Swaps in the private mScroller field by reflection. If the field cannot be found or set,
        // the error is printed and the default scroller stays in place.
        try {
            val viewpager = ViewPager::class.java
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, MyScroller(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxChildHeight = 0
        // Each child is measured with an unspecified height to find its natural height. For
        // example, children of 200 and 320 px give an exact height of 320.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

            val hChild = child.measuredHeight
            if (hChild > maxChildHeight) maxChildHeight = child.measuredHeight
        }
        @Suppress("NAME_SHADOWING") var heightMeasureSpec = heightMeasureSpec

        // With no children, or all of zero height, the parent's height spec is used unchanged.
        if (maxChildHeight != 0) heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * The pager never intercepts or consumes touches, so swipes cannot change pages. Child views
     * still receive their own touch events.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        false

    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // The duration passed in is ignored, so every scroll, including setCurrentItem with
            // smooth scrolling, takes 350 ms.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
