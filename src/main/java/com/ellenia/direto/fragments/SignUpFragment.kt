/*
 * Builds the sign-up form. onCreateView inflates the data-bound layout, attaches the
 * SignUpViewModel and reads the "from" argument, and setupListeners then wires masks plus click,
 * text, editor-action and checkbox listeners, each built with this fragment and an index. Loading
 * callbacks enable or disable the whole form and mirror that state into viewModel.loading.
 * Credentials arrive from the host activity through onCredentialRetrieved, which prefills name and
 * email. They leave through onSignUpComplete, which either hands a credential back to the activity
 * or finishes login. The host activity is cast to LoginActivityInterface without a check.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.databinding.SignUpFragmentBinding
import com.ellenia.direto.extensions.getAnalytics
import com.ellenia.direto.extensions.toClickableSpan
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.SignUpPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.InputMask
import com.ellenia.direto.viewmodel.SignUpViewModel
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.auth.api.credentials.Credential
import com.jakewharton.rxbinding.widget.RxTextView
import app.listeners2.FragmentCheckedChangeListener
import app.listeners2.SignUpClickListener
import app.listeners2.SignUpObserver
import app.listeners2.SignUpTextListener
import icepick.State
import kotlinx.android.synthetic.main.sign_up_fragment.*

class SignUpFragment : BasePresenterFragment(), CredentialListener {

	// ViewModel
	val viewModel by lazy {
		// Created lazily on first access and scoped to this fragment through
		// ViewModelProvider(this), so the same instance is returned for the fragment's lifetime.
		ViewModelProvider(this).get(SignUpViewModel::class.java)
	}

	// Analytics origin read in onCreateView; getString falls back to "tab_bar" when the argument
	// is missing, so this is empty only if an empty string was passed explicitly.
	var fromSource: String = ""

	override fun createPresenter(): BasePresenter = SignUpPresenter()

	// Uses synthetic view references, so it has to run after the view exists.
	override fun setupListeners() {
		// Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed, even
		// if the fragment lives on.
		AppSettings.getInstance().colorLiveData.observe(viewLifecycleOwner, SignUpObserver(this, 0))
		calendar.setColorFilter(resources.getColor(R.color.password_toggle))
		birthday.inputMask = InputMask.Birthday()

		telephone.inputMask = InputMask.Telephone()

		// Without LinkMovementMethod, the clickable span that setupTermsOfUse puts into this text
		// would not receive taps.
		terms.movementMethod = LinkMovementMethod.getInstance()
		terms.setOnClickListener(SignUpClickListener(this, 0))
		receivePromotions.setOnClickListener(SignUpClickListener(this, 1))
		calendar.setOnClickListener(SignUpClickListener(this, 2))
		facebook_signin_button.setOnClickListener(SignUpClickListener(this, 3))
		reset_password_with_email.setOnClickListener(SignUpClickListener(this, 4))
		reset_password_with_document.setOnClickListener(SignUpClickListener(this, 5))

		// The editor-action stream takes index 5 and the seven text-change streams take 6, 7 and 0
		// to 4, so every index used for SignUpTextListener here is distinct.
		RxTextView.editorActions(repeat_password).subscribe(SignUpTextListener(this, 5))
		RxTextView.textChanges(email).subscribe(SignUpTextListener(this, 6))
		RxTextView.textChanges(name).subscribe(SignUpTextListener(this, 7))
		RxTextView.textChanges(document).subscribe(SignUpTextListener(this, 0))
		RxTextView.textChanges(birthday).subscribe(SignUpTextListener(this, 1))
		RxTextView.textChanges(password).subscribe(SignUpTextListener(this, 2))
		RxTextView.textChanges(repeat_password).subscribe(SignUpTextListener(this, 3))
		RxTextView.textChanges(telephone).subscribe(SignUpTextListener(this, 4))

		terms_checkbox.setOnCheckedChangeListener(FragmentCheckedChangeListener(this, 0))
		receivePromotionsCheckbox.setOnCheckedChangeListener(FragmentCheckedChangeListener(this, 1))

		(activity as LoginActivityInterface).setCredentialListener(this)

		// Observed with the fragment itself as owner, so this observer follows the fragment's
		// lifecycle rather than the view's.
		viewModel.savedCredential.observe(this, SignUpObserver(this, 1))
	}

	// postValue may be called from any thread; the value reaches observers later on the main
	// thread.
	override fun onLoadingStarted() {
		setFormEnabled(false)
		viewModel.loading.postValue(true)
	}

	override fun onLoadingFinished() {
		setFormEnabled(true)
		viewModel.loading.postValue(false)
	}

	// Toggles every input, link and button together, so no field can be edited while a request is
	// in progress.
	fun setFormEnabled(enabled: Boolean) {
		name.isEnabled = enabled
		document.isEnabled = enabled
		telephone.isEnabled = enabled
		email.isEnabled = enabled
		password.isEnabled = enabled
		repeat_password.isEnabled = enabled
		birthday.isEnabled = enabled
		terms.isEnabled = enabled
		terms_checkbox.isEnabled = enabled
		receivePromotionsCheckbox.isEnabled = enabled
		reset_password_with_email.isEnabled = enabled
		reset_password_with_document.isEnabled = enabled
		facebook_signin_button.isEnabled = enabled
		sign_up_button.isEnabled = enabled
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val signUpFragmentBinding = DataBindingUtil.inflate<SignUpFragmentBinding>(
			inflater,
			R.layout.sign_up_fragment,
			container,
			false
		)
		signUpFragmentBinding.viewModel = viewModel
		// The activity's extras may be null when there is no activity or intent.
		viewModel.attachObservers(activity, activity?.intent?.extras)

		// Null arguments are replaced by an empty Bundle, so the default applies.
		fromSource = (arguments ?: Bundle()).getString("from", "tab_bar")

		return signUpFragmentBinding.root
	}

	// The result is set to RESULT_OK before either branch runs, so it is in place whichever path
	// closes the activity.
	open fun onSignUpComplete(credential: Credential?) {
		requireActivity().setResult(Activity.RESULT_OK)
		FlutterHelper.getInstance().sendAppInfo()
		trackEvent("done")

		if (credential != null) {
			(activity as LoginActivityInterface).saveCredential(credential)
		} else {
			(activity as LoginActivityInterface).finishLogin()
		}
	}

	// A non-empty source is enqueued with a "from" property; an empty one falls back to a plain
	// track call with no properties.
	fun trackEvent(eventName: String) {
		if (fromSource.isNotEmpty()) {
			getAnalytics().enqueue("auth", eventName, mapOf("from" to fromSource))
		} else {
			getAnalytics().track("auth", eventName)
		}
	}

	fun setupTermsOfUse(url: String?) {
		// A null or empty URL hides the whole terms block instead of showing a dead link.
		if (url == null || url.isEmpty()) {
			termsWrapper.visibility = View.GONE
		} else {
			val openTermsOfUse = getString(R.string.terms_of_use).toClickableSpan {
				val intent = IntentsFactory.createWebViewIntent(
					activity,
					url + "?from=android",
					getString(R.string.store_terms_and_policies)
				)
				activity?.startActivity(intent)
			}

			// TextUtils.concat keeps the span on the second part, so only the terms wording is
			// clickable.
			terms.text = TextUtils.concat(getString(R.string.read_and_accept_the_terms), openTermsOfUse)
			termsWrapper.visibility = View.VISIBLE
		}
	}

	// Icepick saves and restores this across state loss; @JvmField exposes it as a plain field
	// that Icepick can access.
	@JvmField
	@State
	var mCredential: Credential? = null
	override fun onCredentialRetrieved(credential: Credential) {
		// Prefill the name and email
		mCredential = credential
		// A null name leaves the name field untouched, while the id is always written to email;
		// the safe calls skip both fields if the view is gone.
		credential.name?.let {
			name?.setText(it)
		}
		email?.setText(credential.id)
	}

	override fun showMessage(message: String?) {
		// A null message produces an empty toast rather than a crash.
		Toast.makeText(requireActivity(), message ?: "", Toast.LENGTH_LONG).show()
	}

	companion object {
		const val DEFAULT_CODE = 0
	}

}
