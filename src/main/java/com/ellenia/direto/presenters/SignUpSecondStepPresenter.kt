/*
 * Drives the second sign-up step: it loads the current store and the brand setting, validates the
 * form, and sends the second-step login request. onCreate observes both LiveData sources, and
 * these set termsRequired, documentRequired and birthdayRequired. submitSignUp reads those flags,
 * so its validation depends on the observed values having arrived. restoreState supplies userId
 * from a saved User, and submitSignUp dereferences it with !!. The response subscriber either
 * sends failure codes to view closures or logs the user in and finishes the host activity with
 * RESULT_OK.
 */
package com.ellenia.direto.presenters

import android.app.Activity
import android.os.Bundle
import android.widget.CheckBox
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.interfaces.presenters.SignUpSecondStepPresenterInterface
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.Utils
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.JsonObject
import rx.Subscriber
import rx.Subscription

class SignUpSecondStepPresenter : SimplePresenter<SignUpSecondStepFragment>(), SignUpSecondStepPresenterInterface {

    /**
     * Observer for the brand setting. With a null setting, both null-safe comparisons yield false,
     * so both fields become optional.
     */
    private class SignUpSecondStepPresenterOnLoadStoreClosure2(private val presenter: SignUpSecondStepPresenter) : (BrandSetting?) -> Unit {

        override fun invoke(it: BrandSetting?) {
            presenter.documentRequired = it?.docSignupRequirement == BrandSetting.SignupRequirement.REQUIRED
            presenter.birthdayRequired = it?.dobSignupRequirement == BrandSetting.SignupRequirement.REQUIRED
            presenter.runWhenAttached(SignUpSecondStepPresenterOnLoadStoreClosure2x1(it))
        }
    }

    /**
     * Both repositories are built on first access through the singleton function objects below.
     */
    private val userRepository by lazy(SignUpSecondStepPresenterUserRepositoryClosure2)
    private val storeRepository by lazy(SignUpSecondStepPresenterStoreRepositoryClosure2)

    var documentRequired = false
    var birthdayRequired = false

    /**
     * Handles the loginSecondStep stream. onCompleted and onError both hide the loading indicator,
     * and onError also shows the generic error string.
     */
    class SignUpSecondStepPresenterOnProcessLoginClosure2(val presenter: SignUpSecondStepPresenter) : Subscriber<Any>() {

        override fun onCompleted() {
            presenter.runWhenAttached {
                it.hideLoading()
            }
        }

        override fun onError(e: Throwable) {
            presenter.runWhenAttached {
                it.hideLoading()
            }

            presenter.runWhenAttached {
                it.showMessage(presenter.application.getString(R.string.generic_error))
            }
        }

        override fun onNext(o: Any) {
            // The stream is typed Any, so each item is cast to LoginResponse before its status is
            // read.
            val response = o as LoginResponse

            // Fail and Error responses are dispatched by code: duplicate document, duplicate
            // email, or any other code to the third closure. The return keeps a failed response
            // from reaching the login below.
            if (response.statusType == BaseResponseOld.Status.Fail || response.statusType == BaseResponseOld.Status.Error) {
                when (response.code) {
                    SignUpResponse.CODE_DUPLICATE_DOCUMENT -> presenter.runWhenAttached(
                        SignUpSecondStepPresenterOnGotResponseClosure(
                            presenter
                        )
                    )
                    SignUpResponse.CODE_DUPLICATE_EMAIL -> presenter.runWhenAttached(
                        SignUpSecondStepPresenterOnGotResponseClosure2(
                            presenter
                        )
                    )
                    else -> presenter.runWhenAttached(
                        SignUpSecondStepPresenterOnGotResponseClosure3(
                            presenter
                        )
                    )
                }
                return
            }

            // The success path requires data, user, token and the token string to all be non-null.
            // The activity finishes only after the repository login callback runs.
            presenter.userRepository.login(response.data!!.user!!, response.data!!.token!!.token!!) {
                presenter.runWhenAttached {
                    it.hostActivity.setResult(Activity.RESULT_OK)
                    it.hostActivity.finish()
                }
            }
        }

    }

    private object SignUpSecondStepPresenterUserRepositoryClosure2 : () -> UserRepository {

        override fun invoke(): UserRepository {
            return UserRepository()
        }
    }

    private object SignUpSecondStepPresenterStoreRepositoryClosure2 : () -> StoreRepository {

        override fun invoke(): StoreRepository {
            return StoreRepository()
        }
    }


