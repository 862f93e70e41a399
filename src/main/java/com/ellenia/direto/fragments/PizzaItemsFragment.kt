/*
 * Lists pizza items in a vertical RecyclerView whose adapter is driven by PizzaItemsViewModel, and
 * checks the current pizza before moving on to the options screen. initViews binds the view model
 * and attaches a PizzaItemsObserver to four of its LiveData, and onViewCreated then sets up the
 * list, colours and toolbar. openPizzaOptions either posts a state to the view model or posts an
 * Intent to startIntentLiveData. startActivityForRequestCode starts activities with a
 * shared-element transition on tabIndicator.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners2.PizzaItemsObserver
import com.ellenia.direto.activities.PizzaItemsActivity
import com.ellenia.direto.adapters.PizzaItemAdapter
import com.ellenia.direto.databinding.PizzaItemFragmentBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.PizzaItemsViewModel
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.pizza_item_fragment.*

class PizzaItemsFragment : BaseFragment<PizzaItemsViewModel, PizzaItemFragmentBinding>() {
    override val layoutId = R.layout.pizza_item_fragment

    override val viewModelClass = PizzaItemsViewModel::class.java

    // Lazy so the RecyclerView's context is read only on first use, which happens in onViewCreated
    // once the view exists; later accesses reuse the same decoration instance.
    private val dividerItemDecoration by lazy {
        DividerItemDecoration(
            pizzaItemRecyclerView.context, RecyclerView.VERTICAL
        )
    }

    // Built once from the view model on first access and then shared; onViewCreated attaches it to
    // the list.
    val adapter by lazy {
        PizzaItemAdapter(getViewModel())

    }
    companion object {
        const val DEFAULT_INDEX = 0
    }


    // Each LiveData gets its own PizzaItemsObserver, told apart only by the integer passed with
    // the fragment (0 to 3); the fragment is the lifecycle owner, so observation ends when it is
    // destroyed.
    override fun initViews() {
        binding.viewModel = getViewModel()
        getViewModel().apply {
            showProgress.observe(this@PizzaItemsFragment, PizzaItemsObserver(this@PizzaItemsFragment, 0))
            items.observe(this@PizzaItemsFragment, PizzaItemsObserver(this@PizzaItemsFragment, 1))
            state.observe(this@PizzaItemsFragment, PizzaItemsObserver(this@PizzaItemsFragment, 2))
            totalPrice.observe(this@PizzaItemsFragment, PizzaItemsObserver(this@PizzaItemsFragment, 3))
        }

    }

    // The transition name must be set before the options are built, because the Pair reads it back
    // from the view. activity!! throws if the fragment is detached, and if the host is not an
    // AppCompatActivity nothing is started.
    override fun startActivityForRequestCode(intent: Intent, requestCode: Int) {
        ViewCompat.setTransitionName(tabIndicator, getString(R.string.tabIndicatorTransition))

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity!!, Pair(tabIndicator, tabIndicator.transitionName)
        )

        (activity as? AppCompatActivity)?.startActivityFromFragment(
            this,
            intent,
            requestCode,
            options.toBundle()
        )
    }

    fun openPizzaOptions() {
        getViewModel().apply {
            when {
                // With no current pizza, a null state is posted and nothing is opened.
                currentPizza == null -> state.setValue(null)
                currentPizza?.selectedItems
                    .isNullOrEmpty() -> state.setValue(PizzaItemsViewModel.State.MinFlavorsReached)
                else -> {
                    // A missing maxFlavors counts as 1: with no setting, two selected items give 2
                    // > 1 and are rejected, while with maxFlavors 3 the same two items go on to
                    // the Intent.
                    if ((currentPizza?.selectedItems?.size ?: 0) > (currentPizza?.pizzaItem
                            ?.pizzaSetting?.maxFlavors ?: 1)
                    ) {
                        state.setValue(PizzaItemsViewModel.State.MaxFlavorsReached)
                        // Returns from the whole method, so no Intent is posted.
                        return
                    }

                    startIntentLiveData.setValue(
                        Intent(
                            applicationInstance,
                            PizzaItemsActivity::class.java
                        ).apply {
                            // currentPizza cannot be null here because the first branch handled
                            // that case; edit_item is true exactly when a cartItem is present.
                            putExtra("fragment_name", PizzaOptionsFragment::class.java.name)
                            putExtra("param_pizza", currentPizza!!)
                            putExtra("param_edit_item", cartItem)
                            putExtra("edit_item", cartItem != null)
                        }
                    )
                }
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout manager and adapter are set before the divider, whose lazy creation needs the
        // RecyclerView to exist.
        pizzaItemRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        pizzaItemRecyclerView.adapter = adapter

        pizzaItemRecyclerView.addItemDecoration(dividerItemDecoration)

        // The tab indicator and the status bar both take their colour from AppSettings.
        tabIndicator.setBackgroundColor(AppSettings.instance.color)

        StatusBarColor.instance.setStatusBarColor2(
            activity,
            AppSettings.instance.color,
            true
        )


        setupToolbar(toolbar)
    }
}
