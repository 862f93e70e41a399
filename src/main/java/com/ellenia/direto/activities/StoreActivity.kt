/*
 * Hosts StoreParentFragment and implements the same login contract as AuthenticationActivity,
 * handing Google credential work to a LoginActivityDelegate created in onCreate. Here login events
 * refresh the store instead of closing the screen. Finishing a login or saving a credential asks
 * the parent fragment's StoreParentPresenter for promotions and the last order, and a credentials
 * reset ends in logout. The activity also reports push opens and plays a bottom-down exit
 * animation.
 */
package com.ellenia.direto.activities

import android.content.Intent
import android.os.Bundle
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.presenters.StoreParentPresenter
import com.ellenia.direto.utils.LoginActivityDelegate
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.auth.api.credentials.Credential
import icepick.State

class StoreActivity : DeliveryActivity(), LoginActivityInterface {
    @State
    @JvmField
    var alreadyShowedGoogleLoginDialog = false
    @State
    @JvmField
    var mIsLoading = false

    /**
     * Initialized in onCreate, so delegate-backed overrides called earlier would throw.
     */
    lateinit var mLoginActivityDelegate: LoginActivityDelegate

    override fun isLoginInProgress() = mIsLoading

    override fun setLoginProgress(alreadyShowedGoogleLoginDialog: Boolean) {
        this.alreadyShowedGoogleLoginDialog = alreadyShowedGoogleLoginDialog
    }

    override fun setSmartLockEnabled(smartLockEnabled: Boolean) {
        mIsLoading = smartLockEnabled
        // The loading indicator belongs to an AuthenticationFragment nested inside
        // StoreParentFragment's child manager. If either fragment is absent, the nullable chain
        // leaves only the flag updated.
        val storeFragment = supportFragmentManager.fragments.find {
            it is StoreParentFragment
        }
        val authenticationFragment = storeFragment?.childFragmentManager?.fragments?.find {
            it is AuthenticationFragment
        } as? AuthenticationFragment
        if (smartLockEnabled) {
            authenticationFragment?.showLoading()
        } else {
            authenticationFragment?.hideLoading()
        }
    }

    override fun showSmartLockDialog() {
        mLoginActivityDelegate.requestCredentialHint()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.bottom_down)
    }

    override fun finishLogin() {
        // The activity is not finished, so the user stays in the store while the presenter reloads
        // data. first throws NoSuchElementException when no StoreParentFragment is attached.
        val storeFragment = supportFragmentManager.fragments.first {
            it is StoreParentFragment
        } as StoreParentFragment

        val presenter = storeFragment.presenter as StoreParentPresenter
        presenter.requestPromotions()
        presenter.refreshLastOrder()
    }

    override fun saveCredential(credential: Credential) {
        val storeFragment = supportFragmentManager.fragments.first {
            it is StoreParentFragment
        } as StoreParentFragment

        // This is the same refresh as finishLogin, and it runs before the credential is handed to
        // the delegate.
        val presenter = storeFragment.presenter as StoreParentPresenter
        presenter.requestPromotions()
        presenter.refreshLastOrder()

        mLoginActivityDelegate.saveCredential(credential)
    }

    override fun requestCredentials() {
        // The fragment is looked up inside the callback, so logout happens only after the delegate
        // has reset credentials, and it uses whatever fragment list exists at that moment.
        mLoginActivityDelegate.resetCredentialsThen {
            val storeFragment = supportFragmentManager.fragments.first {
                it is StoreParentFragment
            } as StoreParentFragment
            (storeFragment.presenter as StoreParentPresenter).logout()
        }
    }

    override fun isSmartLockAvailable(): Boolean = alreadyShowedGoogleLoginDialog

    override fun setCredentialListener(listener: CredentialListener) {
        mLoginActivityDelegate.addCredentialListener(listener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mLoginActivityDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun getFragmentName() = StoreParentFragment::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WebserviceHelper.trackPushOpen(intent)
        mLoginActivityDelegate = LoginActivityDelegate(this)
    }

    override fun onDestroy() {
        mLoginActivityDelegate.disconnectClients()
        super.onDestroy()
    }
}
