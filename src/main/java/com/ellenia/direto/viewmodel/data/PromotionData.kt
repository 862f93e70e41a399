/*
 * Wraps a LoyaltyProgram or a MemberGetMember as CommonAdapterItem rows; every field is var, and
 * order may be null.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.entity.LoyaltyProgram
import com.ellenia.direto.model.entity.MemberGetMember
import com.ellenia.direto.model.entity.Order

class PromotionData {
    data class LoyaltyProgramData(var loyaltyProgram: LoyaltyProgram, var addMargin: Boolean, var order: Order?) : CommonAdapterItem
    data class MemberGetMemberData(var memberGetMember: MemberGetMember) : CommonAdapterItem
}
