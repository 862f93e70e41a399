/*
 * Bottom-sheet dialog that observes the view model's availabilities LiveData in initViews and
 * wires its close view to a FragmentClickListener once the view exists. Two getters hand the
 * layout and the view model class to BaseBottomSheetDialogFragment.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import com.ellenia.direto.databinding.ItemAvailabilityDialogFragmentBinding
import com.ellenia.direto.viewmodel.ItemAvailabilityDialogViewModel
import com.ellenia.theReefLoungeBurger.R
import kotlinx.android.synthetic.main.item_availability_dialog_fragment.*
import app.listeners2.FragmentClickListener

class ItemAvailabilityDialogFragment : BaseBottomSheetDialogFragment<ItemAvailabilityDialogViewModel, ItemAvailabilityDialogFragmentBinding>() {


    override fun getViewModelClass(): Class<ItemAvailabilityDialogViewModel> = ItemAvailabilityDialogViewModel::class.java

    override fun getLayoutId(): Int = R.layout.item_availability_dialog_fragment


    override fun initViews() {


        viewModel.availabilities.observe(this,FragmentObserver(this, 4))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        // The synthetic close reference resolves against the fragment's view, so it is only used
        // after onViewCreated has received one.
        close.setOnClickListener(FragmentClickListener(this, 7))
    }
}
