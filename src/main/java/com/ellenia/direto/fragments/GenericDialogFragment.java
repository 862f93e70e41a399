/*
 * Bottom sheet dialog that binds a GenericDialogViewModel to its data-binding layout. The base
 * class is told which layout and view-model class to create through getLayoutId and
 * getViewModelClass, and initViews then hands the view model to the binding and observes its view
 * LiveData. Views looked up by id are kept in a per-instance map that is emptied when the view is
 * destroyed or clearViewCache runs.
 */
package com.ellenia.direto.fragments;

import android.view.View;

import com.ellenia.direto.databinding.GenericDialogFragmentBinding;
import com.ellenia.direto.viewmodel.GenericDialogViewModel;
import com.ellenia.theReefLoungeBurger.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GenericDialogFragment extends BaseBottomSheetDialogFragment<GenericDialogViewModel, GenericDialogFragmentBinding> {
    public static final int NO_ID = 0;
    /**
     * Keyed by view id; only views that were found are stored, so a missing id is searched again
     * on every call.
     */
    public Map<Integer, View> viewCache7 = new LinkedHashMap();
    public final Class<GenericDialogViewModel> viewModelClass = GenericDialogViewModel.class;
    public final int layoutId;

    public GenericDialogFragment() {
        this.layoutId = R.layout.generic_dialog_fragment;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Class<GenericDialogViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    @Override
    public void initViews() {
        GenericDialogFragmentBinding binding = getBinding();
        GenericDialogViewModel viewModel = getViewModel();
        binding.setViewModel(viewModel);
        // The fragment itself is the lifecycle owner, so the observation follows the fragment's
        // lifecycle.
        viewModel.getView().observe(this, new FragmentObserver(this, 3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so that views from the destroyed hierarchy are not handed back after a new view
        // is created.
        viewCache7.clear();
    }

    @Override
    public void clearViewCache() {
        viewCache7.clear();
    }

    public View getCachedView(int id) {
        Map<Integer, View> map = viewCache7;
        View view = map.get(id);
        if (view == null) {
            // Before the view is created or after it is destroyed getView is null, so null is
            // returned and nothing is cached.
            View requireView = getView();

            if (requireView != null) {
                View viewFindViewById = requireView.findViewById(id);
                if (viewFindViewById != null) {
                    view = viewFindViewById;
                    map.put(id, view);
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        return view;
    }
}
