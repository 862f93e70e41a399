/*
 * Manages the signed-in user: session values in AppPreferences, the user row through UserDao, and
 * the login and logout web calls. Login state comes only from two preference values, token and
 * logged_user_id, which login writes and logout resets. The database row is inserted and deleted
 * separately through executeAsync. Logout also clears address, order, invoice and cart data and
 * WebView cookies, so the related repositories are held here as lazy instances.
 */
package com.ellenia.direto.repositories

import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.executeAsync
import com.ellenia.direto.helpers.WebserviceHelper
import com.ellenia.direto.model.dao.UserDao
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.LogoutResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.Utils
import timber.log.Timber

class UserRepository {
    /**
     * Resolved on first access, so constructing the repository does not touch the database.
     */
    private val userDao: UserDao by lazy { DeliveryApplication.instance.getDatabase().userDao }
    val webservices by lazy { DeliveryApplication.instance.webservices }
    val addressRepository by lazy { AddressRepository() }
    val orderRepository by lazy { OrderRepository() }
    val invoiceRepository by lazy { InvoiceRepository() }
    val cartRepository by lazy { CartRepository() }

    val userLiveData: LiveData<User>
        get() = userDao.observeUser()

    /**
     * Returns an empty string when no token is stored, which hasLoggedUser treats as logged out.
     */
    val token: String
        get() = AppPreferences.instance.getString("token", "")

    val isLoggedIn: Boolean
        get() = hasLoggedUser()

    /**
     * Preferences are written before the insert is passed to executeAsync, so isLoggedIn can be
     * true before the user row exists; the callback receives the same user that was inserted.
     */
    fun login(user: User, token: String, signUpFromPf: Boolean = false, callback: ((User?) -> Unit)? = null) {
        WebserviceHelper.refreshDeviceToken()
        AppPreferences.instance.putString("token", token)
        AppPreferences.instance.putLong("logged_user_id", user.id)
        AppPreferences.instance.putBoolean("sign_up_from_pf", signUpFromPf)

        executeAsync({
            userDao.insert(user)
            user
        }, callback)
    }

    fun loginRequest(
        email: String,
        password: String,
        onSuccess: (response: LoginResponse) -> Unit,
        onError: (throwable: Throwable) -> Unit = {}
    ) {
        val store = AppSettings.instance.store
        // Without a selected store the brand-level endpoint is used; otherwise the store-scoped
        // login endpoint is called.
        val loginWebservice = if (store == null) {
            DeliveryApplication.instance.webservices.loginBrand(
                AppSettings.instance.brand, email, password, Utils.getDeviceInfo())
        } else {
            DeliveryApplication.instance.webservices.login(
                AppSettings.instance.brand, store, email, password, Utils.getDeviceInfo())
        }

        loginWebservice
            .compose(DefaultSchedulers<LoginResponse>())
            .subscribe(object : OnNextSubscriber<LoginResponse>() {
                override fun onNext(loginResponse: LoginResponse) {
                    onSuccess(loginResponse)
                }

                override fun onError(e: Throwable) {
                    onError.invoke(e)
                }
            })
    }

    fun logout(callback: ((Unit?) -> Unit)? = null) {
        // The server logout is requested only when a store is set, and its outcome never blocks or
        // changes the local cleanup below.
        AppSettings.instance.store?.let {
            webservices.logout(AppSettings.instance.brand, it, token).compose(DefaultSchedulers<LogoutResponse>())
                .subscribe(object : OnNextSubscriber<LogoutResponse>() {
                    override fun onNext(logoutResponse: LogoutResponse) {
                        if (logoutResponse.status() != "success") {
                            Timber.d(Throwable(), "logout webservice has failed")
                        }
                    }

                    override fun onError(e: Throwable) {
                        Timber.d(e, "Error while trying to logout")
                    }
                })
        }

        AppPreferences.instance.putString("token", "")
        AppPreferences.instance.putString("cookie", "")
        // Resetting the id to 0 and the token to empty makes hasLoggedUser return false right
        // away.
        AppPreferences.instance.putLong("logged_user_id", 0)
        AppPreferences.instance.putBoolean("sign_up_from_pf", false)

        // Only this deletion reports to the callback; the clears below run without notification.
        executeAsync({ deleteAll() }, callback)

        with(addressRepository) {
            AppPreferences.instance.putString("address_type", "")
            executeAsync(AddressRepositoryDeleteAllClosure(this), null)
        }

        with(orderRepository) {
            executeAsync(OrderRepositoryDeleteAllClosure(this), null)
        }

        invoiceRepository.deleteAll()
        executeAsync(CartRepositoryClearAllCartsClosure(cartRepository))
        CookieManager.getInstance().removeAllCookies(null)
    }

    fun save(user: User?, callback: ((Unit?) -> Unit)? = null) {
        executeAsync({ userDao.insert(user); Unit }, callback)
    }

    fun setLoggedUserInfo(name: String, email: String, phone: String, document: String?, photoUrl: String?,
                          callback: ((Unit?) -> Unit)? = null) {
        // If no user row exists the block does nothing, and the callback still receives Unit.
        executeAsync({
            userDao.getUser()?.apply {
                fullName = name
                this.document = document
                this.email = email
                telephone = phone
                birthDate = photoUrl ?: birthDate

                // save wraps the insert in another executeAsync call that has no callback.
                save(this)
            }
            Unit
        }, callback)
    }

    private fun deleteAll() {
        // Deletes only the row returned by getUser, if there is one.
        userDao.getUser()?.also { userDao.delete(it) }
    }

    companion object {
        fun isLoggedIn(): Boolean = hasLoggedUser()

        /**
         * Both checks must pass: a token of "abc" with logged_user_id 0 yields false.
         */
        fun hasLoggedUser(): Boolean {
            return (AppPreferences.instance.getString("token", "").length > 0
                    && loggedUserId != 0L)
        }

        val loggedUserId: Long
            get() =
                AppPreferences.instance.getLong("logged_user_id", 0)
    }
}
