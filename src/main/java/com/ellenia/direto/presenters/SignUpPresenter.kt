/*
 * Presenter for the sign-up fragment. In onCreate it observes the store and brand-setting live
 * data and forwards each non-null value's legal terms URL to the fragment. resetPassword sends a
 * reset request through the webservices and reports the outcome as a dialog or a message. Every
 * fragment update goes through runWhenAttached. onDestroy unsubscribes the pending reset request.
 * The store observer also keeps currentStore up to date, which resetPassword uses as a fallback
 * for the store name.
 */
package com.ellenia.direto.presenters

import android.os.Bundle
import androidx.lifecycle.Observer
import app.listeners2.DialogDismissListener
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.ResetPasswordResponse
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import rx.Subscriber
import rx.Subscription
import timber.log.Timber

class SignUpPresenter : SimplePresenter<SignUpFragment>() {

    /**
     * Lazy, so neither the repository nor its live data is created until onCreate first reads
     * storeLiveData.
     */
    private val storeRepository by lazy { StoreRepository() }
    private val storeLiveData by lazy { storeRepository.basicStore }

    private val brandSettingRepository by lazy { BrandSettingRepository() }
    private val brandSettingLiveData by lazy { brandSettingRepository.brandSetting }

    /**
     * Replaced by each resetPassword call; onDestroy unsubscribes the one currently held.
     */
    private var resetPasswordSubscription: Subscription? = null
    /**
     * Set only by the store observer in onCreate, so it stays null until a store is emitted.
     */
    internal var currentStore: BasicStore? = null

    override fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle means there is nothing to restore.
        savedInstanceState ?: return
        val fromLandingPage = savedInstanceState.getBoolean("from_landing_pf")
    }

    fun resetPassword(email: String, password: String) {
        val appSettings = AppSettings.getInstance()
        // The store setting is preferred over currentStore's encoded name. If both are null, the
        // method returns before touching the form, so no request is sent.
        val storeEncodedName = appSettings.store ?: currentStore?.encodedName ?: return
        runWhenAttached { fragment ->
            fragment.setFormEnabled(false)
            fragment.viewModel.loading.setValue(true)
        }
        resetPasswordSubscription = DeliveryApplication.instance.webservices.resetPassword(AppSettings.getInstance().brand, storeEncodedName, email, password)
                .compose(DefaultSchedulers<Any>())
                .subscribe(object : Subscriber<Any>() {
                    // Under the Rx contract, onCompleted and onError are exclusive terminal
                    // events, so onLoadingFinished is called once from one of them.
                    override fun onCompleted() {
                        runWhenAttached { fragment -> fragment.onLoadingFinished() }
                    }

                    override fun onError(throwable: Throwable) {
                        runWhenAttached { fragment ->
                            fragment.showMessage(application.getString(R.string.generic_network_error))
                        }
                        runWhenAttached { fragment -> fragment.onLoadingFinished()}
                    }

                    override fun onNext(o: Any) {
                        val response = o as ResetPasswordResponse
                        // Three outcomes: success opens a dialog whose OK uses dismissSignUp; a
                        // failure with a server message shows that message; a failure with an
                        // empty message is logged and shows the generic error.
                        if (BaseResponseOld.Status.Success == response.statusType) {
                            runWhenAttached { fragment ->
                                fragment.context?.let {context ->
                                    DialogBuilder(context, false)
                                            .setMessageResId(R.string.recover_password_success)
                                            .setPositiveButton(R.string.ok, DialogDismissListener.dismissSignUp)
                                            .show()
                                }
                            }
                        } else if (response.message.isNotEmpty()) {
                            runWhenAttached { fragment -> fragment.showMessage(response.message) }
                        } else {
                            // The fresh Throwable attaches the current stack trace to the log
                            // entry.
                            Timber.d(Throwable(), "Error trying to reset password")
                            runWhenAttached { fragment ->
                                fragment.showMessage(application.getString(R.string.generic_error))
                            }
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store is observed only when the store setting is non-null and non-empty. When the
        // setting is null, currentStore is never set, so resetPassword returns without sending a
        // request.
        AppSettings.getInstance().store?.takeIf { it.isNotEmpty() }?.let {
            storeLiveData.observe(this, Observer<BasicStore?> { store ->
                currentStore = store
                store?.let { runWhenAttached(SignUpPresenterOnCreateClosure1x1x1(it)) }
            })
        }
        // Both observers call setupTermsOfUse, so whichever source emits last decides the terms
        // URL the fragment shows.
        brandSettingLiveData.observe(this, Observer<BrandSetting?> {
            it?.let { setting -> runWhenAttached(SignUpPresenterOnCreateClosure2x1(setting)) }
        })
    }

    override fun onDestroy() {
        // Unsubscribing before super.onDestroy stops the reset callbacks from running after the
        // presenter is destroyed.
        resetPasswordSubscription?.unsubscribe()
        resetPasswordSubscription = null
        super.onDestroy()
    }

}
