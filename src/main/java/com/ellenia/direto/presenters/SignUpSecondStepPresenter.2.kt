package com.ellenia.direto.presenters

import android.os.Bundle
import android.widget.CheckBox
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.fragments.SignUpSecondStepFragment
import com.ellenia.direto.interfaces.presenters.SignUpSecondStepPresenterInterface
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.Utils
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.theReefLoungeBurger.R
import com.google.gson.JsonObject
import rx.Subscription

class SignUpSecondStepPresenter: SimplePresenter<SignUpSecondStepFragment>(), SignUpSecondStepPresenterInterface {

    val storeRepository by lazy { StoreRepository() }
    val storeLiveData by lazy {storeRepository.findStore(AppSettings.getInstance().storeId) }
    val userRepository by lazy { UserRepository(application) }
    var loginSubscription: Subscription? = null
    var userId: String? = null
    var termsRequired = false
    var documentRequired = true
    var birthdayRequired = true
    val brandSettingRepository by lazy { BrandSettingRepository() }
    val brandSettingLiveData by lazy { brandSettingRepository.getBrandSetting() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe<Store>(storeLiveData){ store ->
            if (store != null) { runWhenAttached {it.showLegalTerms(store.legalTermsUrl)}}
            termsRequired = !store?.legalTermsUrl.isNullOrEmpty()
        }
        observe(brandSettingLiveData, SignUpSecondStepPresenterOnLoadStoreClosure2(this))
    }

    override fun onDestroy() {
        loginSubscription?.let { it.f() ; loginSubscription = null }
        super.onDestroy()
    }

    override fun initializeBundle(savedInstanceState: Bundle?) {
        val user = savedInstanceState?.getParcelable<User>("user")
        user?.let {
            userId = it.facebookId
            runWhenAttached { view -> view.fillFields(it.email ?: "", it.telephone ?: "", it.document ?: "", it.birthDate ?: "") }
        }
    }

    override fun onFinishLogin(email: String?, telephone: String, document: String, birthDate: String, termsAccepted: Boolean, newsletter:Boolean) {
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

        if (!documentRequired && document.isEmpty() || ValidationUtil.isValidCpf(document) || ValidationUtil.isValidCnpj(document)) {
            runWhenAttached { it.showDocumentError("") }
        } else {
            runWhenAttached { it.showDocumentError(application.getString(R.string.invalid_cpf_cnpj)) }
            allOk = false
        }

        if ((birthdayRequired || birthDate.isNotEmpty()) && !ValidationUtil.isFutureDate(birthDate)) {
            runWhenAttached { it.showBirthdayError(application.getString(R.string.invalid_birthday)) }
            allOk = false
        } else runWhenAttached { it.showBirthdayError("") }

        if (termsAccepted || !termsRequired) {
            runWhenAttached { (it.findCachedViewById(R.id.termsCheckbox) as CheckBox).error = null }
        } else {
            runWhenAttached { (it.findCachedViewById(R.id.termsCheckbox) as CheckBox).error = application.getString(R.string.you_need_to_accept_the_terms) }
            allOk = false
        }

        if (allOk) {
            // An optional document left empty is sent as a fixed placeholder value
            val documentParam = if (!documentRequired && document.isEmpty()) "111" else document
            val params = JsonObject()
            params.addProperty("brand_encoded", AppSettings.getInstance().brand)
            AppSettings.getInstance().store?.let { params.addProperty("store_encoded", it) }
            loginSubscription = RxSchedulers.applySchedulers(DeliveryApplication.webservices.loginSecondStep(userId!!, email, telephone, documentParam, birthDate, newsletter.toString(), Utils.loginDescription(), params))
                    .n(SignUpSecondStepPresenterOnProcessLoginClosure2(this))
        }
    }
}
