package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.ellenia.direto.interfaces.DeliveryScrollListener

/** ScrollView that reports its scrolling to a [DeliveryScrollListener]. */
class DeliveryScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    private var scrollListener: DeliveryScrollListener? = null

    fun setScrollListener(listener: DeliveryScrollListener?) {
        scrollListener = listener
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
        scrollListener?.onScrolled(x, y, oldX, oldY)
    }
}
