/*
 * Runs delayed work for one of two fragments. Kind 0 warns on the camera screen that card details
 * were not found. Any other kind shows the web view fragment's error state. The camera dialog is
 * stored on the fragment, so a later run opens a new one only when none is showing.
 */
package app.listeners2

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.ellenia.direto.fragments.CameraFragment
import com.ellenia.direto.fragments.GenericWebViewFragment
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R

class FragmentRunnable(val target: Fragment, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            val cameraFragment = target as CameraFragment
            val customizedInt = CameraFragment.DEFAULT_FLAG
            // A fragment with no context is skipped, and no dialog is built.
            cameraFragment.context?.let {
                val dialog: Dialog? = cameraFragment.dialog
                if (dialog == null || !dialog.isShowing) {
                    val builder = DialogBuilder(it, false)
                    builder.setTitleResId(R.string.warning)
                    cameraFragment.dialog = builder
                            .setMessageResId(R.string.card_details_not_found)
                            .setPositiveButton(R.string.ok, DialogDismissListener.dismissCamera)
                            .show()
                }
            }
        } else {
            val genericFragment = target as GenericWebViewFragment
            // The error is shown only while the fragment is still attached to its activity.
            if (genericFragment.isAdded) {
                genericFragment.showError(false)
            }
        }
    }
}
