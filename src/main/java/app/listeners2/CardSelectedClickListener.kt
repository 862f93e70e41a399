/*
 * One click listener serves several views of the card entry screen and picks its action by the
 * kind given at construction. Kind 0 shows the security info dialog, 1 opens the billing address
 * screen, 2 records the billing checkbox, 3 checks the CVV and submits, and any other kind expands
 * or collapses the order details panel. Every piece of state it reads or changes lives on the
 * fragment.
 */
package app.listeners2

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.getAnalytics
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.fragments.CardSelectedFragmentCollapseAClosure
import com.ellenia.direto.fragments.CardSelectedFragmentExpandAClosure
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CardSelectedClickListener(val fragment: CardSelectedFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The same dialog instance cannot be shown while it is already added to a fragment
                // manager, so a repeated tap does nothing.
                if (!fragment.cardSecurityInfoDialog.isAdded) {
                    fragment.cardSecurityInfoDialog
                            .show(fragment.childFragmentManager, fragment.cardSecurityInfoDialog.tag)
                }
            }
            1 -> {
                // The result returns to the fragment's onActivityResult with request code 251.
                fragment.startActivityForResult(IntentsFactory.createBillingAddressIntent(fragment.activity), 251)
            }
            2 -> {
                fragment.analytics()
                        .track("add_card", "set_billing_address")
                // billingChecked is set on every click, whether the box ends up checked or
                // unchecked. The presenter receives the box's current state.
                fragment.billingChecked = true
                fragment.cardPresenter
                        .onBillingAddressCheckboxChange(fragment.requireView()
                                .findViewById<CheckBox>(R.id.billingAddressCheckbox)
                                .isChecked)
            }
            3 -> {
                // The wait state is shown before validation, so each early return below calls
                // resetFinishButton to undo it.
                fragment.showWaitState()
                fragment.cardPresenter
                        .getAnalytics()
                        .track("add_card", "submit")
                if (fragment.cvvRequired) {
                    val cardCvv = fragment.requireView()
                            .findViewById<TextInputEditText>(R.id.cardCvv).text.toString()
                    // Text made only of whitespace, such as three spaces, fails here before the
                    // length check.
                    if (cardCvv.isBlank() || cardCvv.isEmpty()) {
                        fragment.requireView()
                                .findViewById<TextInputLayout>(R.id.cardCvvWrapper)
                                .error = fragment.getString(R.string.card_cvv_empty)
                        fragment.resetFinishButton()
                        return
                    }
                    // Only the character count is checked, not whether the characters are digits:
                    // "12" and "12345" are rejected, "1234" passes.
                    if (cardCvv.length !in 3..4) {
                        fragment.requireView()
                                .findViewById<TextInputLayout>(R.id.cardCvvWrapper)
                                .error = fragment.getString(R.string.card_cvv_not_valid)
                        fragment.resetFinishButton()
                        return
                    }
                }
                // Reached when no CVV is required, or when the CVV passed both checks.
                fragment.cardPresenter
                        .validateCard()
            }
            else -> {
                // true means the panel is expanded now, so this branch collapses it.
                if (fragment.billingRequested) {
                    fragment.requireView()
                            .findViewById<ImageView>(R.id.chevronIcon)
                            .animate()
                            .rotation(0F).start()

                    val v = fragment.requireView()
                            .findViewById<ConstraintLayout>(R.id.orderDetails)
                    // Collapsing starts from the panel's last measured height.
                    val initialHeight = v.measuredHeight

                    val animation = CardSelectedFragmentCollapseAClosure(v, initialHeight)
                    // Four milliseconds per density-independent pixel: 300 px at density 2.0 is
                    // 150 dp, which gives 600 ms.
                    animation.duration = (initialHeight * 4 / v.context.resources.displayMetrics.density).toLong()
                    v.startAnimation(animation)
                } else {
                    fragment.requireView()
                            .findViewById<ImageView>(R.id.chevronIcon)
                            .animate()
                            .rotation(180F).start()

                    val v = fragment.requireView()
                            .findViewById<ConstraintLayout>(R.id.orderDetails)
                    // Measuring at the parent's exact width with no height limit gives the full
                    // content height even while the panel is hidden.
                    v.measure(
                            View.MeasureSpec.makeMeasureSpec((v.parent as View).width,
                                    View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    val initialHeight = v.measuredHeight

                    // The panel starts at 1 px and is then made visible, so the expand animation
                    // grows it from almost nothing to the measured height.
                    v.layoutParams.height = 1
                    v.visibility = View.VISIBLE

                    val animation = CardSelectedFragmentExpandAClosure(v, initialHeight)
                    animation.duration = (initialHeight * 4 / v.context.resources.displayMetrics.density).toLong()
                    v.startAnimation(animation)
                }

                // Flipped after either animation starts, so the next click takes the other branch.
                fragment.billingRequested = !fragment.billingRequested
            }
        }
    }
}
