/*
 * Binds the map screen layout by passing an UpButtonToolbarViewModel to the included up-button
 * toolbar binding and running that binding's passes from its own. The dirty bits are 0x1 for a
 * toolbar binding change, 0x2 for a view model set and 0x4 for a full refresh. Setters mark bits
 * and request a rebind. executeBindings clears the bits, pushes the view model when 0x2 or 0x4 is
 * set, then runs the toolbar binding's pending work.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

@SuppressWarnings("unchecked")
public class MapActivityBindingImpl extends MapActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root ConstraintLayout, 1 the included up_button_toolbar binding, 2
        // the view with id R.id.view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"up_button_toolbar"},
            new int[] {1},
            new int[] {R.layout.up_button_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MapActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is watched: the toolbar binding, which onChangeToolbar handles.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.databinding.UpButtonToolbarBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask, so the first pass forwards the view model, or
                // null if none has been set yet.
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
        // Pending work in the toolbar also counts, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel ToolBarViewModel) {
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
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.UpButtonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.UpButtonToolbarBinding Toolbar, int fieldId) {
        // Field id 0 sets 0x1 and returns true, so the base class queues a rebind.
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
        // The flags are read and cleared under the lock, so bits set during binding survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolBarViewModel = mToolBarViewModel;
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolBarViewModel(toolBarViewModel);
        }
        // Runs after the view model has been forwarded, so the toolbar binds with the new value in
        // this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
