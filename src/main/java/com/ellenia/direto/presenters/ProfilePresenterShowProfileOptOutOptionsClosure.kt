/*
 * When the fragment still has an activity, shows a multi-choice dialog of opt-out options under a
 * custom title. The initial check state comes from the response's emailActive flag, which counts
 * as false when data or the flag is null. The same boolean array instance is passed to the choice
 * listener and to the OK button's listener. Cancel does nothing beyond the no-op listener.
 */
package com.ellenia.direto.presenters

import android.util.TypedValue
import android.widget.TextView
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.UserOptoutsResponse
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import app.ui.handlers.NoOpClickListener
import app.ui.handlers.OptOutChoiceListener

internal class ProfilePresenterShowProfileOptOutOptionsClosure(val response: UserOptoutsResponse,
                                 val presenter: ProfilePresenter): (ProfileFragment)->Unit {

    override fun invoke(fragment: ProfileFragment) {
        // A detached fragment has no activity, so no dialog is shown.
        fragment.activity?.let {activity ->
            val enabledOptouts = booleanArrayOf(response.data?.emailActive ?: false)
            val title = TextView(activity).apply {
                text = fragment.getString(R.string.can_we_send_you_promotional_emails)
                val oneDp = fragment.resources.getDimensionPixelSize(R.dimen.one_dp)
                // Multiplying the one_dp size gives 24dp on the left, top and right and 8dp at the
                // bottom, at the device's density.
                setPadding(oneDp*24, oneDp*24, oneDp*24, oneDp*8)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            }
            DialogBuilder(activity, false)
                    .setCustomTitle(title)
                    .setMultiChoiceItems(R.array.optouts, enabledOptouts, OptOutChoiceListener(enabledOptouts))
                    .setPositiveButton(R.string.ok, OptOutSaveListener(presenter, enabledOptouts, 2))
                    .setNegativeButton(R.string.cancel, NoOpClickListener.instance)
                    .create()
                    .show()
        }
    }

}
