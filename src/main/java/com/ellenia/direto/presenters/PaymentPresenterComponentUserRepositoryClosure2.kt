/*
 * Shared function object that builds and returns a new UserRepository on each call.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.UserRepository

object PaymentPresenterComponentUserRepositoryClosure2 : () -> UserRepository {
    override fun invoke(): UserRepository = UserRepository()
}
