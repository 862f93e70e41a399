package com.ellenia.direto.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import callbacks.ProgressTintObserver
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.setViewInt
import app.listeners.ImageBindingObserver
import app.observers.ViewUpdateObserver

@BindingAdapter("android:background")
fun bindBackground(view: View, background: Drawable) {
    view.background = background
}

@BindingAdapter("android:compoundDrawables")
fun bindCompoundDrawables(view: View, drawable: Drawable) {
    if (view is TextView) {
            view.setCompoundDrawablesWithIntrinsicBounds(drawable,
                null, null, null)
    } else if (view is Button) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable,
            null, null, null)
    }
}

@BindingAdapter("imageTint")
fun bindImageTint(view: ImageView, color: Int?) {
    val tint = color ?: AppSettings.getInstance().getColor()
    view.drawable.mutate()
    val drawable = DrawableCompat.g(view.drawable)
    drawable.setTint(tint)
    view.setImageDrawable(drawable)
}

@BindingAdapter(value = ["alpha"], requireAll = false)
fun bindAlpha(view: View, alpha: MutableLiveData<Float>) {
    val activity = view.findActivity() ?: return
    ViewUpdateObserver.observe(view, 3, alpha, activity)
}

@BindingAdapter(value = ["app:updateDrawable"], requireAll = false)
fun bindDrawable(view: View, drawable: MutableLiveData<Drawable>?) {
    val activity = view.findActivity() ?: return
    drawable?.let { ViewUpdateObserver.observe(view, 22, it, activity) }
}

@BindingAdapter(value = ["app:updateIntValue"], requireAll = false)
fun bindIntValue(view: View, intValue: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    intValue?.let { ViewUpdateObserver.observe(view, 10, it, activity) }
}

@BindingAdapter(value = ["app:updateResId"], requireAll = false)
fun bindIntResource(view: View, updateResource: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    updateResource?.let { ViewUpdateObserver.observe(view, 15, it, activity) }
}

@BindingAdapter(value = ["app:updateBoolValue"], requireAll = false)
fun bindBooleanValue(view: View, booleanValue: MutableLiveData<Boolean>?) {
    val activity = view.findActivity() ?: return
    booleanValue?.let { ViewUpdateObserver.observe(view, 24, it, activity) }
}

@BindingAdapter(value = ["app:updateCharValue"], requireAll = false)
fun bindCharSequence(view: View, charSequence: MutableLiveData<CharSequence>?) {
    val activity = view.findActivity() ?: return
    charSequence?.let { ViewUpdateObserver.observe(view, 7, it, activity) }
}

@BindingAdapter(value = ["app:updateCharSequence"], requireAll = false)
fun bindCharSequenceText(view: View, charSequence: MutableLiveData<CharSequence>?) {
    val activity = view.findActivity() ?: return
    charSequence?.let { ViewUpdateObserver.observe(view, 21, it, activity) }
}

@BindingAdapter(value = ["app:updateStrValue"], requireAll = false)
fun <T : CharSequence?> bindTextValue(view: View, stringValue: MutableLiveData<T>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { ViewUpdateObserver.observe(view, 14, it, activity) }
}

@BindingAdapter(value = ["app:updateString"], requireAll = false)
fun bindStringValue(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { ViewUpdateObserver.observe(view, 25, it, activity) }
}

@BindingAdapter(value = ["app:updateImageResource"], requireAll = false)
fun bindImageSource(view: ImageView, imageResource: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    imageResource?.observe(activity, ImageBindingObserver(view, 1))
}

@BindingAdapter(value = ["app:updateMarginTop"], requireAll = false)
inline fun bindMarginTop(view: View, marginTop: MutableLiveData<Int>) {
    val activity = view.findActivity() ?: return
    ViewUpdateObserver.observe(view, 13, marginTop, activity)
}

@BindingAdapter(value = ["app:updateBoolean"], requireAll = false)
fun bindBooleanFlag(view: View, booleanValue: MutableLiveData<Boolean>?) {
    val activity = view.findActivity() ?: return
    booleanValue?.let { ViewUpdateObserver.observe(view, 8, it, activity) }
}

@BindingAdapter(value = ["app:updateInt"], requireAll = false)
fun bindIntAttribute(view: View, intValue: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    intValue?.let { ViewUpdateObserver.observe(view, 18, it, activity) }
}

@BindingAdapter(value = ["app:updateSettingString"], requireAll = false)
fun bindStringAttribute(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { ViewUpdateObserver.observe(view, 6, it, activity) }
}


@BindingAdapter(value = ["app:updateMenuItemInt"], requireAll = false)
fun bindIntProperty(view: View, intValue: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    intValue?.let { ViewUpdateObserver.observe(view, 4, it, activity) }
}

@BindingAdapter(value = ["app:updateMenuItemString"], requireAll = false)
fun bindStringProperty(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { ViewUpdateObserver.observe(view, 17, it, activity) }
}

@BindingAdapter(value = ["app:updateImageLevel"], requireAll = false)
fun bindImageLevel(view: ImageView, imageResource: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    imageResource?.observe(activity, ImageBindingObserver(view, 2))
}

@BindingAdapter(value = ["android:updateString"], requireAll = false)
inline fun bindStringSetting(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { ViewUpdateObserver.observe(view, 23, it, activity) }
}

@BindingAdapter(value = ["android:updateInt"], requireAll = false)
inline fun bindIntSetting(view: View, intValue: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    intValue?.let { ViewUpdateObserver.observe(view, 16, it, activity) }
}

@BindingAdapter(value = ["android:text"], requireAll = false)
inline fun bindStringPrimary(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { ViewUpdateObserver.observe(view, 0, it, activity) }
}

@BindingAdapter(value = ["app:textSecondary"], requireAll = false)
inline fun bindStringSecondary(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { ViewUpdateObserver.observe(view, 1, it, activity) }
}

@BindingAdapter(value = ["android:progressTint"], requireAll = false)
inline fun bindProgressColor(view: ProgressBar, colorLiveData: MutableLiveData<Int>) {
    val activity = view.findActivity() ?: return
    colorLiveData.observe(activity, ProgressTintObserver(view, 11))
}

inline fun applyViewInt(view: View, value: Int) {
    setViewInt(view, value)
}
