/*
 * Models the rows of a recent orders list: order rows with id, status, scheduling, takeout flag
 * and total, separated by date divider rows.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.interfaces.BasicOrder

interface LastOrdersData {

    data class OrderInfo(
        var id: Long,
        var isScheduled: Boolean,
        var status: BasicOrder.StatusType,
        var statusText: String,
        var isTakeout: Boolean,
        var total: Double
    ) : LastOrdersData

    data class Divider(
        var date: String
    ) : LastOrdersData
}
