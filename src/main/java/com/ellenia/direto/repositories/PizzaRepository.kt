package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.entity.Pizza

class PizzaRepository{
    private val webservices by lazy { DeliveryApplication.instance.webservices }

    fun unSelectItem(pizza: Pizza?, itemId: Long): Pizza? {
        pizza?.selectedFlavors?.removeAll { it.id == itemId }
        return pizza
    }
}
