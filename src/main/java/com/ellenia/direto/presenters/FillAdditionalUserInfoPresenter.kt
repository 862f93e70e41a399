/*
 * Validates the second sign-up step, sends the extra user details to the server, then logs in the
 * returned user. onCreate observes the repository's user LiveData. On the first User pushed into
 * userSubject, it fetches that user's data for the current store and hands the result to a
 * separate closure class. submitSignUp checks email, phone, document and birth date, and shows or
 * clears an error for each. Only when all pass does it post them with the stored user's full name
 * and additionalInfoCode, keeping the subscription so onDestroy can cancel a request still in
 * flight.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.fragments.FillAdditionalUserInfoFragment
import com.ellenia.direto.interfaces.presenters.SignUpSecondStepPresenterInterface
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.theReefLoungeBurger.R
import rx.Subscriber
import rx.Subscription
import rx.subjects.BehaviorSubject

class FillAdditionalUserInfoPresenter : SimplePresenter<FillAdditionalUserInfoFragment>(), SignUpSecondStepPresenterInterface {

    /**
     * Holds the in-flight additional-info request from submitSignUp; onDestroy unsubscribes it and
     * sets it back to null.
     */
    var subscription: Subscription? = null
    /**
     * Must be non-null before submitSignUp sends a request, because its fullName is read with !!.
     */
    var user: User? = null

    /**
     * A BehaviorSubject replays its latest User to late subscribers, so the first() subscription
     * in onCreate still fires if a user was pushed before it.
     */
    val userSubject: BehaviorSubject<User> = BehaviorSubject.create()
    /**
     * Sent as-is with the request and asserted non-null there, so setting it to null makes
     * submitSignUp throw.
     */
    var additionalInfoCode: String? = ""

    private val webservices: Webservices by lazy { DeliveryApplication.instance.webservices }
    val userRepository by lazy { UserRepository() }
    private val userLiveData: LiveData<User> by lazy { userRepository.userLiveData }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        userLiveData.observe(this, DispatchingObserver(this, 3))

        // first() takes only one User and then completes, so later users pushed here do not
        // trigger another fetch.
        userSubject.first().subscribe(object : OnNextSubscriber<Any>() {
            override fun onNext(obj: Any?) {
                val user = obj as User

                // No fetch happens when no store is selected.
                AppSettings.getInstance().store?.let {
                    webservices
                        .retrieveUser(AppSettings.getInstance().brand, it, userRepository.token)
                        .compose(DefaultSchedulers())
                        .subscribe(FillAdditionalUserInfoPresenterRetrieveCurrentUserInfoClosure(this@FillAdditionalUserInfoPresenter))
                }
            }
        })
    }

    override fun onDestroy() {
        subscription?.let {
            it.unsubscribe()
            subscription = null
        }
        super.onDestroy()
    }

    override fun submitSignUp(
        email: String?,
        telephone: String,
        document: String,
        birthDate: String?,
        terms: Boolean,
        emailOptIn: Boolean
    ) {
        // All four checks run even after a failure, so every field shows or clears its error in
        // one pass; an empty string clears it.
        var isSubmitValid = true

        if (!ValidationUtil.isValidEmail(email)) {
            isSubmitValid = false
            runWhenAttached { view!!.showEmailError(application.getString(R.string.invalid_email)) }
        } else {
            runWhenAttached { view!!.showEmailError("") }
        }

        if (!ValidationUtil.isValidPhone(telephone)) {
            isSubmitValid = false
            runWhenAttached { view!!.showPhoneError(application.getString(R.string.invalid_cellphone)) }
        } else runWhenAttached { view!!.showPhoneError("") }

        // The document passes if it is either a valid CPF or a valid CNPJ.
        if (!ValidationUtil.isValidCpf(document) && !ValidationUtil.isValidCnpj(document)) {
            isSubmitValid = false
            runWhenAttached { view!!.showDocumentError(application.getString(R.string.invalid_cpf_cnpj)) }
        } else {
            runWhenAttached { view!!.showDocumentError("") }
        }

        if (!ValidationUtil.isFutureDate(birthDate)) {
            isSubmitValid = false
            runWhenAttached { view!!.showBirthDateError(application.getString(R.string.invalid_birthday)) }
        } else {
            runWhenAttached { view!!.showBirthDateError("") }
        }

        // If any field is invalid, or no store is set, nothing is sent.
        if (isSubmitValid) {
            AppSettings.getInstance().store?.let {
                // Stored so onDestroy can unsubscribe; a second submit replaces the reference
                // without cancelling the earlier request.
                subscription = webservices
                        .additionalUserInfo(AppSettings.getInstance().brand, it, user!!.fullName!!, email, telephone, document, birthDate, additionalInfoCode!!)
                        .compose(DefaultSchedulers())
                        .subscribe(object : Subscriber<LoginResponse>() {
                            override fun onCompleted() {
                                runWhenAttached { view!!.hidePrimaryProgressDialog() }
                            }

                            // Any error from the call shows the generic message rather than a
                            // field error.
                            override fun onError(throwable: Throwable) {
                                runWhenAttached { view!!.hidePrimaryProgressDialog() }
                                runWhenAttached { view!!.showMessage(application.getString(R.string.generic_error)) }
                            }

                            override fun onNext(loginResponse: LoginResponse) {
                                runWhenAttached { view!!.hidePrimaryProgressDialog() }

                                // Fail and Error responses map the duplicate-document and
                                // duplicate-email codes to their field errors; any other code gets
                                // the generic message.
                                if (loginResponse.statusType == BaseResponseOld.Status.Fail || loginResponse.statusType == BaseResponseOld.Status.Error) {
                                    when (loginResponse.code) {
                                        SignUpResponse.CODE_DUPLICATE_DOCUMENT -> runWhenAttached {
                                            view!!.showDocumentError(application.getString(R.string.duplicate_document))
                                        }
                                        SignUpResponse.CODE_DUPLICATE_EMAIL -> runWhenAttached {
                                            view!!.showEmailError(application.getString(R.string.duplicate_email))
                                        }
                                        else -> runWhenAttached {
                                            view!!.showMessage(application.getString(R.string.generic_error))
                                        }
                                    }
                                } else {
                                    // On success the returned user and token go to the repository,
                                    // and the save result goes to a separate closure; a response
                                    // missing data, user or token throws here.
                                    userRepository.login(
                                        user = loginResponse.data!!.user!!,
                                        token = loginResponse.data!!.token!!.token!!,
                                        callback = FillAdditionalUserInfoPresenterSaveLoggedUserClosure(this@FillAdditionalUserInfoPresenter)
                                    )
                                }
                            }
                        })
            }
        }
    }
}
