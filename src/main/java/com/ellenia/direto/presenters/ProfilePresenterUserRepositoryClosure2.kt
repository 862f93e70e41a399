/*
 * Builds a new UserRepository each time it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.UserRepository

internal object ProfilePresenterUserRepositoryClosure2 : () -> UserRepository {

    override fun invoke() = UserRepository()

}
