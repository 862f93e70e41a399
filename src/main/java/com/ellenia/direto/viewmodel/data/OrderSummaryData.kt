/*
 * Holds one summary row with a nullable error, which names one of four UNAVAILABLE_ cases.
 */
package com.ellenia.direto.viewmodel.data

data class OrderSummaryData(
        val title: String,
        val price: String?,
        val properties: String?,
        val uid: Long?,
        val error: OrderSummaryItemError?
) {
    enum class OrderSummaryItemError {
        UNAVAILABLE_DELIVERY,
        UNAVAILABLE_TAKEOUT,
        UNAVAILABLE_NOW,
        UNAVAILABLE_STATUS
    }
}
