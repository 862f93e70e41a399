/*
 * Backs the store's "more info" dialog: it loads the current store, its saved address and the
 * brand's contact channels, then turns them into LiveData text and visibility flags for the view
 * to observe. attachObservers chains the store lookup, the address lookup and the contact request,
 * and only that last step runs loadInfo, which publishes everything at once and turns loading off.
 * chooseDelivery either opens the address screen or first offers delivery versus takeout. The
 * address screen replies through onActivityResult with request code 550, which saves the address
 * and raises addressChosen.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.extensions.observeOnce
import com.ellenia.direto.helpers.DialogHelper
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.theReefLoungeBurger.R
import com.ellenia.direto.base.DefaultSchedulers
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class MoreInfoDialogViewModel : BaseViewModel() {
    private val storeRepository by lazy { StoreRepository() }
    private val addressRepository by lazy { AddressRepository() }
    private val cartRepository by lazy { CartRepository() }

    /**
     * Plain state filled by loadInfo. showAddress, showDeliveryTime and hasContacts reach their
     * LiveData only at the end of loadInfo, and takeoutOnly gates chooseDelivery.
     */
    var takeoutOnly = false
    var showAddress = false
    var showDeliveryTime = false
    var hasContacts = false
    /**
     * Each of these three holds an empty string when the contact list has no channel of that type.
     */
    var whatsAppNumber = ""
    var phoneNumber = ""
    var emailAddress = ""
    val message = MutableLiveData<String>()
    val addressText = MutableLiveData<String>()
    val deliveryTime = MutableLiveData<String>()
    val notes = MutableLiveData<String>()
    /**
     * Set to true once an address or takeout choice is stored; nothing here sets it back to false.
     */
    val addressChosen = MutableLiveData<Boolean>()
    val dismiss = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()
    val addressVisible = MutableLiveData<Boolean>()
    val deliveryTimeVisible = MutableLiveData<Boolean>()
    val contentVisible = MutableLiveData<Boolean>()
    val contactsVisible = MutableLiveData<Boolean>()
    /**
     * Written only when the store has no free-delivery text: false when a fee message is shown,
     * true when the computed message is empty.
     */
    val feeLabelHidden = MutableLiveData<Boolean>()
    val hasWhatsApp = MutableLiveData<Boolean>()
    val hasPhone = MutableLiveData<Boolean>()
    val hasEmail = MutableLiveData<Boolean>()
    /**
     * hasWhatsAppAndOther needs WhatsApp plus a phone or email; hasPhoneAndEmail needs both of
     * those.
     */
    val hasWhatsAppAndOther = MutableLiveData<Boolean>()
    val hasPhoneAndEmail = MutableLiveData<Boolean>()

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the address screen opened by openAddress()
            550 -> {
                // A null data intent or a missing resultAddress extra ends here without saving or
                // signalling.
                val address = data?.getParcelableExtra<Address>("resultAddress")
                address?.let {
                    // addressChosen is raised inside the save callback, so observers see it only
                    // after the repository invokes that callback.
                    addressRepository.saveAddressWithTimestamp(it, AppSettings.getInstance().storeId) {
                        addressChosen.value = true
                    }
                }
            }
        }
    }

    /**
     * Resets the dialog to its loading state before the asynchronous lookups start, so the content
     * stays hidden until loadInfo runs.
     */
    override fun attachObservers(activity: Activity?, savedInstanceState: Bundle?) {
        this.loading.value = true
        this.addressVisible.value = false
        this.deliveryTimeVisible.value = false
        this.contentVisible.value = false
        this.contactsVisible.value = false

        // Any of the three sources may be null, and every value gets a default: missing store
        // fields read as empty or false. Waiting times fall back from the address's delivery fee
        // to the store, then to 0; for example, a fee without a minimum and a store minimum of 20
        // give 20.
        val loadInfo: (store: Store?, address: Address?, contacts: List<ContactChannel?>?) -> Unit = { store, address, contacts ->
            val freeDeliveryText = store?.freeDeliveryText ?: ""
            val formattedAddress = store?.formattedAddress ?: ""
            val hideAddress = store?.hideAddress ?: false
            val deliveryEnabled = store?.isDeliveryEnabledBySettings ?: false
            val minCheapestDeliveryFee = store?.cheapestDeliveryFee
            val isDeliveryEnabled = store?.isDeliveryEnabledBySettings ?: false

            val deliveryFee = address?.deliveryFee
            val minWaitingTime = deliveryFee?.minWaitingTime ?: store?.minWaitingTime ?: 0
            val maxWaitingTime = deliveryFee?.maxWaitingTime ?: store?.maxWaitingTime ?: 0
            val isTakeoutEnabled = store?.isTakeoutEnabled ?: false

            takeoutOnly = isTakeoutEnabled

            if (deliveryEnabled) {
                this.showDeliveryTime = false
            } else {
                val timeFrame = TimeFrame(minWaitingTime, maxWaitingTime)
                this.deliveryTime.value = timeFrame.formatRange()
                this.showDeliveryTime = true
            }

            if (formattedAddress.isNotEmpty() && !hideAddress) {
                // The address is shown only when the store has one and does not ask to hide it.
                this.addressText.value = formattedAddress
                this.showAddress = true
            }
            else this.showAddress = false

            if (freeDeliveryText.isNotEmpty()) {
                // Store-provided free-delivery text wins over any computed fee message, and
                // feeLabelHidden is left untouched on this path.
                this.message.value = freeDeliveryText
            } else {
                // Cases are tried in order. With delivery enabled and no saved address, the
                // store's cheapest fee is shown as a starting price. With an address, its own
                // delivery fee decides. Otherwise the message is empty.
                val messageValue = when {
                    isDeliveryEnabled && minCheapestDeliveryFee != null && address == null -> {
                        val startingAtFormatted = minCheapestDeliveryFee.formatPrice()
                        applicationInstance.getString(R.string.starting_at_x, startingAtFormatted)
                    }
                    address != null -> {
                        val currentAddress = address
                        when {
                            // Checked before the price, so a free fee shows the free label instead
                            // of an amount.
                            address.deliveryFee?.isFreeFor(null) == true -> {
                                applicationInstance.getString(R.string.free)
                            }
                            // An address without a delivery fee falls through to the no-delivery
                            // message.
                            currentAddress?.deliveryFee != null -> {
                                address.deliveryFee?.let { tax ->
                                    if ("FIXED".equals(tax.priceType, true)) {
                                        // A priceType of FIXED, in any letter case, shows the
                                        // absolute price; any other type is formatted as a
                                        // percentage.
                                        tax.price.formatPrice()
                                    } else {
                                        // The percent instance multiplies by 100 and keeps up to
                                        // two decimals, so a pricePercent of 0.125 reads 12.5% and
                                        // 0.1 reads 10%.
                                        val startingAtFormatted = NumberFormat.getPercentInstance(Locale.getDefault()).apply {
                                            currency = Currency.getInstance(applicationInstance.getString(R.string.currency))
                                            maximumFractionDigits = 2
                                            minimumFractionDigits = 0
                                        }.format(tax.pricePercent)
                                        applicationInstance.getString(R.string.starting_at_y, startingAtFormatted)
                                    }
                                }
                            }
                            else -> applicationInstance
                                .getString(R.string.we_do_not_deliver_in_this_address)
                        }
                    }
                    else -> ""
                }

                if (messageValue != null) {
                    // An empty message hides the fee label but does not clear message, which keeps
                    // its earlier value.
                    if (messageValue.isNotEmpty()) {
                        this.message.value = messageValue
                        this.feeLabelHidden.value = false
                    }
                    else this.feeLabelHidden.value = true
                }
            }

            val contactList = contacts
            var whatsAppContact: ContactChannel? = null
            var phoneContact: ContactChannel? = null
            var emailContact: ContactChannel? = null
            var notesContact: ContactChannel? = null

            if (contactList != null) {
                if(contactList.isNotEmpty()) {
                    // find keeps only the first channel of each type, and the safe call skips null
                    // entries in the list.
                    contactList.find { it?.getContactType() == ContactChannel.ContactType.WhatsApp }?.let {
                        whatsAppContact = it
                    }

                    contactList.find { it?.getContactType() == ContactChannel.ContactType.Phone }?.let {
                        phoneContact = it
                    }

                    contactList.find { it?.getContactType() == ContactChannel.ContactType.Email }?.let {
                        emailContact = it
                    }

                    contactList.find { it?.getContactType() == ContactChannel.ContactType.Notes }?.let {
                        notesContact = it
                    }

                    // When none of the four types is present, only hasContacts changes; the
                    // per-channel flags and notes keep whatever they held.
                    if (notesContact != null || emailContact != null || phoneContact != null || whatsAppContact != null) {
                        this.hasContacts = true
                        this.whatsAppNumber = whatsAppContact?.value ?: ""
                        this.phoneNumber = phoneContact?.value ?: ""
                        this.emailAddress = emailContact?.value ?: ""
                        hasWhatsApp.value = whatsAppContact != null
                        hasPhone.value = phoneContact != null
                        hasEmail.value = emailContact != null
                        // For example, WhatsApp plus email makes this true while hasPhoneAndEmail
                        // stays false.
                        hasWhatsAppAndOther.value = whatsAppContact != null && (phoneContact != null || emailContact != null)
                        hasPhoneAndEmail.value = phoneContact != null && emailContact != null
                        notes.value = notesContact?.value
                    }
                    else this.hasContacts = false
                }else this.hasContacts = false
            } else this.hasContacts = false

            this.loading.value = false
            this.addressVisible.value = this.showAddress
            this.deliveryTimeVisible.value = this.showDeliveryTime
            this.contentVisible.value = true
            this.contactsVisible.value = this.hasContacts
        }

        // Each lookup is observed once, so later changes to the store or the address do not rerun
        // loadInfo.
        storeRepository.findStore(AppSettings.getInstance().storeId).observeOnce { store ->
            addressRepository.getAddressById(AppSettings.getInstance().storeId).observeOnce { address ->
                val listContactRequest: (contacts: List<ContactChannel?>?) -> Unit = { contacts ->
                    loadInfo(store, address, contacts)
                }
                // AppSettings.store is what the contact request receives. When it is null no
                // request is made and loadInfo never runs, so loading stays true.
                val storeId = AppSettings.getInstance().store
                if (storeId != null) {
                    // Both outcomes end in loadInfo. Success passes the contacts from the response
                    // data, and any error passes null, which counts as having no contacts.
                    applicationInstance.webservices.contactChannels(
                        AppSettings.getInstance().brand,
                        storeId,
                        null
                    ).compose(DefaultSchedulers())
                        .subscribe({ listContactRequest(it.data?.contacts) }, { listContactRequest(null) })
                }
            }
        }
    }

    private fun openAddress() {
        // The cart is read once so its scheduled date can be formatted for the address screen; a
        // missing cart or date passes null.
        cartRepository.getCartLiveData(AppSettings.getInstance().storeId).observeOnce { cart ->
            val selectedDate = cart?.scheduledDate
            val intent = IntentsFactory.createSchedulingAddressIntent(applicationInstance, selectedDate?.formatDate(), "more_info")
            // Request code 550 must match the branch in onActivityResult, or the chosen address is
            // never saved.
            this.resultIntentLiveData.value = IntentForResult(intent, 550, null)
        }
    }

    fun chooseDelivery(context: Context) {
        // The view event is logged on every call, before the user picks a path.
        analytics().enqueue("address", "view", mapOf("from" to "more_info"))
        // takeoutOnly comes from the store's takeout setting in loadInfo, so before loading
        // finishes this goes straight to the address screen.
        if (takeoutOnly) {
            // The first callback opens the address screen; the second records a takeout choice.
            DialogHelper.showDeliveryMethodDialog(
                context,
                true,
                false,
                { openAddress() },
                {
                    analytics().enqueue("address", "select_takeout", mapOf("from" to "more_info"))
                    analytics().enqueue("address", "done", mapOf("from" to "more_info"))
                    // Store an address marked as takeout
                    addressRepository.saveAddressWithTimestamp(Address(takeout = 1), AppSettings.getInstance().storeId, null)
                    // Raised right away, since the takeout save passes no callback to wait for.
                    addressChosen.value = true
                }
            )
        }
        else openAddress()
    }
}
