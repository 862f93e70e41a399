/*
 * Maps a cart entry to its item id and yields 0 when the item or its id is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

internal object ReviewOrderPresenterRequestUpsellItemsCartItemsIdsClosure : Function1<ItemWithProperties, Long> {
    override fun invoke(properties: ItemWithProperties): Long {
        return properties.item?.id ?: 0
    }
}
