/*
 * Factory function object: each invocation constructs and returns a fresh NotificationRepository
 * instance.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.NotificationRepository

object MenuViewModelNotificationsRepositoryClosure2 : () -> NotificationRepository {
    override fun invoke() = NotificationRepository()
}
