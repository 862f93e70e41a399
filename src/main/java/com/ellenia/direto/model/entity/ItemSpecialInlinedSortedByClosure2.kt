/*
 * Orders ItemAvailabilityHour values by sortOrder. compareValues places a null sortOrder before
 * any number.
 */
package com.ellenia.direto.model.entity

import kotlin.comparisons.compareValues

class ItemSpecialInlinedSortedByClosure2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues((o1 as ItemAvailabilityHour).sortOrder, (o2 as ItemAvailabilityHour).sortOrder)
}
