/*
 * Hosts a WebView that loads the URL passed in the fragment arguments under "url", with
 * JavaScript, DOM storage and geolocation turned on. Page events go through the inner
 * DeliveryWebViewClient. When a page starts, it posts retryTask to run after 300 ms. A main-frame
 * error removes retryTask and swaps the WebView for a connection-issue view through showError. An
 * SSL error closes the hosting activity, and links the user follows outside a load are opened by
 * other activities. hasError is saved and restored with Icepick, so onCreateView can redraw the
 * error state after the fragment is recreated.
 */
package com.ellenia.direto.fragments

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import icepick.Icepick
import icepick.State
import app.listeners2.FragmentClickListener
import app.listeners2.FragmentRunnable
import app.listeners2.JsResultClickListener
import timber.log.Timber

open class GenericWebViewFragment : DeliveryFragment() {

    /**
     * Restored in onCreate and replayed through showError in onCreateView, so a recreated fragment
     * keeps showing the error view.
     */
    @JvmField
    @State
    var hasError = false
    private var url: String? = null
    var webView: WebView? = null
    private var connectionIssueView: View? = null
    private var closeButton: View? = null
    /**
     * One client instance serves every page load of this fragment, so its loading flag carries
     * across loads.
     */
    private var webViewClient: WebViewClient? = DeliveryWebViewClient()

    @JvmField
    @State
    var urlBeforeRetry = ""
    /**
     * Posted 300 ms after each page start and removed again when handleError reports a main-frame
     * failure.
     */
    private val retryTask = FragmentRunnable(this, 1)

    inner class DeliveryWebViewClient : WebViewClient() {
        // True from onPageStarted until onPageFinished; shouldOverrideUrlLoading uses it to let
        // navigations during a load stay inside the WebView.
        var loading = false

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            loading = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loading = true
            // A URL such as .../surveys/42?grade=10 matches and stores the current time under
            // gave_good_nps_rating, while one with grade=9 does not; orEmpty makes a null URL
            // simply fail the match.
            if (url.orEmpty().matches(".*/surveys/.*grade=10.*".toRegex())) {
                AppPreferences.getInstance().putLong("gave_good_nps_rating", System.currentTimeMillis())
            }
            webView?.postDelayed(retryTask, 300)
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only main-frame failures switch to the error view, so a failed image or script
            // inside a loaded page leaves the WebView showing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame) {
                handleError(error.errorCode)
            }
        }

        // This callback is only used pre M
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                handleError(errorCode)
        }

        private fun handleError(errorCode: Int) {
            // Code -15 is only logged as too many requests: retryTask keeps its schedule and no
            // error view is shown.
            if (errorCode == -15) {
                Timber.e("Too many requests", Throwable())
                return
            }
            webView?.removeCallbacks(retryTask)
            showError(true)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val activity = activity
            if (activity?.isFinishing == true)
                return
            if (activity == null) {
                return
            }

            Timber.d(Throwable(), "Webview received a SSL error")
            // The error is shown as a long toast and the hosting activity is finished, which takes
            // this fragment down with it.
            Toast.makeText(activity, activity.getString(R.string.generic_error), Toast.LENGTH_LONG).show()
            activity.finish()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView follow the URL itself, which happens for every
            // navigation while a page is still loading.
            if (loading)
                return false
            // Survey URLs open in a new web view screen titled with the customer survey string;
            // nothing starts unless both context and activity are attached.
            if (url.contains("surveys")) {
                context?.let { context ->
                    activity?.let {
                        it.startActivity(IntentsFactory.createWebViewIntent(context, url, resources.getString(R.string.customer_survey)))
                    }
                }
            } else {
                val activityNullable = activity
                try {
                    // Other URLs go to any app that handles ACTION_VIEW; if none exists the
                    // exception is logged and the link is dropped.
                    activityNullable?.startActivity(IntentsFactory.createIntentWithUri(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    Timber.w(e, "No activity to handle link")
                }
            }
            return true
        }
    }

    fun showError(isError: Boolean) {
        // update instance for SavedInstanceState
        hasError = isError
        if (hasError) {
            // The stub is inflated only on the first error, and the field then holds the inflated
            // view, so later calls skip this branch and reuse it.
            if (connectionIssueView is ViewStub) {
                connectionIssueView = (connectionIssueView as ViewStub).inflate()
                closeButton = connectionIssueView?.findViewById(R.id.close_button)
            }
            connectionIssueView?.visibility = View.VISIBLE
            webView?.visibility = View.GONE
            // closeButton stays null until the stub has been inflated, so the listener is only
            // attached once the error view exists.
            closeButton?.setOnClickListener(FragmentClickListener(this, 6))
        } else {
            if (connectionIssueView?.visibility == View.VISIBLE) {
                connectionIssueView?.visibility = View.GONE
            }
            webView?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
        // Without a url argument, url stays null and loadContent loads nothing.
        if (arguments != null && requireArguments().containsKey("url")) {
            url = requireArguments().getString("url")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.generic_webview_fragment, container, false)
        webView = rootView.findViewById(R.id.webview)
        // may still be a ViewStub here; it is inflated on the first error in showError
        connectionIssueView = rootView.findViewById(R.id.connection_issue)
        showError(hasError)
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadContent()
    }

    open fun loadContent() {
        // Loads only a non-empty url that differs from the page the WebView already shows, so
        // calling again with the same URL does not reload it.
        if (url != webView?.url && url.isNullOrEmpty().not()) {
            val nonNullableUrl = url ?: return
            webView?.loadUrl(nonNullableUrl)
            Timber.d("Webview URL - %s", url)
        }

        webView?.apply {
            settings?.apply {
                javaScriptEnabled = true
                setSupportZoom(false)
                setGeolocationEnabled(true)
                databaseEnabled = true
                domStorageEnabled = true
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {

            // Returning true tells WebView the confirm is handled here; the JsResult is completed
            // by one of the two button listeners, and the dialog cannot be cancelled without
            // pressing one.
            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
                DialogBuilder(view.context, false)
                        .setMessageText(message)
                        .setPositiveButton(R.string.ok, JsResultClickListener(result, 0))
                        .setNegativeButton(R.string.cancel, JsResultClickListener(result, 1))
                        .apply {
                            setCancelable(false)
                        }.show()

                return true
            }
        }

        // Attaches the shared DeliveryWebViewClient so page, error and navigation callbacks flow
        // through it.
        webView?.webViewClient = webViewClient
    }
}
