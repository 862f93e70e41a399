/*
 * Orders ItemAvailabilityHour values by start hour alone, so 09:10 and 09:50 compare equal.
 */
package com.ellenia.direto.model.entity

import kotlin.comparisons.compareValues

class ItemSpecialInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as ItemAvailabilityHour).periodStartHour, (o2 as ItemAvailabilityHour).periodStartHour)
}
