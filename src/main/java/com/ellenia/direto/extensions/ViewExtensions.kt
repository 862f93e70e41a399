package com.ellenia.direto.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/** The activity this context belongs to, unwrapping context wrappers. */
fun Context.findActivity(): AppCompatActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}

/** The activity hosting this view. */
fun View.findActivity(): AppCompatActivity? = context.findActivity()

@JvmName("findActivityOf")
fun findActivity(view: View?): AppCompatActivity? = view?.findActivity()

fun View.getActivity(): AppCompatActivity? = findActivity()

fun View.activityOf(): AppCompatActivity? = findActivity()

/** Hides the soft keyboard shown for [view] (or for the focused view). */
fun Activity.hideKeyboard(view: View? = null) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow((view ?: currentFocus ?: window.decorView).windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity?, view: View?) {
    activity?.hideKeyboard(view)
}

/** Density-independent pixels to pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPixels(): Int = dp

fun Int.toPx(): Int = dp

fun Int.dpToPx(): Int = dp

fun dp(value: Int): Int = value.dp

fun Activity?.setStatusBarColor(@ColorRes colorRes: Int) {
    val activity = this ?: return
    activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
}

fun Activity?.setActivityBackground() {
    val activity = this ?: return
    activity.window.decorView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))
}

/** Tints the background of [view] with [color]. */
fun tintView(view: View?, color: Int) {
    if (view != null) ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
}

fun View.tintBackground(color: Int) = tintView(this, color)

@JvmName("tintBackgroundOf")
fun tintBackground(view: View?, color: Int) = tintView(view, color)

fun View.setBackgroundTint(color: Int) = tintView(this, color)

fun View.setViewColor(color: Int) = setBackgroundColor(color)

fun View.setAlertColor(color: Int) = tintView(this, color)

fun View.setBackgroundCompat(drawable: Drawable?) = ViewCompat.setBackground(this, drawable)

fun View.applyBackground(drawable: Drawable?) = ViewCompat.setBackground(this, drawable)

@JvmName("applyBackgroundOf")
fun applyBackground(view: View, drawable: Drawable?) = view.applyBackground(drawable)

fun View.applyElevation(elevation: Float, animated: Boolean) {
    if (animated) animate().translationZ(elevation - ViewCompat.getElevation(this)) else ViewCompat.setElevation(this, elevation)
}

@JvmName("applyElevationOf")
fun applyElevation(view: View, elevation: Float, animated: Boolean) = view.applyElevation(elevation, animated)

fun View.attachBehavior(behavior: CoordinatorLayout.Behavior<*>) {
    (layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
}

fun View.setPaddingCompat(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) =
    setPadding(left, top, right, bottom)

/** Sets the bottom padding of this view to [figure]. */
fun View.setViewPadding(figure: Int) = setPaddingCompat(bottom = figure)

/** Colors a button (its background) with [color]. */
fun View.setButtonColor(color: Int) = tintView(this, color)

@JvmName("setButtonColorOf")
fun setButtonColor(view: View?, color: Int) = tintView(view, color)

fun View.applyColor(color: Int) = tintView(this, color)

@JvmName("applyColorOf")
fun applyColor(view: View?, color: Int) = tintView(view, color)

fun View.setTintColor(color: Int) = tintView(this, color)

fun View.tint(color: Int) = tintView(this, color)

/** Tints an image (its drawable) or, for other views, the background. */
fun View.applyTint(color: Int) {
    if (this is ImageView) setColorFilter(color, PorterDuff.Mode.SRC_IN) else tintView(this, color)
}

fun View.setTint(color: Int) = applyTint(color)

fun ImageView.tintImage(color: Int) = applyTint(color)

fun ImageView.tintWith(color: Int): ImageView = apply { applyTint(color) }

fun TextView.applyTextColor(color: Int) = setTextColor(color)

fun CompoundButton.setButtonTint(color: Int) = CompoundButtonExtensionsKt.setButtonTint(this, color)

fun RecyclerView.scrollToPositionSmoothly(position: Int) = RecyclerViewExtensionsKt.scrollToPositionSmoothly(this, position)

fun Toolbar.setupToolbar(activity: AppCompatActivity) = ToolbarExtensionsKt.setupToolbar(this, activity)

@JvmName("setupToolbarOf")
fun setupToolbar(toolbar: Toolbar, activity: AppCompatActivity) = ToolbarExtensionsKt.setupToolbar(toolbar, activity)

/** Sets the background color of [view]. */
fun setViewInt(view: View, color: Int) = view.setBackgroundColor(color)
