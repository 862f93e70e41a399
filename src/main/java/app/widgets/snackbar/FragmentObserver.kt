package app.widgets.snackbar

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.ellenia.direto.widgets.AnimateViewOutListener
import com.ellenia.direto.widgets.AnimateViewOutUpdateListener
import com.ellenia.direto.widgets.BaseTransientBottomBar
import com.ellenia.direto.widgets.ShowViewAttachListener
import com.ellenia.direto.widgets.ShowViewLayoutListener
import com.ellenia.direto.widgets.ShowViewSwipeListener
import com.google.android.material.behavior.SwipeDismissBehavior

object FragmentObserver : Handler.Callback {

    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            // show
            0 -> {
                val snackbar = message.obj as BaseTransientBottomBar<*>

                if (snackbar.getView().parent == null) {
                    val lp = snackbar.getView().layoutParams
                    if (lp is CoordinatorLayout.LayoutParams) {
                        val behavior = snackbar.Behavior()
                        behavior.f = SwipeDismissBehavior.B(0.0f, 0.1f, 1.0f)
                        behavior.g = SwipeDismissBehavior.B(0.0f, 0.6f, 1.0f)
                        behavior.d = 0
                        behavior.b = ShowViewSwipeListener(snackbar)
                        (lp as CoordinatorLayout.LayoutParams).setBehavior(behavior)
                        lp.g = Gravity.BOTTOM
                    }
                    snackbar.getTargetParent().addView(snackbar.getView())
                }

                snackbar.getView().setOnAttachStateChangeListener(ShowViewAttachListener(snackbar))

                if (ViewCompat.isLaidOut(snackbar.getView())) {
                    if (snackbar.shouldAnimate()) {
                        snackbar.animateViewIn()
                    } else {
                        snackbar.showViewImmediately()
                    }
                } else {
                    snackbar.getView().setOnLayoutChangeListener(ShowViewLayoutListener(snackbar))
                }

                return true
            }

            // dismiss, arg1 carries the dismiss event
            1 -> {
                val snackbar = message.obj as BaseTransientBottomBar<*>
                val event = message.arg1
                if (snackbar.shouldAnimate() && snackbar.getView().visibility == View.VISIBLE) {
                    val animator = ValueAnimator()
                    animator.setIntValues(0, snackbar.getView().height)
                    animator.interpolator = FastOutSlowInInterpolator()
                    animator.duration = 250L
                    animator.addListener(AnimateViewOutListener(snackbar,event))
                    animator.addUpdateListener(AnimateViewOutUpdateListener(snackbar))
                    animator.start()
                } else {
                    snackbar.hideView(event)
                }

                return true
            }

            else -> {
                return false
            }
        }

    }

}
