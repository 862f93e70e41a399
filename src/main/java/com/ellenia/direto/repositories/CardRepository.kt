/*
 * Starts card-related network calls for the configured brand and store, applies DefaultSchedulers
 * and subscribes the caller's OnNextSubscriber. Each method returns the Subscription, so the
 * caller can unsubscribe. When no store is set, it returns null without sending any request.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.CardBrandResponse
import com.ellenia.direto.model.wrapper.SimulateSplitting
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import rx.Subscription

class CardRepository {
    val webservices: Webservices by lazy {
        DeliveryApplication.instance.webservices
    }

    fun fetchAcceptedCardBrands(callback: OnNextSubscriber<CardBrandResponse>?): Subscription? {
        val storeId = AppSettings.getInstance().store ?: return null
        return webservices
            .acceptedCardBrands(AppSettings.getInstance().brand, storeId)
            .compose(DefaultSchedulers())
            .subscribe(callback)
    }

    fun fetchSimulatedSplitting(
        total: Double,
        cardBrand: String,
        hashChanged: Boolean,
        callback: OnNextSubscriber<BaseResponse<SimulateSplitting>>?,
    ): Subscription? {
        val storeId = AppSettings.getInstance().store ?: return null
        return webservices
            .getSimulatedSplitting(
                AppSettings.getInstance().brand,
                storeId,
                total,
                cardBrand,
                if (hashChanged) 1 else 0,
            ).compose(DefaultSchedulers())
            .subscribe(callback)
    }
}
