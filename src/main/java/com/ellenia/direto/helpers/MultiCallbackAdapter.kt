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
import com.facebook.appevents.ml.ModelManager
import com.facebook.login.LoginClient
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.flutter.embedding.android.KeyChannelResponder
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import rx.functions.Action1
import java.io.File
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService

// Shared callback; [type] selects which behaviour applies to [target].
class MultiCallbackAdapter(
                val target: Any,
                val type: Int
) :
MethodChannel.MethodCallHandler,
        Action1<Any?>,
        FileDownloadTask.Callback,
        LoginClient.OnCompletedListener,
        SynchronizationGuard.CriticalSection<Any?>,
        Deferred.DeferredHandler<CrashlyticsNativeComponent>,
        Continuation<Any?, Any?>,
        BiConsumer<Any?, Any?>,
        KeyEventChannel.EventResponseHandler,
        BasicMessageChannel.Reply<Any> {

    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        val flutterHelper = target as FlutterHelper
        runTask(FlutterHelperSetupHooksClosure1x1(methodCall, flutterHelper, result))
    }

    override fun call(response: Any?) {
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
                        if (itemsViewModel.searchText.toLowerCase() != text) {
                            itemsViewModel.searchText = text.trim().toLowerCase()
                            itemsViewModel.searchPosition = 0
                            itemsViewModel.items[0] = itemsViewModel.createSearchItem()
                            if (itemsViewModel.searchText.isBlank()) {
                                itemsViewModel.itemsLiveData.setValue(itemsViewModel.items)
                            } else {
                                val results = mutableListOf(itemsViewModel.items[0])
                                val matches = listOf(
                                    itemsViewModel.pizza?.items() ?: emptyList(),
                                    itemsViewModel.pizza?.extraItems() ?: emptyList()
                                ).flatMap { it }
                                    .filter { it.name().toLowerCase().contains(itemsViewModel.searchText) }
                                    .map { item ->
                                        PizzaItemData.Item(
                                            item,
                                            itemsViewModel.pizza?.selectedItems()
                                                ?.firstOrNull { it.id() == item.id() } != null
                                        )
                                    }
                                results.addAll(
                                    matches.sortedWith(PizzaItemsViewModelSearchItemInlinedSortedByClosure(itemsViewModel))
                                )
                                itemsViewModel.itemsLiveData.setValue(results)
                            }
                            searched = true
                        }
                    }
                    if (searched) {
                        model.searchResults.setValue(Pair(0, model.search?.results ?: emptyList()))
                    }
                }
            }
            else -> TextRepository.saveTexts(target as TextRepository, response as TextsResponse)
        }
    }

    override fun b(file: File) {
        ModelManager.TaskHandler.Companion.a(target as List<File>, file)
    }

    override fun onFrameworkResponse(p0: Boolean) {
        KeyChannelResponder.a(target as KeyboardManager.Responder.OnKeyEventHandledCallback, p0)
    }

    override fun reply(reply: Any?) {
        KeyEventChannel.a(target as KeyEventChannel.EventResponseHandler, reply)
    }

    override fun c(provider: Provider<CrashlyticsNativeComponent>) {
        val proxy = target as CrashlyticsNativeComponentDeferredProxy
        Objects.requireNonNull(proxy)
        Logger.a.b("Crashlytics native component now available.")
        proxy.b.set(provider.get())
    }

    override fun d(task: Task<Any?>): Any? {
        return when (type) {
            9 -> {
                Objects.requireNonNull(target as SessionReportingCoordinator)
                val sent: Boolean
                if (task.p()) {
                    val report = task.l() as CrashlyticsReportWithSessionId
                    val logger = Logger.a
                    logger.b(
                        newBuilderOf("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.d()).toString()
                    )
                    val file = report.c()
                    if (file.delete()) {
                        logger.b(newBuilderOf("Deleted report file: ").append(file.path).toString())
                    } else {
                        logger.f(
                            newBuilderOf("Crashlytics could not delete report file: ")
                                .append(file.path).toString()
                        )
                    }
                    sent = true
                } else {
                    val logger = Logger.a
                    val exception = task.k()
                    if (logger.a(5)) {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", exception)
                    }
                    sent = false
                }
                sent
            }
            else -> {
                val latch = target as CountDownLatch
                val executor: ExecutorService = Utils.a
                latch.countDown()
                null
            }
        }
    }

    override fun a(): Any? {
        return when(type) {
            5 -> {
                (target as EventStore).z()
            }
            6 -> {
                (target as ClientHealthMetricsStore).b()
            }
            else ->  {
                val initializer = target as WorkInitializer
                for (context in initializer.b.B0()) {
                    initializer.c.a(context, 1)
                }
                null
            }
        }
    }

}
