/*
 * Concrete snackbar binding that finds the layout's views by id, hands them to the base class and
 * runs a dirty-flag cycle with no bound data. Construction maps three slots, clears the root
 * layout's tag and requests a first rebind. executeBindings then only resets the flags.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.theReefLoungeBurger.R;

public class PromotionSnackbarBindingImpl extends PromotionSnackbarBinding {

  /**
   * Maps view ids to binding slots: slot 1 is the icon and slot 2 the benefit text. Slot 0, the
   * layout root, is not in this table.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loyaltyIcon, 1);
    sViewsWithIds.put(R.id.loyaltyBenefit, 2);
  }

  public long mDirtyFlags = -1L;

  public PromotionSnackbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // the views are looked up before the superclass constructor receives them
  private PromotionSnackbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the order the base constructor expects: text from slot 2, icon from slot
    // 1, root from slot 0. Mixing them up would throw ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1],
        (ConstraintLayout) bindings[0]);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this class sets, and any nonzero value makes hasPendingBindings return
      // true.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Resetting to zero under the lock ends the pending state that invalidateAll started.
      mDirtyFlags = 0;
    }
  }
}
