/*
 * Clears the error text on the number, street and neighborhood wrappers of an
 * AddressSecondStepFragment. This removes messages left from an earlier validation pass.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.textfield.TextInputLayout

internal object AddressSecondStepPresenterValidateFormClosure : Function1<AddressSecondStepFragment, Unit> {
   /**
    * Each cast expects the cached view to be a TextInputLayout.
    */
   override fun invoke(it: AddressSecondStepFragment) {
      (it.findCachedViewById(R.id.number_wrapper) as TextInputLayout).error = ""
      (it.findCachedViewById(R.id.street_wrapper) as TextInputLayout).error = ""
      (it.findCachedViewById(R.id.neighborhood_wrapper) as TextInputLayout).error = ""
   }
}
