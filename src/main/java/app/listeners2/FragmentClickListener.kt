/*
 * One click listener serving many screens, where action picks both the expected type of target and
 * the behavior. Most actions navigate back or dismiss. Others store a checkbox state, retry a web
 * view load, switch tabs, start authentication, or validate a cart. The cast in each branch throws
 * ClassCastException if target does not match the action.
 */
package app.listeners2

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.fragments.AddDocumentToInvoiceBottomsheetFragment
import com.ellenia.direto.fragments.AddressParentFragment
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.BaseFragment
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.direto.fragments.GenericWebViewFragment
import com.ellenia.direto.fragments.ItemAvailabilityDialogFragment
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.fragments.LastOrdersFragment
import com.ellenia.direto.fragments.MoreInfoDialogFragment
import com.ellenia.direto.fragments.MyAddressesFragment
import com.ellenia.direto.fragments.OptionsFragment
import com.ellenia.direto.fragments.OrderSingleFragment
import com.ellenia.direto.fragments.PhotoFragment
import com.ellenia.direto.fragments.PizzaOptionsFragment
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.fragments.ToolBarWebViewFragment

/**
 * [target] is what the listener captured (the Fragment or Dialog).
 * Actions cast [target] back to the concrete type when they need it.
 */
class FragmentClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> with(target as AuthenticationFragment) {
                // Guards against calling finish on an activity that is already finishing.
                if (appCompatActivity.isFinishing.not()) appCompatActivity.finish()
            }
            1 -> with(target as AddDocumentToInvoiceBottomsheetFragment) {
                // Clicks from views that are not CheckBoxes leave hasLoaded unchanged.
                if (view is CheckBox) viewModel.hasLoaded = view.isChecked
            }
            // Records the "back" event before leaving the screen.
            2 -> with(target as AddressParentFragment) { trackEvent("back"); appCompatActivity.onBackPressed() }
            3 -> with(target as BaseFragment<*, *>) { getAppCompatActivity().onBackPressed() }
            4 -> with(target as Dialog) { dismiss() }
            5 -> with(target as DeliveryFeesMapFragment) { activity!!.onBackPressed() }
            // Retries by loading a blank page and then the saved URL. The blank load forces a
            // reload even if the URL is unchanged.
            6 -> with(target as GenericWebViewFragment) {
                // When the web view already shows the blank page, for example after an earlier
                // retry, the earlier saved URL is kept instead of being overwritten with the blank
                // page.
                if (webView?.url != "about:blank") {
                    // A null url stores an empty string.
                    urlBeforeRetry = webView?.url ?: ""
                }
                webView?.loadUrl("about:blank")
                webView?.loadUrl(urlBeforeRetry)
            }
            7 -> with(target as ItemAvailabilityDialogFragment) { dismiss() }
            8 -> with(target as ItemOptionsFragment) {
                // Hides the keyboard before leaving, so it does not stay open over the previous
                // screen.
                activity?.hideKeyboard(null)
                (activity as AppCompatActivity).onBackPressed()
            }
            // The safe cast makes this a no-op when the parent is not a StoreParentFragment.
            9 -> with(target as LastOrdersFragment) {
                (parentFragment as? StoreParentFragment)?.selectMenuTab()
            }
            10 -> with(target as MoreInfoDialogFragment) {
                // Skipped when the fragment has no context, because the view model needs one.
                context?.let {
                    viewModel.chooseDelivery(it)
                }
            }
            11 -> with(target as MyAddressesFragment) {
                // The "address" argument is the same value sent as the "from" field in the
                // analytics event below.
                val myLocationIntent = IntentsFactory.createAuthenticationIntent(
                    appCompatActivity,
                    "address"
                )
                // The analytics event is queued before the authentication screen starts.
                analytics.enqueue(
                    "auth",
                    "view",
                    mapOf("from" to "address")
                )
                startActivity(myLocationIntent)
            }
            12 -> with(target as OptionsFragment<*, *>) {
                // Hides the keyboard first. validateAddToCart then decides the next step.
                activity?.hideKeyboard(null)
                viewModel.validateAddToCart()
            }
            13 -> with(target as OrderSingleFragment) {
                (activity as AppCompatActivity).onBackPressed()
            }
            14 -> with(target as PhotoFragment) {
                navigateBack()
            }
            15 -> with(target as PizzaOptionsFragment) {
                (activity as AppCompatActivity).onBackPressed()
            }
            // Both calls use safe calls, so nothing happens while the fragment is detached.
            16 -> with(target as SearchMenuFragment) {
                activity?.hideKeyboard(null)
                activity?.onBackPressed()
            }
            else -> with(target as ToolBarWebViewFragment) {
                // Every action not matched above, including negative numbers, lands here and
                // requires a ToolBarWebViewFragment.
                activity?.onBackPressed()
            }
        }
    }
}
