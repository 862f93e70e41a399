/*
 * Shows the invalid_street message on the street field's wrapper.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout

internal class AddressSecondStepPresenterValidateFormClosure4(private val presenter: AddressSecondStepPresenter) : Function1<AddressSecondStepFragment, Unit> {
   override fun invoke(fragment: AddressSecondStepFragment) {
      // The text is looked up through the presenter's application each time the closure runs, not
      // when it is created.
      val errorText: String = presenter.application.getString(R.string.invalid_street)
      (fragment.findCachedViewById(R.id.street_wrapper) as TextInputLayout).error = errorText
   }
}
