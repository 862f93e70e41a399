/*
 * Turns one MenuData.MenuItem into bindable name, description, image and price text, and registers
 * a cart observer for the item's lifetime. Price text takes one of two shapes, depending on
 * whether a promotional old price exists. Construction uses setValue, so it must happen on the
 * main thread. detachObservers must be called to drop the observeForever registration.
 */
package com.ellenia.direto.viewmodel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.callbacks.ViewModelObserver
import com.ellenia.direto.extensions.colored
import com.ellenia.direto.extensions.emphasized
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.theReefLoungeBurger.R

class MenuItemViewModel(
    @JvmField
    val item: MenuData.MenuItem,
    @Suppress("UNUSED")
    @JvmField
    val menuViewModel: MenuViewModel?
) : BaseViewModel() {

    @JvmField
    val name = MutableLiveData<String>()
    @JvmField
    val subtitle = MutableLiveData<String?>()
    @JvmField
    val priceText = MutableLiveData<CharSequence>()
    @JvmField
    val oldPriceText = MutableLiveData<CharSequence?>()
    @JvmField
    val rating = MutableLiveData<Float?>()
    @JvmField
    val imageUrl = MutableLiveData<String?>()
    @JvmField
    val badgeResId = MutableLiveData<Int>()
    @JvmField
    val highlighted = MutableLiveData<Boolean>()

    val imageName = MutableLiveData<String?>()
    @JvmField
    val hasImage = MutableLiveData<Boolean>()
    @JvmField
    val expanded = MutableLiveData<Boolean>()

    @JvmField
    val quantity = MutableLiveData<Int?>()

    private val cartRepository by lazy { CartRepository() }
    private val cartLiveData by lazy {
        cartRepository.getCartLiveData(AppSettings.getInstance().storeId)
    }

    var cartObserver: Observer<in Cart>? = null

    init {
        // This local shadows the constructor's item, so from here on item means the wrapped
        // entity.
        val item = item.item
        name.value = item.name
        subtitle.value = item.description

        val coverPhoto = item.coverPhoto
        // imageName is set only when a cover photo exists; otherwise it keeps its initial null and
        // hasImage is false, for a null or empty cover photo alike.
        if (!coverPhoto.isNullOrEmpty()) {
            imageName.value = item.coverPhoto
            hasImage.value = true
        } else {
            hasImage.value = false
        }

        // Without a promotional old price there is no old-price line, and the price gets a
        // "starting at" prefix only when totalPriceMayIncrease is true, with null treated as
        // false.
        if (item.formattedPromotionalOldPrice.isNullOrEmpty()) {
            val priceColorRes = ContextCompat.getColor(app, R.color.gray90)
            val textColorRes = ContextCompat.getColor(app, R.color.gray100)
            val startingAt =
                if (item.totalPriceMayIncrease == true) app.getString(R.string.starting_at_).colored(priceColorRes) else ""

            val formattedPrice = item.formattedPrice.colored(textColorRes)
                .emphasized()

            oldPriceText.value = null
            priceText.value = TextUtils.concat(startingAt, formattedPrice)
        } else {
            val priceColorRes = ContextCompat.getColor(app, R.color.gray90)
            val textColorRes = ContextCompat.getColor(app, R.color.gray100)

            val from = app.getString(R.string.from_)
            val oldPrice = item.formattedPromotionalOldPrice?.let {
                val oldPrice = SpannableStringBuilder(it)
                // Strikes through the whole old price, from index 0 to its length.
                oldPrice.setSpan(
                    StrikethroughSpan(), // Span to add
                    0,
                    it.length, // Start and end points of the style
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                oldPrice
            }

            oldPriceText.value = TextUtils.concat(from, oldPrice)

            // The prefix before the new price mirrors the no-promotion case: "to starting at" when
            // the price may increase, plain "to" otherwise.
            val to = when (item.totalPriceMayIncrease == true) {
                true -> app.getString(R.string.to_starting_at_)
                else -> app.getString(R.string.to_)
            }.colored(priceColorRes)
            val formattedPrice = item.formattedPrice.colored(textColorRes)
                .emphasized()

            priceText.value = TextUtils.concat(to, formattedPrice)
        }


        // Attached with observeForever, so it stays registered until detachObservers removes it.
        if (cartObserver == null) {
            cartObserver = ViewModelObserver(this, 1)
            cartLiveData.observeForever(cartObserver!!)
        }
    }

    override fun detachObservers() {
        cartObserver?.let { cartLiveData.removeObserver(it) }
        cartObserver = null
    }
}
