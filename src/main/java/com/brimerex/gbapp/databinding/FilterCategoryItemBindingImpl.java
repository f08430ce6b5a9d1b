/*
 * Binds one filter-category row to a FilterCategoryItemViewModel, showing its category name and
 * the text of its observable selected value. Setting the view model, or a change in the
 * selectedValue field, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and writes only the texts whose bits are set. The
 * selectedValue field is watched through local field slot 0 and re-registered on each pass that
 * reads it, so replacing the view model moves the watch to the new field.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class FilterCategoryItemBindingImpl extends FilterCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the guidelines and arrow, which have no bindings, slots 3 to 5 so mapBindings can
        // find them by id; the constructor's casts of bindings[3] to bindings[5] depend on these
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 3);
        sViewsWithIds.put(R.id.rightGuideline, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FilterCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two texts at 1 and 2, and the guidelines and arrow at 3 to
        // 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is selectedValue.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, once mapping is finished.
        this.categoryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both texts, with null values
        // if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x4 alone selects every branch in
                // executeBindings, because 0x4 falls inside both the 0x6 and 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for this layout's view model; any other id returns false, which
        // tells the caller the variable does not belong here.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.filter.viewModel.FilterCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.filter.viewModel.FilterCategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread both the category name and the selected value
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and the cast matches what executeBindings
                // registers there.
                return onChangeViewModelSelectedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedValue(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedValue, int fieldId) {
        // Only field id 0, a change of the whole observable, sets bit 0x1, which refreshes the
        // selected-value text and leaves the category name alone; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedValueGet = null;
        com.brimerex.gbapp.ui.filter.viewModel.FilterCategoryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCategoryName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedValue = null;

        // Example: after only a selectedValue change dirtyFlags is 0x1, so this block runs, the
        // category-name read under 0x6 is skipped, and only selectedValue is reread.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }
            }
                if (viewModel != null) {
                    // read viewModel.selectedValue
                    viewModelSelectedValue = viewModel.getSelectedValue();
                }
                // Runs even when viewModelSelectedValue is null, so the slot-0 watch moves to the
                // current field or is dropped.
                updateRegistration(0, viewModelSelectedValue);


                if (viewModelSelectedValue != null) {
                    // read viewModel.selectedValue.get()
                    viewModelSelectedValueGet = viewModelSelectedValue.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedValue, viewModelSelectedValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
