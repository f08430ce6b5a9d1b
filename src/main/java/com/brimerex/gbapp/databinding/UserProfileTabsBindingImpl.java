/*
 * Binds user_profile_tabs to three view models and passes two of them down to the included toolbar
 * and header bindings. The setters mark bits in mDirtyFlags (toolbar model 0x2, header model 0x4,
 * tabs model 0x8), invalidateAll sets 0x10, and a change reported by the toolbar binding sets 0x1.
 * executeBindings clears the mask under the lock and pushes the header model, the toolbar model
 * and the tabs adapter where their bits require. It then runs the pending bindings of both
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both
 * included bindings so all three stay in step.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserProfileTabsBindingImpl extends UserProfileTabsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. Slot 0, the root, holds the toolbar include at slot 3; slot 1, the
        // header FrameLayout, holds the header include at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"user_profile_toolbar"},
            new int[] {3},
            new int[] {com.brimerex.gbapp.R.layout.user_profile_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"user_profile_header"},
            new int[] {4},
            new int[] {com.brimerex.gbapp.R.layout.user_profile_header});
        // slidingTabs and view are found by id and placed into slots 5 and 6; slot 2 is the
        // ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brimerex.gbapp.R.id.slidingTabs, 5);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.databinding.UserProfileHeaderBinding mboundView1;

    public UserProfileTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserProfileTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.brimerex.gbapp.databinding.UserProfileToolbarBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brimerex.gbapp.databinding.UserProfileHeaderBinding) bindings[4];
        // Registers each included binding as a child of this one, so the parent drives its
        // rebinds.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.toolbar);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 selects every section of executeBindings, since 0x10 & 0x18, 0x10 & 0x14
                // and 0x10 & 0x12 are all nonzero.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so one call refreshes the whole screen.
        toolbar.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: toolbarViewModel, 2: headerViewModel, 8: viewModel
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel) variable);
        }
        else if (2 == variableId) {
            setHeaderViewModel((com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.profile.tabs.vm.UserProfileTabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setHeaderViewModel(@Nullable com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.profile.tabs.vm.UserProfileTabsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the toolbar binding. Example: a resulting mask of 0x1 matches none of the
            // 0x18, 0x14 or 0x12 tests, so that pass only runs the two included bindings.
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.UserProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.UserProfileToolbarBinding Toolbar, int fieldId) {
        // 0: any property changed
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
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel headerViewModel = mHeaderViewModel;
        com.brimerex.gbapp.ui.profile.tabs.vm.UserProfileTabsViewModel viewModel = mViewModel;
        com.brimerex.gbapp.ui.profile.tabs.UserProfileTabsAdapter viewModelAdapter = null;

        // Only the tabs-model bit 0x8 or a full invalidate, 0x10, re-reads the adapter. With a
        // null model, the adapter stays null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The header binding's own setter marks it dirty, and executeBindingsOn below then
            // applies the change.
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Passes the toolbar model, which may be null, to the included toolbar binding.
            this.toolbar.setToolBarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Called with a null adapter when no tabs model is set.
            com.brimerex.gbapp.utils.dataBinding.ViewPagerBindAdapterKt.setAdapter(this.viewPager, viewModelAdapter, 0);
        }
        // The included bindings run after this one, so they see the models set just above in the
        // same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
