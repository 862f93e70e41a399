/*
 * Holds shared RxJava callbacks as @JvmField statics so Java code can reference them directly. Two
 * handlers log errors with Timber, and mapWarmer creates and destroys a throwaway MapView.
 * polygonFilter, enabledFilter and nonNullFilter cast to DeliveryFee or test for null, fitting a
 * filter, map, filter chain that yields enabled fees' polygons.
 */
package app.listeners2

import android.os.StrictMode
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.model.entity.DeliveryFee
import com.google.android.gms.maps.MapView
import rx.functions.Action1
import rx.functions.Func1
import timber.log.Timber

class MapFeeFunctions {

    companion object {

        @JvmField
        val focusErrorHandler = Action1<Throwable> { Timber.e(it) }

        @JvmField
        val clickErrorHandler = Action1<Throwable> { Timber.e(it) }

        @JvmField
        val mapWarmer = Func1<Any, Any?> {
            try {
                val view = MapView(DeliveryApplication.instance)
                var threadPolicy = StrictMode.getThreadPolicy()
                // StrictMode is relaxed only around onCreate, and the previous policy is restored
                // in finally even if onCreate throws.
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build())
                try {
                    view.onCreate(null)
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                view.onPause()
                view.onDestroy()
            } catch (e: Exception) {
            }
            null
        }

        @JvmField
        val polygonFilter =  Func1<Any, Boolean> {
                fee ->
            (fee as DeliveryFee).run {
                // A fee passes when the helper yields an empty result or its type is exactly
                // "POLYGON"; the comparison is case-sensitive.
                TextHelper.firstNonEmpty(type).isEmpty() || "POLYGON" == type
            }
        }

        @JvmField
        val enabledFilter = Func1<Any, Any?> {
                fee ->
            (fee as DeliveryFee).run {
                if (enabled) polygon else null
            }
        }

        @JvmField
        val nonNullFilter = Func1<Any?, Boolean> {
                poly ->
            poly != null
        }

        @JvmField
        val cardOnError = Action1<Any> {
            throwable ->
            throwable as Throwable?
        }

    }

}
