/*
 * Base ViewModel whose LiveData fields let subclasses ask the screen to start an intent, either
 * plainly, with a start animation, or for a result. Its hooks for observers, back presses and
 * activity results do nothing by default. onCleared calls detachObservers, so subclasses that
 * register permanent observers release them when the ViewModel is destroyed.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellenia.direto.base.DeliveryApplication

open class BaseViewModel : ViewModel() {

    val intentLiveData = MutableLiveData<Intent>()
    val startIntentLiveData = MutableLiveData<Intent>()
    val animatedIntentLiveData = MutableLiveData<IntentWithStartAnimation>()
    val resultIntentLiveData = MutableLiveData<IntentForResult>()

    open fun detachObservers() {
    }

    open fun attachObservers(activity: Activity?, bundle: Bundle?) {
    }

    override fun onCleared() {
        detachObservers()
    }

    /**
     * Returning false leaves back presses to the default handling unless a subclass overrides
     * this.
     */
    open fun isBackHandled() = false

    data class IntentWithStartAnimation(val intent: Intent, @AnimRes val animationRes: Int)
    /**
     * animationRes defaults to null when no animation is given.
     */
    data class IntentForResult(val intent: Intent, val code: Int, @AnimRes val animationRes: Int? = null)

    open fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
    }

    val applicationInstance: DeliveryApplication
        get() = DeliveryApplication.getInstance()

    val app: DeliveryApplication
        get() = applicationInstance
}
