/*
 * Turns incoming push data messages into tap-to-open system notifications and, for order status
 * messages, into an update of the locally stored order. onMessageReceived picks a handler from the
 * lowercased "type" value. Each handler reads string fields from the data map, builds an Intent or
 * a TaskStackBuilder back stack rooted at MainActivity, and passes the resulting PendingIntent to
 * showNotification. Every notification goes to the "other" channel, which
 * createNotificationChannels must register on Android O and later for it to appear. Token
 * refreshes are still handled by the parent InstanceIDService.
 */
package com.ellenia.direto.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.activities.MainActivity
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.observe
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class NotificationService : InstanceIDService() {

    /**
     * Holds the LiveData from the most recent order lookup; each order status message replaces it,
     * and it is only touched inside the Runnable posted to the main looper.
     */
    private var orderLiveData: LiveData<Order?>? = null
    /**
     * Created on first use, so messages that never touch orders don't build a repository.
     */
    private val orderRepository: OrderRepository by lazy {
        OrderRepository()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Turned on before any handler resolves drawables, so vector resources load through
        // AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        try {
            val data = remoteMessage.data
            // A message without a non-empty "body" is dropped with no notification; a missing or
            // unknown "type" falls through to handleDefault, and because the type is lowercased,
            // "DROPOFF" and "dropoff" both match.
            if (data != null && data.isNotEmpty() && data["body"].isNullOrEmpty().not()) {
                val type = data["type"].orEmpty().lowercase()
                when (type) {
                    DROPOFF -> handleDropoff(data)
                    CAMPAIGN -> handleCampaign(data)
                    ORDER_STATUS_CHANGED -> handleOrderStatusChanged(data)
                    WEBVIEW -> handleWebview(data)
                    else -> handleDefault(data)
                }
            }
        } catch (exception: Exception) {
            // A failure inside a handler, such as a missing store name or a non-numeric id, is
            // only logged, so that message shows no notification.
            Timber.d(exception, "Exception on NotificationHandlerService")
        }

        // Sent for every message, including dropped or failed ones, with the whole RemoteMessage
        // attached for local listeners.
        val intent = Intent("message_received")
        intent.putExtra("message", remoteMessage)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun handleDropoff(data: Map<String, String>) {

        // A missing dropoff_id becomes 0; a non-numeric one throws and lands in the catch of
        // onMessageReceived.
        val dropoffId: Long? = data["dropoff_id"]?.toLong() ?: 0
        // Throws when store_encoded_name is absent, so a dropoff without a store shows nothing.
        val encodedName: String = data["store_encoded_name"]!!
        val title = data["title"]
        val body = data["body"]

        val intent = Intent(this, StoreActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val bundle = Bundle().apply {
            putString("store_encoded", encodedName)
            putLong("dropoff_id", dropoffId ?: 0)
        }

        intent.putExtras(bundle)
        AppSettings.getInstance().store = encodedName

        showNotification(title, body, createPendingIntent(intent), null)
    }

    private fun handleDefault(data: Map<String, String>) {
        val title = data["title"]
        val body = data["body"]
        val encodedName = data["store_encoded_name"]
        val voucherCode = data["voucher_code"]
        val campaign = data["campaign"]
        val storeId = data["store_id"]

        val intent = Intent(this, MainActivity::class.java)
        val bundle = Bundle().apply {
            putString("campaign", campaign)
            putString("store_id", storeId)
        }
        intent.putExtras(bundle)

        val stackBuilder = TaskStackBuilder.create(this@NotificationService)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(intent)

        // With both a store name and a voucher, StoreActivity is stacked on top of MainActivity;
        // with only a voucher, the code is saved under "VoucherCode" in shared preferences and the
        // tap opens MainActivity alone. A store name without a voucher is not used.
        if (!encodedName.isNullOrEmpty() && !voucherCode.isNullOrEmpty()) {
            val intent2 = Intent(this, StoreActivity::class.java)
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val bundle2 = Bundle().apply {
                putString("store_encoded", encodedName)
                putString("voucher_code", voucherCode)
            }

            intent2.putExtras(bundle2)
            AppSettings.getInstance().store = encodedName
            stackBuilder.addNextIntent(intent2)
        } else if (!voucherCode.isNullOrEmpty()) {

            val preferences = AppPreferences.getInstance().sharedPreferences
            val edit = preferences.edit()
            edit.putString("VoucherCode", voucherCode)
            edit.apply()
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a later pending intent for an equal intent
        // stack replaces the extras of the earlier one; FLAG_IMMUTABLE is only added from API 23,
        // where the constant exists.
        showNotification(title, body,
            stackBuilder.getPendingIntent(0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT),
            null
        )
    }

    private fun handleOrderStatusChanged(data: Map<String, String>) {
        val orderId = data["order_id"]
        val encodedName = data["store_encoded_name"]
        val orderStatus = data["order_status"]
        val title = data["title"]
        val body = data["body"]

        // The local order is only looked up and updated when both order_id and order_status are
        // present; the work is posted to the main looper, where the LiveData observer is
        // registered.
        if (!orderId.isNullOrEmpty() && !orderStatus.isNullOrEmpty()) {
            Handler(mainLooper)
                .post(
                    Runnable {
                            orderLiveData = orderRepository.findOrderById(orderId.toLong())
                            orderLiveData?.let { liveData ->
                                observe(liveData) {
                                    // Writes only when the status differs, so an order already at
                                    // the received status is left untouched.
                                    if (it != null && it.statusString != orderStatus) {
                                        it.statusString = orderStatus
                                        orderRepository.save(it)
                                    }
                                }
                            }
                    }
                )

            // Sent right after posting, without waiting for the Runnable to update the order.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("ChangeOrderStatusBroadcast"))
        }

        // Picks the small icon from the status: "APPROVED" gives ic_fire, "REJECTED" or "HIDDEN"
        // give ic_info, and anything else, null included, gives ic_motorcycle.
        @DrawableRes
        val icon: Int = when (orderStatus) {
            "APPROVED" -> R.drawable.ic_fire
            "REJECTED" -> R.drawable.ic_info
            "HIDDEN" -> R.drawable.ic_info
            else -> R.drawable.ic_motorcycle
        }

        // The notification needs both a title and a body; a missing order_id is passed to the
        // order intent as 0.
        if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {
            val orderIntent = IntentsFactory.createOrderSingleIntent(this, orderId?.toLong() ?: 0, encodedName, false)
            val storeIntent = encodedName?.let { IntentsFactory.createStoreIntentFromEncoded(this, it, null) }
            val ordersIntent = IntentsFactory.createOrdersIntent(this, false)

            val mainIntent = Intent(this, MainActivity::class.java)
            // Back stack from bottom to top: MainActivity, the orders list, the store when a store
            // name exists, then the single order, so Back from the order walks down through them.
            val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this@NotificationService)
            stackBuilder.addParentStack(MainActivity::class.java)
            stackBuilder.addNextIntent(mainIntent)
            stackBuilder.addNextIntent(ordersIntent)

            if (storeIntent != null) {
                stackBuilder.addNextIntent(storeIntent)
            }

            stackBuilder.addNextIntent(orderIntent)

            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            showNotification(title, body, stackBuilder.getPendingIntent(0, flag), icon);
        }
    }

    private fun handleCampaign(data: Map<String, String>) {
        val encodedName = data["store_encoded_name"]
        val title = data["title"]
        val body = data["body"]
        val campaign = data["campaign"]
        val storeId = data["store_id"]

        val mainIntent = Intent(this, MainActivity::class.java)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this@NotificationService)
        stackBuilder.addParentStack(MainActivity::class.java)

        // Without a store name the campaign extras ride on MainActivity; with one, MainActivity
        // stays bare underneath and the extras go on the store intent on top.
        if (encodedName.isNullOrEmpty()) {

            val bundle = Bundle().apply {
                putString("campaign", campaign)
                putString("store_id", storeId)
            }

            mainIntent.putExtras(bundle)
            stackBuilder.addNextIntent(mainIntent)
        } else {
            val intent = IntentsFactory.createStoreIntentFromEncoded(this, encodedName, null)
            val bundle = Bundle().apply {
                putString("campaign", campaign)
                putString("store_id", storeId)
            }
            intent.putExtras(bundle)
            stackBuilder.addNextIntent(mainIntent)
            stackBuilder.addNextIntent(intent)
        }

        showNotification(title, body,
            stackBuilder.getPendingIntent(0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT),
            null
        )
    }

    private fun handleWebview(data: Map<String, String>) {
        // A missing url or title becomes an empty string rather than null before it reaches
        // IntentsFactory.
        val url = data["webview_url"] ?: ""
        val linkTitle = data["webview_title"] ?: ""

        val intent = IntentsFactory.createWebViewIntent(this, url, linkTitle)

        showNotification(data["title"], data["body"], createPendingIntent(intent), null)
    }

    /**
     * Puts MainActivity under the given intent, so leaving the opened screen returns to
     * MainActivity instead of closing the app.
     */
    private fun createPendingIntent(intent: Intent): PendingIntent? {
        val mainIntent = Intent(this, MainActivity::class.java)
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this@NotificationService)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(mainIntent)
        stackBuilder.addNextIntent(intent)

        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        return stackBuilder.getPendingIntent(0, flag)
    }

    private fun showNotification(title: String?, body: String?, pendingIntent: PendingIntent?, @DrawableRes defaultIcon: Int?) {

        // Handlers that pass null get the ic_store icon.
        val icon = defaultIcon?: R.drawable.ic_store

        val builder = NotificationCompat.Builder(this, "other")
        with(builder) {
            setSmallIcon(icon)
            setContentTitle(title)
            setContentText(body)
            setStyle(NotificationCompat.BigTextStyle().bigText(body))
            color = ContextCompat.getColor(this@NotificationService, R.color.colorPrimary)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            // On Android O and later the channel's settings govern sound, vibration and lights
            // instead of these defaults.
            setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
        }

        val notificationManager = NotificationManagerCompat.from(this@NotificationService)
        // Every notification uses id 10, so a new one replaces whichever this service showed
        // before.
        notificationManager.notify(10, builder.build())
    }

    companion object {
        /**
         * Compared against the lowercased type, so these values must stay lowercase.
         */
        const val DROPOFF = "dropoff"
        const val CAMPAIGN = "campaign"
        const val WEBVIEW = "webview"
        const val ORDER_STATUS_CHANGED = "order_changed"

        /**
         * Must run before notifications are posted on Android O and later, where a notification on
         * an unregistered channel is not shown; below O channels don't exist and nothing is done.
         */
        fun createNotificationChannels(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManagerCompat.from(context).createNotificationChannel(
                    NotificationChannel("other", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
            }
        }

    }
}
