/*
 * Hosts the brand's ordering site in a WebView and links it to native features. Pages on the brand
 * or service sites stay in the view, and other links go to external apps. The Google and Facebook
 * sign-ins leave the page and come back through onResume and onActivityResult, each guarded by a
 * pending flag. DeliveryWebViewClient works out which store the page shows and saves it to
 * settings and preferences, while WebAppInterface lets page scripts copy, share and log in.
 * Several one-shot flags are set in one callback and consumed in a later one, so the order of
 * WebView events matters.
 */
package com.ellenia.direto.activities

import android.Manifest
import android.content.ClipData
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.activity.ComponentActivity

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.theReefLoungeBurger.R
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.google.gson.JsonObject

import com.ellenia.direto.base.DefaultSchedulers

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import timber.log.Timber

class WebviewActivity : ComponentActivity() {

    /**
     * Assigned in onCreate; onBackPressed and the client callbacks use it, so they assume onCreate
     * has already run.
     */
    lateinit var webView: WebView

    /**
     * Set when the Facebook login starts and cleared on the next activity result, so unrelated
     * results are not forwarded to the Facebook callback manager.
     */
    private var facebookLoginPending = false
    /**
     * Set when the Google flow is sent to the browser; onResume posts the login only while this is
     * true.
     */
    private var googleLoginPending = false
    private val app by lazy { DeliveryApplication.instance }
    private val userRepository by lazy { UserRepository() }
    private val callbackManager by lazy { CallbackManager.Factory.create() }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance. It is emptied when a Google
         * flow starts, and onResume posts it only once it holds social_type "google".
         */
        var authState = mapOf<String, Any>()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The flag is cleared before forwarding, so each Facebook login handles at most one
        // result.
        if (facebookLoginPending) {
            facebookLoginPending = false
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Back first walks the page history. Then it returns to the brand page and asks
        // onPageFinished to wipe the history, so a later back press finds nothing to go back to
        // and closes the activity.
        when {
            webView.canGoBack() -> webView.goBack()
            webView.url != AppSettings.getInstance().brandUrl -> {
                clearHistoryPending = true
                webView.loadUrl(AppSettings.getInstance().brandUrl)
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.generic_webview_fragment)

        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(false)
        webView.settings.setGeolocationEnabled(true)
        webView.settings.setDatabaseEnabled(true)
        webView.settings.setDomStorageEnabled(true)
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // The page sees a user agent built from the installed app version, for example
        // Android-Web-View-2.3 for version name 2.3.
        webView.settings.userAgentString = "Android-Web-View-$versionName"
        // Page scripts reach WebAppInterface as the global object android.
        webView.addJavascriptInterface(WebAppInterface(), "android")
        webView.webChromeClient = object : WebChromeClient() {

            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                // The dialog cannot be cancelled, so the script always gets exactly one answer,
                // either confirm or cancel. Returning true tells the WebView that the app handles
                // the dialog.
                val builder = DialogBuilder(view.context, false)
                    .setMessageText(message)
                    .setPositiveButton(R.string.ok) { _, _ -> result.confirm() }
                    .setNegativeButton(R.string.cancel) { _, _ -> result.cancel() }
                builder.setCancelable(false)
                builder.show()
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback
            ) {
                // The origin and callback are kept in fields because the permission answer arrives
                // later, in onRequestPermissionsResult, with request code 500.
                geolocationOrigin = origin
                geolocationCallback = callback
                // The answer is handed to the callback in onRequestPermissionsResult
                ActivityCompat.requestPermissions(
                    this@WebviewActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 500
                )
            }
        }
        webView.webViewClient = DeliveryWebViewClient()

        // Without a url extra there is nothing to show, so the activity closes at once.
        val url = intent.getStringExtra("url")
        if (url == null) { finish(); return }
        if (!isAppUrl(url)) {
            // Addresses outside the brand and service sites open in the browser, as links on the pages do
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            finish()
            return
        }
        webView.loadUrl(url!!)

        // A saved cookie value is set on the brand address under a name built from the brand. It
        // is skipped when nothing is stored.
        AppPreferences.getInstance().getString("cookie", "").let {
            if (it.isNotEmpty()) {
                val cookie = "dd${AppSettings.getInstance().brand}=${it}"
                CookieManager.getInstance().setCookie(AppSettings.getInstance().brandUrl, cookie)
            }
        }
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }

