/*
 * Builds a summary label with the amount, or 1 when it is null, placed right before the name:
 * amount 2 and name "Pizza" give "2Pizza".
 */
package com.ellenia.direto.model.entity

internal object ItemToOrderSummaryDataFlavorsAmountClosure : (Item) -> String {
    override fun invoke(item: Item) = "${item.amount ?: 1}${""}${item.name}"
}
