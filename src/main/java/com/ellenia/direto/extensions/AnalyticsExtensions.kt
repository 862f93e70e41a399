package com.ellenia.direto.extensions

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.utils.Analytics

/** The app's [Analytics], reachable from any fragment, view-model, presenter or binding. */
fun Any.analytics(): Analytics = DeliveryApplication.analytics!!

fun Any.getAnalytics(): Analytics = analytics()

fun Any.fragmentAnalytics(): Analytics = analytics()

fun Any.analyticsTracker(): Analytics = analytics()

fun Any.viewModelAnalytics(): Analytics = analytics()

fun Any.tracker(): Analytics = analytics()

val Any.tracker: Analytics
    get() = analytics()

val Any.analyticsOf: Analytics
    get() = analytics()

fun Any.trackerFor(): Analytics = analytics()

@JvmName("trackerForOwner")
fun trackerFor(owner: Any?): Analytics = DeliveryApplication.analytics!!

fun analyticsFor(owner: Any?): Analytics = DeliveryApplication.analytics!!
