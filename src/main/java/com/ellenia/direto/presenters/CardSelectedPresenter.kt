/*
 * Presenter for the screen that confirms a chosen card for online payment. onCreate starts three
 * loads. The store themes the toolbar and shows or hides the installment group. An address
 * observation sets up the billing-address views. Cart details fill the price fields and set a
 * one-installment default. validateCard checks the card's expiry and then hands it to finishOrder,
 * which either asks for a billing address or opens checkout. selectedCard is lateinit, so it must
 * be assigned before the cart callback or any card method runs. All view work goes through
 * runWhenAttached.
 */
package com.ellenia.direto.presenters

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.applyTint
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Splitting
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.fragment_card_selected.*
import java.util.Calendar

class CardSelectedPresenter : SimplePresenter<CardSelectedFragment>() {

    lateinit var selectedCard: Card
    var billingAddress: Address? = null
    var cardAddress: Address? = null
    var useLastAddress = true

    val component by lazy { PaymentPresenterComponent() }
    private val storeRepository by lazy { StoreRepository() }
    private val addressRepository by lazy { AddressRepository() }
    private val appPreferences by lazy { AppPreferences.instance }

    fun finishOrder(card: Card) {
        // A card with no billing address, or with a null isSameAsDelivery, counts as true here and
        // takes the dialog path.
        val choosesCardAddress = card.billingAddress?.isSameAsDelivery ?: true

        val order = PaymentOrder()
        order.card = card
        order.saveCard = 1
        order.googlePayToken = null
        order.type = "online"

        // Only the dialog path uses data. Only the checkout path uses order.
        val data = OnlinePaymentFormData(card, true, null)

        if (choosesCardAddress) {
            runWhenAttached { it.showBillingAddressNeededDialog(data) }
        } else {
            // This records the card's own address before checkout starts, so it can be read when
            // the result comes back.
            cardAddress = card.billingAddress
            // 252: request code of the payment order screen
            runWhenAttached { it.startActivityForResult(IntentsFactory.createOnlineCheckoutIntent(it.context, order), 252) }
        }
    }

    /**
     * When the box is unchecked, the card goes back to the observed billingAddress. That value may
     * be null, and a null formatted address is then passed on for display.
     */
    fun onBillingAddressCheckboxChange(checked: Boolean) {
        if (checked) {
            // 251: request code of the billing address screen
            runWhenAttached { it.startActivityForResult(IntentsFactory.createBillingAddressIntent(it.activity), 251) }
        } else {
            selectedCard.billingAddress = billingAddress
            runWhenAttached { it.showBillingAddress(billingAddress?.formattedAddress) }

        }
    }

    fun setCardInstallment(splitting: Splitting) {
        // The split count and rate are copied onto the card. The shown total becomes the
        // splitting's transactionValue, not the cart total.
        selectedCard.split = splitting.splitCount
        selectedCard.splitRate = splitting.splitRate

        runWhenAttached { it.totalValue.text = splitting.transactionValue.formatCurrency() }
    }

