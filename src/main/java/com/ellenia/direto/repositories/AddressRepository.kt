/*
 * Keeps a cart's address in the local database and sends it to the server. Saves and deletes first
 * go through CartRepository.ensureCartExists, then run inside executeThen, writing the address
 * table and re-saving the cart with its embedded address updated. submitAddress instead posts the
 * address to the webservice and passes success on to CapturedCallback. The DAOs, cart repository
 * and webservices are fetched lazily from the application on first use.
 */
package com.ellenia.direto.repositories

import androidx.lifecycle.LiveData
import app.callbacks3.CapturedCallback
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.executeThen
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.AppSettings
import timber.log.Timber

/**
 * Repository for managing address operations.
 */
class AddressRepository {
    /**
     * Internal rather than private so that AddressRepositoryDeleteAllClosure can reach it.
     */
    internal val addressDao by lazy {
        DeliveryApplication.instance.getDatabase().addressDao
    }

    private val cartDao by lazy {
        DeliveryApplication.instance.getDatabase().cartDao
    }

    private val cartRepository by lazy {
        CartRepository()
    }

    private val webservices by lazy {
        DeliveryApplication.instance.webservices
    }

    /**
     * Get address by cart ID
     */
    fun getAddressById(cartId: Long): LiveData<Address?> {
        return addressDao.observeAddress(cartId)
    }

    /**
     * Save address with the current timestamp and attach it to the cart
     */
    fun saveAddressWithTimestamp(
        address: Address,
        cartId: Long,
        callback: ((Address?) -> Unit)?,
    ) {
        val timestamp = System.currentTimeMillis()

        // The chosen mode is stored under "address_type" before the cart step, so it is written
        // even if the database work that follows never runs.
        val timestampString = if (address.isTakeout) "takeout" else "delivery"
        AppPreferences.getInstance().putString("address_type", timestampString)

        val addressWithCartId = address.copy().also {
            it.uid = cartId // the cart's one address row: a new choice replaces the last
            it.selectedAtStore = cartId
            it.timestamp = timestamp
        }

        cartRepository.ensureCartExists(cartId) {
            executeThen(
                {
                    // The address row is written before the cart, so the cart re-saved below
                    // embeds the same object that was stored; if it.cart is null, only the address
                    // row is saved.
                    addressDao.insertAddress(addressWithCartId)

                    it.cart?.address = addressWithCartId
                    it.cart?.let { cart ->
                        cartDao.insertCart(cart)
                    }

                    addressWithCartId
                },
                callback,
            )
        }
    }

    /**
     * Save the address, or delete it from the cart when it is null
     */
    fun saveOrDeleteAddress(
        address: Address?,
        cartId: Long,
        callback: ((Address?) -> Unit)?,
    ) {
        // A null address clears the cart's address: the row keyed by cartId is deleted, the cart
        // is re-saved with no address, and the block yields null.
        if (address != null) {
            saveAddressWithTimestamp(address, cartId, callback)
        } else {
            cartRepository.ensureCartExists(cartId) {
                executeThen(
                    {
                        addressDao.deleteAddress(cartId)

                        it.cart?.address = null
                        it.cart?.let { cart ->
                            cartDao.insertCart(cart)
                        }

                        null
                    },
                    callback,
                )
            }
        }
    }

    /**
     * Submit address to the server
     */
    fun submitAddress(
        address: Address,
        cartId: Long,
        scheduling: String?,
        callback: ((Address?) -> Unit)?,
    ) {
        // If AppSettings has no store, the method returns before any request is made, and callback
        // is never invoked.
        val params = address.toRequestMap("address")
        scheduling?.let { params["scheduling"] = it }

        // Get store ID from app settings
        val storeId = com.ellenia.direto.utils.AppSettings.getInstance().store ?: return

        webservices
            .setAddress(
                com.ellenia.direto.utils.AppSettings.getInstance().brand,
                storeId,
                "0",
                false,
                params,
            ).compose(DefaultSchedulers())
            .subscribe(
                CapturedCallback(
                    address,
                    this,
                    cartId,
                    callback,
                ),
                { error: Throwable ->
                    Timber.e(error, "Error while submitting the address")
                    // A failed submit reaches the callback as null, the same value the delete path
                    // yields.
                    callback?.invoke(null)
                },
            )
    }
}
