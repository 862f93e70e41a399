/*
 * Tells the platform autofill service that the new-card form's card-number field was entered or
 * left, with actionId choosing which. Id 0 expects a Boolean focus flag and reports an exit only
 * when it is false; other ids ignore the value and report an entry. Both paths run only on API 26
 * and up.
 */
package app.listeners2

import android.view.View
import android.content.Context
import android.os.Build
import android.view.autofill.AutofillManager
import android.widget.EditText
import com.ellenia.direto.fragments.NewCardFragment
import com.ellenia.theReefLoungeBurger.R
import rx.functions.Action1

class AutofillFocusAction(val context: Context?, val fragment: NewCardFragment,
                          val actionId: Int) : Action1<Any?> {

    override fun call(value: Any?) {
        when (actionId) {
            // A null value skips the block entirely; a null context or missing AutofillManager
            // also makes the call a no-op.
            0 -> (value as Boolean?)?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !it) {
                    // The !! on phonyForm throws if the form view is absent, so this must only run
                    // while the fragment's view holds that form.
                    context?.getSystemService(AutofillManager::class.java)?.notifyViewExited(
                        fragment.requireView().findViewById<View>(R.id.phonyForm)!!
                            .findViewById<EditText>(R.id.credit_card_number))
                }
            }

            else -> (value as Unit?).let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context?.getSystemService(AutofillManager::class.java)?.notifyViewEntered(
                        fragment.requireView().findViewById<View>(R.id.phonyForm)!!
                            .findViewById<EditText>(R.id.credit_card_number))
                }
            }
        }
    }
}
