/*
 * Wraps an included action_item layout in a FrameLayout and passes its own ActionsItemViewModel
 * down to the included ActionItemBinding. Invalidation, pending-binding checks and the lifecycle
 * owner are all forwarded to that child. executeBindings sets the child's model when bit 0x1 (from
 * setViewModel) or 0x2 (from invalidateAll) is set, then runs the child's pending bindings at
 * once.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel;

public class MiniActionItemBindingImpl extends MiniActionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two views: the FrameLayout at index 0 includes action_item at index 1, which is inflated
        // from R.layout.action_item.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"action_item"},
            new int[] {1}, new int[] {R.layout.action_item});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ActionItemBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    public MiniActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private MiniActionItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // For an included layout, mapBindings stores the child binding in the slot rather than its
        // view.
        this.mboundView0 = (ActionItemBinding) bindings[1];
        // Ties the child to this binding, so a rebind the child asks for is routed through this
        // one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the included views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the child count as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((ActionsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked here; the child handles its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActionsItemViewModel viewModel = mViewModel;

        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 is nonzero, so the child gets
        // the new model. A mask of 0 skips this step.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView0.setViewModel(viewModel);
        }
        // Runs the child's pending bindings in this pass, whether or not this binding changed
        // anything.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
