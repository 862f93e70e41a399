/*
 * Turns one installment option into LiveData values for a list row: the check state, the top
 * spacing, the label and the interest text. All values are posted once from init, so observers
 * receive them asynchronously.
 */
package com.ellenia.direto.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.extensions.formatAmount
import com.ellenia.direto.extensions.withColor
import com.ellenia.direto.extensions.withStyle
import com.ellenia.direto.viewmodel.data.InstallmentsData
import com.ellenia.theReefLoungeBurger.R

class InstallmentViewModel(val data: InstallmentsData.Installment,
                           val installmentsViewModel: InstallmentsViewModel?):
        BaseViewModel() {

    val hasTopSpacing = MutableLiveData<Boolean>()
    val isChecked = MutableLiveData<Boolean>()
    val hasSpacingVisible = MutableLiveData<Boolean>()
    val topSpacing = MutableLiveData<Int>()
    val installmentLabel = MutableLiveData<CharSequence>()
    val interestText = MutableLiveData<CharSequence>()

    init {
        isChecked.postValue(data.showDivider)
        hasSpacingVisible.postValue(data.isSelectable)
        installmentLabel.postValue(data.installment.splitDescription)
        // Selectable rows get a top spacing of R.dimen.eight_dp pixels; other rows get 0 and the
        // flag set to false.
        if(data.isSelectable) {
            val topSpacingValue = applicationInstance.resources.getDimensionPixelSize(R.dimen.eight_dp)
            hasTopSpacing.postValue(true)
            topSpacing.postValue(topSpacingValue)
        } else {
            hasTopSpacing.postValue(false)
            topSpacing.postValue(0)
        }

        // With fewer than 2 splits there is no text. With a positive rate the row shows the
        // formatted transactionValue in gray90. Otherwise it shows the interest-free string in
        // green. For example, 3 splits at rate 0.0 gives the green text, and 1 split gives null at
        // any rate.
        val interestTextValue = when {
            data.installment.splitCount < 2 -> null
            data.installment.splitRate > 0.0 -> {
                data.installment.transactionValue.formatAmount().withColor(
                        ContextCompat.getColor(applicationInstance, R.color.gray90))
            }
            else -> {
                applicationInstance.getString(R.string.interest_free).withColor(
                        ContextCompat.getColor(applicationInstance, R.color.green))
                        .withStyle()
            }
        }
        interestText.postValue(interestTextValue)

    }
}
