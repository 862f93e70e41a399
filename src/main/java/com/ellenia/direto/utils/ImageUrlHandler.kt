package com.ellenia.direto.utils

import com.ellenia.direto.base.AppPreferences

object ImageUrlHandler {

    /** The full URL to load an image from: protocol-relative and relative paths are completed. */
    @JvmStatic
    fun buildUrl(url: String?): String? = when {
        url.isNullOrEmpty() -> null
        url.startsWith("//") -> "https:$url"
        url.startsWith("http") -> url
        else -> AppPreferences.getInstance().baseUrl.trimEnd('/') + "/" + url.trimStart('/')
    }
}
