/*
 * Orders property wrappers by the property's viewOrder, ascending; a missing property or viewOrder
 * sorts first.
 */
package com.ellenia.direto.model.entity.wrapper

class CartWithItemsSortItemsByTimestampLambda7InlinedSortedByClosure : Comparator<PropertyWithOptions> {
    override fun compare(a: PropertyWithOptions, b: PropertyWithOptions) = compareValues(a.property?.viewOrder, b.property?.viewOrder)

}
