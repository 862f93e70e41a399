package com.ellenia.direto.extensions

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors

private val backgroundExecutor = Executors.newCachedThreadPool()
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [task] on a background thread, then [completion] with its result on the main thread. */
fun <T> runAsync(task: () -> T, completion: ((T) -> Unit)?) {
    backgroundExecutor.execute {
        val result = task()
        completion?.let { mainHandler.post { it(result) } }
    }
}

fun <T> executeAsync(task: () -> T, callback: ((T) -> Unit)? = null) = runAsync(task, callback)

fun <T> executeThen(task: () -> T, then: ((T) -> Unit)?) = runAsync(task, then)

fun runInBackground(task: () -> Unit) = runAsync(task, null)

fun executeInBackground(task: () -> Unit) = runAsync(task, null)

/** Runs [task] on the main thread. */
fun runTask(task: () -> Unit) {
    mainHandler.post(task)
}

/** Runs [block] on the main thread after [delayMillis]. */
fun runDelayed(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}

@JvmName("runAfterThisDelay")
fun Long.runDelayed(block: () -> Unit) = runDelayed(this, block)

fun runAfterDelay(delayMillis: Long, block: () -> Unit) = runDelayed(delayMillis, block)

fun afterDelay(block: () -> Unit, delayMillis: Long = 0L) = runDelayed(delayMillis, block)

/** Runs [action] (an adapter notification) on the next main loop pass, out of any layout in progress. */
fun RecyclerView.Adapter<*>.notifyWhenAttached(action: () -> Unit) {
    mainHandler.post(action)
}
