/*
 * Runs one of two startup jobs, chosen by index, on a single string. Index 0 treats the string as
 * a push token: it stores the token in preferences and registers it with the application. Any
 * other index treats the string as an app id and posts an app_indexing_session Graph request with
 * device info. That request uses executeAndWait, which blocks until it finishes, so this path
 * belongs on a background thread.
 */
package app.startup

import android.os.Build
import android.os.Bundle
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.services.InstanceIDServiceOnNewTokenClosure1x1
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.Locale
import java.util.UUID
import org.json.JSONArray

class StartupTask(val context: String, val index: Int)
    : Runnable
{

    private fun uploadPushToken() {
        val pushToken = context
        // An empty token is neither saved nor registered.
        if (pushToken.isNotEmpty()) {
            AppPreferences.instance.sharedPreferences.edit().let {
                it.putString("pushToken", pushToken)
                // apply writes to disk asynchronously, so registration proceeds without waiting
                // for the write.
                it.apply()
            }
            DeliveryApplication.instance.registerPushToken2(pushToken, InstanceIDServiceOnNewTokenClosure1x1())
        }

    }

    private fun collect(appId: String) {

        // The whole job is skipped once CodelessManager is flagged as crashing; the catch below
        // reports failures against that same class.
        if (!CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
            try {
                // The array's order is fixed: model, advertiser id or an empty string, "0", an
                // emulator flag of "1" or "0", then the locale.
                val extInfoArray = JSONArray()
                extInfoArray.put(Build.MODEL ?: "");
                val currentIdentifiers = AttributionIdentifiers.getAttributionIdentifiers(FacebookSdk.getApplicationContext())
                if (currentIdentifiers?.androidAdvertiserId != null) {
                    extInfoArray.put(currentIdentifiers.androidAdvertiserId)
                } else {
                    extInfoArray.put("")
                }
                extInfoArray.put("0")

                if (AppEventUtility.isEmulator()) {
                    extInfoArray.put("1")
                } else {
                    extInfoArray.put("0")
                }
                val locale = Utility.currentLocale
                // For example, English in the United States gives "en_US".
                extInfoArray.put(locale.getLanguage() + "_" + locale.getCountry())

                val extInfo = extInfoArray.toString()

                val parameters = Bundle()
                // Each run sends a fresh random session id.
                parameters.putString("device_session_id", UUID.randomUUID().toString())
                parameters.putString("extinfo", extInfo)

                // The path is the app id followed by /app_indexing_session, formatted with
                // Locale.US. For example, app id 123 gives "123/app_indexing_session".
                val createIndexingSessionRequest = GraphRequest(
                    null,
                    String.format(Locale.US, "%s/app_indexing_session", appId),
                    parameters,
                    HttpMethod.POST
                )

                // SDK 12 keeps CodelessManager's app-indexing state private, so the answer is not stored there
                createIndexingSessionRequest.executeAndWait()
            } catch (e: Throwable) {
                // Any throwable, including one from the network call, is swallowed here and
                // reported against CodelessManager.
                CrashShieldHandler.handleThrowable(e, CodelessManager::class.java)
            }
        }

    }


    // index 0 stores and registers a push token, any other index starts an app indexing session
    override fun run() {

        when(index){

            0 -> uploadPushToken()

            else -> collect(context)

        }

    }


}
