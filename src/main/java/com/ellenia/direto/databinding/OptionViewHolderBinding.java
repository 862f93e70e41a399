/*
 * Declares the typed holder for one option row. The subclass passes in all the row's views, and
 * seven of them are kept as public fields. The row's model goes through the abstract setter and
 * comes back through a getter that only returns the stored field.
 */
package com.ellenia.direto.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ellenia.direto.viewmodel.OptionViewModel;

public abstract class OptionViewHolderBinding extends ViewDataBinding {

  public final Group checkboxGroup;

  public final CheckBox checkboxSelectionView;

  public final TextView descriptionTextView;

  public final TextView nameTextView;

  public final TextView priceTextView;

  public final RadioButton radioSelectionView;

  public final TextView valueTextView;

  public OptionViewModel mViewModel;

  /**
   * Parameters are positional, and the subclass casts array slots to these types in this same
   * order. Inserting or reordering a parameter needs the matching change there.
   */
  public OptionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addImageView, Group checkboxGroup, TextView descriptionTextView, Guideline guideline,
      CheckBox checkboxSelectionView, TextView nameTextView, Guideline guideline2,
      Guideline guideline3, TextView priceTextView, RadioButton radioSelectionView,
      ImageView removeImageView, Guideline rightGuideLine, Button subtractNumberButton,
      TextView valueTextView, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxGroup = checkboxGroup;
    this.checkboxSelectionView = checkboxSelectionView;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.radioSelectionView = radioSelectionView;
    this.valueTextView = valueTextView;
  }

  public abstract void setViewModel(OptionViewModel viewModel);

  /**
   * Returns null until setViewModel has run in a subclass that assigns the field.
   */
  public OptionViewModel getViewModel() {
    return mViewModel;
  }
}
