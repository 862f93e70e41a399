/*
 * One Observer class serves the LiveData of the pizza items screen, with action choosing how the
 * untyped value is read: 0 is a loading flag, 1 the item list, 2 the flavor selection State, and
 * anything else the price. Each branch looks its views up again through requireView(), so it must
 * only run while the fragment's view exists. The State branch restyles the description, the
 * selected counter and the next-step controls and reinstalls their click listeners; the price
 * branch rewrites the next-step button label.
 */
package app.listeners2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.formatPrice
import com.ellenia.direto.extensions.showErrorDialog
import com.ellenia.direto.extensions.tintBackground
import com.ellenia.direto.fragments.PizzaItemsFragment
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.PizzaItemCategoryViewModel
import com.ellenia.direto.viewmodel.PizzaItemSearchViewModel
import com.ellenia.direto.viewmodel.PizzaItemViewModel
import com.ellenia.direto.viewmodel.PizzaItemsViewModel.State
import com.ellenia.direto.viewmodel.data.PizzaItemData
import com.ellenia.theReefLoungeBurger.R
import io.supercharge.shimmerlayout.ShimmerLayout

class PizzaItemsObserver(
        val fragment: PizzaItemsFragment,
        val action: Int
): Observer<Any?>{
    override fun onChanged(data: Any?) {
        when(action){
            0 -> {
                // Only true shows the loading skeleton; false and null both hide it and stop the
                // shimmer on the header and the three placeholder rows.
                if (data as Boolean? == true) {
                    val loading: View = fragment.requireView().findViewById(R.id.loading)
                    loading.visibility = View.VISIBLE

                    fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingHeader)
                            .startShimmerAnimation()
                    fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingItemOne)
                            .startShimmerAnimation()
                    fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingItemTwo)
                            .startShimmerAnimation()
                    fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingItemThree)
                            .startShimmerAnimation()
                } else {
                    val loading2: View = fragment.requireView().findViewById(R.id.loading)
                    loading2.visibility = View.GONE

                    fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingHeader)
                            .stopShimmerAnimation()
                    fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingItemOne)
                            .stopShimmerAnimation()
                    fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingItemTwo)
                            .stopShimmerAnimation()
                    fragment.requireView().findViewById<ShimmerLayout>(R.id.loadingItemThree)
                            .stopShimmerAnimation()
                }
            }
            1 -> {
                // A null list is ignored, leaving the adapter as it was.
                val items: List<PizzaItemData>? = data as List<PizzaItemData>?

                if (items != null) {
                    // The count is taken before data is replaced, since the change notifications
                    // below need the old size.
                    val oldCount = fragment.adapter.data.size

                    fragment.adapter.let {
                        // Each item gets a view model by type; unknown types are dropped, so
                        // viewModels may be shorter than data.
                        it.viewModels = items.mapNotNull { item ->
                            when (item) {
                                is PizzaItemData.Search -> PizzaItemSearchViewModel(item, it.viewModel)
                                is PizzaItemData.Category -> PizzaItemCategoryViewModel(item)
                                is PizzaItemData.Item -> PizzaItemViewModel(item, it.viewModel)
                                else -> null
                            }
                        }

                        it.data = items
                    }

                    // On the first fill the whole list is refreshed; afterwards position 0 is not
                    // announced and everything after it is reported removed and reinserted.
                    // Example: 5 old and 8 new items report 4 removed from position 1, then 7
                    // inserted at position 1.
                    if (oldCount == 0) {
                        fragment.adapter.notifyDataSetChanged()
                    } else {
                        fragment.adapter.notifyItemRangeRemoved(1, oldCount - 1)
                        fragment.adapter.notifyItemRangeInserted(1, items.size - 1)
                    }
                }
            }
            2 -> {
                val state = data as State?

                val descriptionColor: Int
                val selectedBackground: Drawable
                // Success is green with the available border, reaching either flavor limit is red
                // with the error border, and null falls back to gray.
                when (state) {
                    State.Success -> {
                        descriptionColor = R.color.jadeGreen
                        selectedBackground = fragment.resources.getDrawable(R.drawable.rounded_border_item_available)
                    }
                    State.MinFlavorsReached, State.MaxFlavorsReached -> {
                        descriptionColor = R.color.red_warning
                        selectedBackground = fragment.resources.getDrawable(R.drawable.rounded_border_item_error)
                    }
                    else -> {
                        descriptionColor = R.color.warmGray
                        selectedBackground = fragment.resources.getDrawable(R.drawable.round_border_10)
                    }
                }

                val descriptionText: TextView = fragment.requireView().findViewById(R.id.descriptionText)
                // descriptionColor holds a color resource id, so it is resolved through getColor
                // here rather than used as a color value.
                descriptionText.setTextColor(fragment.resources.getColor(descriptionColor))

                val selectedText: TextView = fragment.requireView().findViewById(R.id.selectedText)
                selectedText.setTextColor(fragment.resources.getColor(descriptionColor))
                selectedText.background = selectedBackground

                val nextStepButton: Button = fragment.requireView().findViewById(R.id.nextStepButton)
                // Both listeners are set anew on every State change; both actions open the pizza
                // options.
                nextStepButton.setOnClickListener(
                        PizzaItemsClickListener(
                                fragment,
                                0
                        )
                )

                val extrasTab: TextView = fragment.requireView().findViewById(R.id.extrasTab)
                extrasTab.setOnClickListener(
                        PizzaItemsClickListener(
                                fragment,
                                1
                        )
                )

                // An error dialog appears for each non-null State other than Success, including
                // both limit states.
                if (state != null && state != State.Success) {
                    showErrorDialog(fragment.activity)
                }

                // The next-step button takes the app's color and the extras tab turns black when
                // the State is Success or MaxFlavorsReached; in every other case, including null,
                // both are grayed.
                when (state) {
                    State.Success, State.MaxFlavorsReached -> {
                        val nextStepButton2: Button = fragment.requireView().findViewById(R.id.nextStepButton)
                        tintBackground(
                                nextStepButton2,
                                AppSettings.instance.color
                        )

                        val extrasTab2: TextView = fragment.requireView().findViewById(R.id.extrasTab)
                        extrasTab2.setTextColor(Color.BLACK)
                    }
                    else -> {
                        val nextStepButton3: Button = fragment.requireView().findViewById(R.id.nextStepButton)
                        tintBackground(
                                nextStepButton3,
                                fragment.resources.getColor(R.color.warmGray)
                        )

                        val extrasTab3: TextView = fragment.requireView().findViewById(R.id.extrasTab)
                        extrasTab3.setTextColor(fragment.resources.getColor(R.color.shimmer_color))
                    }
                }
            }
            else ->{
                // Any other action expects a nullable Double, which is passed to formatPrice as is
                // and placed into the next_price string.
                val price = data as Double?

                val nextStepButton4: Button = fragment.requireView().findViewById(R.id.nextStepButton)
                nextStepButton4.text = fragment.getString(R.string.next_price, formatPrice(price))
            }
        }
    }
}
