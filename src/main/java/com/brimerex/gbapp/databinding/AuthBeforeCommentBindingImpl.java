/*
 * Binds an AuthBeforeCommentViewModel to a layout whose root LinearLayout includes a
 * clickable_text layout. Setting the view model marks a dirty bit and requests a rebind;
 * executeBindings then reads the view model's ClickableTextViewModel and hands it to the included
 * binding, whose own bindings run right after. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed on to that included binding.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class AuthBeforeCommentBindingImpl extends AuthBeforeCommentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: 0 is the root view, and the clickable_text include under it goes to
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"clickable_text"},
            new int[] {1},
            new int[] {R.layout.clickable_text});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.databinding.ClickableTextBinding mboundView01;

    public AuthBeforeCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 0: nothing observable is tracked, which is why onFieldChange always returns
     * false.
     */
    private AuthBeforeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.brimerex.gbapp.databinding.ClickableTextBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means everything is stale; bit 0 (0x1) means only the view model
                // changed.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is BR.viewModel; any other id returns false so the caller knows the variable does not
        // belong here.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.AuthBeforeCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.AuthBeforeCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.eventsDetail.vm.AuthBeforeCommentViewModel viewModel = mViewModel;
        com.brimerex.gbapp.ui.eventsDetail.vm.ClickableTextViewModel viewModelClickableTextViewModel = null;

        // 0x3 covers both bits: flags of 0x1 after setViewModel or 0x2 after invalidateAll both
        // pass; a null view model leaves the included binding with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelClickableTextViewModel = viewModel.getClickableTextViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModelClickableTextViewModel);
        }
        // Runs the included binding's pending bindings now, so it updates in the same pass as this
        // one.
        executeBindingsOn(mboundView01);
    }
    /**
     * Java runs this initializer before the constructor body, whose invalidateAll then sets it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
