package com.ellenia.direto.utils

import android.app.Application
import app.listeners.WebserviceInterceptor
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.TrackServices
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class TrackServiceRetrofit(val application: Application) : BaseRetrofitService<TrackServices>("https://analytics.foodorder.example") {
    override fun createInterceptor(appPreferences: AppPreferences, baseUrl: String?): Interceptor {
        return WebserviceInterceptor(appPreferences, baseUrl, this@TrackServiceRetrofit)
    }

    override fun createClient(interceptor: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder
            .addInterceptor(interceptor)
            .retryOnConnectionFailure(false)

        return builder.build()
    }

}
