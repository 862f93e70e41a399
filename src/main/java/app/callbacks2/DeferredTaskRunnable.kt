package app.callbacks2

import android.view.View
import android.widget.TextView
import com.ellenia.direto.helpers.MultiCallbackAdapter
import com.ellenia.direto.holders.OptionsHeaderViewHolder
import com.ellenia.direto.widgets.BaseTransientBottomBar
import com.ellenia.theReefLoungeBurger.R
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.DeviceAuthDialog
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import io.flutter.plugin.platform.PlatformViewsController

class DeferredTaskRunnable(
        private val target: Any,
        private val mode: Int) : Runnable {

    override fun run() {
        when(mode) {
            0 -> {
                val holder = target as OptionsHeaderViewHolder
                if((holder.itemView.findViewById<TextView>(R.id.description).layout?.lineCount ?: 0) > 2) {
                    holder.itemView.findViewById<TextView>(R.id.iconMore).visibility = holder.itemView.findViewById<TextView>(R.id.iconMore).visibility
                    holder.itemView.setOnClickListener(ViewClickListener(holder, 1))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.iconMore).visibility = View.GONE
                    holder.itemView.setOnClickListener(null)
                }
            }
            1 -> (target as BaseTransientBottomBar<*>).c(3)
            2 -> {
                val flushReason = target as FlushReason

                if (CrashShieldHandler.isObjectCrashing(AppEventQueue::class.java)) {
                    return
                }

                try {
                    AppEventQueue.d(flushReason)
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, AppEventQueue::class.java)
                }
            }
            3 -> {
                val matcher = target as CodelessMatcher

                if (CrashShieldHandler.isObjectCrashing(CodelessMatcher::class.java)) {
                    return
                }

                try {
                    matcher.c()
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, CodelessMatcher::class.java)
                }
            }
            4 -> {
                val observer = target as ViewObserver

                if (CrashShieldHandler.isObjectCrashing(ViewObserver::class.java)) {
                    return
                }
                try {
                    try {
                        val rootView =
                            AppEventUtility.getRootView(observer.activityWeakReference.get())
                        val context = observer.activityWeakReference.get()
                        if (rootView == null || context == null) {
                            return
                        }
                        for (view in SuggestedEventViewHierarchy.getAllClickableViews(rootView)) {
                            if (!SensitiveUserDataUtils.isSensitiveUserData(view)) {
                                val textOfViewRecursively = SuggestedEventViewHierarchy.getTextOfViewRecursively(view)
                                if (textOfViewRecursively.length in 1..300) {
                                    ViewOnClickListener.attachListener(view, rootView, context.localClassName)
                                }
                            }
                        }
                    } catch (unused: Exception) {
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(th, ViewObserver::class.java)
                }
            }
            5 -> FacebookWebFallbackDialog.g(target as FacebookWebFallbackDialog)
            6 -> (target as FetchedAppGateKeepersManager.Callback).onCompleted()
            7 -> {
                (target as FetchedAppSettingsManager.FetchedAppSettingsCallback).onError()
            }
            8 -> (target as DeviceAuthDialog).J()
            9 -> {
                val initializer = (target as WorkInitializer)
                initializer.d.a(MultiCallbackAdapter(initializer, 7))
            }
            10 -> {
                val installations = target as FirebaseInstallations
                installations.c(false)
            }
            else -> PlatformViewsController.a(target as PlatformViewsController)
        }
    }
}
