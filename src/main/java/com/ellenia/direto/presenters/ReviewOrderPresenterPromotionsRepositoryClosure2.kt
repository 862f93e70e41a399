/*
 * Single-instance factory that builds a new PromotionsRepository on each call rather than reusing
 * one.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.PromotionsRepository

internal object ReviewOrderPresenterPromotionsRepositoryClosure2 : () -> PromotionsRepository {
    override fun invoke(): PromotionsRepository = PromotionsRepository()
}
