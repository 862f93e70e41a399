/*
 * Factory function object: each invocation constructs and returns a new CategoryRepository.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.CategoryRepository

object MenuViewModelCategoryRepositoryClosure2 : () -> CategoryRepository {
    override fun invoke() = CategoryRepository()
}
