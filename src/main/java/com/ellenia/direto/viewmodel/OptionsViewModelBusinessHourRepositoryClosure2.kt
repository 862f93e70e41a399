/*
 * Factory that builds a new BusinessHourRepository each time it is invoked.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.BusinessHourRepository

internal object OptionsViewModelBusinessHourRepositoryClosure2 : Function0<BusinessHourRepository> {
    override fun invoke(): BusinessHourRepository = BusinessHourRepository()
}
