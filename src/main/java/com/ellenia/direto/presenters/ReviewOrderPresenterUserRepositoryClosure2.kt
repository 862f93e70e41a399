/*
 * Returns a new UserRepository instance each time it is invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.UserRepository

object ReviewOrderPresenterUserRepositoryClosure2 : () -> UserRepository {
    override operator fun invoke(): UserRepository = UserRepository()
}
