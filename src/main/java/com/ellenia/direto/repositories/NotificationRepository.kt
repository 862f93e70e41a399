/*
 * Holds the application's webservices, fetched on first access and reused afterwards.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.base.DeliveryApplication

class NotificationRepository {
    val webservices by lazy {
        DeliveryApplication.instance.webservices
    }
}
