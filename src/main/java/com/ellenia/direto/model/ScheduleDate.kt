package com.ellenia.direto.model

/** A day the order can be scheduled for, as listed in the scheduler. */
class ScheduleDate(val availableDay: AvailableDay, var selected: Boolean) : ScheduleBase()
