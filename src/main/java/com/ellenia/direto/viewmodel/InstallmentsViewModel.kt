/*
 * Loads an installment simulation for a purchase total and card brand and turns it into a list of
 * rows plus flags that a screen observes. attachObservers reads its inputs from the Bundle, sets a
 * loading state, then starts two independent repository calls. The simulation's result or failure
 * is funneled through the local showSplittings lambda, and the other call publishes accepted card
 * brands. After a simulation response, exactly one of loading, emptyState and installmentsVisible
 * is true.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.CardBrandResponse
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.direto.model.wrapper.SimulateSplitting
import com.ellenia.direto.repositories.CardRepository
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.viewmodel.data.InstallmentsData
import com.ellenia.theReefLoungeBurger.R

class InstallmentsViewModel : BaseViewModel() {

    @JvmField
    val installmentsVisible = MutableLiveData<Boolean>()
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val emptyState = MutableLiveData<Boolean>()
    @JvmField
    val title = MutableLiveData<String>()
    val hasError = MutableLiveData<Boolean>()
    val installments = MutableLiveData<List<InstallmentsData>>()
    val cardBrands = MutableLiveData<List<CardBrandWrapper>>()
    val maxInstallments = MutableLiveData<Int>()

    private val cardRepository by lazy { CardRepository() }

    /**
     * Filled from the Bundle in attachObservers; they decide the title, the request parameters and
     * which rows are built.
     */
    private var selectable = false
    private var cardBrand = ""
    private var total = 0.0

    override fun attachObservers(activity: Activity?, data: Bundle?) {

        // Each key falls back to its default both when the Bundle is null and when the key is
        // absent, so a missing Bundle yields a non-selectable request for a total of 0.0 and an
        // empty brand.
        this.selectable = data?.getBoolean("selectable", false)?: false
        this.total = data?.getDouble("total", 0.0)?: 0.0
        this.cardBrand = data?.getString("card_brand", "")?: ""

        title.value = if (selectable) applicationInstance.getString(R.string.number_of_installments) else applicationInstance.getString(R.string.installments_options)

        // Loading state holds until either simulation callback reaches showSplittings.
        installmentsVisible.value = false
        loading.value = true
        emptyState.value = false

        // Shared by the success and error callbacks: a null argument, from an error or a response
        // without data, and an empty splittings list both end in the empty state.
        val showSplittings: (SimulateSplitting?) -> Unit = { data ->

            if (data == null || data?.splittings.isNullOrEmpty()) {
                installmentsVisible.value = false
                loading.value = false
                emptyState.value = true
            } else {

                val splittings = data.splittings
                val maxInstallments = data.maxNumberOfInstallments
                val reachMaximumInstallments = data.textToReachMaximumInstallments

                this.maxInstallments.postValue(maxInstallments)

                // The Title row always comes first. For example, with 3 splittings, a maximum of
                // 12 and selectable false, the list is Title, then three Installment rows with the
                // last one's isNotLast false, then a Note whose showAdvice is true because 3 < 12.
                val installments = mutableListOf<InstallmentsData>()
                installments.add(InstallmentsData.Title(selectable))

                // A single option is only listed when the user has to pick one
                if (selectable || splittings.size > 1) {
                    // With selectable false and a single splitting, no Installment row is added
                    // and the list is just Title and Note.
                    splittings.forEachIndexed { index, item ->
                        val isNotLast = !(splittings.lastIndex == index)
                        installments.add(InstallmentsData.Installment(item, selectable, isNotLast))
                    }
                }

                // The Note is added only in non-selectable mode; showAdvice turns false once the
                // number of splittings reaches maxNumberOfInstallments.
                if (!selectable) {
                    val showAdvice = splittings.size < maxInstallments
                    installments.add(InstallmentsData.Note(reachMaximumInstallments, maxInstallments, showAdvice))
                }

                this.installments.postValue(installments)
                installmentsVisible.value = true
                loading.value = false
                emptyState.value = false
            }
        }

        // The third argument is the inverse of selectable; any error is routed to
        // showSplittings(null), so it appears as the empty state.
        cardRepository.fetchSimulatedSplitting(total, cardBrand, !selectable,object : OnNextSubscriber<BaseResponse<SimulateSplitting>>() {
            override fun onNext(response: BaseResponse<SimulateSplitting>) {
                val response: BaseResponse<SimulateSplitting> = response as BaseResponse<SimulateSplitting>
                showSplittings(response.data)
            }

            override fun onError(throwable: Throwable) {
                showSplittings(null)
            }
        })

        // Runs alongside the simulation request; a null or empty brand list leaves cardBrands
        // untouched, so observers keep their previous value.
        cardRepository.fetchAcceptedCardBrands(object : OnNextSubscriber<CardBrandResponse>() {
            override fun onNext(response: CardBrandResponse) {
                val response: CardBrandResponse = response as CardBrandResponse
                response.data?.cards_brand?.let { cards ->
                    if(cards.isNotEmpty()) cardBrands.postValue(cards)
                }
            }
        })
    }
}
