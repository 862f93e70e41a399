/*
 * Factory that builds a new ItemWithPropertiesRepository each time it is invoked.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.ItemWithPropertiesRepository

internal object OptionsViewModelItemWithPropertiesRepositoryClosure2 : Function0<ItemWithPropertiesRepository> {
    override fun invoke(): ItemWithPropertiesRepository = ItemWithPropertiesRepository()
}
