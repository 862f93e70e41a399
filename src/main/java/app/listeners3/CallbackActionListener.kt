/*
 * Adapts an RxJava Action1 to one nullable Kotlin callback, casting the emitted value according to
 * kind. Kind 0 passes a Location, kind 1 treats the value as an error and reports null, kind 2
 * passes completeOrder from an order response, and other kinds pass a message's data.
 */
package app.listeners3

import android.location.Location
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.OrderWrapper
import com.ellenia.direto.model.wrapper.UserMessageResponse
import rx.functions.Action1

class CallbackActionListener(val callback: ((Any?) -> Unit)?, val kind: Int) : Action1<Any?> {
    override fun call(location: Any?) {
        when (kind) {
            0 -> {
                // A value of another type, or null, throws ClassCastException here, and the same
                // holds for the casts in the other branches.
                location as Location
                callback!!(location)
            }
            1 -> {
                location as Throwable
                callback!!(null)
            }
            2 -> {
                location as BaseResponse<OrderWrapper>
                // This is the only branch that accepts a null callback, and it passes null when
                // data is missing.
                callback?.invoke(location.data?.completeOrder)
            }
            else -> {
                location as UserMessageResponse
                // When data is null the callback is not called at all.
                location.data?.let {
                    callback!!(it)
                }
            }
        }
    }
}
