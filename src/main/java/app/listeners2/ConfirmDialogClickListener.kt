/*
 * Handles the confirming button of a dialog for one of two fragments, chosen by mode. Mode 0
 * treats the fragment as a ProfileFragment and asks its presenter to log out. Any other mode
 * treats it as a ReviewOrderFragment and opens schedule selection.
 */
package app.listeners2

import android.content.DialogInterface
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.presenters.ProfilePresenter

class ConfirmDialogClickListener(
        val fragment: BasePresenterFragment,
        val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            // The cast throws ClassCastException if the fragment passed with mode 0 is not a
            // ProfileFragment.
            MODE_PROFILE -> (fragment as ProfileFragment).run {
                dialog.dismiss()
                (presenter as ProfilePresenter).logout()
            }
            else -> (fragment as ReviewOrderFragment).run {
                dialog.dismiss()
                openScheduleSelection()
            }
        }
    }

    companion object {
        private const val MODE_PROFILE = 0
    }
}
