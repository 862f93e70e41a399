/*
 * Handles taps on a review-order item in one of two ways, chosen by mode. Mode 0 opens the item
 * for editing. Any other mode shows an error dialog for an item that has an error, with at most
 * one dialog at a time tracked through the fragment's currentDialog. An UNAVAILABLE_NOW error
 * builds an ItemErrorDialogFragment from the presenter's cart, store and business-hour state;
 * every other error builds a GenericDialogFragment whose texts depend on the error's ordinal. Both
 * dialogs get their data as a Parcelable in their arguments and are shown in the fragment's child
 * fragment manager.
 */
package app.listeners2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ellenia.direto.fragments.GenericDialogFragment
import com.ellenia.direto.fragments.ItemErrorDialogFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.helpers.BusinessHoursHelper
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import com.ellenia.direto.viewmodel.data.GenericDialogData
import com.ellenia.direto.viewmodel.data.ItemErrorData
import com.ellenia.direto.viewmodel.data.OrderSummaryData
import com.ellenia.theReefLoungeBurger.R

class ReviewOrderClickListener(val fragment: ReviewOrderFragment, val orderData: OrderSummaryData,
                               val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.editItem(orderData.uid)
            else -> {
                // Only one dialog at a time
                if (fragment.currentDialog?.isAdded != true) {
                    val itemError = orderData.error
                    // A tap on an item with no error, or on a fragment with no context, does
                    // nothing.
                    if (itemError != null) {
                        val context = fragment.context
                        if (context != null) {
                            val supportFragmentManager = fragment.appCompatActivity.supportFragmentManager
                            if (itemError == OrderSummaryData.OrderSummaryItemError.UNAVAILABLE_NOW) {
                                if (fragment.currentDialog?.isAdded != true) {
                                    val presenter = fragment.reviewPresenter
                                    val itemId = orderData.uid
                                    // The presenter's view must have a context here; otherwise an
                                    // Error is thrown and the click fails.
                                    val presenterContext = presenter.view?.context
                                            ?: throw Error("context must not be null")
                                    val item = presenter.findCartItemById(itemId)?.item
                                    // The mode is delivery unless the cart address is explicitly
                                    // takeout, so a cart with no address counts as delivery.
                                    val isDeliveryMode = presenter.cartWithItems?.cart?.address?.isTakeout != true
                                    val actionType = ItemErrorDialogViewModel.ActionType.ItemUnavailable
                                    // A missing store counts as scheduling disabled and closed,
                                    // and it gets an empty name.
                                    val isSchedulingEnabled = presenter.store?.isSettingsActive ?: false
                                    val scheduledDate = presenter.cartWithItems?.cart?.scheduledDate
                                    val isScheduled = scheduledDate != null
                                    val isStoreOpenNow = presenter.store?.isOpenNow ?: false
                                    val businessHours = BusinessHoursHelper.getNextOpeningTime(presenter.mBusinessHour)
                                    val storeName = presenter.store?.name ?: ""
                                    val availability = item?.hoursByDay
                                    val removeText = presenter.application.getString(R.string.remove_item_from_cart)
                                    val color = ContextCompat.getColor(presenterContext, R.color.red)
                                    val itemName = item?.nextAvailabilityText
                                    val viewModel = ItemErrorData.ViewModel(isDeliveryMode, actionType, itemId,
                                            isSchedulingEnabled, isStoreOpenNow, businessHours, storeName, availability,
                                            removeText, color, itemName, isScheduled)
                                    val bundle = Bundle()
                                    // The data is passed in the arguments bundle, which the
                                    // fragment manager keeps when it recreates the dialog.
                                    bundle.putParcelable("view_model_data", viewModel)
                                    val activity = fragment.activity
                                    // Without an attached activity, no dialog is created and
                                    // currentDialog stays unchanged.
                                    val dialog = if (activity == null) {
                                        null
                                    } else {
                                        Fragment.instantiate(activity, ItemErrorDialogFragment::class.java.name,
                                                bundle) as ItemErrorDialogFragment
                                    }
                                    if (dialog != null) {
                                        // currentDialog is set before show, so the isAdded check
                                        // on the next click refers to this dialog.
                                        fragment.currentDialog = dialog
                                        dialog.show(fragment.childFragmentManager, fragment.currentDialog?.tag)
                                    }
                                }
                            } else {
                                val title: String
                                val message: String
                                val actionText: String
                                // Texts are chosen by ordinal, not by constant, so reordering
                                // OrderSummaryItemError changes which texts each error shows.
                                // Ordinals 0 and 1 share a message and action label, ordinal 3 has
                                // no action label, and any other ordinal gets an empty title,
                                // message and action.
                                when (itemError.ordinal) {
                                    0 -> {
                                        title = fragment.getString(R.string.item_unavailable_for_delivery)
                                        message = fragment.getString(R.string.remove_item_or_change_method_to_continue)
                                        actionText = fragment.getString(R.string.change_delivery_mode)
                                    }
                                    1 -> {
                                        title = fragment.getString(R.string.item_unavailable_for_takeout)
                                        message = fragment.getString(R.string.remove_item_or_change_method_to_continue)
                                        actionText = fragment.getString(R.string.change_delivery_mode)
                                    }
                                    3 -> {
                                        title = fragment.getString(R.string.looks_like_is_not_available_anymore)
                                        message = fragment.getString(R.string.sorry_but_you_can_choose_other_item)
                                        actionText = ""
                                    }
                                    else -> {
                                        title = ""
                                        message = ""
                                        actionText = ""
                                    }
                                }
                                // Both dialog kinds get the same remove-item label and red color.
                                val removeText = fragment.getString(R.string.remove_item_from_cart)
                                val color = ContextCompat.getColor(context, R.color.red)
                                val itemId = orderData.uid
                                val dialogData = GenericDialogData.ViewModel(false, title, message, actionText,
                                        removeText, color, "ItemUnavailable", itemId)
                                val bundle = Bundle()
                                bundle.putParcelable("param_generic_dialog_data", dialogData)
                                // The dialog is created through the activity's fragment factory,
                                // and its arguments are set before it is shown.
                                val dialogFragment = supportFragmentManager.fragmentFactory
                                        .instantiate(GenericDialogFragment::class.java.classLoader,
                                                GenericDialogFragment::class.java.name)
                                dialogFragment.arguments = bundle
                                val dialog = dialogFragment as GenericDialogFragment
                                fragment.currentDialog = dialog
                                // The dialog is shown in the review fragment's child manager, not
                                // in the activity manager whose factory created it.
                                dialog.show(fragment.childFragmentManager, fragment.currentDialog?.tag)
                            }
                        }
                    }
                }
            }
        }
    }
}
