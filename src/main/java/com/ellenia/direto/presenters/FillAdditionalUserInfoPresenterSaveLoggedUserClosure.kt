/*
 * Runs after the logged user is saved and ignores the saved user. Once the view is attached, it
 * sets the hosting activity's result to OK and finishes it.
 */
package com.ellenia.direto.presenters

import android.app.Activity
import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment
import com.ellenia.direto.model.entity.User

class FillAdditionalUserInfoPresenterSaveLoggedUserClosure(
    val presenter: FillAdditionalUserInfoPresenter
) : (User?) -> Unit {
    override fun invoke(p1: User?) {
        presenter.runWhenAttached {
            (presenter.view!! as FillAdditionalUserInfoFragment).requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
