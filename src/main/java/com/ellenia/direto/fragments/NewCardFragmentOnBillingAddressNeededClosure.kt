/*
 * Invoked as a no-argument function, it builds the billing address intent from the view model's
 * application instance. It posts that intent on resultIntentLiveData as an IntentForResult with
 * code 151 and null as its third value. Assigning value this way must happen on the main thread.
 */
package com.ellenia.direto.fragments

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.viewmodel.BaseViewModel

internal class NewCardFragmentOnBillingAddressNeededClosure(
    private val fragment: NewCardFragment
) : () -> Unit {

    override fun invoke() {
        val model: BaseViewModel = fragment.viewModel
        model.run {
            val intent = IntentsFactory.createBillingAddressIntent(applicationInstance)
            // 151 is the request code for the billing address result
            resultIntentLiveData.value = BaseViewModel.IntentForResult(
                intent,
                151,
                null
            )
        }
    }
}
