/*
 * Runs one deferred action on a target object, chosen by the integer mode given at construction.
 * The target is cast to the type that mode expects, so a mismatched pair throws ClassCastException
 * when it runs. Mode 0 decides whether an options header can expand. Modes 1 and 5 dismiss a
 * snackbar or dialog, and modes 2 to 4 call Facebook SDK helpers behind its crash shield. The
 * remaining modes complete callbacks or start Firebase and transport work, and a mode with no
 * branch does nothing.
 */
package app.callbacks2

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ellenia.direto.holders.OptionsHeaderViewHolder
import com.ellenia.theReefLoungeBurger.R
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.firebase.installations.FirebaseInstallations

class DeferredTaskRunnable(
        private val target: Any,
        private val mode: Int) : Runnable {

    override fun run() {
        when(mode) {
            0 -> {
                val holder = target as OptionsHeaderViewHolder
                // The layout is null until the description has been measured, and a null layout
                // counts as zero lines. More than two lines makes the header clickable.
                if((holder.itemView.findViewById<TextView>(R.id.description).layout?.lineCount ?: 0) > 2) {
                    holder.itemView.findViewById<TextView>(R.id.iconMore).visibility = holder.itemView.findViewById<TextView>(R.id.iconMore).visibility
                    holder.itemView.setOnClickListener(ViewClickListener(holder, 1))
                } else {
                    // When the text fits in two lines, the more icon is hidden and clicks are
                    // removed, so the header cannot be toggled.
                    holder.itemView.findViewById<TextView>(R.id.iconMore).visibility = View.GONE
                    holder.itemView.setOnClickListener(null)
                }
            }
            1 -> (target as BaseTransientBottomBar<*>).dismiss()
            2 -> {
                val logger = target as AppEventsLogger

                // Returns without flushing if the crash shield has already flagged
                // AppEventsLogger. Any throwable from flush goes to the shield instead of
                // propagating.
                if (CrashShieldHandler.isObjectCrashing(AppEventsLogger::class.java)) {
                    return
                }

                try {
                    logger.flush()
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, AppEventsLogger::class.java)
                }
            }
            3 -> {
                val activity = target as Activity

                if (CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
                    return
                }

                try {
                    CodelessManager.onActivityResumed(activity)
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, CodelessManager::class.java)
                }
            }
            4 -> {
                val activity = target as Activity

                if (CrashShieldHandler.isObjectCrashing(SuggestedEventsManager::class.java)) {
                    return
                }
                // The inner catch silently swallows Exceptions from trackActivity, so only other
                // Throwables, such as Errors, reach the crash shield.
                try {
                    try {
                        SuggestedEventsManager.trackActivity(activity)
                    } catch (unused: Exception) {
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, SuggestedEventsManager::class.java)
                }
            }
            5 -> (target as FacebookWebFallbackDialog).dismiss()
            6 -> (target as FetchedAppGateKeepersManager.Callback).onCompleted()
            7 -> {
                (target as FetchedAppSettingsManager.FetchedAppSettingsCallback).onError()
            }
            9 -> {
                val initializer = (target as WorkInitializer)
                initializer.ensureContextsScheduled()
            }
            10 -> {
                val installations = target as FirebaseInstallations
                // Passing false requests the current token without forcing a refresh.
                installations.getToken(false)
            }
        }
    }
}
