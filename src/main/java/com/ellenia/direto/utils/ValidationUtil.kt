package com.ellenia.direto.utils

import android.util.Patterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ValidationUtil {

    private val commonEmailDomains = listOf("gmail.com", "hotmail.com", "outlook.com", "yahoo.com", "yahoo.com.br", "icloud.com", "live.com", "uol.com.br", "bol.com.br", "terra.com.br")

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** The e-mail with its domain corrected when it looks like a typo of a common domain, else null. */
    @JvmStatic
    fun correctEmailDomain(email: String?): String? {
        val at = email?.lastIndexOf('@') ?: return null
        if (at < 0) return null
        val domain = email.substring(at + 1).lowercase()
        if (domain in commonEmailDomains) return null
        val match = commonEmailDomains.firstOrNull { distance(it, domain) in 1..2 } ?: return null
        return email.substring(0, at + 1) + match
    }

    @JvmStatic
    fun hasMinimumLength(password: String?): Boolean = (password?.length ?: 0) >= 6

    /** Brazilian phone with area code: 10 or 11 digits. */
    @JvmStatic
    fun isValidPhone(phone: String?): Boolean = digits(phone).length in 10..11

    @JvmStatic
    fun isNumeric(value: String?): Boolean = !value.isNullOrEmpty() && value.all { it.isDigit() }

    @JvmStatic
    fun isValidCpf(cpf: String?): Boolean {
        val numbers = digits(cpf).map { it - '0' }
        if (numbers.size != 11 || numbers.distinct().size == 1) return false
        return checkDigit(numbers, 9, 10) == numbers[9] && checkDigit(numbers, 10, 11) == numbers[10]
    }

    private fun checkDigit(numbers: List<Int>, count: Int, firstWeight: Int): Int {
        val sum = (0 until count).sumOf { numbers[it] * (firstWeight - it) }
        val rest = sum % 11
        return if (rest < 2) 0 else 11 - rest
    }

    @JvmStatic
    fun isValidCnpj(cnpj: String?): Boolean {
        val numbers = digits(cnpj).map { it - '0' }
        if (numbers.size != 14 || numbers.distinct().size == 1) return false
        val weights = listOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2)
        fun digit(count: Int): Int {
            val sum = (0 until count).sumOf { numbers[it] * weights[weights.size - count + it] }
            val rest = sum % 11
            return if (rest < 2) 0 else 11 - rest
        }
        return digit(12) == numbers[12] && digit(13) == numbers[13]
    }

    /** Luhn check of a card number of 13 to 19 digits. */
    @JvmStatic
    fun isValidCardNumber(cardNumber: String?): Boolean {
        val numbers = digits(cardNumber)
        if (numbers.length !in 13..19) return false
        val sum = numbers.reversed().mapIndexed { index, char ->
            val digit = char - '0'
            if (index % 2 == 1) (digit * 2).let { if (it > 9) it - 9 else it } else digit
        }.sum()
        return sum % 10 == 0
    }

    /** For a "MM/YY" expiry: [month is valid, the card has not expired]. */
    @JvmStatic
    fun checkCardExpiry(expiry: String?): BooleanArray {
        val parts = expiry?.split("/")
        val month = parts?.getOrNull(0)?.trim()?.toIntOrNull()
        val year = parts?.getOrNull(1)?.trim()?.toIntOrNull()?.let { if (it < 100) it + 2000 else it }
        val monthValid = month != null && month in 1..12
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val yearValid = year != null && (year > currentYear ||
                (year == currentYear && (!monthValid || month!! >= now.get(Calendar.MONTH) + 1)))
        return booleanArrayOf(monthValid, yearValid)
    }

    /** Whether a "dd/MM/yyyy" date is a real date that is not in the future (a valid birth date). */
    @JvmStatic
    fun isFutureDate(date: String?): Boolean {
        val calendar = parse(date) ?: return false
        return !calendar.after(Calendar.getInstance())
    }

    @JvmStatic
    fun isValidBirthday(birthday: String?): Boolean {
        val calendar = parse(birthday) ?: return false
        return !calendar.after(Calendar.getInstance()) && calendar.get(Calendar.YEAR) >= 1900
    }

    private fun parse(date: String?): Calendar? {
        if (date.isNullOrBlank()) return null
        return try {
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            format.isLenient = false
            Calendar.getInstance().apply { time = format.parse(date)!! }
        } catch (e: ParseException) {
            null
        }
    }

    private fun digits(value: String?): String = value.orEmpty().filter { it.isDigit() }

    private fun distance(a: String, b: String): Int {
        val costs = IntArray(b.length + 1) { it }
        for (i in 1..a.length) {
            var previous = costs[0]
            costs[0] = i
            for (j in 1..b.length) {
                val current = costs[j]
                costs[j] = minOf(costs[j] + 1, costs[j - 1] + 1, previous + if (a[i - 1] == b[j - 1]) 0 else 1)
                previous = current
            }
        }
        return costs[b.length]
    }
}
