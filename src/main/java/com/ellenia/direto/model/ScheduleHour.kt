package com.ellenia.direto.model

/** An hour ("HH:mm") the order can be scheduled for, as listed in the scheduler. */
class ScheduleHour(val time: String, var selected: Boolean) : ScheduleBase()
