package com.ellenia.direto.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The pattern of schedules passed between screens and to the API. */
const val SCHEDULE_PATTERN = "yyyy-MM-dd HH:mm:ss"

fun Calendar.formatCalendar(pattern: String = SCHEDULE_PATTERN): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(time)

fun Calendar.formatWithPattern(pattern: String): String = formatCalendar(pattern)

@JvmName("formatOf")
fun format(calendar: Calendar, pattern: String): String = calendar.formatCalendar(pattern)

fun Calendar.formatDate(pattern: String = "dd/MM/yyyy"): String = formatCalendar(pattern)

fun Calendar.formatDateTime(): String = formatCalendar("dd/MM/yyyy HH:mm")

fun Calendar.toDateTimeString(): String = formatDateTime()

fun Calendar.toApiString(): String = formatCalendar(SCHEDULE_PATTERN)

fun Calendar.toScheduleString(): String = formatCalendar(SCHEDULE_PATTERN)

fun formatScheduleDate(calendar: Calendar): String = calendar.toScheduleString()

fun Calendar.toTimeString(): String = formatCalendar("yyyy-MM-dd HH:mm")

fun Calendar.toHourString(): String = formatCalendar("HH:mm")

fun Calendar.formatTime(): String = formatCalendar("HH:mm")

/** A typed "d/M/yyyy" date as "dd/MM/yyyy". */
fun formatDate(date: String): String =
    parseCalendar(Calendar.getInstance(), date, "d/M/yyyy")?.formatDate() ?: date

/** "dd/MM/yyyy" as the API's "yyyy-MM-dd". */
fun String.toApiDate(): String =
    parseCalendar(Calendar.getInstance(), this, "dd/MM/yyyy")?.formatCalendar("yyyy-MM-dd") ?: this

/** Sets [calendar] to [text] read with [pattern]; null when it does not parse. */
fun parseCalendar(calendar: Calendar, text: String?, pattern: String = SCHEDULE_PATTERN): Calendar? {
    if (text == null) return null
    return try {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.isLenient = false
        calendar.apply { time = format.parse(text)!! }
    } catch (e: ParseException) {
        null
    }
}

fun Calendar.parseCalendar(text: String?): Calendar? = parseCalendar(this, text)

@JvmName("parseScheduleOf")
fun parseSchedule(calendar: Calendar, text: String?): Calendar? = parseCalendar(calendar, text)

fun Calendar.parseSchedule(text: String?): Calendar? = parseCalendar(this, text)

fun Calendar.setDateFromString(text: String): Calendar? = parseCalendar(this, text)

fun Calendar.isToday(): Boolean = isSameDay(Calendar.getInstance())

fun Calendar.isTomorrow(): Boolean = isSameDay(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) })

private fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

fun Calendar.isBetween(start: Calendar, end: Calendar): Boolean = !before(start) && !after(end)
