/*
 * Backs a sign-up form. Two-way form fields and one error LiveData per field are shown by the
 * view. attachObservers reads the brand setting to decide whether the document and birthday fields
 * are shown and required. onSignUp validates every field against a single store emission and then
 * sends a brand-level or store-level sign-up request. On success it logs the user in and publishes
 * a credential, while duplicate-document and duplicate-email failures are flagged on their own
 * fields.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.util.postStringResource
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.model.Token
import com.ellenia.direto.model.entity.BrandSetting
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.BaseResponseOld
import com.ellenia.direto.model.wrapper.SignUpResponse
import com.ellenia.direto.repositories.BrandSettingRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.auth.api.credentials.Credential
import rx.Subscriber
import rx.Subscription

class SignUpViewModel : BaseViewModel() {

    /**
     * Holds the in-flight sign-up request so detachObservers can cancel it. It is replaced each
     * time a valid submission starts.
     */
    private var signUpSubscription: Subscription? = null
    /**
     * Built from email, name and password just before the request is sent. It is published through
     * savedCredential only after login completes.
     */
    private var credential: Credential? = null
    /**
     * Read from the launch bundle and passed unchanged to userRepository.login.
     */
    private var fromLandingPage = false

    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val document = MutableLiveData<String>()
    val cellphone = MutableLiveData<String>()
    val birthday = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val repeatPassword = MutableLiveData<String>()
    val termsAccepted = MutableLiveData<Boolean>()
    val receiveOffers = MutableLiveData<Boolean>()

    @JvmField
    val nameError = MutableLiveData<String>()
    @JvmField
    val emailError = MutableLiveData<CharSequence>()
    @JvmField
    val documentError = MutableLiveData<String>()
    @JvmField
    val cellphoneError = MutableLiveData<String>()
    @JvmField
    val birthdayError = MutableLiveData<String>()
    @JvmField
    val passwordError = MutableLiveData<String>()
    @JvmField
    val repeatPasswordError = MutableLiveData<String>()
    @JvmField
    val termsError = MutableLiveData<String>()
    @JvmField
    val termsErrorVisibility = MutableLiveData<Boolean>()

    @JvmField
    val documentLabel = MutableLiveData<String>()
    @JvmField
    val birthdayLabel = MutableLiveData<String>()
    @JvmField
    val documentVisible = MutableLiveData<Boolean>()
    val birthdayVisible = MutableLiveData<Boolean>()

    @JvmField
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    @JvmField
    val duplicateDocument = MutableLiveData<Boolean>()
    @JvmField
    val duplicateEmail = MutableLiveData<Boolean>()
    val savedCredential = MutableLiveData<Credential>()

    private val brandSettingRepository by lazy { BrandSettingRepository() }
    private val brandSettingLiveData by lazy { brandSettingRepository.brandSetting }
    private val storeRepository by lazy { StoreRepository() }
    private val basicStoreLiveData by lazy { storeRepository.basicStore }
    private val userRepository by lazy { UserRepository() }

    /**
     * Used as the analytics "from" property. It stays empty when attachObservers gets no bundle,
     * which makes trackAuthEvent use track instead of enqueue.
     */
    var from = ""
    /**
     * Both flags start as true, so until the brand setting arrives an empty document or birthday
     * fails validation. After that they follow the brand's signup requirement.
     */
    var documentRequired = true
    var birthdayRequired = true

    /**
     * Unsubscribing stops the pending request's Subscriber from receiving further callbacks.
     * Clearing the field lets a later submission start cleanly.
     */
    override fun detachObservers() {
        signUpSubscription?.unsubscribe()
        signUpSubscription = null
    }

    override fun attachObservers(activity: Activity?, bundle: Bundle?) {
        // Every brand setting emission reconfigures both fields, setting the label, visibility and
        // required flag together.
        observe(brandSettingLiveData) {
            when (it?.docSignupRequirement) {
                BrandSetting.SignupRequirement.REQUIRED -> {
                    postStringResource(this, R.string.document, documentLabel)
                    documentVisible.value = true
                    documentRequired = true
                }
                BrandSetting.SignupRequirement.OPTIONAL -> {
                    postStringResource(this, R.string.document_optional, documentLabel)
                    documentVisible.value = true
                    documentRequired = false
                }
                // A missing setting, or a missing requirement on it, is treated like NOT_REQUIRED:
                // the field is hidden and may be left empty.
                BrandSetting.SignupRequirement.NOT_REQUIRED, null -> {
                    documentVisible.value = false
                    documentRequired = false
                }
            }

            when (it?.dobSignupRequirement) {
                BrandSetting.SignupRequirement.REQUIRED -> {
                    postStringResource(this, R.string.birthday, birthdayLabel)
                    birthdayVisible.value = true
                    birthdayRequired = true
                }
                BrandSetting.SignupRequirement.OPTIONAL -> {
                    postStringResource(this, R.string.birthday_optional, birthdayLabel)
                    birthdayVisible.value = true
                    birthdayRequired = false
                }
                BrandSetting.SignupRequirement.NOT_REQUIRED, null -> {
                    birthdayVisible.value = false
                    birthdayRequired = false
                }
            }
        }

        // The "from" default of "tab_bar" applies only when a bundle is present. With no bundle,
        // both fromLandingPage and from keep their initial values.
        if (bundle != null) {
            fromLandingPage = bundle.getBoolean("from_landing_pf")
            from = bundle.getString("from", "tab_bar")
        }
    }

    /**
     * Each call clears the duplicate flags and validates the form. It only submits when validation
     * passes. Each call also creates a new isValid LiveData and registers a new observer for it.
     */
    fun onSignUp() {
        trackAuthEvent("signup_email")
        trackAuthEvent("signup_submit")

        duplicateEmail.value = false
        duplicateDocument.value = false

        // Carries the validation result from the store callback to the submission step below.
        val isValid = MutableLiveData<Boolean>()

        basicStoreLiveData.observeOnce {
            // The terms checkbox is enforced only when the store has a non-empty legal terms URL.
            // A null store counts as not required.
            val isPrivacyPolicyRequired = !it?.legalTermsUrl.isNullOrEmpty()
            var hasErrors = false

            // Trimming means a name made only of spaces is rejected.
            if (name.value.orEmpty().trim() == "") {
                hasErrors = true
                postStringResource(this, R.string.invalid_name, nameError)
            } else {
                nameError.value = null
            }

            if (!ValidationUtil.isValidEmail(email.value.orEmpty())) {
                hasErrors = true
                postStringResource(this, R.string.invalid_email, emailError)
            } else {
                emailError.value = null
            }

            // The document check is skipped only when the field is optional and empty. Any entered
            // value must be a valid CPF or CNPJ. For example, an optional field holding "123" is
            // still validated and gets the invalid_cpf_cnpj error.
            if (!documentRequired && document.value.isNullOrEmpty()) {
                documentError.value = null
            } else {
                if (!ValidationUtil.isValidCpf(document.value.orEmpty())) {
                    if (!ValidationUtil.isValidCnpj(document.value.orEmpty())) {
                        hasErrors = true
                        postStringResource(
                            this,
                            R.string.invalid_cpf_cnpj,
                            documentError
                        )
                    } else {
                        documentError.value = null
                    }
                } else {
                    documentError.value = null
                }
            }

            // Cellphone has no optional mode, so every submission validates it.
            if (!ValidationUtil.isValidPhone(cellphone.value.orEmpty())) {
                hasErrors = true
                postStringResource(this, R.string.invalid_cellphone, cellphoneError)
            } else {
                cellphoneError.value = null
            }

            // Same rule as the document: an optional empty birthday passes, but any entered
            // birthday must satisfy isValidBirthday.
            if (!birthdayRequired && birthday.value.isNullOrEmpty()) {
                birthdayError.value = null
            } else {
                if (!ValidationUtil.isValidBirthday(birthday.value.orEmpty())) {
                    hasErrors = true
                    postStringResource(
                        this,
                        R.string.invalid_birthday,
                        birthdayError
                    )
                } else {
                    birthdayError.value = null
                }
            }

            if (!ValidationUtil.hasMinimumLength(password.value.orEmpty())) {
                hasErrors = true
                postStringResource(this, R.string.short_password, passwordError)
            } else {
                passwordError.value = null
            }

            // Nulls are compared as empty strings, so two untouched fields count as matching here.
            if (password.value.orEmpty() != repeatPassword.value.orEmpty()) {
                hasErrors = true
                postStringResource(
                    this,
                    R.string.invalid_repeat_password,
                    repeatPasswordError
                )
            } else {
                repeatPasswordError.value = null
            }

            // A null termsAccepted counts as not accepted.
            if (termsAccepted.value != true && isPrivacyPolicyRequired) {
                hasErrors = true
                postStringResource(
                    this,
                    R.string.you_need_to_accept_the_terms,
                    termsError
                )
            } else {
                termsError.value = null
            }
            // Visibility is derived from termsError's value at this moment.
            termsErrorVisibility.value = termsError.value != null

            // Every check above runs before this point, so all field errors are updated together
            // rather than stopping at the first failure.
            isValid.value = !hasErrors
        }

        // Only a true result submits. A false result does nothing further because the field errors
        // are already set.
        observe(isValid) {
            if (it == true) {
                // The email is the credential's identifier. Null fields become empty strings.
                val credentialBuilder = Credential.Builder(this@SignUpViewModel.email.value ?: "")

                credentialBuilder.setName(this@SignUpViewModel.name.value ?: "")
                credentialBuilder.setPassword(this@SignUpViewModel.password.value ?: "")
                credential = credentialBuilder.build()

                // A store configured in AppSettings wins over the basic store's encoded name. If
                // both are null, the brand-level endpoint is used.
                val storeName =
                    AppSettings.instance.store ?: basicStoreLiveData.value?.encodedName

                // "111" is sent in place of an empty document
                val document =
                    if (this@SignUpViewModel.document.value.isNullOrEmpty()) "111" else this@SignUpViewModel.document.value
                        ?: "111"
                // A checkbox the user never touched counts as opting in, so "true" is sent. The
                // value goes over as the string "true" or "false".
                val receiveOffers = (this@SignUpViewModel.receiveOffers.value ?: true).toString()

                // Both endpoints take the same fields in the same order; signUp adds storeName
                // after the brand. For example, with no AppSettings store and a basic store whose
                // encodedName is null, signUpBrand is called.
                val observable = if (storeName == null) DeliveryApplication.instance.webservices.signUpBrand(
                    AppSettings.instance.brand,
                    this@SignUpViewModel.name.value ?: "",
                    this@SignUpViewModel.email.value ?: "",
                    document,
                    this@SignUpViewModel.cellphone.value ?: "",
                    this@SignUpViewModel.birthday.value ?: "",
                    this@SignUpViewModel.password.value ?: "",
                    "",
                    receiveOffers
                ) else DeliveryApplication.instance.webservices.signUp(
                    AppSettings.instance.brand,
                    storeName,
                    this@SignUpViewModel.name.value ?: "",
                    this@SignUpViewModel.email.value ?: "",
                    document,
                    this@SignUpViewModel.cellphone.value ?: "",
                    this@SignUpViewModel.birthday.value ?: "",
                    this@SignUpViewModel.password.value ?: "",
                    "",
                    receiveOffers
                )

                // Set before subscribing. It is cleared in onCompleted or in onError.
                loading.value = true
                signUpSubscription = observable
                    .compose(DefaultSchedulers())
                    .subscribe(object : Subscriber<Any>() {
                        override fun onCompleted() {
                            loading.value = false
                        }

                        // Any transport or parsing failure shows the generic error message and
                        // stops the loading state.
                        override fun onError(e: Throwable) {
                            postStringResource(
                                this@SignUpViewModel,
                                R.string.generic_error,
                                errorMessage
                            )
                            loading.value = false
                        }

                        override fun onNext(o: Any) {
                            // The response is treated as a SignUpResponse whatever type the
                            // observable emits.
                            val response: SignUpResponse = o as SignUpResponse

                            // For a failed status with a code, only the duplicate-document and
                            // duplicate-email codes produce a message, shown on that field, and
                            // set that flag. A failure without a code shows the generic error.
                            if (response.statusType == BaseResponseOld.Status.Fail) {
                                if (response.code != null) {
                                    if (response.code == SignUpResponse.CODE_DUPLICATE_DOCUMENT) {
                                        postStringResource(
                                            this@SignUpViewModel,
                                            R.string.duplicate_document,
                                            documentError
                                        )
                                        duplicateDocument.value = true
                                    } else if (response.code == SignUpResponse.CODE_DUPLICATE_EMAIL) {
                                        postStringResource(
                                            this@SignUpViewModel,
                                            R.string.duplicate_email,
                                            emailError
                                        )
                                        duplicateEmail.value = true
                                    }
                                } else {
                                    postStringResource(
                                        this@SignUpViewModel,
                                        R.string.generic_error,
                                        errorMessage
                                    )
                                }
                            } else {
                                // Login happens only when the response carries both a user and a
                                // token string.
                                val user: User? = response.data?.user
                                val tokenObj: Token? = response.data?.token
                                val tokenString = tokenObj?.token

                                if (user != null && tokenString != null) {
                                    userRepository.login(
                                        user,
                                        tokenString,
                                        fromLandingPage
                                    ) {
                                        // Runs as login's completion callback, so the view
                                        // receives the credential only after the user is logged
                                        // in.
                                        savedCredential.value = credential
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * With a non-empty from, the event is enqueued with that value as its "from" property.
     * Otherwise it is tracked without properties.
     */
    fun trackAuthEvent(event: String) {
        if (from.isNotEmpty()) {
            analytics().enqueue("auth", event, mapOf(Pair("from", from)))
        } else {
            analytics().track("auth", event)
        }
    }
}
