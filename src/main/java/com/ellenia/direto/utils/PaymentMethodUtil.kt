/*
 * Maps a payment brand key to the drawable id of its icon.
 */
package com.ellenia.direto.utils

import com.ellenia.theReefLoungeBurger.R

class PaymentMethodUtil {
    companion object {
        /**
         * Keys must match exactly, case included, so visa matches but Visa does not; null, the
         * default empty string and any unknown key all fall through to pay_default.
         */
        fun getBrandDrawable(brand: String? = ""): Int {
            when (brand) {
                "amex" -> return R.drawable.pay_amex
                "alelo" -> return R.drawable.pay_alelo
                "banrisul" -> return R.drawable.pay_banrisul
                "money" -> return R.drawable.pay_money
                "diners" -> return R.drawable.pay_diners
                "elo" -> return R.drawable.pay_elo
                "hipercard" -> return R.drawable.pay_hipercard
                "mastercard" -> return R.drawable.pay_mastercard
                "sodexo" -> return R.drawable.pay_sodexo
                "visa" -> return R.drawable.pay_visa
                "visa-electron" -> return R.drawable.pay_visa_electron
                "vr" -> return R.drawable.pay_vr
                "ticket" -> return R.drawable.pay_ticket
                "rede" -> return R.drawable.pay_rede
                "discover" -> return R.drawable.pay_discover
                "maestro" -> return R.drawable.pay_maestro
                "greencard_refeicao" -> return R.drawable.pay_greencard_refeicao
            }
            return R.drawable.pay_default
        }
    }
}
