package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ellenia.direto.utils.AppSettings
import com.ellenia.theReefLoungeBurger.R

/** TextView with the app's text attributes: customTextStyle (regular/bold) and useAppColor. */
class DeliveryTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.DeliveryTextView)
        if (array.getInt(R.styleable.DeliveryTextView_customTextStyle, 0) == 1) {
            setTypeface(typeface, Typeface.BOLD)
        }
        if (array.hasValue(R.styleable.DeliveryTextView_customTextColor)) {
            setTextColor(array.getColor(R.styleable.DeliveryTextView_customTextColor, currentTextColor))
        }
        if (array.getBoolean(R.styleable.DeliveryTextView_useAppColor, false) && !isInEditMode) {
            setTextColor(AppSettings.getInstance().color)
        }
        array.recycle()
    }
}