    fun validateCard() {
        val card = selectedCard
        // A missing year or month becomes 0. A card with no expiry year therefore always fails the
        // year check below.
        val expiryYear = card.expiryYear ?: 0
        val expiryMonth = card.expiryMonth ?: 0

        // Calendar.MONTH counts from 0. Example: same year, MONTH field 5 and expiryMonth 4 gives
        // 5 > 4, so the card is treated as expired.
        if ((Calendar.getInstance().get(Calendar.YEAR) > expiryYear) ||
                (Calendar.getInstance().get(Calendar.YEAR) == expiryYear && Calendar.getInstance().get(Calendar.MONTH) > expiryMonth)) {
            val mensage = SpannableString(
                    application.resources.getString(R.string.expired_expiry_date)
            )
            // The method shows the message and stops the loading indicator, then returns without
            // calling finishOrder.
            runWhenAttached { it.showMessage(mensage.toString()) }
            runWhenAttached { it.hideLoading() }
            return
        }
        finishOrder(card)
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // observeOnce takes a single emission. A null store leaves the theme and installment views
        // unchanged.
        storeRepository.findStore(AppSettings.instance.storeId).observeOnce { store ->
            store?.let { s ->
                val acceptsSplitPayment = s.splittingConfig?.acceptSplitPayment ?: false
                runWhenAttached {
                    // settingsName is parsed as a colour string. Color.parseColor throws if the
                    // text is not a valid colour.
                    val themeColor = Color.parseColor(s.settingsName)
                    StatusBarColor.instance.setStatusBarColor2(it.activity, themeColor, true)
                    it.toolbar.setBackgroundColor(themeColor)
                    val chevron = it.chevronIcon
                    chevron.applyTint(themeColor)
                    val title = it.title
                    // Index 0 of compoundDrawables is the title's left drawable, which is tinted
                    // with the same colour.
                    val drawable = title.compoundDrawables[0]
                    drawable.colorFilter = PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC_IN)

                    if (acceptsSplitPayment) {
                        it.intallmentGroup.visibility = View.VISIBLE
                    } else {
                        it.intallmentGroup.visibility = View.GONE
                    }
                }
            }
        }

        // If the preference is missing, 0 is used as the address id.
        val storeId = appPreferences.getLong("store_id", 0L)
        // The observer is tied to this presenter's lifecycle and runs again on every new address
        // value.
        addressRepository.getAddressById(storeId).observe(this, Observer { address ->
            billingAddress = address
            when {
                address == null -> runWhenAttached { fragment ->
                    fragment.finishOrderBtn.isEnabled = false
                    fragment.billingAddressTitle.visibility = View.VISIBLE
                    fragment.billingAddressCheckbox.visibility = View.GONE
                }
                // The card's billing address is set through the fragment's cardPresenter, which
                // again requires selectedCard to be initialised.
                address.formattedAddress != null -> runWhenAttached { fragment ->
                    val lastAddress = billingAddress
                    // This local is the negation of the property. With the default true it is
                    // false, so the checkbox shows the "billing address is different of delivery"
                    // text.
                    val useLastAddress = !this@CardSelectedPresenter.useLastAddress
                    lastAddress?.formattedAddress?.let {
                        fragment.billingAddressCheckbox.text = if (useLastAddress) fragment.getString(R.string.do_not_use_last_address) else fragment.getString(R.string.billing_address_is_different_of_delivery)
                        fragment.billingAddressTitle.visibility = View.GONE
                        fragment.billingAddressCheckbox.visibility = View.VISIBLE
                        fragment.cardPresenter.selectedCard.billingAddress = lastAddress
                        fragment.showBillingAddress(it)
                    }
                }
                else -> runWhenAttached { fragment ->
                    fragment.finishOrderBtn.isEnabled = true
                    fragment.finishOrderBtn.applyTint(AppSettings.instance.color)
                    fragment.billingAddress.visibility = View.GONE
                    fragment.billingAddressTitle.visibility = View.GONE
                    fragment.billingAddressCheckbox.visibility = View.GONE
                }
            }
        })

        component.getCartDetails {
            // This is a one-installment default built from the cart total. setCardInstallment
            // reads splitCount, splitRate and transactionValue from it.
            val splitting = Splitting(
                1,
                it.total,
                it.total,
                0.0,
                0.0
            )

            setCardInstallment(splitting)

            runWhenAttached { fragment ->
                fragment.amount = it.total
                // This overwrites the total that setCardInstallment wrote just before with the
                // cart total.
                fragment.totalValue.text = it.total.formatCurrency()
                fragment.subtotalValue.text = it.subtotal.formatCurrency()
                fragment.deliveryFeeValue.text = it.deliveryFee.formatCurrency()
                fragment.discountValue.text = it.discounts.formatCurrency()
                val selectInstallmentViewModel = fragment.selectInstallmentsViewModel

                // splitDescription from the default splitting becomes the initial installment
                // label.
                selectInstallmentViewModel.installmentText.value = splitting.splitDescription
            }
        }

        // Fires once per onCreate, after the three loads have been started.
        component.sendCheckoutEvent("select_online_payment")

    }
}
