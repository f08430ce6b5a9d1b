/*
 * Fills actionTitle and ticketsInfo from a ReservationItemViewModel inside a FrameLayout root.
 * Changes are tracked as bits in mDirtyFlags: setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears those bits, then re-reads both strings whenever either bit is
 * set. The model's values are read once per pass and not observed, so they reach the views only
 * when a new model is set or everything is invalidated.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReservationItemBindingImpl extends ReservationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ReservationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are mapped: the FrameLayout at 0, ticketsInfo at 1 and actionTitle at
        // 2, as the constructor below unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReservationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to actionTitle and index 1 to ticketsInfo; swapping them would put each
        // string in the other view.
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            );
        this.actionTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketsInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones starting value, so only the
                // "everything" bit 0x2 remains before the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "viewModel" variable
        if (8 == variableId) {
            // Any other type passed with this id fails the cast with ClassCastException.
            setViewModel((com.brimerex.gbapp.ui.profile.tabs.vm.ReservationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.profile.tabs.vm.ReservationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit if invalidateAll has not yet been served.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever calls
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        com.brimerex.gbapp.ui.profile.tabs.vm.ReservationItemViewModel viewModel = mViewModel;
        // String
        java.lang.String viewModelActionTitle = null;
        // String
        java.lang.String viewModelTicketsInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters run only on a non-null model; otherwise both strings stay null and
                // both views receive null.
                if (viewModel != null) {
                    // read viewModel.actionTitle
                    viewModelActionTitle = viewModel.getActionTitle();
                    // read viewModel.ticketsInfo
                    viewModelTicketsInfo = viewModel.getTicketsInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so both
            // texts are written in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTitle, viewModelActionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketsInfo, viewModelTicketsInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
