/*
 * Shows one user message in the menu: the constructor item goes through bindMessage, which keeps
 * the message and sets title to its formatted date and description to its text.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.repositories.UserMessageRepository
import com.ellenia.direto.viewmodel.data.MenuData

class MenuUserMessageViewModel(
    item: MenuData.MenuUserMessage
) : BaseViewModel() {

    @JvmField
    var userMessage: UserMessage? = null
    @JvmField
    val title = MutableLiveData<String>()
    @JvmField
    val description = MutableLiveData<String>()
    val userMessageRepository by lazy {
        UserMessageRepository()
    }

    fun bindMessage(message: MenuData.MenuUserMessage) {
        this.userMessage = message.userMessage
        title.setValue(message.userMessage.formattedDate)
        description.setValue(message.userMessage.message)
    }

    /**
     * Placed after the property initializers, so title and description exist before bindMessage
     * calls setValue.
     */
    init {
        bindMessage(item)
    }

}
