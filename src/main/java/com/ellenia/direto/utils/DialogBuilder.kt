package com.ellenia.direto.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

/**
 * The app's alert dialog builder; with [isHTMLMessage] the message text is read as HTML.
 */
class DialogBuilder @JvmOverloads constructor(context: Context, val isHTMLMessage: Boolean = false) :
    AlertDialog.Builder(context) {

    fun setMessageText(message: CharSequence?): DialogBuilder {
        setMessage(if (isHTMLMessage && message != null) HtmlCompat.fromHtml(message.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY) else message)
        return this
    }

    fun setMessageResId(messageResId: Int): DialogBuilder = setMessageText(context.getString(messageResId))

    fun setTitleResId(titleResId: Int): DialogBuilder {
        setTitle(titleResId)
        return this
    }

    fun setCustomView(view: View?): DialogBuilder {
        setView(view)
        return this
    }
}
