/*
 * Wraps a LoyaltyProgram read from the JSON key "loyaltyprogramInfo", whose casing differs from
 * the property name.
 */
package com.ellenia.direto.model.wrapper

import com.ellenia.direto.model.entity.LoyaltyProgram
import com.google.gson.annotations.SerializedName

data class LoyaltyProgramWrapper(
    @SerializedName("loyaltyprogramInfo")
    var loyaltyProgramInfo: LoyaltyProgram?
)
