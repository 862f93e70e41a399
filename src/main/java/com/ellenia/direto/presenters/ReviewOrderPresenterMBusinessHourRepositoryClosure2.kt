/*
 * Factory lambda that builds a new BusinessHourRepository on each call and keeps no state.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.BusinessHourRepository

object ReviewOrderPresenterMBusinessHourRepositoryClosure2 : () -> BusinessHourRepository {
    override fun invoke(): BusinessHourRepository {
        return BusinessHourRepository()
    }
}
