/*
 * Binds the eleven LiveData fields of a MenuItemViewModel to the views of a menu item row, and
 * makes a row click open the item through the menu view model. Changes reach the views in two
 * steps. First, setViewModel, invalidateAll or an observed LiveData change sets bits in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits, re-reads
 * and re-registers only the LiveData whose mask matches, and passes them through BindingAdapterKt
 * to the views. Bit numbers match the observer slots given to updateLiveDataRegistration, and the
 * flag map at the end lists them.
 */
package com.ellenia.direto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.utils.BindingAdapterKt;
import com.ellenia.direto.viewmodel.MenuItemViewModel;
import com.ellenia.direto.viewmodel.MenuViewModel;
import com.ellenia.direto.widgets.RoundCornersImageView;
import com.ellenia.theReefLoungeBurger.R;

public class MenuItemViewHolderBindingImpl extends MenuItemViewHolderBinding  {

    /**
     * Views without binding expressions are located by id during mapping; each value is the array
     * index the private constructor reads, so indices 9 to 12 hold the four Guideline views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 9);
        sViewsWithIds.put(R.id.guidelineTop, 10);
        sViewsWithIds.put(R.id.guidelineRight, 11);
        sViewsWithIds.put(R.id.guidelineBottom, 12);
    }
    /**
     * One listener instance per binding, held across rebinds; executeBindings only changes which
     * view model its value points at.
     */
    @Nullable
    public OnClickListenerImpl mViewModelAndListenerOnClickAndDie;

