package app.listeners2

import android.widget.LinearLayout
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.interfaces.DeliveryScrollListener
import com.ellenia.direto.widgets.DeliveryScrollView
import com.ellenia.theReefLoungeBurger.R

/**
 * Marks the order summary as scrolled to the bottom once 90% of it has been shown
 */
class ReviewOrderScrollListener(private val fragment: ReviewOrderFragment) : DeliveryScrollListener {
    override fun onScrolled(x: Int, y: Int, oldX: Int, oldY: Int) {
        fragment.apply {
            // The visible height plus the scroll offset must reach 90% of the content. For
            // example, 800 + 1000 >= 2000 * 0.9 = 1800. This never resets the flag.
            if (fragment.requireView().findViewById<DeliveryScrollView>(R.id.scrollView).measuredHeight + y >= fragment.requireView().findViewById<LinearLayout>(R.id.scroll_container).measuredHeight * 0.9)
                mScrolledToBottom = true
        }
    }
}
