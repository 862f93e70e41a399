/*
 * Handler callback that shows or dismisses a Material transient bar passed as the message object.
 * A what of 0 shows the bar and a what of 1 dismisses it. Any other code returns false, so the
 * handler treats it as unhandled.
 */
package app.widgets.snackbar

import android.os.Handler
import android.os.Message
import android.view.Gravity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.snackbar.BaseTransientBottomBar

object FragmentObserver : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            // show
            0 -> {
                val snackbar = message.obj as BaseTransientBottomBar<*>

                // Only a bar that is not yet attached, and only one laid out in a
                // CoordinatorLayout, gets this swipe behavior. Start-to-end swipes fade it from
                // 10% to 60% of the swipe distance, and its bottom inset edge lets dependent views
                // move aside.
                if (snackbar.getView().parent == null) {
                    val lp = snackbar.getView().layoutParams
                    if (lp is CoordinatorLayout.LayoutParams) {
                        val behavior = BaseTransientBottomBar.Behavior()
                        behavior.setStartAlphaSwipeDistance(0.1f)
                        behavior.setEndAlphaSwipeDistance(0.6f)
                        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
                        snackbar.setBehavior(behavior)
                        lp.insetEdge = Gravity.BOTTOM
                    }
                }

                // attaching, swipe listener and the animation in are Material's package-private showView()
                snackbar.show()

                return true
            }

            // dismiss, arg1 carries the dismiss event
            1 -> {
                val snackbar = message.obj as BaseTransientBottomBar<*>
                // the animation out and hideView(event) are Material's package-private; dismiss() runs them
                snackbar.dismiss()

                return true
            }

            else -> {
                return false
            }
        }

    }

}
