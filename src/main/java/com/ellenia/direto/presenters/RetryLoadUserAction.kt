/*
 * Retry callback that reloads the user through the captured presenter.
 */
package com.ellenia.direto.presenters

internal class RetryLoadUserAction(val presenter: ProfilePresenter) : () -> Unit {

    override fun invoke() {
        presenter.loadUser()
    }

}
