/*
 * One Observer class serves four LiveData streams of the installments screen, with action picking
 * how the untyped value is cast and applied: the installment list rebuilds the adapter, a
 * selectability flag opens the accepted-brands dialog, and the brand list and maximum installments
 * feed that dialog.
 */
package app.listeners2

import androidx.lifecycle.Observer
import com.ellenia.direto.fragments.InstallmentsFragment
import com.ellenia.direto.model.wrapper.CardBrandWrapper
import com.ellenia.direto.viewmodel.InstallmentViewModel
import com.ellenia.direto.viewmodel.InstallmentsNoteViewModel
import com.ellenia.direto.viewmodel.InstallmentsTitleViewModel
import com.ellenia.direto.viewmodel.data.InstallmentsData

class InstallmentsObserver(
        val fragment: InstallmentsFragment,
        val action: Int
): Observer<Any?>{
    override fun onChanged(data: Any?) {
        when(action){
            0 -> {
                val items = data as List<InstallmentsData>

                fragment.adapterLazy.value.let {
                    it.items = items
                    // Each item gets a view model by its type, sharing the adapter's viewModel;
                    // items of any other type are dropped, so viewModels can be shorter than
                    // items.
                    it.viewModels = items.mapNotNull { item ->
                        when (item) {
                            is InstallmentsData.Title -> InstallmentsTitleViewModel(item)
                            is InstallmentsData.Installment -> {
                                InstallmentViewModel(item, installmentsViewModel = it.viewModel)
                            }
                            is InstallmentsData.Note -> {
                                InstallmentsNoteViewModel(item, installmentsViewModel = it.viewModel)
                            }
                            else -> null
                        }
                    }.toMutableList()

                    it.notifyDataSetChanged()
                }
            }
            1 ->{
                val isSelectable = data as Boolean

                // The isAdded check keeps show from being called again while the dialog is already
                // attached.
                if(isSelectable && !fragment.acceptedBrandsFragment.isAdded)
                    fragment.acceptedBrandsFragment.show(
                            fragment.childFragmentManager,
                            fragment.acceptedBrandsFragment.tag
                    )
            }
            2 ->{
                val brands = data as List<CardBrandWrapper>

                fragment.acceptedBrandsFragment.brands = brands
            }
            else ->{
                // Any action other than 0, 1 or 2 expects an Int.
                val numInstallments = data as Int

                fragment.acceptedBrandsFragment.maxInstallments = numInstallments
            }
        }
    }
}