    /**
     * Collects the row's views into a 13-slot array and passes it to the private constructor,
     * which casts each index to its view type.
     */
    public MenuItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * The 11 passed to the super constructor is the number of LiveData observer slots, 0 to 10,
     * that executeBindings registers; index 0 of the array is the root ConstraintLayout.
     */
    private MenuItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (Guideline) bindings[12]
            , (Guideline) bindings[9]
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (RoundCornersImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[6]
            );
        // Clears the tags used to find the views while mapping, now that each view is held in a
        // field.
        this.badgeText.setTag(null);
        this.divider.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.badgeFrame.setTag(null);
        // Stores this binding on the root view so the library can look it up from the view.
        setRootTag(root);
        // Starting with a full rebind lets the first executeBindings fill every view and register
        // every observer.
        invalidateAll();
    }

    /**
     * Assigns flag 12 (0x1000) rather than ORing it in. Every mask tested in executeBindings
     * contains that bit, so all reads and view updates run on the next pass and any narrower
     * pending bits are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which resets mDirtyFlags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 is the only variable id accepted, the same id setViewModel announces. A value of
     * another type under that id fails the cast; any other id leaves the binding unchanged and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 11 (0x800), which every mask in executeBindings also contains. Swapping the view
     * model therefore re-reads and re-registers all eleven LiveData fields and repoints the click
     * listener. notifyPropertyChanged(4) tells listeners of variable id 4 before the rebind is
     * requested.
     */
    public void setViewModel(@Nullable MenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed at slot localFieldId changes; slot numbers match the first
     * argument of each updateLiveDataRegistration call. A true result makes the library schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceText((MutableLiveData<CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasImage((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelRating((MutableLiveData<Float>) object, fieldId);
            case 5 :
                return onChangeViewModelBadgeResId((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHighlighted((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOldPriceText((MutableLiveData<CharSequence>) object, fieldId);
            case 8 :
                return onChangeViewModelImageUrl((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelQuantity((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelExpanded((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id for a whole-value change; it sets flag 0 (0x1), so only the price read
     * and the priceText update run next pass. The handlers below follow the same pattern, each
     * with its own bit.
     */
    private boolean onChangeViewModelPriceText(MutableLiveData<CharSequence> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2). With only 0x2 pending, 0x1802 is the one per-field mask that matches, so
     * nameText alone is rebound.
     */
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), which the 0x1804 mask turns into an iconImage visibility update.
     */
    private boolean onChangeViewModelHasImage(MutableLiveData<Boolean> ViewModelHasImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8) for the 0x1808 subtitle block and badgeText.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10); the 0x1810 mask then updates six views through bindAlpha.
     */
    private boolean onChangeViewModelRating(MutableLiveData<Float> ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 5 (0x20); one change drives both badge adapters on quantityText.
     */
    private boolean onChangeViewModelBadgeResId(MutableLiveData<Integer> ViewModelBadgeResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 6 (0x40), matched by 0x1840 for badgeFrame visibility.
     */
    private boolean onChangeViewModelHighlighted(MutableLiveData<Boolean> ViewModelHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7 (0x80), matched by 0x1880 for descriptionText.
     */
    private boolean onChangeViewModelOldPriceText(MutableLiveData<CharSequence> ViewModelOldPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 8 (0x100), matched by 0x1900 for quantityText text.
     */
    private boolean onChangeViewModelImageUrl(MutableLiveData<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 9 (0x200), matched by 0x1a00 for the divider's quantity adapter.
     */
    private boolean onChangeViewModelQuantity(MutableLiveData<Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 10 (0x400), matched by 0x1c00 for divider visibility.
     */
    private boolean onChangeViewModelExpanded(MutableLiveData<Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a LiveData change that lands while the
     * views update sets fresh bits for a later pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so with a null view model each block registers null and hands
        // null to the adapters.
        java.lang.String viewModelSubtitleGetValue = null;
        MenuItemViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelPriceTextGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelImageUrlGetValue = null;
        MutableLiveData<java.lang.Float> viewModelRating = null;
        java.lang.Float viewModelRatingGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelHighlighted = null;
        java.lang.Boolean viewModelExpandedGetValue = null;
        MutableLiveData<java.lang.String> viewModelSubtitle = null;
        OnClickListenerImpl viewModelAndListenerOnClickAndDie = null;
        java.lang.CharSequence viewModelOldPriceTextGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelQuantity = null;
        MutableLiveData<java.lang.CharSequence> viewModelPriceText = null;
        MutableLiveData<java.lang.String> viewModelImageUrl = null;
        MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.Boolean viewModelHighlightedGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelExpanded = null;
        MutableLiveData<java.lang.Integer> viewModelBadgeResId = null;
        java.lang.Integer viewModelBadgeResIdGetValue = null;
        MutableLiveData<java.lang.CharSequence> viewModelOldPriceText = null;
        java.lang.Integer viewModelQuantityGetValue = null;
        MutableLiveData<java.lang.Boolean> viewModelHasImage = null;
        java.lang.Boolean viewModelHasImageGetValue = null;

        // 0x1fff covers all 13 flags; with no bit set, nothing is read and no mask below can
        // match.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is flag 0 (priceText) plus flags 11 and 12, the view-model and
            // full-rebind bits. Each per-field block below is built the same way, so it runs for
            // its own change, a new view model, or invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.priceText;
                    }
                    // Moves observer slot 0 to the current priceText LiveData. Passing null, as
                    // happens when the view model is null, leaves the slot with nothing observed.
                    updateLiveDataRegistration(0, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.getValue()
                        viewModelPriceTextGetValue = viewModelPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasImage
                        viewModelHasImage = viewModel.hasImage;
                    }
                    updateLiveDataRegistration(2, viewModelHasImage);


                    if (viewModelHasImage != null) {
                        // read viewModel.hasImage.getValue()
                        viewModelHasImageGetValue = viewModelHasImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    updateLiveDataRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rating
                        viewModelRating = viewModel.rating;
                    }
                    // The rating LiveData object itself, not its value, is what the alpha adapters
                    // receive below.
                    updateLiveDataRegistration(4, viewModelRating);


                    if (viewModelRating != null) {
                        // read viewModel.rating.getValue()
                        viewModelRatingGetValue = viewModelRating.getValue();
                    }
            }
            // Only a new view model or a full rebind touches the listener. With a null view model
            // the local stays null, and the container below gets no click listener.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // reuse the cached click listener, creating it on first use
                viewModelAndListenerOnClickAndDie = mViewModelAndListenerOnClickAndDie;
                if (viewModelAndListenerOnClickAndDie == null) {
                    viewModelAndListenerOnClickAndDie = new OnClickListenerImpl();
                    mViewModelAndListenerOnClickAndDie = viewModelAndListenerOnClickAndDie;
                }
                // Repointed on each pass so the one cached listener acts on whichever view model
                // the row holds now.
                viewModelAndListenerOnClickAndDie.value = viewModel;
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeResId
                        viewModelBadgeResId = viewModel.badgeResId;
                    }
                    updateLiveDataRegistration(5, viewModelBadgeResId);


                    if (viewModelBadgeResId != null) {
                        // read viewModel.badgeResId.getValue()
                        viewModelBadgeResIdGetValue = viewModelBadgeResId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlighted
                        viewModelHighlighted = viewModel.highlighted;
                    }
                    updateLiveDataRegistration(6, viewModelHighlighted);


                    if (viewModelHighlighted != null) {
                        // read viewModel.highlighted.getValue()
                        viewModelHighlightedGetValue = viewModelHighlighted.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPriceText
                        viewModelOldPriceText = viewModel.oldPriceText;
                    }
                    updateLiveDataRegistration(7, viewModelOldPriceText);


                    if (viewModelOldPriceText != null) {
                        // read viewModel.oldPriceText.getValue()
                        viewModelOldPriceTextGetValue = viewModelOldPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateLiveDataRegistration(8, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.quantity;
                    }
                    updateLiveDataRegistration(9, viewModelQuantity);


                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.getValue()
                        viewModelQuantityGetValue = viewModelQuantity.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpanded = viewModel.expanded;
                    }
                    updateLiveDataRegistration(10, viewModelExpanded);


                    if (viewModelExpanded != null) {
                        // read viewModel.expanded.getValue()
                        viewModelExpandedGetValue = viewModelExpanded.getValue();
                    }
            }
        }
        // Each view update from here on runs under the same mask as its read block above, so a
        // view is touched only when its source was re-read. The adapters receive the LiveData
        // objects rather than their values.
        if ((dirtyFlags & 0x1810L) != 0) {
            BindingAdapterKt.bindAlpha(this.badgeText, viewModelRating);
            BindingAdapterKt.bindAlpha(this.iconImage, viewModelRating);
            BindingAdapterKt.bindAlpha(this.nameText, viewModelRating);
            BindingAdapterKt.bindAlpha(this.descriptionText, viewModelRating);
            BindingAdapterKt.bindAlpha(this.priceText, viewModelRating);
            BindingAdapterKt.bindAlpha(this.badgeFrame, viewModelRating);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            BindingAdapterKt.bindSubtitle(this.badgeText, viewModelSubtitle);
        }
        // divider is driven by two sources, quantity and expanded, each under its own mask, so a
        // change in one does not re-run the other's adapter.
        if ((dirtyFlags & 0x1a00L) != 0) {
            BindingAdapterKt.bindQuantity(this.divider, viewModelQuantity);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            BindingAdapterKt.bindVisibility(this.divider, viewModelExpanded);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            BindingAdapterKt.bindVisibility(this.iconImage, viewModelHasImage);
        }
        // Receives the cached listener, or null when no view model is set.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.container.setOnClickListener(viewModelAndListenerOnClickAndDie);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            BindingAdapterKt.bindText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            BindingAdapterKt.bindOldPrice(this.descriptionText, viewModelOldPriceText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            BindingAdapterKt.bindPrice(this.priceText, viewModelPriceText);
        }
        // Both adapters take the same badgeResId LiveData, so one flag 5 change updates
        // quantityText twice, background first and then text.
        if ((dirtyFlags & 0x1820L) != 0) {
            BindingAdapterKt.bindBadgeBackground(this.quantityText, viewModelBadgeResId);
            BindingAdapterKt.bindBadgeText(this.quantityText, viewModelBadgeResId);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            BindingAdapterKt.bindText(this.quantityText, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            BindingAdapterKt.bindVisibility(this.badgeFrame, viewModelHighlighted);
        }
    }
    /**
     * Reads value at click time, so it follows the latest view model set by executeBindings. It
     * asks the view model's item holder for the Item and opens it through menuViewModel, doing
     * nothing when menuViewModel is null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public MenuItemViewModel value;
        @Override
        public void onClick(View arg0) {
            MenuItemViewModel viewModel = this.value;
            Item item = viewModel.item.getItem();
            MenuViewModel menuViewModel = viewModel.menuViewModel;
            if (menuViewModel != null) {
                menuViewModel.openItem(item);
            }
        }
    }
    /**
     * Holds dirty bits as listed in the map below. The all-ones start is replaced by 0x1000 when
     * the constructor calls invalidateAll, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceText
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.hasImage
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.rating
        flag 5 (0x20L): viewModel.badgeResId
        flag 6 (0x40L): viewModel.highlighted
        flag 7 (0x80L): viewModel.oldPriceText
        flag 8 (0x100L): viewModel.imageUrl
        flag 9 (0x200L): viewModel.quantity
        flag 10 (0x400L): viewModel.expanded
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
