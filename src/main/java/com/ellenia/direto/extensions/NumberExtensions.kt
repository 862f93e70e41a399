package com.ellenia.direto.extensions

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.helpers.TextHelper

@get:JvmName("getIsNonZero")
val Long?.isNonZero: Boolean
    get() = LongExtensionsKt.isNonZero(this)

fun Long?.isNonZero(): Boolean = LongExtensionsKt.isNonZero(this)

@JvmName("isNonZeroValue")
fun isNonZero(value: Long?): Boolean = LongExtensionsKt.isNonZero(value)

/** The amount in the app's currency, e.g. "R$ 12,50". */
fun Number?.formatPrice(): String = TextHelper.formatCurrency(DeliveryApplication.instance, (this ?: 0).toDouble())

@JvmName("formatPriceOf")
fun formatPrice(value: Number?): String = value.formatPrice()

fun Number?.toCurrency(): String = formatPrice()

fun Number?.toCurrencyString(): String = formatPrice()

fun Number?.formatCurrency(): String = formatPrice()

fun Number?.formatAmount(): String = formatPrice()

fun Number?.toPrice(): String = formatPrice()

fun Number?.formatted(): String = formatPrice()

fun Number?.formatDouble(): String = formatPrice()

fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)
