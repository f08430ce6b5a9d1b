/*
 * Binds actions_fragment to an ActionsToolbarViewModel by forwarding it to the included toolbar
 * binding. Setting the view model sets dirty bit 0x2 and requests a rebind. executeBindings copies
 * and clears the bits under the lock and passes the view model on when bit 0x2 or 0x4 is set, then
 * always runs the toolbar's pending bindings. invalidateAll and hasPendingBindings cover the
 * toolbar as well as this binding.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class ActionsFragmentBindingImpl extends ActionsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 includes actions_toolbar, whose binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actions_toolbar"},
            new int[] {1},
            new int[] {R.layout.actions_toolbar});
        // container and view2 are found by id into slots 2 and 3, and they get no setTag(null)
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.view2, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which onFieldChange maps to the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.brimerex.gbapp.databinding.ActionsToolbarBinding) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding part of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here and lies in the 0x6 mask, so a full invalidation re-sends
                // the current view model, even when it is null.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; other ids return false and store nothing.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.ActionsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.ActionsToolbarBinding Toolbar, int fieldId) {
        // Bit 0x1 is outside the 0x6 mask, so a toolbar change marks this binding pending but
        // re-sends nothing; the toolbar binds itself through executeBindingsOn.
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
        com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel toolBarViewModel = mToolBarViewModel;
        // Example: after setToolBarViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // toolbar gets the new model.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolBarViewModel(toolBarViewModel);
        }
        // Runs even when no bit matched, so the toolbar's own pending changes are applied in this
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolBarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
