/*
 * MultiListener serves as several callback types at once and casts `target` to whatever the
 * invoked callback needs. onSuccess reads OCR text line by line, fills the CameraFragment view
 * model's cardDetailsData map with card number, holder name, expiry and CVV, then publishes the
 * map through cardDetailsLiveData. call branches on `mode`: 0 copies text into a document number,
 * 1 and 2 turn a selected tab position into an analytics event and hide the keyboard, and any
 * other value tracks a checkout event. onFailure calls `target` as a no-argument function.
 */
package app.listeners2

import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.analyticsTracker
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.fragments.AddDocumentToInvoiceBottomsheetFragment
import com.ellenia.direto.fragments.AddressParentFragment
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.CameraFragment
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.utils.ValidationUtil
import com.ellenia.direto.viewmodel.CameraViewModel
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.tasks.OnFailureListener
import com.google.firebase.ml.vision.text.FirebaseVisionText
import java.util.Calendar
import rx.functions.Action1

/**
 * `target` must have the type the invoked callback casts it to, or that callback throws
 * ClassCastException. `mode` is read only by call.
 */
class MultiListener(val target: Any, val mode: Int) : Action1<Any>, OnSuccessListener<Any>, OnFailureListener, OnSingleFlingListener {

    override fun onSuccess(o: Any?) {
        val cameraFragment = target as CameraFragment
        val firebaseVisionText = o as FirebaseVisionText
        val viewModel = cameraFragment.viewModel
        // Each OCR line is checked on its own, so a later line overwrites a value stored for the
        // same key by an earlier one.
        val lines = firebaseVisionText.text.split("\n")
        for (line in lines) {
            val l = line.replace(" ", "")
            val pattern = "^(?:4[0-9]{12}(?:[0-9]{3})?|[25][1-7][0-9]{14}|6(?:011|5[0-9][0-9])[0-9]{12}|3[47][0-9]{13}|3(?:0[0-5]|[68][0-9])[0-9]{11}|(?:2131|1800|35\\d{3})\\d{11})$"
            var creditCard = ""
            val alphaNumericRegex = "[a-zA-Z]".toRegex()
            val specialCharRegex = "[^A-Za-z0-9 ]".toRegex()
            // Only lines that are 16 characters long once spaces are removed become candidates.
            // For any other length creditCard stays empty, and the pattern never matches an empty
            // string.
            if (l.length == 16) {
                // Map characters commonly misread by OCR back to digits before matching
                creditCard = if (l.contains(alphaNumericRegex)) {
                    // "$" and "?" are swapped for digits before the special-character strip, which
                    // would otherwise delete them. The letter swaps apply to lowercase only. For
                    // example, "4111l11111111111" becomes "4111111111111111".
                    val replacedSpecialChars = l.replace("$", "5").replace("?", "2")
                    replacedSpecialChars.replace(specialCharRegex, "")
                            .replace("b", "6")
                            .replace("l", "1")
                            .replace("o", "0")
                            .replace("s", "5")
                            .replace("t", "7")
                } else {
                    l
                }
            }
            val regexVal = pattern.toRegex().matches(creditCard)
            // The number is stored only if it passes both the issuer pattern and ValidationUtil.
            if (regexVal && ValidationUtil.isValidCardNumber(creditCard)) {
                viewModel.cardDetailsData["cardNumber"] = creditCard
            }
            if ("[A-Z]{20,40}".toRegex().matches(l)) {
                // The match ignores spaces, but the stored name is the original line with its
                // spaces.
                viewModel.cardDetailsData["cardHolderName"] = line
            }
            if (line.contains("/")) {
                val nameExpiryCVV = line.split(" ")
                for (str in nameExpiryCVV) {
                    // Tokens with no slash, or shorter than five characters, are only tried as a
                    // 3–4 digit CVV.
                    if (!str.contains("/") || str.length < 5) {
                        if ("[0-9]{3,4}".toRegex().matches(str)) {
                            viewModel.cardDetailsData["cardCVV"] = str
                        }
                        continue
                    }
                    if (str.contains(alphaNumericRegex)) {
                        continue
                    }
                    // Assumes an MM/YY layout with the year at indices 3–4.
                    if (str.substring(3, 5).contains("[^0-9]".toRegex())) {
                        continue
                    }
                    val currentYear = Calendar.getInstance()
                    val year = currentYear.formatDate("yy") ?: continue
                    val cardYear = str.substring(3, 5).toInt()
                    val currentYearInt = year.toInt()
                    // "12/27" gives 27, which is stored only when it is strictly greater than the
                    // current two-digit year. Only the first five characters are kept, so "12/27,"
                    // stores "12/27".
                    if (cardYear > currentYearInt) {
                        viewModel.cardDetailsData["cardExpiry"] = str.substring(0, 5)
                    }
                }
            }
            // A whole line of 3–4 digits also counts as a CVV.
            if ("[0-9]{3,4}".toRegex().matches(line)) {
                viewModel.cardDetailsData["cardCVV"] = line
            }
        }
        viewModel.cardDetailsLiveData.value = viewModel.cardDetailsData
    }

    override fun onFailure(e: Exception) {
        (target as () -> Unit)()
    }

    override fun call(t: Any?) {
        when (mode) {
            0 -> {
                val addDocumentToInvoiceBottomsheetFragment = target as AddDocumentToInvoiceBottomsheetFragment
                val viewModel = addDocumentToInvoiceBottomsheetFragment.viewModel
                val onlyNumber = (t as CharSequence).toString()
                // Assigning only on change stops observers from being notified of an identical
                // value.
                if (viewModel.documentNumber.value != onlyNumber) {
                    viewModel.documentNumber.value = onlyNumber
                }
            }
            1 -> {
                val addressParentFragment = target as AddressParentFragment
                val position = t as Int
                // Inverts label→position into position→label. If two labels share a position, the
                // last one wins.
                val reversedTabLabelPositions = addressParentFragment.tabPositions.entries.associate { it.value to it.key }
                val currentTab = reversedTabLabelPositions[position]
                val event = when (currentTab) {
                    "MY_LOCATION" -> "view_gps_tab"
                    "MY_STREET" -> "view_street_tab"
                    "ZIP_CODE" -> "view_zip_tab"
                    "MY_ADDRESSES" -> "view_saved_tab"
                    else -> ""
                }
                addressParentFragment.trackEvent(event)
                addressParentFragment.activity?.hideKeyboard(null)
            }
            2 -> {
                val authenticationFragment = target as AuthenticationFragment
                val event = when (t as Int) {
                    0 -> "view_signin_tab"
                    1 -> "view_signup_tab"
                    else -> ""
                }
                authenticationFragment.trackEvent(event)
                authenticationFragment.activity?.hideKeyboard(null)
            }
            else -> {
                // `t` is not used in this branch.
                val onOrOfflinePaymentFragment = target as OnOrOfflinePaymentFragment
                onOrOfflinePaymentFragment.analytics().track("checkout", "change_card")
            }
        }
    }
}
