/*
 * Factory function object: each invocation constructs and returns a new PromotionsRepository.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.PromotionsRepository

object MenuViewModelPromotionsRepositoryClosure2 : () -> PromotionsRepository {
    override fun invoke() = PromotionsRepository()
}
