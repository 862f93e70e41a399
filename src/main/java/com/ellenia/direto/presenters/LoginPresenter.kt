/*
 * Drives the login screen: onLogin checks the email and password and marks each invalid field on
 * its TextInputLayout. For valid input it shows progress and sends the login request only after
 * the basic store LiveData has emitted once. onResetPassword uses the same store-first gate before
 * starting the reset flow. Both depend on onCreate having created the store LiveData, and
 * onDestroy releases the stored Rx subscription.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.material.textfield.TextInputLayout
import rx.Subscription

class LoginPresenter : SimplePresenter<LoginFragment>() {
    val mUserRepository by lazy { UserRepository() }
    val mStoreRepository by lazy { StoreRepository() }

    /**
     * Assigned in onCreate and read by onLogin and onResetPassword, so calling either of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var basicStoreLiveData: LiveData<BasicStore>
    var basicStore: BasicStoreInterface? = null
    /**
     * Built from the entered email and password inside the login action, just before the request
     * is sent; reading it before any login attempt throws.
     */
    lateinit var credential: Credential

    fun onLogin(enteredEmail: String, enteredPassword: String) {
        val isEmailValid = ValidationUtil.isValidEmail(enteredEmail)
        val isPasswordValid = ValidationUtil.hasMinimumLength(enteredPassword)

        // Both fields are checked independently, so one submit can flag the email and the password
        // at once; assigning an empty string clears an earlier error.
        if (!isEmailValid) {
            runWhenAttached {
                val emailError = application.getString(R.string.invalid_email)
                (it.view?.findViewById<View>(R.id.email_wrapper) as TextInputLayout).error = emailError
            }
        } else {
            runWhenAttached { (it.view?.findViewById<View>(R.id.email_wrapper) as TextInputLayout).error = "" }
        }

        if (!isPasswordValid) {
            runWhenAttached {
                val passwordError = application.getString(R.string.short_password)
                (it.view?.findViewById<View>(R.id.password_wrapper) as TextInputLayout).error = passwordError
            }
        } else {
            runWhenAttached { (it.view?.findViewById<View>(R.id.password_wrapper) as TextInputLayout).error = "" }
        }

        // Progress is shown before waiting on the store, so feedback appears even while the store
        // loads; the Fail and network-error paths below hide it and re-enable the login button.
        if (isEmailValid && isPasswordValid) {
            runWhenAttached { it.showProgress() }
            val loginAction = {
                credential = Credential
                        .Builder(enteredEmail)
                        .setPassword(enteredPassword)
                        .build()

                mUserRepository.loginRequest(enteredEmail,
                        enteredPassword,
                        { response ->
                            if (response.statusType == BaseResponseOld.Status.Fail) {
                                runWhenAttached {
                                    it.showMessage(application.getString(R.string.log_in_failed))
                                    it.hideProgress()
                                    it.enableLoginButton()
                                }
                            } else {
                                // A response that is not Fail must carry data with a user and a
                                // token holding a token string; the non-null assertions throw
                                // NullPointerException if any of them is missing.
                                val user = response.data!!.user
                                val token = response.data!!.token

                                mUserRepository.login(user!!, token!!.token!!,
                                        false,
                                        LoginPresenterSaveLoggedUserClosure(this))
                            }

                            // Registered after either outcome, with this presenter as the
                            // lifecycle owner, so that user updates are routed through
                            // DispatchingObserver.
                            mUserRepository.userLiveData.observe(this, DispatchingObserver(this, 0))
                        },
                        {
                            runWhenAttached {
                                it.showMessage(application.getString(R.string.generic_network_error))
                                it.hideProgress()
                                it.enableLoginButton()
                            }
                        })
            }
            // The login request is sent only once the basic store has been loaded
            basicStoreLiveData.observeOnce(LoginPresenterWhenStoreIsLoadedClosure(this, loginAction))
        }
    }

    /**
     * A valid email shows progress and, once the store has loaded, hands off to
     * LoginPresenterProcessResetPasswordClosure2; an invalid one hides the keyboard and shows only
     * the invalid-email message.
     */
    fun onResetPassword(email: String) {
        if (ValidationUtil.isValidEmail(email)) {
            runWhenAttached { it.showProgress() }
            basicStoreLiveData.observeOnce(LoginPresenterWhenStoreIsLoadedClosure(this, LoginPresenterProcessResetPasswordClosure2(this, email)))
        } else {
            runWhenAttached {
                it.activity?.hideKeyboard()
                it.showMessage(application.getString(R.string.invalid_email))
            }
        }
    }

    var subscription: Subscription? = null

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        basicStoreLiveData = mStoreRepository.getBasicStore()
    }

    override fun onDestroy() {
        // Unsubscribes any pending Rx work and clears the field before the base class runs its own
        // teardown.
        subscription?.let {
            it.unsubscribe()
            subscription = null
        }

        super.onDestroy()
    }
}
