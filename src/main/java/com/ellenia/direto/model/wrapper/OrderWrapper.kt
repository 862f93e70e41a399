package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.CompleteOrder
import com.google.gson.annotations.SerializedName

data class OrderWrapper(
        @SerializedName("order")
        var completeOrder: CompleteOrder?
)
