/*
 * Handles Smart Lock credentials for a login screen through Google Play services Credentials API
 * clients. requestCredentialHint sets up an auto-managed read client that asks for a saved
 * credential. onActivityResult picks up a credential chosen on the resolution screen, and
 * setCredentialAndNotify stores it and hands it to listeners queued by addCredentialListener.
 * saveCredential saves through a separate auto-managed client, and resetCredentialsThen clears all
 * state and disables auto sign-in before running a callback. loginView must be a FragmentActivity,
 * because every client is built on it.
 */
package com.ellenia.direto.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.listeners.IgnoreConnectionFailure
import app.listeners.LoginConnectionFailedListener
import app.listeners.LoginResultCallback
import app.listeners.ResolutionResultCallback
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.api.GoogleApiClient
import timber.log.Timber

@Suppress("ConstantConditionIf")
class LoginActivityDelegate(val loginView: LoginActivityInterface) {

    /**
     * Auto-managed client built by requestCredentialHint; it is lateinit, so disconnectClients
     * checks isInitialized before using it.
     */
    private lateinit var readClient: GoogleApiClient
    /**
     * Built by resetCredentialsThen only to disable auto sign-in.
     */
    private lateinit var retrieveClient: GoogleApiClient
    /**
     * Replaced on every saveCredential call.
     */
    private lateinit var saveClient: GoogleApiClient
    /**
     * Set by setCredentialAndNotify; null before that and after a reset.
     */
    private var credential: Credential? = null
    /**
     * Listeners stay registered after they are notified, so a later setCredentialAndNotify reaches
     * them again.
     */
    private val listeners = ArrayList<CredentialListener>()

    /**
     * A known credential is delivered at once, otherwise the listener is queued; without Play
     * services the listener is dropped and never called.
     */
    fun addCredentialListener(listener: CredentialListener) {
        if (mIsPlayServicesAvailable) {
            credential?.let {
                listener.onCredentialRetrieved(it)
            } ?: listeners.add(listener)
        }
    }

    /**
     * Listeners, clients and the stored credential are cleared first; then runs through
     * ResolutionResultCallback once auto sign-in is disabled, or immediately when Play services
     * are missing.
     */
    fun resetCredentialsThen(then: () -> Unit) {
        listeners.removeAll(listeners)
        disconnectClients()
        credential = null
        if (mIsPlayServicesAvailable) {
            retrieveClient = GoogleApiClient.Builder(loginView as FragmentActivity)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {
                        Auth.CredentialsApi.disableAutoSignIn(retrieveClient)
                            .setResultCallback(ResolutionResultCallback(then, this@LoginActivityDelegate))
                    }

                    override fun onConnectionSuspended(i: Int) {
                    }
                })
                .addApi(Auth.CREDENTIALS_API)
                .build()
            // This client is not auto-managed, so it must be connected explicitly.
            retrieveClient.connect()
        } else {
            then()
        }
    }

    /**
     * saveClient is not touched here; saveCredential releases it itself.
     */
    fun disconnectClients() {
        if (::readClient.isInitialized && readClient.isConnected) {
            // readClient was registered with enableAutoManage, so it is released from the activity
            // before disconnecting.
            readClient.stopAutoManage(loginView as FragmentActivity)
            readClient.disconnect()
        }
        if (::retrieveClient.isInitialized && retrieveClient.isConnected) {
            retrieveClient.disconnect()
        }
    }

    /**
     * Read from the application on first use and cached for the delegate's lifetime.
     */
    val mIsPlayServicesAvailable: Boolean by lazy { DeliveryApplication.instance.isGooglePlayServicesAvailable }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 300 is handled; a cancelled result or a missing extra leaves the
        // stored credential unchanged.
        if (requestCode == 300) {
            loginView.setSmartLockEnabled(false)
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val credential: Credential? = it.getParcelableExtra(Credential.EXTRA_KEY)
                    credential?.let { setCredentialAndNotify(it) }
                }
            }
        }
    }

    fun setCredentialAndNotify(credential: Credential) {
        this.credential = credential
        if (listeners.isNotEmpty()) {
            for (item in listeners) {
                item.onCredentialRetrieved(this.credential ?: continue)
            }
        }

    }

    /**
     * Nothing is connected here explicitly; enableAutoManage connects the client with the activity
     * lifecycle, and onConnected then sends the credential request.
     */
    fun requestCredentialHint() {
        if (loginView !is FragmentActivity) {
            throw IllegalArgumentException("LoginActivityInterface must be a FragmentActivity")
        }
        loginView.setSmartLockEnabled(loginView.isLoginInProgress())
        if (mIsPlayServicesAvailable) {
            loginView.setSmartLockEnabled(!loginView.isSmartLockAvailable())
            try {
                readClient = GoogleApiClient
                    .Builder(loginView as Context)
                    .enableAutoManage(loginView, 1, IgnoreConnectionFailure)
                    .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                        override fun onConnected(bundle: Bundle?) {
                            if (!loginView.isSmartLockAvailable()) {
                                loginView.setLoginProgress(true)
                                val request = CredentialRequest.Builder()
                                    .setPasswordLoginSupported(true)
                                    .build()
                                // The result is tagged 0, while the save path uses 1.
                                Auth.CredentialsApi
                                    .request(readClient, request)
                                    .setResultCallback(LoginResultCallback(this@LoginActivityDelegate, 0))
                            }
                        }

                        override fun onConnectionSuspended(i: Int) {
                        }
                    })
                    .addApi(Auth.CREDENTIALS_API)
                    .build()
            } catch (e: IllegalStateException) {
                // enableAutoManage throws IllegalStateException when the same id is already
                // managed on this activity, for example on a repeated call; here it is only
                // logged.
                Timber.e(e, "")
            }

        } else {
            Timber.d("nem tem")
        }
    }

    fun saveCredential(credential: Credential) {
        if (!mIsPlayServicesAvailable) {
            // Without Play services the login finishes without saving.
            return loginView.finishLogin()
        }
        // The previous client is released from auto-management first, because registering id 2
        // again on the same activity would throw.
        if (::saveClient.isInitialized) {
            saveClient.stopAutoManage(loginView as FragmentActivity)
            saveClient.disconnect()
        }
        saveClient = GoogleApiClient
            .Builder(loginView as FragmentActivity)
            .enableAutoManage(loginView, 2, LoginConnectionFailedListener(this))
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                    Auth.CredentialsApi
                        .save(saveClient, credential)
                        .setResultCallback(LoginResultCallback(this@LoginActivityDelegate, 1))
                }

                override fun onConnectionSuspended(i: Int) {
                    // A suspended connection finishes the login instead of waiting for the save
                    // result.
                    loginView.finishLogin()
                }
            })
            .addApi(Auth.CREDENTIALS_API)
            .build()
    }
}
