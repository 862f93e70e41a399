/*
 * Turns a Menu callback into a subscriber; the emitted value is cast to Menu, so a value of
 * another type throws ClassCastException.
 */
package com.ellenia.direto.fragments

import android.view.Menu
import com.ellenia.direto.utils.OnNextSubscriber

class MenuFragmentWhenOptionsMenuIsCreatedClosure(val function : (Menu) -> Unit) : OnNextSubscriber<Any>() {
    override fun onNext(result: Any) {
        val menu = result as Menu
        function(menu)
        // Only the first created menu is handled.
        unsubscribe()
    }
}
