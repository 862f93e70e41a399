package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication

class ItemRepository {
    val itemDao by lazy {
        DeliveryApplication.instance.getDatabase().itemDao
    }

    private val webservices by lazy {
        DeliveryApplication.instance.webservices
    }
}
