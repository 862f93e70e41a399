/*
 * Handles one method call arriving from Flutter on the data channel, dispatching on the method
 * name. Implementing () -> Unit lets FlutterHelper hand the object to runTask, which runs invoke
 * with the captured call, helper and result. Some methods are relayed as local broadcasts inside
 * the app, others open screens from the helper's remembered activity, and unknown names are
 * answered with notImplemented. Branches that need an activity read helper.contextActivity, so
 * they depend on a start method having set it and on that activity still being alive.
 */
package com.ellenia.direto.helpers

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.model.entity.RewardInfo
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.HashMap

class FlutterHelperSetupHooksClosure1x1 constructor(
    private val call: MethodCall,
    private val helper: FlutterHelper,
    private val result: MethodChannel.Result
) : () -> Unit {
    override fun invoke() {
        // Arguments are checked with safe casts, so in most branches a wrong-typed argument makes
        // the branch a no-op instead of throwing.
        when (call.method) {
            "Notifications.updateBadge" -> {
                call.arguments.let { badgeCount ->
                    helper.let {
                        // Sent through LocalBroadcastManager, so only receivers registered in this
                        // process for this action see it; a non-Int argument is put as null.
                        val intentAction = Intent("Notifications.updateBadge")
                        intentAction.putExtra("read_notifications", badgeCount as? Int)
                        LocalBroadcastManager.getInstance(DeliveryApplication.getInstance())
                            .sendBroadcast(intentAction)
                    }
                }
            }
            "Notifications.openSingleOrder" -> {
                call.arguments.let { orderId ->
                    helper.contextActivity.get()?.let { contextActivity ->
                        (orderId as? Int)?.let {
                            // The ID is widened to Long for the order intent, which also carries
                            // the current store from AppSettings.
                            contextActivity.startActivity(
                                IntentsFactory.createOrderSingleIntent(
                                    contextActivity,
                                    it.toLong(),
                                    AppSettings.getInstance().store,
                                    false
                                )
                            )
                            // Same slide-up transition the start methods use when opening the
                            // Flutter screen.
                            contextActivity.overridePendingTransition(R.anim.bottom_up, R.anim.hold)
                        }
                    }
                }
            }
            "Notifications.applyVoucher" -> {
                call.arguments.let { coupon ->
                    helper.let {
                        (coupon as? String)?.let { c ->
                            val intentAction = Intent("Notifications.applyVoucher")
                            intentAction.putExtra("apply_voucher", c)
                            LocalBroadcastManager.getInstance(DeliveryApplication.getInstance())
                                .sendBroadcast(intentAction)
                        }
                    }
                }
            }
            "Notifications.applyCartDropOff" -> {
                call.arguments.let { dropOffId ->
                    helper.let {
                        (dropOffId as? Int)?.let { c ->
                            val intentAction = Intent("Notifications.applyCartDropOff")
                            // Stored as a Long, so a receiver must read it with getLongExtra;
                            // reading it as an int would return the default value.
                            intentAction.putExtra("drop_off_id", c.toLong())
                            LocalBroadcastManager.getInstance(DeliveryApplication.getInstance())
                                .sendBroadcast(intentAction)
                        }
                    }
                }
            }
            "Rewards.redeemReward" -> {
                // Generics are erased, so this cast only checks for HashMap at runtime; keys and
                // values are not verified before RewardInfo.fromMap reads them.
                call.arguments.let { reward ->
                    helper.let {
                        (reward as? HashMap<String, String>)?.let { r ->
                            val rewardInfo: RewardInfo = RewardInfo.fromMap(r)
                            val intentAction = Intent("Rewards.redeemReward")
                            val bundleObj = Bundle().apply {
                                // RewardInfo travels as a Parcelable under 'reward' in the extras.
                                putParcelable("reward", rewardInfo)
                            }
                            intentAction.putExtras(bundleObj)
                            LocalBroadcastManager.getInstance(DeliveryApplication.getInstance())
                                .sendBroadcast(intentAction)
                        }
                    }
                }
            }
            "Loyaltyprograms.redeemPrize" -> {
                // Identical to Rewards.redeemReward except for the broadcast action, so receivers
                // tell the two apart only by action name.
                call.arguments.let { reward ->
                    helper.let {
                        (reward as? HashMap<String, String>)?.let { r ->
                            val rewardInfo: RewardInfo = RewardInfo.fromMap(r)
                            val intentAction = Intent("Loyaltyprograms.redeemPrize")
                            val bundleObj = Bundle().apply {
                                putParcelable("reward", rewardInfo)
                            }
                            intentAction.putExtras(bundleObj)
                            LocalBroadcastManager.getInstance(DeliveryApplication.getInstance())
                                .sendBroadcast(intentAction)
                        }
                    }
                }
            }
            "Notifications.openLoyaltyProgram", "Notifications.openMemberGetMember" -> {
                // Both names lead to the same screen: DeliveryActivity gets PromotionsFragment's
                // class name under 'fragment_name'. Call arguments are ignored here.
                helper.contextActivity.get()?.let { contextActivity ->
                    contextActivity.startActivity(
                        Intent(contextActivity, DeliveryActivity::class.java).apply {
                            putExtras(
                                Bundle().apply {
                                    putString(
                                        "fragment_name",
                                        PromotionsFragment::class.java.name
                                    )
                                }
                            )
                        }
                    )
                }
            }
            "Notifications.openWebView" -> {
                call.arguments.let { data ->
                    helper.contextActivity.get()?.let { contextActivity ->
                        (data as? Map<*, *>)?.let { r ->
                            val url = r["url"] as? String
                            // Both 'url' and 'title' must be Strings; if either is missing or of
                            // another type, nothing opens.
                            if (url != null) {
                                val title = r["title"] as? String
                                if (title != null) {
                                    contextActivity.startActivity(
                                        IntentsFactory.createWebViewIntent(contextActivity, url, title)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            "Notifications.openTermsAndPolicies" -> {
                call.arguments.let { storeSlug ->
                    helper.contextActivity.get()?.let { contextActivity ->
                        (storeSlug as? String)?.let {
                            // The argument becomes the base of the URL, so an argument 'x' yields
                            // 'x?from=android', shown under a localized title.
                            val title = contextActivity.getString(R.string.store_terms_and_policies)
                            contextActivity.startActivity(
                                IntentsFactory.createWebViewIntent(
                                    contextActivity, "$it?from=android", title
                                )
                            )
                        }
                    }
                }
            }
            "Store.contact" -> {
                // Recognized call that needs no action
            }
            "Auth.signin" -> {
                // false asks openAuth for sign-in; like every activity-opening branch, it needs
                // the helper's recorded activity.
                helper.openAuth(false)
            }
            "Auth.signup" -> {
                helper.openAuth(true)
            }
            else -> {
                // Only unknown method names get a reply; the Dart side sees this as a missing
                // implementation.
                result.notImplemented()
            }
        }
    }
}
