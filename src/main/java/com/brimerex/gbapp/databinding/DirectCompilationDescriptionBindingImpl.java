/*
 * Fills three text views inside a LinearLayout root with the title, description and views count of
 * a DirectCompilationDescriptionViewModel. setViewModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the lock, reads the three
 * strings once and hands them to the standard TextView adapter. A null view model leaves all three
 * strings null, and these null values are still applied to the views.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DirectCompilationDescriptionBindingImpl extends DirectCompilationDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView1;
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView2;
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView3;

    public DirectCompilationDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: the root at slot 0 and the three text views at slots 1 to 3; there is no
        // id map, so the views are located through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DirectCompilationDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is stored, so the binding markers are no longer left
        // on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the three texts are filled on the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and sits inside the 0x3 mask, so all three texts are
                // reapplied.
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
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.compilations.directCompilation.vm.DirectCompilationDescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.compilations.directCompilation.vm.DirectCompilationDescriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending full rebind is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so outside changes to the model never trigger a
        // rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset atomically, so bits set while this pass runs stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitle = null;
        com.brimerex.gbapp.ui.compilations.directCompilation.vm.DirectCompilationDescriptionViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDescription = null;
        java.lang.String viewModelGetViewsCount = null;

        // Example: after setViewModel only, the flags are 0x1 and 0x1 & 0x3 = 1, so all three
        // getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelGetDescription = viewModel.getDescription();
                    // read viewModel.viewsCount
                    viewModelGetViewsCount = viewModel.getViewsCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter skips setText when the new text equals the current one, so
            // repeated rebinds leave unchanged views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetViewsCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
