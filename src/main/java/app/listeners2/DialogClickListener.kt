package app.listeners2

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.fragments.DeleteUserFragment
import com.ellenia.direto.fragments.DeleteUserFragmentOnCreateDialogLambda2InlinedScheduleClosure
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.presenters.OnOrOfflinePaymentPresenter
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputEditText

/**
 * One click listener for three dialogs, picked by kind. The target, value and extra arguments are
 * cast to different types per kind, so callers must pass exactly the types that kind's branch
 * expects, or a ClassCastException is thrown.
 */
class DialogClickListener(val target: BasePresenterFragment?, val value: Any, val extra: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(viewItem: View?) {
        when(kind) {
            // Card choice: the card's position is found with indexOf, which uses equals. A card
            // not in the list passes -1 to onUseCardClicked.
            0 -> {
                val fragment = target as OnOrOfflinePaymentFragment
                val cards = value as List<Card>
                val card = extra as Card
                fragment.analytics().track("checkout", "select_card")
                (fragment.presenter as OnOrOfflinePaymentPresenter).onUseCardClicked(cards.indexOf(card))
            }
            
            // Account deletion: target may be null, in which case the delete callback is skipped
            // but the scheduled task still runs.
            1 -> {
                val fragment = target as ProfileFragment?
                val deleteUserFragment = value as DeleteUserFragment
                val confirmationDialog = extra as Dialog
                fragment?.onDeleteAccount?.invoke()
                
                // The task built from the confirmation dialog runs on the fragment's dismissTimer
                // after 500 ms, not right away.
                deleteUserFragment.dismissTimer.schedule(
                        DeleteUserFragmentOnCreateDialogLambda2InlinedScheduleClosure(confirmationDialog),
                        500L
                )
            }
            
            else -> {
                // Order notes: the typed note is saved to the cart for the current store, then
                // copied into the on-screen order_notes field so both show the same text.
                val fragment = target as ReviewOrderFragment
                val orderNotes = value as EditText
                val dialog = extra as AlertDialog
               
                with(fragment) {
                    reviewPresenter.trackOrderEvent("add_note", "cart")
                    val note = orderNotes.text.toString()
                    reviewPresenter.cartRepository.setNotes(mStoreId, note, null)
                    (requireView().findViewById<View>(R.id.order_notes) as TextInputEditText).text = SpannableStringBuilder(note)
                    // Hiding the keyboard and dismissing the dialog come last, after the note has
                    // been read from the EditText.
                    hideKeyboardAndDismiss(orderNotes, dialog)
                }
            }
        }
    }
}
