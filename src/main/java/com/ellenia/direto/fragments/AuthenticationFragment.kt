package com.ellenia.direto.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.listeners2.AuthObserver
import app.listeners2.FragmentClickListener
import app.listeners2.MultiListener
import com.ellenia.direto.adapters.ViewPagerAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.LoginActivityInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.presenters.AuthenticationPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding.support.v4.view.RxViewPager

/** Sign-in and sign-up tabs, as a screen of its own or as the store's "authentication" tab. */
class AuthenticationFragment : BasePresenterFragment() {

    private val from: String
        get() = arguments?.getString("from").orEmpty()

    override fun createPresenter(): BasePresenter = AuthenticationPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.authentication_fragment, container, false)

    override fun setupViews() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        if (activity is LoginActivityInterface && parentFragment == null) {
            appCompatActivity.setSupportActionBar(toolbar)
            appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationOnClickListener(FragmentClickListener(this, 0))
        }
        AppSettings.getInstance().colorLiveData.observe(viewLifecycleOwner, AuthObserver(this, 0))
        AppSettings.getInstance().colorLiveData.observe(viewLifecycleOwner, AuthObserver(this, 1))

        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(LoginFragment().apply { arguments = this@AuthenticationFragment.arguments }, getString(R.string.sign_in))
        adapter.addFragment(SignUpFragment().apply { arguments = this@AuthenticationFragment.arguments }, getString(R.string.sign_up))
        val viewPager = requireView().findViewById<ViewPager>(R.id.viewpager)
        viewPager.adapter = adapter
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
        RxViewPager.pageSelections(viewPager).subscribe(MultiListener(this, 2))
        if (arguments?.getBoolean("start_on_sign_up", false) == true) viewPager.currentItem = 1
    }

    fun appCompatActivity(): AppCompatActivity = appCompatActivity

    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.loadingProgressBar)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.loadingProgressBar)?.visibility = View.GONE
    }

    fun showError(message: String) = showMessage(message)

    fun onLoggedIn(user: Any?) {
        (activity as? LoginActivityInterface)?.finishLogin()
    }

    private val callbackManager by lazy { CallbackManager.Factory.create() }

    /** The Facebook buttons of both tabs broadcast "ready_to_facebook_login"; the token Facebook hands back goes to the presenter. */
    private val facebookLoginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) = (presenter as AuthenticationPresenter).processFacebookLogin(result.accessToken.token)
                override fun onCancel() {}
                override fun onError(error: FacebookException) = showError(getString(R.string.facebook_log_in_failed))
            })
            LoginManager.getInstance().logInWithReadPermissions(this@AuthenticationFragment, listOf("email", "public_profile"))
        }
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(facebookLoginReceiver, IntentFilter("ready_to_facebook_login"))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(facebookLoginReceiver)
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) onLoggedIn(null)
    }

    fun trackEvent(event: String) {
        if (event.isEmpty()) return
        if (from.isNotEmpty()) analytics().enqueue("auth", event, mapOf("from" to from)) else analytics().track("auth", event)
    }
}
