/*
 * Forwards the loaded store, which may be null, unchanged to the given callback.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Store

internal class OptionsViewModelOnLoadStoreClosure(private val callback: (Store?) -> Unit) : Function1<Store?, Unit> {
    override fun invoke(store: Store?) = callback(store)
}
