/*
 * Gson model that wraps one nullable Voucher under the "voucher" key.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.Voucher
import com.google.gson.annotations.SerializedName

data class VoucherWrapper(
        @SerializedName("voucher")
        var voucher: Voucher?
)
