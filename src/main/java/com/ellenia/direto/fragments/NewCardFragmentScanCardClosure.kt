/*
 * Receives permission results and branches on resultCode. Code 0 asks again with this same
 * subscriber. Code 1 logs a scan_card event under add_card and opens the camera through the view
 * model. Code 2 shows a warning dialog that advises allowing the camera. Any other code is
 * ignored.
 */
package com.ellenia.direto.fragments

import androidx.fragment.app.FragmentActivity
import com.ellenia.direto.extensions.analyticsOf
import com.ellenia.direto.utils.Ask
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R
import app.listeners2.DialogDismissListener

class NewCardFragmentScanCardClosure(
    private val fragment: NewCardFragment,
    private val activity: FragmentActivity
) : OnNextSubscriber<Ask.PermissionResult>() {

    override fun onNext(t: Ask.PermissionResult) {
        t.run {
            when (resultCode) {
                // Passing this subscriber back means the next result re-enters onNext, so each
                // result of 0 repeats the request.
                0 -> request(activity, this@NewCardFragmentScanCardClosure)
                1 -> {
                    fragment.analyticsOf.track("add_card", "scan_card")
                    fragment.viewModel.openCamera()
                }
                2 -> {
                    // The dialog has only a positive button, whose listener dismisses it.
                    val builder = DialogBuilder(activity)
                    builder.setTitleResId(R.string.warning)
                    builder.setMessage(R.string.advise_to_allow_camera)
                        .setPositiveButton(
                            R.string.ok,
                            DialogDismissListener.dismissPlainSecond
                        )
                        .show()
                }
                else -> {}
            }
        }
    }
}
