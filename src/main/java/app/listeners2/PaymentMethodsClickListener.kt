/*
 * Handles clicks on the payment methods screen, with param picking the role: 0 goes back, 1
 * toggles the order details panel with a height animation and a chevron rotation, and any other
 * value finishes the order through the presenter. The toggle reads and flips the fragment's
 * isExpanded flag, so that flag must match whether the panel is shown.
 */
package app.listeners2

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.fragments.CardSelectedFragmentCollapseAClosure
import com.ellenia.direto.fragments.CardSelectedFragmentExpandAClosure
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.presenters.PaymentMethodsPresenter
import com.ellenia.theReefLoungeBurger.R

class PaymentMethodsClickListener (
        val fragment: PaymentMethodsFragment,
        val param: Int
): View.OnClickListener{
    override fun onClick(view: View?) {
        when(param){
            0 -> fragment.appCompatActivity.onBackPressed()
            1 -> {
                val content: ConstraintLayout = fragment.requireView().findViewById(R.id.orderDetails)
                if (fragment.isExpanded) {
                    val animate =
                            fragment.requireView().findViewById<ImageView>(R.id.chevronIcon).animate()
                    val startRotation: ViewPropertyAnimator = animate.rotation(0.0f)
                    startRotation.start()
                    // Collapse starts from the panel's current laid-out height.
                    val initialHeight: Int = content.measuredHeight
                    val animation: Animation =
                            CardSelectedFragmentCollapseAClosure(
                                    content,
                                    initialHeight
                            )

                    // Duration scales with height in dp at 4 ms per dp: 300 px at density 2 gives
                    // (4 * 300) / 2 = 600 ms.
                    animation.duration =
                            ((4 * initialHeight) / content.context.resources.displayMetrics.density).toLong()

                    content.startAnimation(animation)
                } else {
                    val animate2: ViewPropertyAnimator =
                            fragment.requireView().findViewById<ImageView>(R.id.chevronIcon).animate()
                    val startRotation2: ViewPropertyAnimator = animate2.rotation(180.0f)
                    startRotation2.start()
                    val viewParent: View = content.parent as View
                    val prevParent = viewParent
                    // The panel is measured at its parent's exact width with unbounded height to
                    // find the height it needs when fully shown.
                    val matchParentMeasureSpec: Int = MeasureSpec.makeMeasureSpec(
                            prevParent.width,
                            MeasureSpec.EXACTLY
                    )

                    val wrapContentMeasureSpec2: Int = MeasureSpec.makeMeasureSpec(
                            0, MeasureSpec.UNSPECIFIED
                    )
                    content.measure(matchParentMeasureSpec, wrapContentMeasureSpec2)
                    val targetHeight: Int = content.measuredHeight

                    // Height is set to 1 px and the panel made visible, so the expand animation
                    // grows it from almost nothing up to targetHeight.
                    content.layoutParams.height = 1
                    content.visibility = View.VISIBLE
                    val animation2: Animation =
                            CardSelectedFragmentExpandAClosure(
                                    content,
                                    targetHeight
                            )

                    animation2.duration =
                            ((4 * targetHeight) / content.context.resources.displayMetrics.density).toLong()

                    content.startAnimation(animation2)
                }
                // The flag flips right after the animation starts, not when it ends, so a second
                // tap takes the opposite branch at once.
                fragment.isExpanded = !fragment.isExpanded
            }
            else -> (fragment.presenter as PaymentMethodsPresenter).onFinishOrder()
        }
    }
}
