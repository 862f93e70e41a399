/*
 * Bundles several unrelated callbacks behind one class, with two untyped slots, obj0 and obj1,
 * that each callback casts to the types it expects. As an RxJava action it either selects an
 * address from a street list or handles text edits of a profile field, depending on the phase
 * index. As a synchronization critical section it records either delivered events or dropped-event
 * counts. As a transport schedule callback it completes a Crashlytics task, and neither onShake
 * nor onSchedule reads the phase index.
 */
package app.callbacks2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.holders.AddressViewHolder
import com.ellenia.direto.holders.profile.UserInfoViewHolder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyStreetPresenter
import com.ellenia.theReefLoungeBurger.R
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import rx.functions.Action1

class DispatchCallback(
    val obj0: Any?,
    val obj1: Any?,
    val phaseIndex: Int
) :
    Action1<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    TransportScheduleCallback {
    override fun call(value: Any?) {
        when (phaseIndex) {
            0 -> {
                // The emitted value is ignored here, and the event is tracked before the presenter
                // selects the address; a presenter that is not a MyStreetPresenter makes the cast
                // throw.
                val holder = obj0 as AddressViewHolder
                val address = obj1 as Address
                val fragment = holder.mFragment
                fragment.trackEvent("street_select_address")
                (fragment.presenter as MyStreetPresenter).onSelectAddress(address)
            }

            else -> {
                val items = obj0 as ProfileAdapter.ProfileItems?
                val holder = obj1 as UserInfoViewHolder
                val text = value as CharSequence
                // The edited text is copied into the profile item's value when the item and its
                // user info exist, before the save-button logic runs.
                val values = items?.userInfo
                if (values != null) {
                    values.value = text.toString()
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.warningIcon).visibility =
                    if (holder.isRequired && text.isEmpty()) View.VISIBLE else View.GONE
                // One flagged change is consumed without enabling save, and otherwise save is
                // enabled only when the text differs from the last seen value: with lastValue
                // "Ana", the text "Ana" leaves the button alone while "Anna" enables it.
                if (holder.ignoreNextChange) {
                    holder.ignoreNextChange = false
                } else if (holder.lastValue != text.toString()) {
                    holder.adapter.enableSaveButton()
                }
                // Updated on every call, including the ignored one, so the next comparison starts
                // from the current text.
                holder.lastValue = text.toString()
            }
        }
    }

    /**
     * Starts the codeless session check when both codeless events and codeless setup are enabled.
     */
    fun onShake() {
        val fetchedAppSettings = obj0 as FetchedAppSettings?
        val appId: String = obj1 as String
        // Returns without work while the crash shield has CodelessManager flagged, and any
        // throwable below goes to the same handler instead of propagating.
        if (CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
            return
        }
        try {
            val isCodelessEnabled: Boolean =
                fetchedAppSettings != null && fetchedAppSettings.codelessEventsEnabled
            val isSetupEnabled = FacebookSdk.getCodelessSetupEnabled()
            if (isCodelessEnabled && isSetupEnabled) {
                CodelessManager.enable()
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, CodelessManager::class.java)
        }
    }

    override fun execute(): Any? {
        when (phaseIndex) {
            3 -> {
                val eventStore = obj0 as EventStore
                val events = obj1 as Iterable<PersistedEvent>
                // Phase 3 marks the persisted events as sent, and the null return stands for the
                // section's empty result.
                eventStore.recordSuccess(events)
                return null
            }

            else -> {
                val metricsStore = obj0 as ClientHealthMetricsStore
                val droppedCounts = obj1 as Map<String, Int>
                // Each log source gets one dropped-event record with its own count, so a map with
                // two sources makes two calls.
                for ((logSource, count) in droppedCounts) {
                    metricsStore.recordLogEventDropped(count.toLong(), LogEventDropped.Reason.INVALID_PAYLOD, logSource)
                }
                return null
            }
        }
    }

    override fun onSchedule(error: Exception?) {
        val completionSource = obj0 as TaskCompletionSource<CrashlyticsReportWithSessionId>
        val report = obj1 as CrashlyticsReportWithSessionId
        if (error != null) {
            // The try variants leave an already completed task unchanged instead of throwing.
            completionSource.trySetException(error)
        } else {
            completionSource.trySetResult(report)
        }
    }
}
