/*
 * Data binding adapters. A few set a view property directly from the bound value. Most observe a
 * MutableLiveData with the view's hosting activity as lifecycle owner, so updates stop when that
 * activity is destroyed. They forward each value to ViewBindingObserver, ImageBindingObserver or
 * ViewUpdateObserver along with an integer code, and several attributes share a code, for example
 * 7 or 24. When findActivity returns null, nothing is observed and the view keeps its inflated
 * state.
 */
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
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.setViewInt
import app.listeners.ImageBindingObserver
import app.listeners.ViewBindingObserver
import app.observers.ViewUpdateObserver

@BindingAdapter("android:background")
fun bindBackground(view: View, background: Drawable?) {
    // A null drawable clears the current background.
    view.background = background
}

@BindingAdapter("android:compoundDrawables")
fun bindCompoundDrawables(view: View, drawable: Drawable?) {
    // The drawable goes into the left slot at its intrinsic size and the other three slots are
    // cleared. Views of any other type are left unchanged.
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
    // A null color falls back to the AppSettings color as it is at bind time; later color changes
    // do not retint.
    val tint = color ?: AppSettings.getInstance().color
    // Mutating first keeps the tint from spreading to other views that share the same drawable
    // state.
    view.drawable.mutate()
    val drawable = DrawableCompat.wrap(view.drawable)
    drawable.setTint(tint)
    view.setImageDrawable(drawable)
}

/**
 * alpha is non-null here, unlike most adapters below, so the binding must supply a LiveData.
 */
@BindingAdapter(value = ["alpha"], requireAll = false)
fun bindAlpha(view: View, alpha: MutableLiveData<Float>) {
    val activity = view.findActivity() ?: return
    alpha.observe(activity, ViewBindingObserver(view, 3))
}

@BindingAdapter(value = ["app:updateDrawable"], requireAll = false)
fun bindDrawable(view: View, drawable: MutableLiveData<Drawable>?) {
    val activity = view.findActivity() ?: return
    // A null LiveData is skipped, so the attribute can be left unbound.
    drawable?.let { it.observe(activity, ViewBindingObserver(view, 22)) }
}

@BindingAdapter(value = ["app:updateIntValue"], requireAll = false)
fun bindIntValue(view: View, intValue: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    intValue?.let { it.observe(activity, ViewBindingObserver(view, 10)) }
}

@BindingAdapter(value = ["app:updateResId"], requireAll = false)
fun bindIntResource(view: View, updateResource: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    updateResource?.let { it.observe(activity, ViewBindingObserver(view, 15)) }
}

@BindingAdapter(value = ["app:updateBoolValue"], requireAll = false)
fun bindBooleanValue(view: View, booleanValue: MutableLiveData<Boolean>?) {
    val activity = view.findActivity() ?: return
    booleanValue?.let { it.observe(activity, ViewBindingObserver(view, 24)) }
}

@BindingAdapter(value = ["app:updateCharValue"], requireAll = false)
fun bindCharSequence(view: View, charSequence: MutableLiveData<CharSequence>?) {
    val activity = view.findActivity() ?: return
    // Code 7 is also used by bindCharSequenceValue and bindPrice.
    charSequence?.let { it.observe(activity, ViewBindingObserver(view, 7)) }
}

@BindingAdapter(value = ["app:updateCharSequence"], requireAll = false)
fun bindCharSequenceText(view: View, charSequence: MutableLiveData<CharSequence>?) {
    val activity = view.findActivity() ?: return
    // Code 21 is shared with bindOldPrice.
    charSequence?.let { it.observe(activity, ViewBindingObserver(view, 21)) }
}

@BindingAdapter(value = ["app:updateStrValue"], requireAll = false)
fun <T : CharSequence?> bindTextValue(view: View, stringValue: MutableLiveData<T>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { it.observe(activity, ViewBindingObserver(view, 14)) }
}

@BindingAdapter(value = ["app:updateString"], requireAll = false)
fun bindStringValue(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { it.observe(activity, ViewBindingObserver(view, 25)) }
}

@BindingAdapter(value = ["app:updateImageResource"], requireAll = false)
fun bindImageSource(view: ImageView, imageResource: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    // Uses ImageBindingObserver code 1, while bindImageLevel uses code 2 on the same observer
    // type.
    imageResource?.observe(activity, ImageBindingObserver(view, 1))
}

@BindingAdapter(value = ["app:updateMarginTop"], requireAll = false)
inline fun bindMarginTop(view: View, marginTop: MutableLiveData<Int>) {
    val activity = view.findActivity() ?: return
    marginTop.observe(activity, ViewBindingObserver(view, 13))
}

@BindingAdapter(value = ["app:updateBoolean"], requireAll = false)
fun bindBooleanFlag(view: View, booleanValue: MutableLiveData<Boolean>?) {
    val activity = view.findActivity() ?: return
    booleanValue?.let { it.observe(activity, ViewBindingObserver(view, 8)) }
}

@BindingAdapter(value = ["app:updateInt"], requireAll = false)
fun bindIntAttribute(view: View, intValue: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    intValue?.let { it.observe(activity, ViewBindingObserver(view, 18)) }
}

