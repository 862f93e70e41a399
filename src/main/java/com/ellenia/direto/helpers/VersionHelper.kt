/*
 * Reports whether the device runs API 23 (Marshmallow) or newer.
 */
package com.ellenia.direto.helpers

import android.os.Build

class VersionHelper {
    companion object {

        fun isMarshmallowOrLater() : Boolean {
            return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
        }

    }
}
