/*
 * Turns view-model navigation events into activity calls, with actionId choosing the event type.
 * Id 0 starts an Intent, id 1 starts one with an enter animation, id 2 returns the Intent as
 * RESULT_OK and finishes, and other ids start for a request code with an optional animation. A
 * null value is ignored in every branch.
 */
package app.listeners2

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.BaseFragment
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.theReefLoungeBurger.R

class FragmentResultObserver<F : BaseFragment<*, *>>(val fragment: F, val actionId: Int) :
    Observer<Any> {

    override fun onChanged(t: Any?) {
        when (actionId) {
            0 -> (t as Intent?)?.let { fragment.startActivityForRequestCode(it) }

            1 -> (t as BaseViewModel.IntentWithStartAnimation?)?.let {
                fragment.startActivityForRequestCode(it.intent)
                // The outgoing activity uses R.anim.hold as its exit animation.
                fragment.activity?.overridePendingTransition(it.animationRes, R.anim.hold)
            }

            2 -> (t as Intent?)?.let {
                fragment.activity?.setResult(Activity.RESULT_OK, it)
                fragment.activity?.finish()
            }

            else -> (t as BaseViewModel.IntentForResult?)?.let {
                fragment.startActivityForRequestCode(it.intent, it.code)
                // Passing 0 as the exit animation means the outgoing activity runs none.
                it.animationRes?.let { res ->
                    fragment.activity?.overridePendingTransition(res, 0)
                }
            }
        }
    }
}
