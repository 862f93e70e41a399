package com.ellenia.direto.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import java.text.Normalizer

private fun CharSequence.withSpan(span: Any, start: Int = 0, end: Int = length): SpannableString =
    SpannableString(this).apply { setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** This text in [color]. */
fun CharSequence.colored(color: Int): SpannableString = withSpan(ForegroundColorSpan(color))

fun CharSequence.colorize(color: Int): SpannableString = colored(color)

fun CharSequence.colorSpan(color: Int): SpannableString = colored(color)

fun CharSequence.applyColor(color: Int): SpannableString = colored(color)

fun CharSequence.withColor(color: Int): SpannableString = colored(color)

@JvmName("withColorOf")
fun withColor(text: CharSequence, color: Int): SpannableString = text.colored(color)

fun CharSequence.applyColorSpan(color: Int, start: Int = 0, end: Int = length): SpannableString =
    withSpan(ForegroundColorSpan(color), start, end)

fun CharSequence.applyTextColor(color: Int, start: Int, end: Int): SpannableString = applyColorSpan(color, start, end)

fun CharSequence.applyStyleSpan(style: Int, start: Int = 0, end: Int = length): SpannableString =
    withSpan(StyleSpan(style), start, end)

/** This text in bold. */
fun CharSequence.bold(): SpannableString = applyStyleSpan(Typeface.BOLD)

fun CharSequence.setBold(): SpannableString = bold()

fun CharSequence.applyBoldSpan(): SpannableString = bold()

fun CharSequence.emphasized(): SpannableString = bold()

fun CharSequence.styled(): SpannableString = bold()

fun CharSequence.styledText(): SpannableString = bold()

fun CharSequence.withSpans(): SpannableString = bold()

fun CharSequence.withStyle(): SpannableString = bold()

fun CharSequence.applyStyle(): SpannableString = bold()

fun CharSequence.applySpan(): SpannableString = bold()

/** This text in italic, as a hint. */
fun CharSequence.asHint(): SpannableString = applyStyleSpan(Typeface.ITALIC)

/** This text at [sizeSp] scaled pixels. */
fun withSize(text: CharSequence, sizeSp: Float): SpannableString = text.withSpan(AbsoluteSizeSpan(sizeSp.toInt(), true))

fun CharSequence.toCharSequence(): CharSequence = this

/** This text as a link that runs [onClick]. */
fun CharSequence.toClickableSpan(onClick: () -> Unit): SpannableString = withSpan(object : ClickableSpan() {
    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
})

/** Lower case without accents, for searching. */
fun String.normalize(): String =
    Normalizer.normalize(lowercase(), Normalizer.Form.NFD).replace("\\p{Mn}+".toRegex(), "")

/** The text as typed; while it keeps the separators of [mask], the mask's rest where nothing is typed yet. */
fun String.applyMask(mask: String): String =
    if (indices.all { it >= mask.length || mask[it].isLetter() || mask[it] == this[it] }) this + mask.drop(length) else this
