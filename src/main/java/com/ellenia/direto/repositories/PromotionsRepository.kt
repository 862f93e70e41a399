/*
 * Loads the current store's promotions from the web service, passes them to an optional callback
 * and caches them in the promotions table under the store id. loadPromotions starts the request
 * and returns live data for the table row right away. findPromotions only reads the table. Nothing
 * is requested when AppSettings has no store name. After an error or a response without data, the
 * callback gets null and any cached row is written back through update.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.runInBackground
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber

class PromotionsRepository{

    private val webservices by lazy { DeliveryApplication.instance.webservices }
    private val promotionsDao by lazy { DeliveryApplication.instance.getDatabase().promotionsDao }

    /**
     * By default the id is the store id, which is the same id the response is stored under, so
     * this LiveData shows what the request saves.
     */
    fun loadPromotions(promotionId:Long = AppSettings.getInstance().storeId,
                       function: ((Promotions?) -> Unit)? = null): LiveData<Promotions> {
        requestPromotions(function)
        return promotionsDao.getLiveById(promotionId)
    }

    fun findPromotions(promotionId:Long): LiveData<Promotions> {
        return promotionsDao.getLiveById(promotionId)
    }

    fun requestPromotions(function: ((Promotions?) -> Unit)?) {
        AppSettings.getInstance().store?.let { storeName ->
            webservices.getPromotions(AppSettings.getInstance().brand, storeName)
                    .compose(DefaultSchedulers())
                    .subscribe(object :
                            OnNextSubscriber<Any?>() {
                        override fun onError(e: Throwable) {
                            // The callback runs before the table work, which is moved off this
                            // thread with runInBackground.
                            function?.let { it(null) }
                            runInBackground({
                                promotionsDao.getById(AppSettings.getInstance().storeId)?.let {
                                    promotionsDao.update(it)
                                }
                            })
                            e.printStackTrace()
                        }

                        override fun onNext(response: Any?) {
                            // This cast is unchecked, so a response of another type throws here
                            // inside onNext.
                            response as BaseResponse<Promotions>
                            function?.let { it(response.data) }
                            response.data?.let {
                                runInBackground({
                                    // The server's id is overwritten with the store id, so the row
                                    // is found by getLiveById(storeId) and a later response
                                    // inserts under the same key.
                                    it.id = AppSettings.getInstance().storeId
                                    promotionsDao.insert(it)
                                })
                            } ?: runInBackground({
                                promotionsDao.getById(AppSettings.getInstance().storeId)?.let {
                                    promotionsDao.update(it)
                                }
                            })
                        }
                    })
        }
    }
}
