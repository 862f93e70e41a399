/*
 * Top-level helpers that Java code reaches as static methods of StringHelpers. observeWithView
 * binds LiveData to a ViewBindingObserver for the activity's lifecycle. postStringResource uses
 * setValue, so it has to run on the main thread. Most of the remaining helpers concatenate text,
 * and a null String? argument comes out as the text "null". scaleAndOffset multiplies before its
 * integer division, so 7.scaleAndOffset(3, 2, 1) gives 1 + 21 / 2 = 11, and a divisor of 0 throws.
 * lengthPlus counts a null receiver as "null", so null.lengthPlus(1) is 5.
 */
@file:JvmName("StringHelpers")

package app.util

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ViewBindingObserver
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import com.ellenia.direto.viewmodel.SignUpViewModel
import org.xmlpull.v1.XmlPullParser

/* -- LiveData observers -- */

fun observeWithView(view: View, flag: Int, data: MutableLiveData<*>, parent: AppCompatActivity) =
    data.observe(parent, ViewBindingObserver(view, flag))

/* -- SignUpViewModel helper -- */

fun postStringResource(viewModel: SignUpViewModel, @StringRes res: Int, data: MutableLiveData<in String>) =
    data.setValue(viewModel.applicationInstance.getString(res))

/* -- StringBuilder extensions -- */

inline fun StringBuilder.appendAndLogWarning(suffix: String?, separator: String?, part2: String?, tag: String?) {
    // Null parts are appended as the text "null".
    append(suffix)
    append(separator)
    append(part2)
    // The log line holds the builder's whole content, including any text it had before this call.
    Log.w(tag, toString())
}

/**
 * Unlike the function above, this appends tag as text and logs nothing.
 */
inline fun StringBuilder.appendAll(suffix: String?, separator: String?, part2: String?, tag: String?) {

    append(suffix)
    append(separator)
    append(part2)
    append(tag)
}

/* -- Int extension -- */

fun Int.scaleAndOffset(factor: Int, divisor: Int, offset: Int): Int = offset + this * factor / divisor

/* -- String extension -- */

fun String?.lengthPlus(offset: Int): Int = offset + toString().length

/* -- Inline string concatenation helpers -- */

inline fun concatWithCapacity(capacity: Int, part1: String?, part2: Int): String =
    StringBuilder(capacity).append(part1).append(part2).toString()

/**
 * capacity only pre-sizes the builder, which still grows past it, and a negative capacity throws.
 * For example, (8, "w", 3, "h", 4) gives "w3h4".
 */
inline fun concatFive(capacity: Int, a: String?, b: Int, c: String?, d: Int): String =
    StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()

/**
 * For example, (0, null, "x", "y") gives "nullxy".
 */
inline fun concatFour(capacity: Int, a: String?, b: String?, c: String?): String =
    StringBuilder(capacity).append(a).append(b).append(c).toString()

/* -- RecyclerView extensions -- */

inline fun RecyclerView.appendRecyclerInfo(b: StringBuilder): String =
    b.append(toString()).toString()

/* -- ItemErrorDialogViewModel helper -- */

inline fun getStringFromModel(viewModel: ItemErrorDialogViewModel, @StringRes res: Int): String =
    viewModel.applicationInstance.resources.getString(res)

/* -- Concatenation helpers -- */

inline fun concatInt(title: String?, number: Int) = title + number

/**
 * For example, ("id", 7, null) gives "id7null".
 */
inline fun concatIntAndString(a: String?, b: Int, c: String?) = a + b + c

/**
 * The Uri is appended through its toString, and null appears as "null".
 */
inline fun concatUri(a: String?, b: Uri?): String = a + b

/**
 * The fragment is appended through its toString.
 */
inline fun concatFragment(a: String?, b: Fragment?, c: String?): String = a + b + c

inline fun concatTwo(a: String?, b: String?): String = a + b

inline fun concatThree(a: String?, b: String?, c: String?): String = a + b + c

/**
 * These append helpers change the caller's builder and return all of its content, so repeated
 * calls on one builder build up.
 */
inline fun appendIntAndString(b: StringBuilder, number1: Int, text: String?): String = b.append(number1).append(text).toString()

inline fun appendStringAndChar(b: StringBuilder, s: String?, c: Char): String = b.append(s).append(c).toString()

inline fun appendTwo(b: StringBuilder, s: String?, s2: String?): String = b.append(s).append(s2).toString()

inline fun appendThree(b: StringBuilder, s: String?, s2: String?, tail: String?): String = b.append(s).append(s2).append(tail).toString()

inline fun appendFour(b: StringBuilder, s: String?, s2: String?, s3: String?, tail: String?): String = b.append(s).append(s2).append(s3).append(tail).toString()

/**
 * The Boolean is appended as "true" or "false".
 */
inline fun appendBooleanAndChar(b: StringBuilder, value: Boolean, c: Char): String = b.append(value).append(c).toString()

/**
 * The message follows the parser's description of its current position.
 */
inline fun appendPositionDescription(parser: XmlPullParser, b: StringBuilder, message: String?): String =
    b.append(parser.positionDescription).append(message).toString()

/**
 * Returns the builder itself, so the caller can keep appending.
 */
inline fun buildFour(capacity: Int, s: String?, s2: String?, s3: String?, s4: String?): StringBuilder =
    StringBuilder(capacity).append(s).append(s2).append(s3).append(s4)

/**
 * copyOf cuts args down to length or pads it with nulls. For example, three args with length 2
 * pass only the first two to the format. A negative length throws.
 */
inline fun formatChecked(args: Array<Any?>, length: Int, format: String, message: String?): String =
    String.format(format, *args.copyOf(length))

/**
 * A null initial value gives a builder that holds "null".
 */
inline fun newBuilderOf(initial: String?): StringBuilder = StringBuilder().append(initial)

inline fun buildStringIntString(s: String?, b: Int, c: String?): StringBuilder =
    StringBuilder().append(s).append(b).append(c)

/**
 * For example, ("a", 1, "b", 2, "c") builds "a1b2c".
 */
inline fun buildMixed(seg1: String?, number1: Int, seg2: String?, number2: Int, suffix: String?): StringBuilder =
    StringBuilder().append(seg1).append(number1).append(seg2).append(number2).append(suffix)

/**
 * Returns a fresh builder holding both parts.
 */
inline fun buildTwo(s: String?, s2: String?): StringBuilder = StringBuilder().append(s).append(s2)
