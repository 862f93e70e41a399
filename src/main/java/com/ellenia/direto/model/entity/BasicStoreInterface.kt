package com.ellenia.direto.model.entity

/** What Store and its light BasicStore projection have in common. */
interface BasicStoreInterface {
    val id: Long
    val encodedName: String
    val name: String
    /** The store's primary color, as "#rrggbb" */
    val color: String

    fun getShowUnderageNotification(): Boolean?
}
