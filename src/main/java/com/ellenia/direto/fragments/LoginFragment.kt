package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.listeners2.EditorActionHandler
import app.listeners2.LoginClickListener
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.LoginPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.interfaces.CredentialListener
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.auth.api.credentials.Credential

/** The sign-in tab: e-mail and password, Facebook, and password recovery. */
class LoginFragment : BasePresenterFragment(), CredentialListener {

    companion object {
        const val ACTION_DEF = 0
    }

    override fun createPresenter(): BasePresenter = LoginPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.login_fragment, container, false)

    override fun setupViews() {
        val view = requireView()
        view.findViewById<View>(R.id.login_button).setOnClickListener(LoginClickListener(this, 0))
        view.findViewById<View>(R.id.facebook_login_button).setOnClickListener(LoginClickListener(this, 1))
        view.findViewById<View>(R.id.forgot_password).setOnClickListener(LoginClickListener(this, 2))
        view.findViewById<EditText>(R.id.password).setOnEditorActionListener(EditorActionHandler(this, 2))
        AppSettings.getInstance().colorLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 6))
        (activity as? LoginActivityInterface)?.run { setCredentialListener(this@LoginFragment); showSmartLockDialog() }
    }

    /** A credential saved by Smart Lock fills the form. */
    override fun onCredentialRetrieved(credential: Credential) {
        view?.findViewById<EditText>(R.id.email)?.setText(credential.id)
        view?.findViewById<EditText>(R.id.password)?.setText(credential.password)
    }

    fun login() {
        val view = view ?: return
        (presenter as LoginPresenter).onLogin(
            view.findViewById<EditText>(R.id.email).text.toString().trim(),
            view.findViewById<EditText>(R.id.password).text.toString()
        )
    }

    fun logEvent(event: String) = analytics().track("auth", event)

    fun showProgress() {
        view?.findViewById<View>(R.id.loading)?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        view?.findViewById<View>(R.id.loading)?.visibility = View.GONE
    }

    fun enableLoginButton() {
        view?.findViewById<View>(R.id.login_button)?.isEnabled = true
    }
}
