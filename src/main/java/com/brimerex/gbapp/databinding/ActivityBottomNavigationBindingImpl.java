/*
 * Keeps a BottomNavigationView in step with a BottomNavigationViewModel. The view model's
 * observable selectedItemId sets the selected tab, and the view model itself is installed as the
 * item-selected listener. setViewModel and onFieldChange only set dirty bits and request a rebind.
 * executeBindings then reads and clears the bits and performs only the updates whose masks match.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class ActivityBottomNavigationBindingImpl extends ActivityBottomNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // container and view need only id lookup (slots 2 and 3); navigation is a tagged view in
        // slot 1.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which tracks the selectedItemId observable.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x7 and 0x6 masks, so a full invalidation
                // re-applies the listener and the selected item.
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
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItemId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItemId(androidx.databinding.ObservableInt ViewModelSelectedItemId, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableInt reports when it is set; only that
        // change marks the selection dirty.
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
        com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSelectedItemId = null;
        int viewModelSelectedItemIdGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.selectedItemId
                viewModelSelectedItemId = viewModel.getSelectedItemId();
            }
            // Re-pointing slot 0 at the current view model's observable means a swapped-in view
            // model's changes reach onFieldChange; a null argument just drops the old
            // registration.
            updateRegistration(0, viewModelSelectedItemId);


            // A null view model or null observable leaves the id at 0.
            if (viewModelSelectedItemId != null) {
                // read viewModel.selectedItemId.get()
                viewModelSelectedItemIdGet = viewModelSelectedItemId.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 covers a view model swap or a full invalidation. For example, a value
            // change alone (0x1 & 0x6 == 0) leaves the listener as it is, while a null view model
            // removes the listener.
            this.navigation.setOnNavigationItemSelectedListener(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every flag. For example, selectedItemId being set gives 0x1 & 0x7 != 0, so
            // only the selected tab is updated.
            this.navigation.setSelectedItemId(viewModelSelectedItemIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedItemId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
