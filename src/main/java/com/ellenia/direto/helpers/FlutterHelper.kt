/*
 * Owns one shared FlutterEngine and the native side of a method channel through which the app and
 * a Flutter module exchange calls. setupHooks must run first: it creates and starts the engine,
 * caches it, sends app info and installs a handler. That handler wraps each incoming call in
 * FlutterHelperSetupHooksClosure1x1 and hands it to runTask. Each start method sends app info and
 * a route name over the same channel, then after delayMillis records the calling activity in
 * contextActivity and opens FlutterIntegrationActivity. Calls coming back from Flutter use
 * contextActivity to open native screens.
 */
package com.ellenia.direto.helpers

import android.app.Activity
import android.content.Intent
import com.ellenia.direto.activities.FlutterIntegrationActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.runDelayed
import com.ellenia.direto.extensions.runTask
import com.ellenia.theReefLoungeBurger.R
import com.google.firebase.installations.FirebaseInstallations
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import java.lang.ref.WeakReference
import app.listeners3.FlutterSettingsListener

class FlutterHelper {
    companion object {
        /**
         * Created on the first getInstance call; Kotlin's default lazy is synchronized, so
         * concurrent first calls still share one object.
         */
        private val instance: Lazy<FlutterHelper> = lazy { FlutterHelper() }

        var appName: String = "delivery"

        fun getInstance(): FlutterHelper = instance.value
    }

    /**
     * Null until setupHooks runs; every start method and sendAppInfo silently do nothing while it
     * is null.
     */
    var flutterEngine: FlutterEngine? = null
    /**
     * Resolved on first use in startNotifications or openAuth; the !! throws NullPointerException
     * if DeliveryApplication.analytics is still null then, and lazy tries again on the next access
     * because a failed initializer stores no value.
     */
    private val analytics by lazy {
        DeliveryApplication.analytics!!
    }
    private val delayMillis: Long = 500

    /**
     * The route is sent first and the screen is opened delayMillis later inside the delayed block;
     * 'from' goes along as the only extra app-info field.
     */
    fun startLoyaltyProgram(activity: Activity, from: String) {
        flutterEngine?.let { flutterEngine ->
            sendAppInfo(mapOf(Pair("from", from)))
            MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                "br.com.deliverydireto.mobile/data"
            ).invokeMethod("SettingsChannel.setRoute", "loyaltyprograms")

            // contextActivity is assigned only inside these delayed blocks, so it points at the
            // latest activity that opened a Flutter screen; the WeakReference lets that activity
            // be collected after it is destroyed.
            runDelayed(delayMillis) {
                contextActivity = WeakReference(activity)
                activity.startActivity(Intent(activity, FlutterIntegrationActivity::class.java))
                activity.overridePendingTransition(R.anim.bottom_up, R.anim.hold)
            }
        }
    }

    fun startMemberGetMember(activity: Activity, from: String) {
        flutterEngine?.let { flutterEngine ->
            sendAppInfo(mapOf(Pair("from", from)))
            MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                "br.com.deliverydireto.mobile/data"
            ).invokeMethod("SettingsChannel.setRoute", "member-get-member")

            runDelayed(delayMillis) {
                contextActivity = WeakReference(activity)
                activity.startActivity(Intent(activity, FlutterIntegrationActivity::class.java))
                activity.overridePendingTransition(R.anim.bottom_up, R.anim.hold)
            }
        }
    }

    /**
     * Same flow as the other start methods, plus a notifications view event tracked before
     * anything is sent.
     */
    fun startNotifications(activity: Activity, from: String) {
        flutterEngine?.let { flutterEngine ->
            analytics.track("notifications", "view")

            sendAppInfo(mapOf(Pair("from", from)))
            MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                "br.com.deliverydireto.mobile/data"
            ).invokeMethod("SettingsChannel.setRoute", "notifications")

            runDelayed(delayMillis) {
                contextActivity = WeakReference(activity)
                activity.startActivity(Intent(activity, FlutterIntegrationActivity::class.java))
                activity.overridePendingTransition(R.anim.bottom_up, R.anim.hold)
            }
        }
    }

    /**
     * Unlike the other start methods, the caller supplies the whole field map sent with the app
     * info instead of a single 'from' entry.
     */
    fun startRedeemRewards(activity: Activity, optionalFields: Map<String, String>) {
        flutterEngine?.let { flutterEngine ->
            sendAppInfo(optionalFields)
            MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                "br.com.deliverydireto.mobile/data"
            ).invokeMethod("SettingsChannel.setRoute", "rewards")

            runDelayed(delayMillis) {
                contextActivity = WeakReference(activity)
                activity.startActivity(Intent(activity, FlutterIntegrationActivity::class.java))
                activity.overridePendingTransition(R.anim.bottom_up, R.anim.hold)
            }
        }
    }

    fun setupHooks() {
        // Each call replaces flutterEngine and the cached entry with a newly created engine.
        flutterEngine = FlutterEngine(DeliveryApplication.getInstance())
        flutterEngine?.dartExecutor?.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())

        FlutterEngineCache
            .getInstance()
            .put("sai-de-perna-amarela_engine", flutterEngine)

        // Must come after flutterEngine is assigned, since sendAppInfo returns early without an
        // engine; no extra fields are sent here.
        sendAppInfo()

        flutterEngine?.let { flutterEngine ->
            GeneratedPluginRegistrant.registerWith(flutterEngine)
            // Incoming calls are not handled inline: each one is wrapped together with this helper
            // and its result object and passed to runTask.
            MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                "br.com.deliverydireto.mobile/data"
            ).setMethodCallHandler { call, result -> runTask(FlutterHelperSetupHooksClosure1x1(call, this, result)) }
        }
    }

    fun sendAppInfo(optionalFields: Map<String, String> = emptyMap()) {
        // Captured once so the listener keeps the engine that existed at call time even if
        // setupHooks later replaces it.
        val engine = flutterEngine ?: return

        val context = DeliveryApplication.getInstance()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // isBeta is true exactly when the version name contains '-debug-' anywhere.
        val isBeta = versionName.indexOf("-debug-", 0) >= 0

        // The installation ID is fetched asynchronously; the remaining work happens in
        // FlutterSettingsListener once that lookup completes, using the version name, beta flag,
        // fields and engine captured here.
        FirebaseInstallations.getInstance().id.addOnCompleteListener(
            FlutterSettingsListener(
                versionName,
                isBeta,
                optionalFields,
                engine
            )
        )
    }

    /**
     * Does nothing if the recorded activity has been collected; reading contextActivity before any
     * start method's delayed block has run throws UninitializedPropertyAccessException because it
     * is lateinit. signUp is passed straight to the authentication intent.
     */
    internal fun openAuth(signUp: Boolean) {
        contextActivity.get()?.let { activity ->
            analytics.enqueue("auth", "view", mutableMapOf(Pair("from", "promotion")))
            activity.startActivity(IntentsFactory.createAuthenticationIntent(activity, "promotion", signUp, true))
        }
    }

    lateinit var contextActivity: WeakReference<Activity>
}
