/*
 * Binds a date entry layout, a ConstraintLayout holding one CheckBox, to a DateItemViewModel.
 * setViewModel and changes to the model's observable isSelected flag set bits in mDirtyFlags and
 * schedule a rebind. executeBindings then takes and clears those bits and pushes the checked
 * state, enabled state, text and click listener onto the CheckBox. Clicks come back through
 * mCallback52 to _internalCallbackOnClick, which calls the model's onClick.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DateItemBindingImpl extends DateItemBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // listeners
    private final View.OnClickListener mCallback52;

    public DateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: index 0 is the root layout and index 1 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 later watches the model's isSelected flag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass pushes every value, even when no view model
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces every update; 0x2 marks a new view model and 0x1 a change to
                // isSelected.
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
        switch(variableId) {
            // viewModel
            case 8 :
                // Id 8 is the viewModel variable; other ids return false so the caller knows
                // nothing was set.
                setViewModel((com.brimerex.gbapp.ui.book.vm.DateItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.book.vm.DateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 8 changed, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass updates the checked state without
                    // re-reading text or enabled.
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
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.book.vm.DateItemViewModel viewModel = mViewModel;
        java.lang.String viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsEnabled = false;
        boolean viewModelIsSelectedGet = false;

        // Example: a selection change alone gives 0x1. 0x1 & 0x7 is nonzero, so isSelected is read
        // and applied, but 0x1 & 0x6 is zero, so text and enabled are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEnabled()
                    viewModelIsEnabled = viewModel.isEnabled();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
            }

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Registering on every pass keeps slot 0 on the current model's flag; a null model
                // leaves nothing watched.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setEnabled(viewModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
            // The third argument makes the CheckBox clickable only while isEnabled is true; with
            // no model it is false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, this.mCallback52, viewModelIsEnabled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click with no model set does nothing.
        com.brimerex.gbapp.ui.book.vm.DateItemViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
