/*
 * Function object that reports a generic error on a given location fragment, then swaps its
 * loading indicator for content.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.theReefLoungeBurger.R

internal class MyLocationPresenterShowErrorClosure(val presenter: MyLocationPresenter) : (MyLocationFragment) -> Unit {
    override fun invoke(fragment: MyLocationFragment) {
        // The message text is resolved through the presenter's context.
        fragment.showMessage(presenter.context.getString(R.string.generic_error))
        fragment.hideLoading()
        fragment.showContent()
    }
}
