/*
 * An Android Application subclass that lazily creates and caches shared objects: the Room
 * database, the backend base URL read from preferences, and the service clients held in the
 * companion object. When onCreate runs on the main looper, it first publishes the instance, then
 * plants two Timber trees, sets up Flutter hooks and notification channels, and creates the
 * service clients. Any other onCreate only calls super and sets none of this state. Callers use
 * getInstance() and webservices, which both rely on that main-looper onCreate having completed.
 */
package com.ellenia.direto.base

import android.app.Application
import android.content.Context
import android.os.Looper
import android.util.Log

import androidx.multidex.MultiDex
import androidx.room.Room

import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.wrapper.SimplestResponse
import com.ellenia.direto.services.NotificationService
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.TrackServiceRetrofit
import com.ellenia.direto.utils.WebserviceRetrofit
import com.ellenia.theReefLoungeBurger.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import rx.Scheduler
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Class that holds the globals injectable variables.
 */
open class DeliveryApplication : Application() {
    /**
     * Created on the first getDatabase call and reused after that.
     */
    private var database: AppDatabase? = null
    var categories: List<Category>? = null
    internal var baseUrl: String? = null

    /**
     * Each migration moves the schema up by one version, from 57 to 67;
     * fallbackToDestructiveMigration drops and recreates the database when no path exists, for
     * example from a version below 57, so local data is lost.
     */
    private fun createDatabase(): AppDatabase {
        val builder = Room.databaseBuilder(this, AppDatabase::class.java, "main")
        builder.addMigrations(
                Migrations.MIGRATION_57_58,
                Migrations.MIGRATION_58_59,
                Migrations.MIGRATION_59_60,
                Migrations.MIGRATION_60_61,
                Migrations.MIGRATION_61_62,
                Migrations.MIGRATION_62_63,
                Migrations.MIGRATION_63_64,
                Migrations.MIGRATION_64_65,
                Migrations.MIGRATION_65_66,
                Migrations.MIGRATION_66_67
        )
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }

    /**
     * MultiDex must be installed here, before onCreate, so that classes in secondary dex files can
     * be loaded by any code that runs later.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun getBaseUrl(): String {
        if (baseUrl == null) {
            val preferences = AppPreferences.getInstance().sharedPreferences
            baseUrl = preferences.getString("AppUrlEndpoint", "https://backend.example/ws") ?: "https://backend.example/ws"
            if (!baseUrl!!.endsWith("/")) {
                baseUrl += "/";
            }
        }
        return baseUrl!!;
    }

    /**
     * Builds the database on the first call and returns that same object on every later call.
     */
    fun getDatabase(): AppDatabase {
        if (database == null) database = createDatabase()
        return database!!
    }

    fun getScheduler(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Throws if onCreate has not yet set webserviceRetrofit on the main looper.
     */
    val webservices: Webservices
        get() = webserviceRetrofit!!.getService(Webservices::class.java)

    /**
     * Any status other than SUCCESS, such as a missing or outdated Play Services, counts as
     * unavailable.
     */
    val isGooglePlayServicesAvailable: Boolean
        get() = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS

    /**
     * Sends the BRAND string resource, the saved "store_id" as text ("0" when none is saved) and
     * the token, and returns the subscription so the caller can unsubscribe.
     */
    fun registerPushToken2(deviceToken: String?, subscriber: Subscriber<SimplestResponse>?): Subscription {
        return webservices.registerPushToken(
                this.getString(R.string.BRAND),
                AppPreferences.getInstance().getLong("store_id", 0L).toString(),
                deviceToken).compose(DefaultSchedulers()).subscribe(subscriber)
    }

    override fun onCreate() {
        // The shared setup runs only when this is called on the main thread's looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            instance = this
            super.onCreate()
            Timber.plant(object : Timber.DebugTree() {
                override fun createStackElementTag(element: StackTraceElement): String {
                    // The class name without any anonymous class suffixes (e.g., `Foo$1`
                    // becomes `Foo`), followed by the line number.
                    return super.createStackElementTag(element) + ":" + element.lineNumber
                }
            })
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Sends warnings and errors to Crashlytics
            Timber.plant(object : Timber.Tree() {
                // Only WARN and ERROR messages reach Crashlytics, and the message text is logged
                // for both. An exception is recorded only for ERROR, and only when it is not an
                // unknown-host, socket, SSL or timeout exception.
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    if (priority == Log.WARN || priority == Log.ERROR) {
                        if (priority == Log.ERROR && t != null
                                && t !is UnknownHostException
                                && t !is SocketException
                                && t !is SSLException
                                && t !is SocketTimeoutException) {
                            crashlytics.recordException(t)
                        }
                        crashlytics.log(message)
                    }
                }
            })
            FlutterHelper.getInstance().setupHooks()
            NotificationService.createNotificationChannels(this)
            // Clients that already exist are kept and not replaced.
            if (webserviceRetrofit == null) webserviceRetrofit = WebserviceRetrofit(this, getBaseUrl())
            if (trackServiceRetrofit == null) trackServiceRetrofit = TrackServiceRetrofit(this)
            if (analytics == null) analytics = Analytics()
        } else {
            super.onCreate()
        }
    }

    /**
     * Reading instance before the main-looper onCreate has assigned it throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * Java sees the getter as instance(), next to the explicit getInstance().
         */
        @get:JvmName("instance")
        lateinit var instance: DeliveryApplication

        @JvmStatic
        fun getInstance(): DeliveryApplication = instance

        var analytics: Analytics? = null
        var webserviceRetrofit: WebserviceRetrofit? = null
        var trackServiceRetrofit: TrackServiceRetrofit? = null
    }
}
