/*
 * Handles the two buttons on the zip-code screen. Kind 0 closes the screen; any other kind records
 * a "find_zip" event and opens the postal zip search page through an ACTION_VIEW intent, which
 * whatever app handles web addresses receives.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ellenia.direto.fragments.ZipCodeFragment

class ZipCodeClickListener(val fragment: ZipCodeFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(viewItem: View?) {
        with(fragment) {
            when(kind) {
                0 -> closeScreen()
                
                else -> {
                    trackEvent("find_zip")
                    val url = Uri.parse("http://www.buscacep.correios.com.br/sistemas/buscacep/")
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    startActivity(intent)
                }
            }
        }
    }
}
