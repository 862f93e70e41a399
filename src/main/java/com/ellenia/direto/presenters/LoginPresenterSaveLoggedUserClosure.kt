/*
 * Handles a saved user: once the view is attached, it marks the activity result OK and has a
 * LoginActivityInterface activity save the presenter's credential. The user argument is ignored.
 */
package com.ellenia.direto.presenters

import android.app.Activity
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.model.entity.User

class LoginPresenterSaveLoggedUserClosure(private val presenter: LoginPresenter) : Function1<User?, Unit> {
    override fun invoke(user: User?) {
        presenter.runWhenAttached {
            it.activity?.setResult(Activity.RESULT_OK)
            (it.activity as? LoginActivityInterface)?.saveCredential(presenter.credential)
        }
    }
}
