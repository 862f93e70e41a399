/*
 * Configures the OkHttp client for the main webservice with a disk cache, long timeouts, and a
 * CacheInterceptor registered at both application and network level. It also adds the
 * WebserviceInterceptor built with this service and a cookie jar that only records a value from
 * login responses.
 */
package com.ellenia.direto.utils

import android.app.Application
import androidx.core.content.edit
import app.listeners.WebserviceInterceptor
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.Webservices
import com.facebook.FacebookSdk
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class WebserviceRetrofit(private val application: Application, endpoint: String) : BaseRetrofitService<Webservices>(endpoint) {

    override fun createInterceptor(appPreferences: AppPreferences, baseUrl: String?): Interceptor {
        return WebserviceInterceptor(appPreferences, baseUrl, this@WebserviceRetrofit)
    }

    override fun createClient(interceptor: Interceptor): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
        val httpCacheDirectory = FacebookSdk.getCacheDir()
        // 20 * 1024 * 1024 is 20,971,520 bytes, stored in the Facebook SDK cache directory.
        val cacheSize = 20 * 1024 * 1024
        val cache = Cache(httpCacheDirectory, cacheSize.toLong())
        val cacheInterceptor = CacheInterceptor()
        with(okHttpClientBuilder) {
            cache(cache)
            connectTimeout(5, TimeUnit.MINUTES)
            readTimeout(5, TimeUnit.MINUTES)
            writeTimeout(10, TimeUnit.MINUTES)
            // Application interceptors run in the order they are added, so CacheInterceptor sees
            // each call before the webservice interceptor does.
            addInterceptor(cacheInterceptor)
            addInterceptor(interceptor)
            // keeps the session cookie received on login
            cookieJar(object : CookieJar {
                override fun saveFromResponse(url: HttpUrl, cookies: MutableList<Cookie>) {
                    when {
                        // Only responses whose last path segment is exactly login are inspected.
                        url.pathSegments().lastOrNull() == "login" -> {
                            // Takes the first cookie whose name contains dd; when none matches it
                            // returns without writing, so any value stored earlier is kept.
                            val cookie = cookies.firstOrNull { it.name().contains("dd") }?.value() ?: return
                            AppPreferences.getInstance()
                                .sharedPreferences
                                .edit {
                                    putString("cookie", cookie)
                                }
                        }
                    }
                }

                // Returns an empty list, so the jar itself never attaches cookies to requests.
                override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {

                    return ArrayList()
                }

            })

            // Also registered as a network interceptor, so it runs on every request that actually
            // reaches the network.
            addNetworkInterceptor(cacheInterceptor)

        }
        return okHttpClientBuilder
            .build()
    }

}
