package com.ellenia.direto.utils

import android.app.Application
import app.listeners.OptOutSaveListener
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.TrackServices
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class TrackServiceRetrofit(val application: Application) : BaseRetrofitService<TrackServices>("https://analytics.foodorder.example") {
    override fun createInterceptor(appPreferences: AppPreferences, baseUrl: String): Interceptor {
        return OptOutSaveListener(baseUrl, this@TrackServiceRetrofit)
    }

    override fun getHttpClient(interceptor: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder
            .addInterceptor(interceptor)
            .retryOnConnectionFailure(false)

        return builder.build()
    }

}
