/*
 * Binds one custom text view, the layout root, to a DescriptionViewModel, applying its top margin
 * and a collapsible description text. Both setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads every view-model property once and pushes the values through two binding adapters. With a
 * null view model the defaults are still applied: null texts and length, zero margin and zero
 * color.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DescriptionBindingImpl extends DescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView0;

    public DescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 bound view; with no includes and no id map, slot 0 is the root
        // view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[0];
        // Clearing the tag drops the binding marker from the view now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the view shows view-model values on the first rebind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 is the full-rebind bit; it is inside the
                // 0x3 mask, so all values are reapplied even when no view model was ever set.
                mDirtyFlags = 0x2L;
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
        // Variable id 8 is the only one this layout accepts; other ids return false so the caller
        // learns the variable was not taken, and a non-DescriptionViewModel value fails the cast.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.DescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.DescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending full rebind (0x2) is kept rather than replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setViewModel and invalidateAll ever mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGetCollapsedLength = null;
        int viewModelClickableTextColor = 0;
        int viewModelMarginTop = 0;
        java.lang.String viewModelGetCollapseText = null;
        com.brimerex.gbapp.ui.eventsDetail.vm.DescriptionViewModel viewModel = mViewModel;
        java.lang.String viewModelGetExpandText = null;
        java.lang.CharSequence viewModelGetDescription = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so every
        // property is read; after only setViewModel they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickableTextColor
                    viewModelClickableTextColor = viewModel.getClickableTextColor();
                    // read viewModel.collapsedLength
                    viewModelGetCollapsedLength = viewModel.getCollapsedLength();
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.description
                    viewModelGetDescription = viewModel.getDescription();
                    // read viewModel.collapseText
                    viewModelGetCollapseText = viewModel.getCollapseText();
                    // read viewModel.expandText
                    viewModelGetExpandText = viewModel.getExpandText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setMarginTop(this.mboundView0, viewModelMarginTop);
            // The collapsed length is a nullable Integer and stays null when there is no view
            // model.
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCroppedBySymbolsCountText(this.mboundView0, viewModelGetCollapsedLength, viewModelGetExpandText, viewModelGetCollapseText, viewModelGetDescription, viewModelClickableTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
