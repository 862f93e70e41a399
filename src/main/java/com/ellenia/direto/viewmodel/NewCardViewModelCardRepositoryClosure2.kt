/*
 * Supplies a new CardRepository each time it is invoked, as a no-argument factory function.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.CardRepository

internal object NewCardViewModelCardRepositoryClosure2 : () -> CardRepository {
    override fun invoke(): CardRepository {
        return CardRepository()
    }
}
