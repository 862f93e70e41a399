/*
 * Handles an update-info result from the Play in-app update library in one of two ways, chosen by
 * mode. Mode 0 resumes an immediate update that is already in progress and treats argument as the
 * activity. Any other mode starts an immediate update for priorities 3 to 5; otherwise it calls
 * argument as a no-argument callback. The type argument must have therefore depends on mode.
 */
package app.listeners2

import android.content.IntentSender
import androidx.fragment.app.FragmentActivity
import com.ellenia.direto.fragments.MainAddressFragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener

class AppUpdateListener(val fragment: MainAddressFragment, val argument: Any, val mode: Int) : OnSuccessListener<Any> {
    override fun onSuccess(appUpdateInfo: Any?) {
        when (mode) {
            0 -> if ((appUpdateInfo as AppUpdateInfo).updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                fragment.appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        argument as FragmentActivity,
                        400)
            }
            else -> {
                appUpdateInfo as AppUpdateInfo
                // For example, an available update with priority 2 skips the flow and runs the
                // callback, while priority 4 with an attached activity starts the flow.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        appUpdateInfo.updatePriority() in 3..5 &&
                        fragment.activity != null) {
                    try {
                        val activityResult = fragment.appUpdateManager
                                .startUpdateFlowForResult(appUpdateInfo,
                                        AppUpdateType.IMMEDIATE,
                                        fragment.activity!!,
                                        400)
                        // A false return means no flow was started, so the callback runs just as
                        // it does when no update exists.
                        if (!activityResult) {
                            (argument as () -> Unit)()
                        }

                    } catch (e: IntentSender.SendIntentException) {
                        (argument as () -> Unit)()
                    }

                } else {
                    (argument as () -> Unit)()
                }
            }
        }
    }
}
