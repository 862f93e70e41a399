/*
 * Hosts the authentication fragment as a DeliveryActivity screen and passes all Google credential
 * work to a LoginActivityDelegate created in onCreate: hint requests, saving, resetting, activity
 * results and listeners. Two Boolean flags survive recreation through Icepick. One records whether
 * the Google login dialog was already shown, and the other records whether loading is in progress.
 * Toggling smart lock drives the fragment's loading indicator, and finishing a login simply closes
 * this activity.
 */
package com.ellenia.direto.activities

import android.content.Intent
import android.os.Bundle
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.utils.LoginActivityDelegate
import com.google.android.gms.auth.api.credentials.Credential
import icepick.State

class AuthenticationActivity : DeliveryActivity(), LoginActivityInterface {

    @State
    @JvmField
    var alreadyShowedGoogleLoginDialog = false
    @State
    @JvmField
    var mIsLoading = false

    /**
     * Created in onCreate, so any delegate-backed override called before that throws an
     * uninitialized-property error.
     */
    lateinit var mLoginActivityDelegate: LoginActivityDelegate

    override fun isLoginInProgress() = mIsLoading

    override fun setLoginProgress(alreadyShowedGoogleLoginDialog: Boolean) {
        this.alreadyShowedGoogleLoginDialog = alreadyShowedGoogleLoginDialog
    }

    override fun setSmartLockEnabled(smartLockEnabled: Boolean) {
        // isLoginInProgress reports this same flag. The cast below assumes the current fragment is
        // an AuthenticationFragment and throws otherwise.
        mIsLoading = smartLockEnabled
        if (smartLockEnabled) {
            (currentFragment as AuthenticationFragment).showLoading()
        } else {
            (currentFragment as AuthenticationFragment).hideLoading()
        }
    }

    override fun showSmartLockDialog() {
        mLoginActivityDelegate.requestCredentialHint()
    }

    override fun finishLogin() {
        finish()
    }

    override fun saveCredential(credential: Credential) {
        mLoginActivityDelegate.saveCredential(credential)
    }

    override fun requestCredentials() {
        mLoginActivityDelegate.resetCredentialsThen {
            // nothing else to do once the credentials are reset
        }
    }

    /**
     * Reports the flag written by setLoginProgress, not mIsLoading.
     */
    override fun isSmartLockAvailable(): Boolean = alreadyShowedGoogleLoginDialog

    override fun setCredentialListener(listener: CredentialListener) {
        mLoginActivityDelegate.addCredentialListener(listener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mLoginActivityDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun getFragmentName() = AuthenticationFragment::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginActivityDelegate = LoginActivityDelegate(this)
    }

    override fun onDestroy() {
        // The delegate's clients are disconnected before the superclass teardown runs.
        mLoginActivityDelegate.disconnectClients()
        super.onDestroy()
    }
}
