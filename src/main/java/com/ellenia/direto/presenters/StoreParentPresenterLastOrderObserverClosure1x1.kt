/*
 * Passes one order, captured at creation, to the fragment's showLastOrder when invoked.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.model.entity.Order

internal class StoreParentPresenterLastOrderObserverClosure1x1(private val order: Order) : Function1<StoreParentFragment, Unit> {

    override fun invoke(fragment2: StoreParentFragment) {
        fragment2.showLastOrder(order)
    }

}
