/*
 * Orders item wrappers by their item's timestamp, ascending; a missing item or timestamp sorts
 * first.
 */
package com.ellenia.direto.model.entity.wrapper

class CartWithItemsSortItemsByTimestampInlinedSortedByClosure : Comparator<ItemWithProperties> {
    override fun compare(a: ItemWithProperties, b: ItemWithProperties) = compareValues(a.item?.timestamp, b.item?.timestamp)
}
