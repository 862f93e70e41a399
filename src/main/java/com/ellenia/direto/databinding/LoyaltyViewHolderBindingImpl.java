/*
 * Binds a LoyaltyViewModel's eight MutableLiveData fields onto the loyalty card views. The shared
 * state is the bit mask mDirtyFlags: bits 0x1 to 0x80 stand for one LiveData each, 0x100 for a
 * newly set view model and 0x200 for a full invalidation. The setters and the change callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the mask under the
 * lock, re-registers observers for the dirty fields and pushes each LiveData through a
 * BindingAdapterKt adapter. Theme tinting from AppSettings is applied only on a full invalidation.
 */
package com.ellenia.direto.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.helpers.DrawableHelper;
import com.ellenia.direto.utils.AppSettings;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.LoyaltyViewModel;
import com.ellenia.direto.widgets.DoubleProgressBar;
import com.ellenia.theReefLoungeBurger.R;

public class LoyaltyViewHolderBindingImpl extends LoyaltyViewHolderBinding {

  /**
   * Maps ids of views that are only looked up, never bound, to slots 10 to 14 of the array filled
   * by mapBindings. Slots 0 to 9 hold the bound views.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineLeft, 10);
    sViewsWithIds.put(R.id.guidelineRight, 11);
    sViewsWithIds.put(R.id.guidelineTop, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
    sViewsWithIds.put(R.id.divider, 14);
  }

  /**
   * These are the bound views at slots 1 and 8, which the base class does not expose. Slot 1 gets
   * the theme tint and slot 8 shows rewardsText.
   */
  public final ImageView mboundView1;

  public final TextView mboundView8;

  /**
   * The initial -1 never reaches executeBindings, because the constructor's invalidateAll
   * overwrites it with 0x200.
   */
  public long mDirtyFlags = -1L;

