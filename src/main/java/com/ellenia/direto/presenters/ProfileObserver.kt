/*
 * Dispatches ProfilePresenter's LiveData emissions by [type]: 0 and 1 expect a Store, 2 a User,
 * and any other value a nullable Address.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.Observer
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User

// One observer class for several ProfilePresenter sources; [type] picks the source.
class ProfileObserver(val presenter: ProfilePresenter, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            // onlinePaymentAvailable is compared with true, so a null flag skips loadCards just
            // like false does.
            0 -> if (t != null && (t as Store).onlinePaymentAvailable == true) {
                presenter.loadCards()
            }
            // Branches 0 to 2 ignore null emissions; the address branch forwards null as it is.
            1 -> if (t != null) presenter.runWhenAttached(ProfilePresenterOnCreateClosure1x1(t as Store))
            2 -> if (t != null) presenter.runWhenAttached(ProfilePresenterSetupObserversClosure1x1x1(t as User))
            else -> presenter.runWhenAttached(ProfilePresenterSetupObserversClosure2x1x1(t as Address?))
        }
    }
}
