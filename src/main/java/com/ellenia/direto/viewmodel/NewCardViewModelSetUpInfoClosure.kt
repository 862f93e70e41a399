/*
 * Fills a NewCardViewModel from the cart details. It always starts the form at a single
 * installment whose value is the full cart total.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.CartDetails
import com.ellenia.direto.model.entity.Splitting

internal class NewCardViewModelSetUpInfoClosure(private val model: NewCardViewModel) : (CartDetails) -> Unit {
    override fun invoke(cartDetails: CartDetails) {
        val total = cartDetails.total
        // Builds the default one-installment Splitting from the total, so nothing is split until
        // the user picks otherwise.
        val noInstallments = Splitting(1, total, total, 0.0, 0.0)
        model.totalAmount = cartDetails.total
        model.frontSideEnabled = cartDetails.acceptInstallments
        // installmentsEnabled follows whether the address has a formatted address, not the cart's
        // installment flag.
        model.installmentsEnabled = cartDetails.address?.formattedAddress != null
        model.setAddress(cartDetails.address)
        model.setInstallment(noInstallments)
        model.installmentsCount.value = cartDetails.maxNumberOfInstallments
        model.cartDetails.value = cartDetails
        // This reads totalAmount, so it must stay after the assignment above. It matches the
        // one-installment default.
        model.installmentValue.value = model.totalAmount
    }
}
