/*
 * Builds the tracking service client: the base URL is read from AppPreferences at construction,
 * and the OkHttp client has automatic connection retries turned off and an interceptor that adds a
 * header to every request.
 */
package com.ellenia.direto.utils

import android.app.Application
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.TrackServices
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class TrackServiceRetrofit(val application: Application) : BaseRetrofitService<TrackServices>(AppPreferences.getInstance().baseUrl) {
    override fun createInterceptor(appPreferences: AppPreferences, baseUrl: String?): Interceptor {
        // The X-Installation-Id header carries the baseUrl argument and is left out when that is
        // null.
        return Interceptor { chain -> chain.proceed(chain.request().newBuilder().apply { baseUrl?.let { header("X-Installation-Id", it) } }.build()) }
    }

    override fun createClient(interceptor: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder
            .addInterceptor(interceptor)
            .retryOnConnectionFailure(false)

        return builder.build()
    }

}
