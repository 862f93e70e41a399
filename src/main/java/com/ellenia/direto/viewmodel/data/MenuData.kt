/*
 * Describes every kind of row a menu list can show as one MenuData subtype, so a single list can
 * mix a store header, categories, items, titles and user messages.
 */
package com.ellenia.direto.viewmodel.data

import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.PromotionsCallout
import com.ellenia.direto.model.entity.Store

interface MenuData {
    class EmptyView : MenuData
    data class Header(
        var store: Store,
        var callout: PromotionsCallout? = null,
        var userHasMadeOrder: Boolean? = null,
    ) : MenuData
    /**
     * Both flags default to false unless the caller sets them.
     */
    data class Category(
        var id: Long,
        var name: String,
        var description: String? = null,
        var isFromSearch: Boolean = false,
        var isClickable: Boolean = false,
    ) : MenuData
    data class MenuItem(var item: Item) : MenuData
    data class SessionTitle(var title: String) : MenuData
    data class MenuUserMessage(var userMessage: UserMessage) : MenuData
}
