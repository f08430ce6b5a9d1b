/*
 * Shows the SpinnerViewModel's arrow drawable in the layout's ImageView and keeps it current. The
 * arrow is an ObservableField registered as local field 0, so setting a new drawable on it marks
 * bit 0x1 and schedules a rebind without any call on this class. A new view model sets 0x2, and
 * invalidateAll sets 0x4. executeBindings reads and clears the bits under the lock, re-registers
 * the current arrow field and applies its value.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class SpinnerViewBindingImpl extends SpinnerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SpinnerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpinnerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the arrow observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets 0x4, which the 0x7 mask in executeBindings includes.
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
        // Only id 8 is accepted; any other returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.toolbar.actions.SpinnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.actions.SpinnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the new view model; the previous arrow field is unregistered only once
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object notification from the arrow field marks the bit; other ids
                // return false.
                if (fieldId == com.brimerex.gbapp.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        com.brimerex.gbapp.ui.toolbar.actions.SpinnerViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelArrowGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelArrow = null;

        // Example: arrow.set(d) notifies the registered field and onFieldChange sets 0x1. Here 0x1
        // & 0x7 is nonzero, so d is read fresh and put on the image. Every bit leads to this same
        // single update.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelArrow = viewModel.getArrow();
                }
                // Called even with a null view model, so the old arrow field stops triggering
                // rebinds after the view model is cleared.
                updateRegistration(0, viewModelArrow);
                viewModelArrowGet = viewModelArrow != null ? viewModelArrow.get() : null;
            // A null arrow value or a null view model leaves the ImageView with a null drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelArrowGet);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
