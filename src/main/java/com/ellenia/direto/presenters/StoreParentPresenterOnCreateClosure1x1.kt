/*
 * Sets the fragment's home title to the captured name, using an empty string when the name is
 * null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment

internal class StoreParentPresenterOnCreateClosure1x1(private val name: String?) : Function1<StoreParentFragment, Unit> {

    override fun invoke(fragment2: StoreParentFragment) {
        fragment2.setHomeTitle(name ?: "")
    }
}
