/*
 * Shows a filter category's selected value in a text view and keeps it current. The model's
 * selectedValue ObservableField is registered as local field 0. Setting its value raises
 * onFieldChange, sets dirty bit 0x1 and schedules a rebind without the model being set again. Bit
 * 0x2 marks a new model and 0x4 a full invalidation. executeBindings rereads, re-registers and
 * applies the text when any of the three bits is set. The arrow and the two guidelines are mapped
 * for access but are not bound.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class FilterTopCategoryItemBindingImpl extends FilterTopCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, each with its slot in the
        // bindings array; slots 2 to 4 match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 2);
        sViewsWithIds.put(R.id.rightGuideline, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FilterTopCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is selectedValue, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterTopCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the observable selectedValue.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedValue.setTag(null);
        setRootTag(root);
        // Sets 0x4, which passes the 0x7 mask, so the first pass reads and registers whatever
        // model is present, or writes null text if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 is the generated id of the viewModel variable; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.filter.viewModel.FilterTopCategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.filter.viewModel.FilterTopCategoryItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any pending 0x1 or 0x4 bits rather than overwriting them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other localFieldId falls through to false.
                return onChangeViewModelSelectedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedValue(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedValue, int fieldId) {
        // fieldId 0 is the catch-all id an ObservableField sends when its value is set. Returning
        // true makes the base class schedule a rebind; any other id returns false and changes
        // nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedValue = null;
        java.lang.String viewModelSelectedValueGet = null;
        com.brimerex.gbapp.ui.filter.viewModel.FilterTopCategoryItemViewModel viewModel = mViewModel;

        // For example, if the selectedValue holder fires, the flags become 0x1; 0x1 & 0x7 is
        // nonzero, so the value is read and set again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.selectedValue
                    viewModelSelectedValue = viewModel.getSelectedValue();
                }
                // Rerun on every pass so the listener follows the current model's field; a null
                // field drops the listener on any earlier model's field.
                updateRegistration(0, viewModelSelectedValue);


                // A null model or null holder leaves the text null.
                if (viewModelSelectedValue != null) {
                    // read ViewModel.selectedValue.get()
                    viewModelSelectedValueGet = viewModelSelectedValue.get();
                }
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
