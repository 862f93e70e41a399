package com.ellenia.direto.helpers

class UTMHelper {
    /** The campaign (UTM) parameters sent with each order; empty when the app wasn't opened from a campaign. */
    var utmz: String = ""

    companion object {
        /**
         * The shared instance is created on first access, and its value is held only in memory.
         */
        val instance: Lazy<UTMHelper> = lazy { UTMHelper() }
    }
}
