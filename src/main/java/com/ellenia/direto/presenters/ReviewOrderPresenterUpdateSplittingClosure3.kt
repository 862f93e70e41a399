/*
 * Handles the result of an installments simulation request. On error it hides the splitting view.
 * On success it builds a message from the number of splitting options and hands it to the
 * fragment. Every change to the fragment goes through presenter.runWhenAttached.
 */
package com.ellenia.direto.presenters

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.extensions.applyStyle
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.SimulateSplitting
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.theReefLoungeBurger.R

class ReviewOrderPresenterUpdateSplittingClosure3(val presenter: ReviewOrderPresenter) : OnNextSubscriber<BaseResponse<SimulateSplitting>>() {
    override fun onError(e: Throwable) {
        presenter.runWhenAttached(ReviewOrderPresenterUpdateSplitting3OnError1)
    }

    override fun onNext(t: BaseResponse<SimulateSplitting>) {
        val simulateSplitting = (t as BaseResponse<SimulateSplitting>).data
        // max is null when the data or its splitting list is null; an empty list gives 0, so the
        // text is still shown.
        val max = simulateSplitting?.splittings?.size
        if (max == null) {
            presenter.runWhenAttached(ReviewOrderPresenterUpdateSplitting3OnNextMaxNumberOfInstallments1)
            return
        }
        val simulatePaymentsString = presenter.application.getString(R.string.pay_your_order_)
        // With 6 entries, up_to_x_times is formatted with 6, then styled and colored green before
        // being joined between the other two strings.
        val maxNumberOfInstallmentsString = presenter.application.getString(R.string.up_to_x_times, max)
        val maxNumberOfInstallments = maxNumberOfInstallmentsString
                .applyStyle()
                .applyColor(ContextCompat.getColor(presenter.application, R.color.green))
        val onCreditCardString = presenter.application.getString(R.string._on_the_card)
        val text = TextUtils.concat(simulatePaymentsString, maxNumberOfInstallments, onCreditCardString)
        presenter.runWhenAttached(ReviewOrderPresenterUpdateSplitting3OnNext1(text))
    }
}
