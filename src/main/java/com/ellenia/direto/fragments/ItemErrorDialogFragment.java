/*
 * Bottom sheet dialog for an item error: the base class inflates the layout and creates the
 * ItemErrorDialogViewModel named by the two getters, and initViews binds that view model to the
 * layout and observes its view data. Views found by id are memoised in a map that is cleared
 * whenever the view is destroyed or clearViewCache runs.
 */
package com.ellenia.direto.fragments;

import android.view.View;

import com.ellenia.direto.databinding.ItemErrorDialogFragmentBinding;
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel;
import com.ellenia.theReefLoungeBurger.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemErrorDialogFragment extends BaseBottomSheetDialogFragment<ItemErrorDialogViewModel, ItemErrorDialogFragmentBinding> {
    public static final int NO_ID = 0;
    /**
     * LinkedHashMap from view id to view; it holds only views that were actually found, never null
     * values.
     */
    public Map<Integer, View> viewCache10 = new LinkedHashMap();
    public final Class<ItemErrorDialogViewModel> viewModelClass = ItemErrorDialogViewModel.class;
    public final int layoutId;

    public ItemErrorDialogFragment() {
        this.layoutId = R.layout.item_error_dialog_fragment;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Class<ItemErrorDialogViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    @Override
    public void initViews() {
        ItemErrorDialogFragmentBinding binding = getBinding();
        ItemErrorDialogViewModel viewModel = getViewModel();
        binding.setViewModel(viewModel);
        viewModel.getViewData().observe(this, new FragmentObserver(this, 5));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the entries here stops views of an old hierarchy from being returned once a new
        // view exists.
        viewCache10.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache10.clear();
    }

    public View getCachedView(int id) {
        Map<Integer, View> map = viewCache10;
        View view = map.get(id);
        if (view == null) {
            // getView is null outside the period when a view exists; then the method returns null
            // and caches nothing.
            View requireView = getView();
            if (requireView != null) {
                View viewFindViewById = requireView.findViewById(id);
                if (viewFindViewById != null) {
                    view = viewFindViewById;
                    map.put(id, view);
                }
            }
        }
        return view;
    }
}
