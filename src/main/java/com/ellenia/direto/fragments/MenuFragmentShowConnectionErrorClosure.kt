/*
 * When invoked, asks the fragment's view model for a forced store-data refresh.
 */
package com.ellenia.direto.fragments

internal class MenuFragmentShowConnectionErrorClosure constructor(private val fragment: MenuFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.updateStoreData(true)
    }
}
