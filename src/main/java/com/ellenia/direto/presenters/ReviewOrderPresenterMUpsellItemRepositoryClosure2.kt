/*
 * Factory lambda that builds a new UpsellItemRepository on each call and keeps no state.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.UpsellItemRepository

object ReviewOrderPresenterMUpsellItemRepositoryClosure2 : () -> UpsellItemRepository {
    override fun invoke(): UpsellItemRepository {
        return UpsellItemRepository()
    }
}
