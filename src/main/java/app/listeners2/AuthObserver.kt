/*
 * Two observers for the authentication screen, chosen by action, that recolor views with the app's
 * configured color. Action 0 ignores the emitted value and paints the status bar and toolbar from
 * AppSettings. Any other action paints the tabs from AppSettings and tints the loading spinner
 * with the emitted value, which must then be an Int color.
 */
package app.listeners2

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.theReefLoungeBurger.R
import com.google.android.material.tabs.TabLayout

/**
 * Two observers the fragment registers on the authentication ViewModel. One applies
 * appSettings.color to the status bar and toolbar, the other to the tabs and tints
 * the loader with the observed color.
 */
class AuthObserver(val fragment: AuthenticationFragment, val action: Int)
    : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (action) {
            // Reads the color from AppSettings on every change, so a new emission repaints with
            // whatever AppSettings holds at that moment.
            0 -> with(fragment) {
                StatusBarColor.instance.setStatusBarColor2(
                    appCompatActivity,
                    AppSettings.getInstance().color, true
                )
                requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                    AppSettings.getInstance().color
                )
            }
            else -> with(fragment) {
                // also runs the spinner tint after the tab background is set. The cast to Int
                // throws ClassCastException for any non-Int value, null included. SRC_IN keeps the
                // spinner's shape and alpha and swaps in the given color.
                requireView().findViewById<TabLayout>(R.id.tabs)
                .setBackgroundColor(AppSettings.getInstance().color )
                .also { requireView().findViewById<ProgressBar>(
                    R.id.loadingProgressBar
                )
                    .indeterminateDrawable.colorFilter = PorterDuffColorFilter(
                        value as Int
                            , PorterDuff.Mode.SRC_IN
                    ) }
            }
        }
    }

}
