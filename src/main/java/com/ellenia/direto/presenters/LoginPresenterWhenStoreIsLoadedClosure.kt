/*
 * Stores the loaded store on the presenter, even when it is null, before running the callback, so
 * the callback sees the new value.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.BasicStore

class LoginPresenterWhenStoreIsLoadedClosure(private val presenter: LoginPresenter, private val callback: () -> Unit) : Function1<BasicStore?, Unit> {
    override fun invoke(store: BasicStore?) {
        presenter.basicStore = store
        callback.invoke()
    }
}
