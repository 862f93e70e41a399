/*
 * Facebook LoginButton whose getNewLoginClickListener returns null, so it supplies no login click
 * listener.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import com.facebook.login.widget.LoginButton

class DDFacebookLoginButton(context: Context, attrs: AttributeSet?) :
    LoginButton(context, attrs, 0) {

    override fun getNewLoginClickListener(): LoginClickListener? {
        return null
    }
}
