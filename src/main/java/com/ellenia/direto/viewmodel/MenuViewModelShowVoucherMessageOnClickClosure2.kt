package com.ellenia.direto.viewmodel

/**
 * A stateless singleton, so every caller shares this one no-op.
 */
object MenuViewModelShowVoucherMessageOnClickClosure2 : () -> Unit {

    // Dismissing the voucher message does nothing
    override fun invoke() {
    }

}
