/*
 * Gson holder for one store and a store list, each possibly null.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Store
import com.google.gson.annotations.SerializedName

data class StoreWrapper(
    @SerializedName("store")
    var store: Store?,
    @SerializedName("stores")
    var stores: List<Store>?
)
