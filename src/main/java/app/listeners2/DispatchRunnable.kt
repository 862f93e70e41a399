/*
 * Deferred UI work, chosen by action, run on a captured target and a second value in extra. Action
 * 0 opens a menu item. Actions 1 and 2 dismiss a dialog and then notify or close the screen behind
 * it. Any other action shows a promotions tooltip below a loyalty row. Each branch casts target
 * and extra to the type it needs, so a mismatch throws ClassCastException.
 */
package app.listeners2

import android.app.Dialog
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.direto.fragments.OnlineCheckoutFragment
import com.ellenia.direto.fragments.OnlineErrorFragment
import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.model.entity.Item
import com.ellenia.theReefLoungeBurger.R

/**
 * [target] is the captured fragment or dialog; [extra] is a second captured value (Item, view holder, fragment).
 */
class DispatchRunnable(val target: Any, val extra: Any?, val action: Int)
    : Runnable {

    override fun run() {
        when (action) {
            0 -> with(target as MenuFragment) {
                viewModel.openItem(extra as Item)
            }
            1 -> with(target as Dialog) {
                dismiss()
                (extra as OnlineErrorFragment).onAccept()
            }
            2 -> with(target as Dialog) {
                // extra may be null here. The activity is then left open.
                dismiss()
                (extra as OnlineCheckoutFragment?)?.activity?.finish()
            }
            else -> with(target as PromotionsFragment) {
                // Skips everything when the fragment has no tooltip.
                val l = toolTip ?: return@with
                val view = (extra as LoyaltyViewHolder).itemView.findViewById<TextView>(R.id.description)
                l.popupWindow.isOutsideTouchable = true
                // Measuring with UNSPECIFIED yields the content's natural width before the popup
                // is shown, which is needed to center it.
                l.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                val width: Int = l.contentView.measuredWidth
                val vv = IntArray(2)
                view.getLocationOnScreen(vv)
                val rect = Rect(vv[0], vv[1], vv[0] + view.width, vv[1] + view.height)
                // Centers the popup under the description. For example, a view at screen x 100
                // with width 200 and popup width 80 gives centerX 200 and x 160. y is the view's
                // bottom edge.
                val x: Int = rect.centerX() - (width / 2)
                val y = rect.bottom
                l.popupWindow.showAtLocation(
                    view, Gravity.NO_GRAVITY, x, y
                )
            }
        }
    }
}
