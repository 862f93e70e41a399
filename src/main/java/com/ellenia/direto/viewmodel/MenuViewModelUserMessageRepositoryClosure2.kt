/*
 * Factory function object: each invocation constructs and returns a fresh UserMessageRepository
 * instance.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.UserMessageRepository

object MenuViewModelUserMessageRepositoryClosure2 : () -> UserMessageRepository {
    override fun invoke() = UserMessageRepository()
}
