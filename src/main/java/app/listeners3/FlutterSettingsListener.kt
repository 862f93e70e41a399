/*
 * When the task completes, builds a string map of store, user and app settings and merges
 * optionalFields into it. It serialises the map to JSON with Gson and sends it to the Flutter
 * engine over a MethodChannel. A failed task does not stop the send; android_id is just null.
 */
package app.listeners3

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class FlutterSettingsListener(val appVersion: String, val debug: Boolean,
                              val optionalFields: Map<String, String?>, val engine: FlutterEngine) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // The colour is masked to its low 24 bits and padded to six hex digits, so 0xFF0000FF
        // gives "#0000FF". base_url keeps only the text before the first "/ws", or the whole URL
        // if it has none.
        val channelParams = mutableMapOf(
            Pair("color", String.format("#%06X", 0xFFFFFF and AppSettings.getInstance().color)),
            Pair("brand", AppSettings.getInstance().brandId.toString()),
            Pair("store", AppSettings.getInstance().storeId.toString()),
            Pair("brand_encoded_name", AppSettings.getInstance().brand),
            Pair("store_encoded_name", AppSettings.getInstance().store ?: ""),
            Pair("user", UserRepository().token),
            Pair("base_url", DeliveryApplication.getInstance().getBaseUrl().split("/ws").first()),
            Pair("android_id", if (task.isSuccessful) task.result else null),
            Pair("app_version", appVersion),
            Pair("order_type", FlutterHelper.appName),
            Pair("flutter_env", if(debug) "debug" else "production")
        )
        // This is merged after the defaults, so an optional field with the same key replaces the
        // built-in value.
        channelParams.putAll(optionalFields)
        val flutterChannel = MethodChannel(engine.dartExecutor.binaryMessenger, "br.com.deliverydireto.mobile/data")
        // Dart receives a single JSON string, not a map, and must decode it.
        flutterChannel.invokeMethod("SettingsChannel.setSettings", Gson().toJson(channelParams))
    }
}