    /**
     * Keyed by the storeId read from AppSettings at first access.
     */
    val storeLiveData by lazy {storeRepository.findStore(AppSettings.getInstance().storeId) }
    var loginSubscription: Subscription? = null
    var userId: String? = null
    var termsRequired = false
    val brandSettingRepository by lazy { BrandSettingRepository() }
    val brandSettingLiveData by lazy { brandSettingRepository.getBrandSetting() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // termsRequired is true only for a store with a non-empty legalTermsUrl. A null store
        // gives isNullOrEmpty true, so the terms become optional.
        observe<Store>(storeLiveData){ store ->
            if (store != null) { runWhenAttached {it.showLegalTerms(store.legalTermsUrl)}}
            termsRequired = !store?.legalTermsUrl.isNullOrEmpty()
        }
        observe(brandSettingLiveData, SignUpSecondStepPresenterOnLoadStoreClosure2(this))
    }

    override fun onDestroy() {
        // Cancels a pending request so the subscriber cannot call back after destruction, then
        // clears the field.
        loginSubscription?.let { it.unsubscribe() ; loginSubscription = null }
        super.onDestroy()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Reads the User saved under "user". Its facebookId becomes the userId sent at submit, and
        // missing fields are filled as empty strings.
        val user = savedInstanceState?.getParcelable<User>("user")
        user?.let {
            userId = it.facebookId
            runWhenAttached { view -> view.fillFields(it.email ?: "", it.telephone ?: "", it.document ?: "", it.birthDate ?: "") }
        }
    }

    override fun submitSignUp(email: String?, telephone: String, document: String, birthDate: String, termsAccepted: Boolean, newsletter:Boolean) {
        // Every check runs even after a failure, so all field errors show at once. A passing field
        // clears its error with an empty string.
        var allOk = true

        if (!ValidationUtil.isValidEmail(email)) {
            runWhenAttached { it.showEmailError(application.getString(R.string.invalid_email)) }
            allOk = false
        } else runWhenAttached { it.showEmailError("")
        }
        if (!ValidationUtil.isValidPhone(telephone)) {
            runWhenAttached { it.showPhoneError(application.getString(R.string.invalid_cellphone)) }
            allOk = false
        } else runWhenAttached { it.showPhoneError("") }

        // && binds before ||, so this reads as (optional and empty) or valid CPF or valid CNPJ.
        // For example, an empty optional document passes, while a required empty one passes only
        // if a validator accepts it.
        if (!documentRequired && document.isEmpty() || ValidationUtil.isValidCpf(document) || ValidationUtil.isValidCnpj(document)) {
            runWhenAttached { it.showDocumentError("") }
        } else {
            runWhenAttached { it.showDocumentError(application.getString(R.string.invalid_cpf_cnpj)) }
            allOk = false
        }

        // The birthday is checked only when required or entered. It passes only when
        // ValidationUtil.isFutureDate returns true for it.
        if ((birthdayRequired || birthDate.isNotEmpty()) && !ValidationUtil.isFutureDate(birthDate)) {
            runWhenAttached { it.showBirthdayError(application.getString(R.string.invalid_birthday)) }
            allOk = false
        } else runWhenAttached { it.showBirthdayError("") }

        // The terms error is set directly on the checkbox found by R.id.termsCheckbox and is
        // cleared with null.
        if (termsAccepted || !termsRequired) {
            runWhenAttached { (it.findCachedViewById(R.id.termsCheckbox) as CheckBox).error = null }
        } else {
            runWhenAttached { (it.findCachedViewById(R.id.termsCheckbox) as CheckBox).error = application.getString(R.string.you_need_to_accept_the_terms) }
            allOk = false
        }

        if (allOk) {
            // An optional document left empty is sent as a fixed placeholder value
            val documentParam = if (!documentRequired && document.isEmpty()) "111" else document
            // Extra params carry the encoded brand, plus the store only when AppSettings has one.
            val params = JsonObject()
            params.addProperty("brand_encoded", AppSettings.getInstance().brand)
            AppSettings.getInstance().store?.let { params.addProperty("store_encoded", it) }
            // userId!! requires restoreState to have set it first. newsletter is sent as "true" or
            // "false". The subscription is kept so onDestroy can cancel it.
            loginSubscription = DeliveryApplication.instance.webservices.loginSecondStep(userId!!, email, telephone, documentParam, birthDate, newsletter.toString(), Utils.getDeviceInfo(), params)
                    .compose(DefaultSchedulers())
                    .subscribe(SignUpSecondStepPresenterOnProcessLoginClosure2(this))
        }
    }
}
