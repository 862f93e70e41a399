/*
 * Base binding for a title row in the installments list that exposes no views, only the
 * InstallmentsTitleViewModel returned by getViewModel and the abstract setViewModel that a
 * subclass implements.
 */
package com.ellenia.direto.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.InstallmentsTitleViewModel;

public abstract class InstallmentsTitleViewHolderBinding extends ViewDataBinding {

    public InstallmentsTitleViewModel mViewModel;

    public InstallmentsTitleViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(InstallmentsTitleViewModel viewModel);

    public InstallmentsTitleViewModel getViewModel() {
      return mViewModel;
    }
}
