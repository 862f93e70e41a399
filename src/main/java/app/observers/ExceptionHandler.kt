package app.observers

import rx.functions.Action1
import timber.log.Timber

object ExceptionHandler {
    /** Logs the error of a subscription that has nothing else to do with it. */
    @JvmField
    val DEFAULT = Action1<Throwable> { Timber.e(it) }
}
