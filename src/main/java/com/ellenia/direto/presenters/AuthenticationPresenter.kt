/*
 * Runs the Facebook sign-in flow for the authentication screen. It sends the Facebook access token
 * to the web service with device info and the brand and store codes from AppSettings, and the
 * reply picks the next screen. On success it stores the user and token through UserRepository,
 * then tells the view it is logged in. An inner status of "fail" opens DeliveryActivity on the
 * second sign-up step with the returned user. Network errors and non-success replies show an error
 * and log out of Facebook, and onDestroy cancels the pending request.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import android.content.Intent
import android.os.Bundle
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.Utils
import com.ellenia.theReefLoungeBurger.R
import com.facebook.login.LoginManager
import com.google.gson.JsonObject
import rx.Subscriber
import rx.Subscription

class AuthenticationPresenter : SimplePresenter<AuthenticationFragment>() {

    /**
     * Built on first use, so a presenter that never logs in never creates a repository.
     */
    private val userRepository: UserRepository by lazy {
        UserRepository()
    }

    /**
     * Holds only the latest request; other code can read it, but only processFacebookLogin sets it
     * and onDestroy clears it.
     */
    var subscription: Subscription? = null
        private set

    fun processFacebookLogin(token: String) {
        runWhenAttached { view -> view.showLoading() }

        val encodedSubdomains = JsonObject()
        val instance = AppSettings.instance
        encodedSubdomains.addProperty("brand_encoded", instance.brand)
        val store = instance.store
        // store_encoded is sent only when AppSettings has a store, so a brand-only setup sends a
        // single property.
        if (store != null) {
            encodedSubdomains.addProperty("store_encoded", store)
        }
        val service = DeliveryApplication.instance.webservices
        val subscription = service.facebookLogin(token, Utils.getDeviceInfo(),
                encodedSubdomains)
                .compose(DefaultSchedulers())
                .subscribe(object : Subscriber<LoginResponse>() {
                    override fun onCompleted() {
                        runWhenAttached { view -> view.hideLoading() }
                    }

                    override fun onError(e: Throwable) {
                        runWhenAttached { view -> view.showError(application.getString(R.string.generic_network_error)) }
                        runWhenAttached { view -> view.hideLoading() }
                        // Both failure paths end the Facebook session, so the next attempt starts
                        // from a new Facebook login.
                        LoginManager.getInstance().logOut()
                    }

                    override fun onNext(loginResponse: LoginResponse) {
                        // The reply has two status levels: the outer statusType, then data.status.
                        // An inner status other than "success" or "fail" does nothing.
                        if (loginResponse.statusType != BaseResponseOld.Status.Success) {
                            runWhenAttached { view -> view.showError(application.getString(R.string.facebook_log_in_failed)) }
                            LoginManager.getInstance().logOut()
                        } else {
                            val wrapper = loginResponse.data
                            if ("success" == wrapper!!.status) {
                                val user = wrapper.user!!
                                val token = wrapper.token!!
                                // The view learns of the login only inside the callback, after the
                                // repository has been given the user and token.
                                userRepository.login(user, token.token!!) {
                                    runWhenAttached { view -> view.onLoggedIn(null) }
                                }
                            } else if ("fail" == wrapper.status) {
                                // The account still needs data: continue on the second sign-up step
                                runWhenAttached { view ->
                                    val wrp = loginResponse.data
                                    val user = wrp!!.user!!
                                    val activity = view.appCompatActivity()
                                    val intent = Intent(activity, DeliveryActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putString("fragment_name", SignUpSecondStepFragment::class.java.name)
                                    bundle.putParcelable("user", user)
                                    intent.putExtras(bundle)
                                    // Request code 10 tags the result of this sign-up step when it
                                    // returns to the view.
                                    view.startActivityForResult(intent, 10)
                                }
                            }
                        }
                    }
                })
        this.subscription = subscription
    }

    override fun onDestroy() {
        if (subscription != null) {
            // Unsubscribing before super.onDestroy stops this subscriber's callbacks from running
            // for a destroyed presenter.
            subscription!!.unsubscribe()
            subscription = null
        }
        super.onDestroy()
    }
}
