/*
 * Handles the clicks on the online/offline payment screen, picking the action from kind. Kind 0
 * opens payment methods, 1 adds a new card, 2 opens card details, and any other kind either uses
 * the card on the visible pager page or, with no cards, opens card details.
 */
package app.listeners2

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ellenia.direto.activities.CardDetailsActivity
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.fragments.NewCardFragment
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.presenters.OnOrOfflinePaymentPresenter
import com.ellenia.theReefLoungeBurger.R

class OnOrOfflinePaymentClickListener(val fragment: OnOrOfflinePaymentFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(viewItem: View?) {
        with(fragment) { when(kind) {
            0 -> startActivity(IntentsFactory.createPaymentMethodsIntent(activity))
            1 -> {
                analytics().track("checkout", "add_other_card")
                val intent = Intent(activity, CardDetailsActivity::class.java)
                intent.putExtra("fragment_name", NewCardFragment::class.java.name)
                // Request code 3 is what the fragment's result handling must match to pick up the
                // new card.
                startActivityForResult(intent, 3)
            }
            
            2 -> openCardDetails()
            
            else -> {
                if (hasCards) {
                    analytics().track("checkout", "select_card")
                    // The pager's current page is taken as the card index, so pager pages and the
                    // presenter's card list must stay in the same order.
                    val dataIndex = (requireView().findViewById<View>(R.id.cards_viewpager) as ViewPager).currentItem
                    (presenter as OnOrOfflinePaymentPresenter).onUseCardClicked(dataIndex)
                } else {
                    openCardDetails()
                }
            }
        }}
    }
}
