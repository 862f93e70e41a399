/*
 * Observes intents the dialog's view model emits, and routes each by action. Action 0 launches
 * through the host activity, so the result returns to that activity. Action 1 closes the activity
 * with RESULT_OK. Other actions launch from the fragment itself with the emitted request code. A
 * null value is ignored in every branch.
 */
package app.listeners2

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.BaseDialogFragment
import com.ellenia.direto.viewmodel.BaseViewModel

/**
 * Observes the intents the dialog's view model asks to start or to return as result.
 */
class DialogResultObserver(val fragment: BaseDialogFragment<*, *>, val action: Int)
    : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            0 -> with(fragment) {
                val intentData = value as Intent? ?: return
                // Uses the fragment's requestCode. Nothing happens if the fragment is detached and
                // activity is null.
                activity?.startActivityForResult(intentData, requestCode)
            }
            1 -> with(fragment) {
                val intent = value as Intent? ?: return
                activity?.run {
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            else -> with(fragment) {
                // IntentForResult carries both the intent and its own request code, so this branch
                // does not use the fragment's requestCode.
                val intent = value as BaseViewModel.IntentForResult? ?: return
                startActivityForResult(
                    intent.intent, intent.code
                )
            }
        }
    }

}
