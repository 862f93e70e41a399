/*
 * Builds a new UserRepository on every invocation; nothing is cached here.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.UserRepository

internal object StoreParentPresenterUserRepositoryClosure2 : Function0<UserRepository> {
    override fun invoke(): UserRepository = UserRepository()
}
