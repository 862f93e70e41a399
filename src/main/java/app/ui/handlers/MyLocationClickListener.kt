/*
 * Forwards a click to the presenter's showMyLocation. Both branches of type make the same call, so
 * type has no effect.
 */
package app.ui.handlers

import android.view.View
import com.ellenia.direto.presenters.MyLocationPresenter

class MyLocationClickListener(val presenter: MyLocationPresenter, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            0 -> presenter.showMyLocation()

            else -> presenter.showMyLocation()

        }

    }
}
