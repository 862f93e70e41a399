/*
 * Keeps the promotions screen state for the current store. attachObservers observes the
 * repository's promotions source and registers one receiver for two local broadcasts, and
 * detachObservers undoes both. Each promotions emission clears loading and sets the error flag on
 * null. Otherwise it publishes the promotions plus any pending loyalty snack bar data. The
 * receiver only resets the loading, error and empty flags and asks the repository to request
 * promotions again.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.extensions.runDelayed
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.repositories.PromotionsRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.LoyaltyProgramSnackBarData

class PromotionsViewModel : BaseViewModel() {

  private val promotionsRepository by lazy { PromotionsRepository() }
  private var promotionsSource: LiveData<Promotions>? = null

  val promotionsLiveData = MutableLiveData<Promotions>()
  val promotionsEmptyLiveData = MutableLiveData<Boolean>()
  val promotionsErrorLiveData = MutableLiveData<Boolean>()
  val promotionsLoadingLiveData = MutableLiveData<Boolean>()
  val loyaltySnackBarLiveData = MutableLiveData<LoyaltyProgramSnackBarData>()
  val messageLiveData = MutableLiveData<String>()

  @JvmField
  val loadingLiveData = MutableLiveData<Boolean>()
  @JvmField
  val emptyLiveData = MutableLiveData<Boolean>()
  @JvmField
  val errorLiveData = MutableLiveData<Boolean>()

  private val reloadPromotionsReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Waits 1000 ms through runDelayed before resetting the flags and calling
      // requestPromotions(null). promotionsSource is left as it is.
      runDelayed(1000) {
        loadingLiveData.postValue(true)
        errorLiveData.postValue(false)
        emptyLiveData.postValue(false)

        promotionsRepository.requestPromotions(null)
      }
    }
  }

  override fun attachObservers(activity: Activity?, intent: Bundle?) {
    // Detaching first stops a repeated attach from registering the receiver twice or leaving an
    // observer on an older source.
    detachObservers()
    LocalBroadcastManager.getInstance(applicationInstance).registerReceiver(reloadPromotionsReceiver, IntentFilter("CheckoutDone"))
    LocalBroadcastManager.getInstance(applicationInstance).registerReceiver(reloadPromotionsReceiver, IntentFilter("ChangeOrderStatusBroadcast"))

    loadingLiveData.postValue(true)
    errorLiveData.postValue(false)
    emptyLiveData.postValue(false)

    // The store id is read at attach time, so a store change takes effect only on the next attach.
    promotionsSource = promotionsRepository.findPromotions(AppSettings.getInstance().storeId)
    promotionsSource?.observeForever(promotionsObserver)
  }

  private val promotionsObserver = Observer { promotions: Promotions? ->
    loadingLiveData.postValue(false)

    if (promotions == null) {
      errorLiveData.postValue(true)
    } else {
      errorLiveData.postValue(false)
      // The snack bar data is one-shot: it goes out with the first non-null emission after it is
      // set and is then cleared, so later emissions don't show it again.
      loyaltyProgramSnackBarData?.let {
        loyaltySnackBarLiveData.postValue(it)
        loyaltyProgramSnackBarData = null
      }

      promotionsLiveData.postValue(promotions)
    }
  }

  override fun detachObservers() {
    LocalBroadcastManager.getInstance(applicationInstance).unregisterReceiver(reloadPromotionsReceiver)
    promotionsSource?.removeObserver(promotionsObserver)
  }

  var loyaltyProgramSnackBarData: LoyaltyProgramSnackBarData? = null
  var lastPromotionId: String = ""
  @JvmField
  var isLoading: Boolean = false
  @JvmField
  var isEmpty: Boolean = false
  var isError: Boolean = false
}
