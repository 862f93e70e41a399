/*
 * Orders options by viewOrder, ascending, with a null viewOrder sorting ahead of any value.
 */
package com.ellenia.direto.model.entity.wrapper

import com.ellenia.direto.model.entity.Option

class CartWithItemsSortItemsByTimestampLambda7Lambda6InlinedSortedByClosure : Comparator<Option> {
    override fun compare(a: Option, b: Option) = compareValues(a.viewOrder, b.viewOrder)
}
