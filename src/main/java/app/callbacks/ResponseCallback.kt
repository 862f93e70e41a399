/*
 * Turns an untyped RxJava value into a nullable typed callback, and mode says how to read it. Mode
 * 0 passes data from a successful BaseResponse and null otherwise. Mode 2 passes a Location cast
 * to T, and modes 3 and 5 pass the contact list from a ContactChannelsResponse. Modes 1, 4 and any
 * other mode treat the value as a Throwable and pass null.
 */
package app.callbacks

import android.location.Location
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.ContactChannelsResponse
import rx.functions.Action1

class ResponseCallback<T>(private val callback: (T?) -> Unit, private val mode: Int) : Action1<Any?> {

    override fun call(it: Any?) {
        when (mode) {
            0 -> (it as BaseResponse<T>).apply {
                if (statusType == BaseResponse.Status.Success && data != null) callback(data) else callback(null)
            }
            1 -> (it as Throwable?).apply {
                callback(null)
            }
            2 -> (it as Location?).apply {
                callback(this as T?)
            }
            3 -> (it as ContactChannelsResponse).apply {
                callback(data?.contacts as T?)
            }
            4 -> (it as Throwable?).apply {
                callback(null)
            }
            5 -> (it as ContactChannelsResponse).apply {
                callback(data?.contacts as T?)
            }
            else -> (it as Throwable?).apply {
                callback(null)
            }
        }
    }

}
