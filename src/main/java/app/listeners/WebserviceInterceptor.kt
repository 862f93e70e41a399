package app.listeners

import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.utils.BaseRetrofitService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the installation id and, once logged in, the session token to every request of [service].
 */
class WebserviceInterceptor(
    val appPreferences: AppPreferences,
    val installationId: String?,
    val service: BaseRetrofitService<*>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        installationId?.let { builder.header("X-Installation-Id", it) }
        val token = appPreferences.getString("token", "")
        if (token.isNotEmpty() && chain.request().header("X-User-Token") == null) {
            builder.header("X-User-Token", token)
        }
        return chain.proceed(builder.build())
    }
}
