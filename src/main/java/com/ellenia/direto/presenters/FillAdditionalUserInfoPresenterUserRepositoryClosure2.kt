/*
 * A factory that builds a new UserRepository on each call.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.UserRepository

object FillAdditionalUserInfoPresenterUserRepositoryClosure2 : () -> UserRepository {
    override fun invoke(): UserRepository = UserRepository()
}
