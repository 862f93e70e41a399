/*
 * Feeds store and brand-setting updates into a SignUpPresenter, where type 0 handles a BasicStore
 * and any other type handles a BrandSetting.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.BrandSetting

class StoreSettingsObserver(val presenter: SignUpPresenter, val type: Int) :
    Observer<Any> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // currentStore is overwritten even with null, which lets later brand settings
                // apply again.
                val store = t as BasicStore?
                presenter.currentStore = store
                if (store != null) {
                    presenter.runWhenAttached(SignUpPresenterOnCreateClosure1x1x1(store))
                }
            }
            else -> {
                // A BrandSetting delivered after a store is therefore ignored, while one delivered
                // first is applied and then followed by the store closure.
                val setting = t as BrandSetting?
                // Brand settings only apply while no store has been loaded
                if (presenter.currentStore == null && setting != null) {
                    presenter.runWhenAttached(SignUpPresenterOnCreateClosure2x1(setting))
                }
            }
        }
    }
}
