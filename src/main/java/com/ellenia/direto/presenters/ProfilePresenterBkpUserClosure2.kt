/*
 * Builds a fresh default-constructed User on every call, returned as Any.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.User

object ProfilePresenterBkpUserClosure2 : () -> Any {
    override fun invoke() = User()
}
