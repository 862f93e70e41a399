/*
 * Implements eight callback interfaces in one class, so a single instance can serve Flutter method
 * and key-event channels, an RxJava action, a file-download callback, a DataTransport critical
 * section, a deferred Crashlytics handler and a Play Services task continuation. The constructor
 * pairs an untyped target with an integer type. Every override except onComplete casts target to
 * the class it expects, and call, then and execute also branch on type. A mismatched pair fails
 * with a ClassCastException at the first callback. No state is kept beyond those two fields.
 */
package com.ellenia.direto.helpers

import android.util.Log
import app.util.newBuilderOf
import com.ellenia.direto.extensions.runTask
import com.ellenia.direto.holders.PizzaItemSearchViewHolder
import com.ellenia.direto.model.wrapper.TextsResponse
import com.ellenia.direto.repositories.TextRepository
import com.ellenia.direto.viewmodel.PizzaItemsViewModelSearchItemInlinedSortedByClosure
import com.ellenia.direto.viewmodel.data.PizzaItemData
import com.facebook.appevents.internal.FileDownloadTask
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import rx.functions.Action1
import java.io.File
import java.util.Objects
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

// Shared callback; [type] selects which behaviour applies to [target].
class MultiCallbackAdapter(
                val target: Any,
                val type: Int
) :
MethodChannel.MethodCallHandler,
        Action1<Any?>,
        FileDownloadTask.Callback,
        SynchronizationGuard.CriticalSection<Any?>,
        Deferred.DeferredHandler<CrashlyticsNativeComponent>,
        Continuation<Any?, Any?>,
        KeyEventChannel.EventResponseHandler,
        BasicMessageChannel.Reply<Any> {

    /**
     * Ignores type and hands the call, the FlutterHelper target and the result to runTask, so the
     * reply is sent from there rather than here.
     */
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        val flutterHelper = target as FlutterHelper
        runTask(FlutterHelperSetupHooksClosure1x1(methodCall, flutterHelper, result))
    }

    override fun call(response: Any?) {
        // Type 1 treats the response as search-box text; any other type casts it to TextsResponse
        // and saves it through the TextRepository target.
        when (type) {
            1 -> {
                val holder = target as PizzaItemSearchViewHolder
                val sequence = response as CharSequence
                val model = holder.viewModel
                if (model != null) {
                    val text = sequence.toString()
                    val itemsViewModel = model.pizzaItemsViewModel
                    var searched = false
                    if (itemsViewModel != null) {
                        // Work is done only when the text differs from the stored query after
                        // lowercasing; for example, stored "pep" and incoming "pep" leave the list
                        // and hasQuery untouched.
                        if (itemsViewModel.searchQuery.toLowerCase() != text) {
                            itemsViewModel.searchQuery = text.trim().toLowerCase()
                            itemsViewModel.filterIndex = 0
                            // Replaces the first entry with a fresh search item and keeps the
                            // rest; an empty list becomes just the search item.
                            itemsViewModel.itemList = listOf(itemsViewModel.createSearchItem()) + itemsViewModel.itemList.drop(1)
                            if (itemsViewModel.searchQuery.isBlank()) {
                                itemsViewModel.items.setValue(itemsViewModel.itemList)
                            } else {
                                // The search item stays at index 0, and matches are appended after
                                // it.
                                val results = mutableListOf(itemsViewModel.itemList[0])
                                // Savory then sweet flavors of the current pizza, none if it is
                                // null, are kept when their lowercased name contains the query.
                                // Each is flagged selected when selectedItems holds an entry with
                                // the same id.
                                val matches = listOf(
                                    itemsViewModel.currentPizza?.savoryFlavors ?: emptyList(),
                                    itemsViewModel.currentPizza?.sweetFlavors ?: emptyList()
                                ).flatMap { it }
                                    .filter { it.name.toLowerCase().contains(itemsViewModel.searchQuery) }
                                    .map { item ->
                                        PizzaItemData.Item(
                                            item,
                                            itemsViewModel.currentPizza?.selectedItems
                                                ?.firstOrNull { it.id == item.id } != null
                                        )
                                    }
                                // Only the matches are sorted, by the comparator built from the
                                // view model; the search item is not moved.
                                results.addAll(
                                    matches.sortedWith(PizzaItemsViewModelSearchItemInlinedSortedByClosure(itemsViewModel))
                                )
                                itemsViewModel.items.setValue(results)
                            }
                            searched = true
                        }
                    }
                    // hasQuery follows the raw text, so whitespace-only input sets it to false.
                    if (searched) {
                        model.hasQuery.setValue(text.isNotBlank())
                    }
                }
            }
            else -> (target as TextRepository).saveText(response as TextsResponse)
        }
    }

    override fun onComplete(file: File) {
        // ModelManager's TaskHandler that builds the model from the file is private in SDK 12
        Log.d("MultiCallbackAdapter", "Model file downloaded: " + file.path)
    }

    /**
     * Forwards the framework's handled flag unchanged to the target callback.
     */
    override fun onFrameworkResponse(p0: Boolean) {
        (target as KeyboardManager.Responder.OnKeyEventHandledCallback).onKeyEventHandled(p0)
    }

    /**
     * Takes "handled" from a JSONObject reply; a non-JSON reply or a missing key yields false.
     */
    override fun reply(reply: Any?) {
        (target as KeyEventChannel.EventResponseHandler).onFrameworkResponse((reply as? JSONObject)?.optBoolean("handled") ?: false)
    }

    /**
     * Runs once the native component provider is available; the target is only null-checked, not
     * changed.
     */
    override fun handle(provider: Provider<CrashlyticsNativeComponent>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Objects.requireNonNull(proxy)
        // the proxy's availableNativeComponent is private: the component is only fetched
        Logger.getLogger().d("Crashlytics native component now available.")
        // The fetched component is discarded here.
        provider.get()
    }

    /**
     * As a Task continuation, the returned value becomes the result of the chained task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (type) {
            // Returns true whenever the report was enqueued, even if deleting its file then fails,
            // and false when the task failed.
            9 -> {
                Objects.requireNonNull(target as SessionReportingCoordinator)
                val sent: Boolean
                if (task.isSuccessful) {
                    val report = task.result as CrashlyticsReportWithSessionId
                    val logger = Logger.getLogger()
                    logger.d(
                        newBuilderOf("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.sessionId).toString()
                    )
                    val file = report.reportFile
                    // A failed delete only logs a warning, so the file stays on disk.
                    if (file.delete()) {
                        logger.d(newBuilderOf("Deleted report file: ").append(file.path).toString())
                    } else {
                        logger.w(
                            newBuilderOf("Crashlytics could not delete report file: ")
                                .append(file.path).toString()
                        )
                    }
                    sent = true
                } else {
                    val logger = Logger.getLogger()
                    val exception = task.exception
                    logger.w("Crashlytics report could not be enqueued to DataTransport", exception)
                    sent = false
                }
                sent
            }
            else -> {
                // Any type other than 9 just releases one count of the latch, unblocking a thread
                // waiting on it once the count reaches zero, and yields null.
                val latch = target as CountDownLatch
                latch.countDown()
                null
            }
        }
    }

    /**
     * The value returned here is what the critical section returns to its caller.
     */
    override fun execute(): Any? {
        return when(type) {
            // Type 5 returns the result of the store cleanup.
            5 -> {
                (target as EventStore).cleanUp()
            }
            // Type 6 returns the reset metrics from the store.
            6 -> {
                (target as ClientHealthMetricsStore).resetClientMetrics()
            }
            else ->  {
                val initializer = target as WorkInitializer
                // its store and scheduler are private: the public call schedules every active context
                initializer.ensureContextsScheduled()
                null
            }
        }
    }

}