  public LoyaltyViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills a 15-slot array, putting each view listed in
    // sViewsWithIds at its mapped index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private LoyaltyViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 8 as the local field count, one observer slot for each LiveData registered in
    // executeBindings (ids 0 to 7). The array index picks each view; for example, slot 5 becomes
    // titleText and slot 3 becomes levelLabel.
    super(bindingComponent, root, 8
        , (ImageView) bindings[9]
        , (TextView) bindings[5]
        , (View) bindings[14]
        , (Guideline) bindings[10]
        , (Guideline) bindings[11]
        , (Guideline) bindings[12]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        , (DoubleProgressBar) bindings[13]
        , (Group) bindings[4]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[3]
        );
    // Tags of the bound views are cleared, and setRootTag then tags the root with this binding.
    this.chevronIcon.setTag(null);
    this.titleText.setTag(null);
    this.statusIcon.setTag(null);
    this.cardLayout.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.descriptionText.setTag(null);
    this.progressGroup.setTag(null);
    this.progressContainer.setTag(null);
    this.levelLabel.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so any pending per-field bits are replaced. This is harmless
      // because every per-field mask in executeBindings includes 0x200.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit counts as pending, even the view-model bit 0x100 on its own.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setViewModel(LoyaltyViewModel ViewModel) {
    // Only the flag update is synchronized. Bit 0x100 is in every per-field mask, so a new view
    // model re-reads all eight fields. It does not redo the theme tint, which needs 0x200.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Id 4 is the same viewModel variable id that setVariable checks.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // 4 is the binding variable id of viewModel
      if (4 == variableId) {
          setViewModel((LoyaltyViewModel) variable);
          return true;
      }
      return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 progressVisible, 1
    // iconResId, 2 description, 3 progressLabel, 4 rewardsText, 5 rewardsColor, 6
    // progressTopMargin, 7 title. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgressVisible((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIconResId((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelDescription((MutableLiveData<CharSequence>) object, fieldId);
      case 3 :
        return onChangeViewModelProgressLabel((MutableLiveData<CharSequence>) object, fieldId);
      case 4 :
        return onChangeViewModelRewardsText((MutableLiveData<CharSequence>) object, fieldId);
      case 5 :
        return onChangeViewModelRewardsColor((MutableLiveData<Integer>) object, fieldId);
      case 6 :
        return onChangeViewModelProgressTopMargin((MutableLiveData<Integer>) object, fieldId);
      case 7 :
        return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the LiveData value itself, marks the field dirty. Each sibling handler does
   * the same with its own bit, doubling from 0x1 for slot 0 up to 0x80 for slot 7.
   */
  private boolean onChangeViewModelProgressVisible(MutableLiveData<Boolean> ViewModelProgressVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIconResId(MutableLiveData<Integer> ViewModelIconResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(MutableLiveData<CharSequence> ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressLabel(MutableLiveData<CharSequence> ViewModelProgressLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRewardsText(MutableLiveData<CharSequence> ViewModelRewardsText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRewardsColor(MutableLiveData<Integer> ViewModelRewardsColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressTopMargin(MutableLiveData<Integer> ViewModelProgressTopMargin, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change that arrives during binding sets
      // fresh bits. That change is then handled in the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoyaltyViewModel viewModel = mViewModel;
    // flag 0x200 is set only by invalidateAll
    long dirtyAll = dirtyFlags & 0x200L;
    // themeColor stays 0 on partial passes, but it is only read inside the dirtyAll branch below.
    int themeColor = 0;
    if (dirtyAll != 0) {
      themeColor = AppSettings.getInstance().getColor();
    }
    MutableLiveData<Boolean> viewModelProgressVisible = null;
    MutableLiveData<Integer> viewModelIconResId = null;
    MutableLiveData<CharSequence> viewModelDescription = null;
    MutableLiveData<CharSequence> viewModelProgressLabel = null;
    MutableLiveData<CharSequence> viewModelRewardsText = null;
    MutableLiveData<Integer> viewModelRewardsColor = null;
    MutableLiveData<Integer> viewModelProgressTopMargin = null;
    MutableLiveData<String> viewModelTitle = null;

    // 0x3ff covers all ten bits. With nothing dirty, every LiveData local stays null and no
    // adapter runs.
    if ((dirtyFlags & 0x3ffL) != 0) {


      // Each mask is one field bit plus 0x300, so a field is re-read when it changed, when the
      // view model was replaced, or on a full invalidation. Example: after setViewModel alone the
      // flags are 0x100, and 0x100 & 0x301 is nonzero, so this block runs.
      if ((dirtyFlags & 0x301L) != 0) {

            if (viewModel != null) {
              // read viewModel.progressVisible
              viewModelProgressVisible = viewModel.progressVisible;
            }
        // Registration runs even when the LiveData is null; passing null drops the observer held
        // on slot 0 from a previous view model.
        updateLiveDataRegistration(0, viewModelProgressVisible);


            // The getValue result is discarded, because the adapter below receives the LiveData
            // object rather than its value.
            if (viewModelProgressVisible != null) {
              // read viewModel.progressVisible.getValue()
              viewModelProgressVisible.getValue();
            }
      }
      if ((dirtyFlags & 0x302L) != 0) {

            if (viewModel != null) {
              // read viewModel.iconResId
              viewModelIconResId = viewModel.iconResId;
            }
        updateLiveDataRegistration(1, viewModelIconResId);


            if (viewModelIconResId != null) {
              // read viewModel.iconResId.getValue()
              viewModelIconResId.getValue();
            }
      }
      if ((dirtyFlags & 0x304L) != 0) {

            if (viewModel != null) {
              // read viewModel.description
              viewModelDescription = viewModel.description;
            }
        updateLiveDataRegistration(2, viewModelDescription);


            if (viewModelDescription != null) {
              // read viewModel.description.getValue()
              viewModelDescription.getValue();
            }
      }
      if ((dirtyFlags & 0x308L) != 0) {

            if (viewModel != null) {
              // read viewModel.progressLabel
              viewModelProgressLabel = viewModel.progressLabel;
            }
        updateLiveDataRegistration(3, viewModelProgressLabel);


            if (viewModelProgressLabel != null) {
              // read viewModel.progressLabel.getValue()
              viewModelProgressLabel.getValue();
            }
      }
      if ((dirtyFlags & 0x310L) != 0) {

            if (viewModel != null) {
              // read viewModel.rewardsText
              viewModelRewardsText = viewModel.rewardsText;
            }
        updateLiveDataRegistration(4, viewModelRewardsText);


            if (viewModelRewardsText != null) {
              // read viewModel.rewardsText.getValue()
              viewModelRewardsText.getValue();
            }
      }
      if ((dirtyFlags & 0x320L) != 0) {

            if (viewModel != null) {
              // read viewModel.rewardsColor
              viewModelRewardsColor = viewModel.rewardsColor;
            }
        updateLiveDataRegistration(5, viewModelRewardsColor);


            if (viewModelRewardsColor != null) {
              // read viewModel.rewardsColor.getValue()
              viewModelRewardsColor.getValue();
            }
      }
      if ((dirtyFlags & 0x340L) != 0) {

            if (viewModel != null) {
              // read viewModel.progressTopMargin
              viewModelProgressTopMargin = viewModel.progressTopMargin;
            }
        updateLiveDataRegistration(6, viewModelProgressTopMargin);


            if (viewModelProgressTopMargin != null) {
              // read viewModel.progressTopMargin.getValue()
              viewModelProgressTopMargin.getValue();
            }
      }
      if ((dirtyFlags & 0x380L) != 0) {

            if (viewModel != null) {
              // read viewModel.title
              viewModelTitle = viewModel.title;
            }
        updateLiveDataRegistration(7, viewModelTitle);


            if (viewModelTitle != null) {
              // read viewModel.title.getValue()
              viewModelTitle.getValue();
            }
      }
    }
    // batch finished
    if (dirtyAll != 0) {
      // On a full invalidation only, the chevron's background is set to the ic_chevron_right
      // drawable passed through DrawableHelper.tintWithAppColor.
      this.chevronIcon.setBackground(DrawableHelper.tintWithAppColor(AppCompatResources.getDrawable(this.chevronIcon.getContext(), R.drawable.ic_chevron_right)));
      // ImageView.setImageTintList exists only from API 21, so on older builds the two icons are
      // not tinted.
      if (getBuildSdkInt() >= 21) {
        this.statusIcon.setImageTintList(ColorStateList.valueOf(themeColor));
        this.mboundView1.setImageTintList(ColorStateList.valueOf(themeColor));
      }
    }
    // Each adapter runs only when its own mask matches. The pairing is fixed here: titleText shows
    // description, descriptionText shows progressLabel, and levelLabel shows title.
    if ((dirtyFlags & 0x304L) != 0) {
      BindingAdapterKt.bindCharSequence(this.titleText, viewModelDescription);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      BindingAdapterKt.bindImageSource(this.statusIcon, viewModelIconResId);
    }
    if ((dirtyFlags & 0x340L) != 0) {
      // progressTopMargin is applied to cardLayout, the view at slot 0.
      BindingAdapterKt.bindMarginTop(this.cardLayout, viewModelProgressTopMargin);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      BindingAdapterKt.bindCharSequence(this.mboundView8, viewModelRewardsText);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      BindingAdapterKt.bindCharSequence(this.descriptionText, viewModelProgressLabel);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      BindingAdapterKt.bindBooleanValue(this.progressGroup, viewModelProgressVisible);
    }
    if ((dirtyFlags & 0x320L) != 0) {
      BindingAdapterKt.bindIntValue(this.progressContainer, viewModelRewardsColor);
    }
    if ((dirtyFlags & 0x380L) != 0) {
      BindingAdapterKt.bindStringAttribute(this.levelLabel, viewModelTitle);
    }
  }
}
