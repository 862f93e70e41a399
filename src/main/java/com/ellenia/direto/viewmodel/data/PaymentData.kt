/*
 * Pairs an Int icon with a CharSequence name.
 */
package com.ellenia.direto.viewmodel.data

data class PaymentData (val icon: Int, val name: CharSequence)
