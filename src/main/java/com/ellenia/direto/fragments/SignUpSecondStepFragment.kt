package com.ellenia.direto.fragments

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.listeners2.SignUpSecondStepClickListener
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.setupToolbar
import com.ellenia.direto.extensions.toClickableSpan
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.SignUpSecondStepPresenter
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.widgets.GenericMaskedInput
import com.google.android.material.textfield.TextInputLayout
import com.ellenia.theReefLoungeBurger.R

open class SignUpSecondStepFragment : BasePresenterFragment() {
    var mEmailShouldBeEnabled = true
    var mTelephoneShouldBeEnabled = true
    var mDocumentShouldBeEnabled = true
    var mBirthdayShouldBeEnabled = true
    var missingFields: String? = null

    val hostActivity: Activity
        get() = requireActivity()

    override fun createPresenter(): BasePresenter = SignUpSecondStepPresenter()

    open fun getInformationText(): String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_login_second_step, container, false)

    override fun setupViews() {
        requireView().findViewById<Toolbar?>(R.id.toolbar)?.run {
            setupToolbar(appCompatActivity)
            setNavigationOnClickListener(SignUpSecondStepClickListener(this@SignUpSecondStepFragment, 0))
        }
        requireView().findViewById<TextView?>(R.id.description)?.text = getInformationText()
        requireView().findViewById<GenericMaskedInput?>(R.id.telephone)?.inputMask = InputMask.Telephone()
        requireView().findViewById<GenericMaskedInput?>(R.id.birthday)?.inputMask = InputMask.Birthday()
        requireView().findViewById<View?>(R.id.calendar)?.setOnClickListener(SignUpSecondStepClickListener(this, 1))
        requireView().findViewById<View?>(R.id.nextStepButton)?.setOnClickListener(SignUpSecondStepClickListener(this, 2))
        requireView().findViewById<View?>(R.id.terms)?.setOnClickListener(SignUpSecondStepClickListener(this, 3))
        requireView().findViewById<View?>(R.id.receivePromotions)?.setOnClickListener(SignUpSecondStepClickListener(this, 4))
    }

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /** Fills the fields already known; a filled field stays editable only when allowed. */
    fun fillFields(email: String, telephone: String, document: String, birthDate: String) {
        fill(R.id.email, email, mEmailShouldBeEnabled)
        fill(R.id.telephone, telephone, mTelephoneShouldBeEnabled)
        fill(R.id.document, document, mDocumentShouldBeEnabled)
        fill(R.id.birthday, birthDate, mBirthdayShouldBeEnabled)
    }

    fun fillUserInfo(email: String, telephone: String, document: String, birthDate: String) =
            fillFields(email, telephone, document, birthDate)

    private fun fill(id: Int, text: String, shouldBeEnabled: Boolean) {
        val field = requireView().findViewById<TextView>(id)
        field.text = text
        field.isEnabled = shouldBeEnabled || text.isEmpty()
    }

    fun showLegalTerms(url: String?) {
        val terms = requireView().findViewById<TextView?>(R.id.terms) ?: return
        if (url.isNullOrEmpty()) {
            terms.visibility = View.GONE
        } else {
            val openTermsOfUse = getString(R.string.terms_of_use).toClickableSpan {
                activity?.startActivity(IntentsFactory.createWebViewIntent(activity, "$url?from=android",
                        getString(R.string.store_terms_and_policies)))
            }
            terms.movementMethod = LinkMovementMethod.getInstance()
            terms.text = TextUtils.concat(getString(R.string.read_and_accept_the_terms), openTermsOfUse)
            terms.visibility = View.VISIBLE
        }
    }

    private fun showFieldError(wrapperOrField: Int, error: String) {
        val view = requireView().findViewById<View>(wrapperOrField)
        val message = if (error.isEmpty()) null else error
        val layout = view.parent?.parent as? TextInputLayout
        if (layout != null) layout.error = message else (view as TextView).error = message
    }

    fun showEmailError(error: String) = showFieldError(R.id.email, error)

    fun showPhoneError(error: String) = showFieldError(R.id.telephone, error)

    fun showDocumentError(error: String) = showFieldError(R.id.document, error)

    fun showBirthdayError(error: String) = showFieldError(R.id.birthday, error)

    fun showBirthDateError(error: String) = showBirthdayError(error)

    fun showError(message: String) = showMessage(message)

    fun hidePrimaryProgressDialog() = hideLoading()
}