@BindingAdapter(value = ["app:updateSettingString"], requireAll = false)
fun bindStringAttribute(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    // Code 6 is also used by bindText.
    stringValue?.let { it.observe(activity, ViewBindingObserver(view, 6)) }
}


@BindingAdapter(value = ["app:updateMenuItemInt"], requireAll = false)
fun bindIntProperty(view: View, intValue: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    // Code 4 differs from code 17 in bindStringProperty; both attributes can sit on one view.
    intValue?.let { it.observe(activity, ViewBindingObserver(view, 4)) }
}

@BindingAdapter(value = ["app:updateMenuItemString"], requireAll = false)
fun bindStringProperty(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { it.observe(activity, ViewBindingObserver(view, 17)) }
}

@BindingAdapter(value = ["app:updateImageLevel"], requireAll = false)
fun bindImageLevel(view: ImageView, imageResource: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    imageResource?.observe(activity, ImageBindingObserver(view, 2))
}

@BindingAdapter(value = ["android:updateString"], requireAll = false)
inline fun bindStringSetting(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { it.observe(activity, ViewBindingObserver(view, 23)) }
}

@BindingAdapter(value = ["android:updateInt"], requireAll = false)
inline fun bindIntSetting(view: View, intValue: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    intValue?.let { it.observe(activity, ViewBindingObserver(view, 16)) }
}

@BindingAdapter(value = ["android:text"], requireAll = false)
inline fun bindStringPrimary(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { it.observe(activity, ViewBindingObserver(view, 0)) }
}

@BindingAdapter(value = ["app:textSecondary"], requireAll = false)
inline fun bindStringSecondary(view: View, stringValue: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    stringValue?.let { it.observe(activity, ViewBindingObserver(view, 1)) }
}

@BindingAdapter(value = ["android:progressTint"], requireAll = false)
inline fun bindProgressColor(view: ProgressBar, colorLiveData: MutableLiveData<Int>) {
    val activity = view.findActivity() ?: return
    colorLiveData.observe(activity, ViewUpdateObserver(view, 11))
}

/**
 * Has no binding attribute, so it runs only when called from code; it passes straight to
 * setViewInt.
 */
inline fun applyViewInt(view: View, value: Int) {
    setViewInt(view, value)
}

@BindingAdapter(value = ["app:bindText"], requireAll = false)
fun bindText(view: View, text: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    text?.observe(activity, ViewBindingObserver(view, 6))
}

@BindingAdapter(value = ["app:bindCharSequenceValue"], requireAll = false)
fun bindCharSequenceValue(view: View, text: MutableLiveData<CharSequence>?) {
    val activity = view.findActivity() ?: return
    text?.observe(activity, ViewBindingObserver(view, 7))
}

@BindingAdapter(value = ["app:bindVisibility"], requireAll = false)
fun bindVisibility(view: View, visible: MutableLiveData<Boolean>?) {
    val activity = view.findActivity() ?: return
    visible?.observe(activity, ViewBindingObserver(view, 24))
}

@BindingAdapter(value = ["app:bindViewBooleanValue"], requireAll = false)
fun bindViewBooleanValue(view: View, visible: MutableLiveData<Boolean>?) = bindVisibility(view, visible)

@BindingAdapter(value = ["app:bindError"], requireAll = false)
fun bindError(view: View, error: MutableLiveData<*>?) {
    val activity = view.findActivity() ?: return
    error?.observe(activity, ViewBindingObserver(view, 14))
}

@BindingAdapter(value = ["app:bindLabel"], requireAll = false)
fun bindLabel(view: View, label: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    label?.observe(activity, ViewBindingObserver(view, 25))
}

@BindingAdapter(value = ["app:bindPrice"], requireAll = false)
fun bindPrice(view: View, price: MutableLiveData<CharSequence>?) {
    val activity = view.findActivity() ?: return
    price?.observe(activity, ViewBindingObserver(view, 7))
}

@BindingAdapter(value = ["app:bindOldPrice"], requireAll = false)
fun bindOldPrice(view: View, oldPrice: MutableLiveData<CharSequence>?) {
    val activity = view.findActivity() ?: return
    oldPrice?.observe(activity, ViewBindingObserver(view, 21))
}

@BindingAdapter(value = ["app:bindSubtitle"], requireAll = false)
fun bindSubtitle(view: View, subtitle: MutableLiveData<String>?) {
    val activity = view.findActivity() ?: return
    subtitle?.observe(activity, ViewBindingObserver(view, 17))
}

@BindingAdapter(value = ["app:bindQuantity"], requireAll = false)
fun bindQuantity(view: View, quantity: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    // bindBadgeText uses the same code 5.
    quantity?.observe(activity, ViewBindingObserver(view, 5))
}

@BindingAdapter(value = ["app:bindBadgeText"], requireAll = false)
fun bindBadgeText(view: View, badge: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    badge?.observe(activity, ViewBindingObserver(view, 5))
}

@BindingAdapter(value = ["app:bindBadgeBackground"], requireAll = false)
fun bindBadgeBackground(view: View, backgroundResId: MutableLiveData<Int>?) {
    val activity = view.findActivity() ?: return
    // The Int is passed to setBackgroundColor, so it is treated as a color value. Null values are
    // skipped and leave the background unchanged.
    backgroundResId?.observe(activity) { color -> color?.let { view.setBackgroundColor(it) } }
}
