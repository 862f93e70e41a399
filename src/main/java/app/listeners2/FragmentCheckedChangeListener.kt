/*
 * Forwards a checkbox's checked state to the owning screen, with actionId choosing the target. Id
 * 0 records terms acceptance and clears the terms error, id 1 records the offers opt-in, and other
 * ids tell the payment-methods presenter about the no-change toggle.
 */
package app.listeners2

import android.widget.CompoundButton
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.presenters.PaymentMethodsPresenter

class FragmentCheckedChangeListener(
    fragment: BasePresenterFragment,
    val actionId: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Stored as Any and cast per branch with Class.cast, which throws ClassCastException if the
     * fragment is not the type that id expects.
     */
    val fragment: Any = fragment

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (actionId) {
            0 -> SignUpFragment::class.java.cast(fragment).apply {
                viewModel.termsAccepted.setValue(isChecked)
                viewModel.termsError.setValue(null)
            }

            1 -> SignUpFragment::class.java.cast(fragment).viewModel.receiveOffers.setValue(isChecked)

            else -> (PaymentMethodsFragment::class.java.cast(fragment).presenter
                    as PaymentMethodsPresenter).onToggleNoChangeNeed(isChecked)
        }
    }
}
