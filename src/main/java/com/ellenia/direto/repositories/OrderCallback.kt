/*
 * Routes one RxJava result to the order repository and to an optional caller callback, with the
 * branch fixed by the kind given at construction. For a success, the response is cast to its
 * wrapper type and passed to a repository closure through executeAsync. The unwrapped payload then
 * goes to the callback.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.extensions.executeAsync
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.OrderWrapper
import com.ellenia.direto.model.wrapper.OrdersWrapper
import rx.functions.Action1

class OrderCallback(
    private val repository: OrderRepository,
    private val callback: ((Any?) -> Unit)?,
    private val kind: Int
) : Action1<Any> {

    // kind 1: single order loaded, kind 3: last orders loaded, any other kind: request failed
    override fun call(value: Any) {
        when (kind) {
            1 -> {
                val response = value as BaseResponse<*>
                // The cast is unchecked, so a response with a different data type fails only at
                // the cast in the callback below.
                @Suppress("UNCHECKED_CAST")
                executeAsync(OrderRepositoryOnRetrieveOrderSuccessClosure(response as BaseResponse<OrderWrapper>, repository), null)
                // The callback gets the payload's completeOrder, or null when the response carries
                // no data.
                callback?.let {
                    it((response.data as OrderWrapper?)?.completeOrder)
                }
            }
            3 -> {
                val response = value as BaseResponse<*>
                @Suppress("UNCHECKED_CAST")
                executeAsync(OrderRepositoryOnRetrieveLastOrderSuccessClosure(response as BaseResponse<OrdersWrapper>, repository), null)
                callback?.let {
                    it((response.data as OrdersWrapper?)?.orders)
                }
            }
            else -> {
                (value as Throwable).printStackTrace()
                // A failure still invokes the callback with null, so callers cannot tell it apart
                // from a response with empty data.
                callback?.invoke(null)
            }
        }
    }
}
