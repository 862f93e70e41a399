package com.ellenia.direto.helpers

class UTMHelper {
    companion object {
        val instance: Lazy<UTMHelper> = lazy { UTMHelper() }
    }
}
