/*
 * Dispatches taps on the review order screen's buttons by mode, running every branch inside the
 * ReviewOrderFragment so its presenter, view model and helpers are in scope. Most modes forward to
 * a single fragment method. Edit items opens a cart editor, and add notes opens a dialog prefilled
 * with the current notes. Payment checks the finish button state and then shows a minimum order
 * sheet, opens scheduling, or proceeds to payment. Modes 1 and 2 both redeem rewards with true,
 * and any value outside 0 to 8 redeems with false.
 */
package app.listeners2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ellenia.direto.extensions.toCurrency
import com.ellenia.direto.fragments.EditCartFragment
import com.ellenia.direto.fragments.GenericDialogFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.fragments.FinishButtonState
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.viewmodel.data.GenericDialogData
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText
import timber.log.Timber

class ReviewOrderClickListener2(
        val fragment: ReviewOrderFragment,
        val mode: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run<ReviewOrderFragment, Unit> {
            when (mode) {
                // The tab only switches when the parent is a StoreParentFragment; otherwise the
                // tap does nothing.
                MODE_SHOP_MORE_ITEMS -> (parentFragment as? StoreParentFragment)?.selectMenuTab()
                MODE_MAXIMUM_REWARDS -> redeemRewards(true)
                MODE_MAXIMUM_USED_REWARDS -> redeemRewards(true)
                MODE_SCHEDULE -> openSchedule()
                MODE_AVAILABILITY -> onItemUnavailable()
                MODE_EDIT_ITEMS -> {
                    reviewPresenter.trackOrderEvent("edit", "cart")
                    val dialog = Fragment.instantiate(appCompatActivity,
                            EditCartFragment::class.java.name) as EditCartFragment
                    // The editor receives the cart's current value, or an empty list when the
                    // LiveData holds no value yet.
                    dialog.orderSummaries = viewModel.cartLiveData.value ?: emptyList()
                    dialog.show(childFragmentManager, dialog.tag)
                }
                MODE_ADD_NOTES -> {
                    // The dialog's input is seeded from the notes field on the screen, so editing
                    // starts from the text already entered.
                    val view = LayoutInflater.from(this@run.context)
                            .inflate(R.layout.dialog_change_order_notes, null, false).apply {
                                findViewById<EditText>(R.id.order_notes_input).apply {
                                    setText(fragment.requireView().findViewById<TextInputEditText>(R.id.order_notes)
                                            .text
                                            ?: "")
                                }
                            }

                    val root = view.findViewById<EditText>(R.id.order_notes_input)
                    val notes = fragment.requireView().findViewById<TextInputEditText>(R.id.order_notes).text
                    // The positive button uses the add label when no notes exist yet and the
                    // change label otherwise.
                    val title = if (notes.isNullOrEmpty()) R.string.add else R.string.change
                    val dialog = with(DialogBuilder(appCompatActivity, false)) {
                        setTitle(R.string.notes_about_your_order)
                        setView(view)
                        setPositiveButton(title, null)
                        // Mode 2 reaches DialogButtonClickListener's else branch, which passes the
                        // notes input to hideKeyboardAndDismiss.
                        setNegativeButton(R.string.cancel, DialogButtonClickListener(this@run,
                                root, 2))
                    }.create().apply {

                        show()
                        // The positive listener is attached only after show(), when getButton can
                        // return the button.
                        getButton(DialogInterface.BUTTON_POSITIVE)
                                .setOnClickListener(DialogClickListener(this@run,
                                        root, this, 2))

                        root.onFocusChangeListener = SoftInputFocusListener(this)

                    }

                }
                MODE_PAYMENT -> {
                    reviewPresenter.trackOrderEvent("begin", "checkout")
                    // The checkout event is tracked before the state check, so it is logged even
                    // when the tap ends at the minimum order sheet or at scheduling.
                    when (mFinishButtonState) {

                        FinishButtonState.MINIMUM_ORDER -> {

                            val manager = appCompatActivity.supportFragmentManager
                            // The isAdded check avoids stacking a second sheet while one is
                            // already showing. A null bottomSheet also passes the check.
                            if ( bottomSheet?.isAdded != true ) {
                                val hasDeliveryAddress = reviewPresenter.cartWithItems?.cart?.address?.isDelivery == true
                                // The minimum is taken from getDeliveryFee with the delivery flag.
                                // The title wording also differs depending on whether the cart
                                // address is for delivery.
                                val minimumOrder = reviewPresenter.store?.getDeliveryFee(hasDeliveryAddress)
                                val title = if ( hasDeliveryAddress ) reviewPresenter.application
                                        .getString(R.string.minimum_order_value_is, minimumOrder.toCurrency())
                                else reviewPresenter.application.getString(R.string
                                        .minimum_order_value_is_without_delivery_fee, minimumOrder.toCurrency())

                                val model = GenericDialogData.ViewModel(false, title = title,
                                        description = getString(R.string.minimum_order_alert_description),
                                        actionText = getString(R.string.add_more_items),
                                        cancelText = getString(R.string.ok_got_it), requestType = "NeedMoreItems", requestData = null)

                                val args = Bundle().apply { putParcelable("param_generic_dialog_data", model) }
                                val sheet = manager.fragmentFactory.instantiate(GenericDialogFragment::class.java.classLoader,
                                        GenericDialogFragment::class.java.name).apply { arguments = args }
                                        .let { it as GenericDialogFragment }
                                // Keeping the sheet in bottomSheet lets the isAdded check above
                                // see it on the next tap.
                                bottomSheet = sheet
                                sheet.show(childFragmentManager, bottomSheet?.tag)
                            }

                        }

                        FinishButtonState.REQUIRE_SCHEDULE -> {
                            openSchedule()
                        }

                        else -> {
                            // Null or empty business hours log a debug trace, show a generic error
                            // and return from onClick without going to payment.
                            if ( mBusinessHours?.isEmpty() != false ) {
                                Timber.d(Throwable(), "null or empty business hours")
                                showSnackbar(getString(R.string.generic_error))
                                return
                            }

                            reviewPresenter.onAboutToGoToPayment(mPaymentPreference)
                        }

                    }

                }

                MODE_NEED_MORE_ITEMS -> onNeedMoreItems()
                else -> redeemRewards(false)
            }
        }
    }

    companion object {
        private const val MODE_SHOP_MORE_ITEMS = 0
        private const val MODE_MAXIMUM_REWARDS = 1
        private const val MODE_MAXIMUM_USED_REWARDS = 2
        private const val MODE_SCHEDULE = 3
        private const val MODE_AVAILABILITY = 4
        private const val MODE_EDIT_ITEMS = 5
        private const val MODE_ADD_NOTES = 6
        private const val MODE_PAYMENT = 7
        private const val MODE_NEED_MORE_ITEMS = 8

    }
}
