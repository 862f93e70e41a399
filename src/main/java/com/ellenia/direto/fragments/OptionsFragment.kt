/*
 * Base screen for picking an item's options. Subclasses supply the view model and binding. This
 * class ties five view-model streams to OptionsObserver instances, sets up the status bar and add
 * button once the view exists, and re-sorts one property's options on request. Sorting rewrites
 * that property's option list on the item, rebuilds the flat OptionsData list, publishes it with
 * the positions of the sorted rows, and then stores the chosen flag under the property id.
 * Callbacks from the item error dialog map action types to view-model navigation.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.adapters.OptionsAdapter
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.interfaces.ItemErrorDialogParentInterface
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import com.ellenia.direto.viewmodel.OptionsViewModel
import com.ellenia.direto.viewmodel.OptionsViewModelSortByDefaultInlinedSortedByClosure
import com.ellenia.direto.viewmodel.OptionsViewModelSortByNameInlinedSortedByClosure
import com.ellenia.direto.viewmodel.OptionsViewModelSortByPriceInlinedSortedByClosure
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.theReefLoungeBurger.R
import app.listeners2.FragmentClickListener
import app.listeners2.OptionsObserver
import java.io.Serializable

abstract class OptionsFragment<T : OptionsViewModel, U: ViewDataBinding> : BaseFragment<T, U>(), ItemErrorDialogParentInterface {

    abstract fun onItemSelected(position: Int?)

    enum class SortFlag { Default, Name, Price }

    /**
     * Holds the last sort applied to each property id. Only sortOptions writes it, and only for a
     * non-null id, so a property that was never sorted has no entry.
     */
    val sortFlags = mutableMapOf<String, SortFlag>()

    var errorDialog: ItemErrorDialogFragment? = null

    /**
     * The adapter needs viewModel, so it is created on first access rather than at construction.
     * After that, each access returns the same instance.
     */
    private val adapterLazy = lazy { OptionsAdapter(viewModel) }
    val adapter: OptionsAdapter by adapterLazy

    override fun initViews() {
        with(viewModel) {
            // Each stream gets its own OptionsObserver with an index from 0 to 4, and the fragment
            // is the lifecycle owner.
            optionsData.observe(this@OptionsFragment, OptionsObserver(this@OptionsFragment, 0))
            invalidIndexes.observe(this@OptionsFragment, OptionsObserver(this@OptionsFragment, 1))
            firstInvalidIndex.observe(this@OptionsFragment, OptionsObserver(this@OptionsFragment, 2))
            message.observe(this@OptionsFragment, OptionsObserver(this@OptionsFragment, 3))
            errorData.observe(this@OptionsFragment, OptionsObserver(this@OptionsFragment, 4))
        }
    }

    /**
     * Runs from onViewCreated, so requireView() is safe to call here. The layout must contain
     * R.id.addButton, or findViewById returns null and the call fails.
     */
    open fun setupViews() {
        StatusBarColor.instance.setStatusBarColor2(activity, AppSettings.instance.color, true)
        requireView().findViewById<Button>(R.id.addButton).setOnClickListener(FragmentClickListener(this, 12))
    }

    fun sortOptions(propertyId: String?, sortFlag: SortFlag) {
        val sortComparator = when (sortFlag) {
            SortFlag.Default -> OptionsViewModelSortByDefaultInlinedSortedByClosure()
            SortFlag.Name -> OptionsViewModelSortByNameInlinedSortedByClosure()
            SortFlag.Price -> OptionsViewModelSortByPriceInlinedSortedByClosure()
        }

        with (viewModel) {
            // With no itemWithProperties, nothing is re-sorted or published, but the flag is still
            // stored below.
            itemWithProperties?.apply {
                // A null propertyId matches the first entry whose property, or that property's id,
                // is null.
                val property = properties?.firstOrNull { it.property?.id == propertyId }

                val option = properties?.firstOrNull { it.property?.id == propertyId }
                // sortedWith returns a new list, which replaces the entry's options. The item then
                // carries the new order, and buildOptionsData reads it.
                option?.options = property?.options?.sortedWith(sortComparator)?.toMutableList()

                // buildOptionsData flattens the whole item, so the indexes collected below are
                // positions in the full list.
                val updatedOptionsData = buildOptionsData(this)
                // Collects the positions of the option rows for the sorted property. For example,
                // a list of [other row, matching option, matching option, option of another
                // property] yields [1, 2].
                val updatedInvalidIndexes = mutableListOf<Int>().apply {
                    updatedOptionsData.forEachIndexed { index, data ->
                        if ((data is OptionsData.Option) && (data.propertyId == propertyId)) {
                            add(index)
                        }
                    }
                }

                (optionsData as MutableLiveData<List<OptionsData>>).value = updatedOptionsData
                // The new list is set before these indexes, so observers see the rows first. Both
                // are set synchronously, so this must run on the main thread. The cast above
                // requires optionsData to be a MutableLiveData at runtime.
                invalidIndexes.value = updatedInvalidIndexes
            }

            propertyId?.apply { sortFlags[this] = sortFlag }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only SetAddress has a primary action; every other type is ignored.
     */
    override fun onItemErrorPrimary(type: ItemErrorDialogViewModel.ActionType) {
        when (type) {
            ItemErrorDialogViewModel.ActionType.SetAddress -> viewModel.selectTakeout()
            else -> {}
        }
    }

    override fun onItemErrorSecondary(type: ItemErrorDialogViewModel.ActionType) {
        when (type) {
            ItemErrorDialogViewModel.ActionType.SetAddress -> viewModel.openAddress()
            // The event is tracked before the scheduler intent is posted. postValue delivers the
            // intent to observers of resultIntentLiveData on the main thread.
            ItemErrorDialogViewModel.ActionType.SetSchedule -> with(viewModel) {
                trackItemEvent("set_schedule_modal")
                val intent = IntentsFactory.createSchedulerIntent(requireContext())
                // 450 is the request code of the schedule screen
                resultIntentLiveData.postValue(BaseViewModel.IntentForResult(intent, 450, null))
            }
            // The context is passed as is and may be null if the fragment is detached.
            ItemErrorDialogViewModel.ActionType.SeeBusinessHours -> viewModel.openBusinessHours(context)
            else -> {}
        }
    }

    /**
     * Payloads from the item error dialog are not used here.
     */
    override fun onItemErrorData(data: Serializable?) {
    }

}
