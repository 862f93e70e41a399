package com.ellenia.direto.viewmodel

/** Row of the order screen announcing the six-hours promotion period; the layout holds its text. */
class PromotionPeriodSixHoursViewModel : BaseViewModel()
