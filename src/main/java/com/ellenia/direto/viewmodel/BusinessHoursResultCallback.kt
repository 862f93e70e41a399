/*
 * Turns a business-hour repository result into a plain list for the next step.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.repositories.BusinessHourRepository

internal class BusinessHoursResultCallback(private val callback: (List<BusinessHour>) -> Unit) :
    Function1<BusinessHourRepository.Result?, Unit> {
    override fun invoke(result: BusinessHourRepository.Result?) {
        // Any non-success result, null included, becomes an empty list, so the chain still
        // continues.
        val hours = if (result is BusinessHourRepository.Result.Success) result.data else emptyList()
        callback(hours)
    }
}
