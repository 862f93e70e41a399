/*
 * Saves and restores StoreActivity's two Boolean @State fields in a Bundle through an Icepick
 * Injector.Helper keyed on this class's qualified name. save writes the parent state first.
 * restore reads these fields and then delegates to the superclass.
 */
package com.ellenia.direto.activities

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

open class `StoreActivity$$Icepick`<T : StoreActivity> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS: kotlin.collections.Map<String, Bundler<*>> = HashMap()
        private val helper = Injector.Helper("com.ellenia.direto.activities.StoreActivity\$\$Icepick.", BUNDLERS)
    }
    override fun restore(target: T, state: Bundle?) {
        // With a null bundle the fields keep their declared defaults.
        if (state == null) {
            return
        }
        target.alreadyShowedGoogleLoginDialog = helper.getBoolean(state, "alreadyShowedGoogleLoginDialog")
        target.mIsLoading = helper.getBoolean(state, "mIsLoading")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        helper.putBoolean(state, "alreadyShowedGoogleLoginDialog", target.alreadyShowedGoogleLoginDialog)
        helper.putBoolean(state, "mIsLoading", target.mIsLoading)
    }
}