        // The status bar follows the color setting for as long as this activity's lifecycle is
        // active.
        AppSettings.getInstance().colorLiveData.observe(this) { color ->
            window.statusBarColor = color
        }

        WebserviceHelper.refreshDeviceToken()
    }

    /**
     * Plain prefix match against the brand and service addresses. Empty addresses are skipped
     * because every string starts with an empty one, so an unset address would otherwise match any
     * url.
     */
    private fun isAppUrl(url: String): Boolean {
        val brandUrl = AppSettings.getInstance().brandUrl
        val baseUrl = AppPreferences.getInstance().baseUrl
        return (brandUrl.isNotEmpty() && url.startsWith(brandUrl)) ||
            (baseUrl.isNotEmpty() && url.startsWith(baseUrl))
    }

    /**
     * Set by onBackPressed and consumed once by onPageFinished.
     */
    var clearHistoryPending = false
    /**
     * Set when the sign-up modal closes. The next onPageStarted consumes it and reloads the page.
     */
    var reloadPending = false
    var geolocationOrigin: String? = null
    var geolocationCallback: GeolocationPermissions.Callback? = null
    /**
     * The methods are called by page scripts on a thread that is not the UI thread.
     */
    inner class WebAppInterface {

        @JavascriptInterface
        fun copy(text: String) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val copy = ClipData.newPlainText("Copiado", text)
            clipboard.setPrimaryClip(copy)
        }

        @JavascriptInterface
        fun share(text: String) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }

        @JavascriptInterface
        fun loginFacebook(userId: String, email: String, token: String) {
            // A user id that is not numeric ends the call without logging in.
            val user = User(id = userId.toLongOrNull() ?: return, email = email)
            userRepository.login(user, token)
        }

        @JavascriptInterface
        fun login(userEmail: String?, userToken: String?) {
            // Either value missing ends the call without a request.
            if (userEmail == null) return
            if (userToken == null) return

            // The local login happens only when the response holds both a user and a token. Any
            // other response is ignored.
            userRepository.loginRequest(userEmail, userToken, { response ->
                val user = response.data?.user
                if (user != null) {
                    val token = response.data?.token?.token
                    if (token != null) {
                        userRepository.login(user, token)
                    }
                }
            })
        }
    }







    /**
     * Keeps navigation on the app's sites, sends every other link out of the app and runs the
     * social sign-ins.
     */
    inner class DeliveryWebViewClient : WebViewClient() {

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // When an SSL error occurs, the activity shows a generic error toast and closes. The
            // check skips this if the activity is already closing.
            if (isFinishing) return
            Timber.d(Throwable(), "Webview received a SSL error")
            Toast.makeText(this@WebviewActivity, getString(R.string.generic_error), Toast.LENGTH_LONG).show()
            finish()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The reload starts on the page that goBack began loading after the sign-up modal
            // closed.
            if (reloadPending) {
                reloadPending = false
                this@WebviewActivity.webView.reload()
            }

            if (url == null) return
            // Address of the page without its query
            val pageUrl = url.split('?').firstOrNull() ?: return

            // On the brand root page the stored store is cleared and brand info is fetched. On a
            // deeper page the first path segment is saved as the current store, so a page at the
            // brand address plus /store1/menu?x=1 gives "store1". The fetch results are ignored.
            if (pageUrl == AppSettings.getInstance().brandUrl) {
                app.webservices.brandInfo(AppSettings.getInstance().brand, 0, 0, false, null, null).compose(DefaultSchedulers()).subscribe({ }, { })
                AppPreferences.getInstance().sharedPreferences.edit().putString("store_encoded", "").apply()
            } else if (pageUrl.startsWith(AppSettings.getInstance().brandUrl)) {
                // First path segment after the brand address names the store
                val storeEncoded = pageUrl.removePrefix(AppSettings.getInstance().brandUrl)
                    .split('/').firstOrNull { it.isNotEmpty() } ?: return
                AppSettings.getInstance().store = storeEncoded
                AppPreferences.getInstance().sharedPreferences.edit().putString("last_store_encoded", storeEncoded).apply()
                AppPreferences.getInstance().sharedPreferences.edit().putString("store_encoded", storeEncoded).apply()

                app.webservices.storeInfo(AppSettings.getInstance().brand, storeEncoded).compose(DefaultSchedulers()).subscribe({ }, { })
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // The history is cleared only after the page finishes, so the page that was just
            // loaded stays as the only entry.
            if (clearHistoryPending) {
                clearHistoryPending = false
                webView.clearHistory()
            }
        }

        /**
         * Returning false lets the WebView load the url itself. Every other branch returns true,
         * so the WebView does not load it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            when {
                // This check comes before isAppUrl, so a prepare link on the app's own sites still
                // goes to the browser.
                url.contains("/google/prepare") -> {
                    googleLoginPending = true
                    authState = mapOf<String, Any>()
                    val state = Uri.parse(url).getQueryParameter("state")
                    // The state query value is URL-decoded JSON. It is parsed into a map, and
                    // brand, social type, hostname, scheme and, when set, the store are added.
                    val decoded = Gson().fromJson(URLDecoder.decode(state, "UTF-8"), Map::class.java) as MutableMap<String, Any?>

                    decoded["brand_encoded"] = AppSettings.getInstance().brand
                    decoded["social_type"] = "google"
                    decoded["hostname"] = "food-ordering.example"
                    val store = AppSettings.getInstance().store
                    if (store != null) { decoded["store_encoded"] = store }
                    decoded["scheme"] = app.getString(R.string.app_scheme)

                    // The merged map is serialised again and form-encoded as a single state
                    // parameter for the service's prepare address.
                    val state3 = Gson().toJson(decoded).toString()
                    val postData = mapOf("state" to state3).map {
                        URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
                    }.joinToString("&")

                    // The browser carries the flow from here, and control returns through
                    // onResume.
                    val url = AppPreferences.getInstance().baseUrl + "/google/prepare" + "?$postData"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                isAppUrl(url) -> return false

                // Closing the sign-up modal steps back one page and arms a reload for when that
                // page starts.
                url.contains("/a/modal/sign-up/close") -> {
                    this@WebviewActivity.webView.goBack()
                    reloadPending = true
                }
                // The callback is registered on each attempt, and the result reaches it through
                // onActivityResult while facebookLoginPending is set.
                url.contains("facebook.com") && url.contains("oauth") -> {
                    facebookLoginPending = true
                    LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                        override fun onCancel() {}
                        override fun onError(error: FacebookException) {}

                        override fun onSuccess(result: LoginResult) {
                            // On success, the Facebook token and a JSON state with the brand and
                            // any store are URL-encoded into the service's Facebook login address,
                            // which is loaded in the view.
                            val facebookToken = result!!.accessToken.token
                            val state = JsonObject()
                            state.addProperty("brand_encoded", AppSettings.getInstance().brand)
                            val store = AppSettings.getInstance().store
                            if (store != null) { state.addProperty("store_encoded", store) }

                            this@WebviewActivity.webView.loadUrl(
                                AppPreferences.getInstance().baseUrl + "/facebook/login?facebook_token=" +
                                    URLEncoder.encode(facebookToken, StandardCharsets.UTF_8.toString()) + "&state=" +
                                    URLEncoder.encode(state.toString(), StandardCharsets.UTF_8.toString())
                            )
                        }
                    })
                    // Only the email read permission is requested.
                    LoginManager.getInstance().logInWithReadPermissions(this@WebviewActivity, listOf("email"))
                }
                else -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        // When no app can open the link, it is logged and the tap does nothing.
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.w(e, "No activity to handle link")
                    }
                }
            }
            return true
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            // Requests whose path ends in /logout also clear the local session. The request itself
            // is still passed on unchanged.
            val isLogoutUrl = request?.url?.path?.endsWith("/logout") ?: false
            if (isLogoutUrl) {
                userRepository.logout()
            }
            return super.shouldInterceptRequest(view, request)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Code 500 matches the request made from onGeolocationPermissionsShowPrompt.
        if (requestCode == 500) {
            // firstOrNull handles an empty result array; that case counts as not granted.
            val wasFineLocationGranted = grantResults.firstOrNull()
            // The answer is not retained, and the callback is dropped so it is used only once.
            geolocationCallback?.invoke(geolocationOrigin, wasFineLocationGranted == PackageManager.PERMISSION_GRANTED, false)
            geolocationCallback = null
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs only after returning from the browser-based Google flow and only once
        // authState holds a Google state.
        if (googleLoginPending && authState["social_type"] == "google") {
            googleLoginPending = false
            val state = Gson().toJson(authState).toString()
            val params = mapOf("state" to state).map {
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
            }.joinToString("&")
            // The state goes in the query string as the state parameter, and the POST body is
            // empty.
            webView.postUrl(AppPreferences.getInstance().baseUrl + "/google/login?$params", "".toByteArray())
        }
    }
}
