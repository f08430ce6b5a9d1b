/*
 * Sets up a RecyclerView with the adapter and layout manager from a
 * DirectCompilationFragmentViewModel and forwards the toolbar view model to the included up-button
 * toolbar binding. Four dirty bits are in use: toolbar change 0x1, toolbar view model 0x2,
 * fragment view model 0x4 and full rebind 0x8. executeBindings applies only the groups whose bits
 * are set and then always runs the toolbar's own pending bindings. Invalidation, pending checks
 * and the lifecycle owner are passed on to the toolbar as well.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class DirectCompilationFragmentBindingImpl extends DirectCompilationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 4 bound views; the root (slot 0) includes up_button_toolbar, and its binding
        // goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"up_button_toolbar"},
            new int[] {2},
            new int[] {R.layout.up_button_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id R.id.view lands in slot 3; the root (slot 0) and the RecyclerView (slot
        // 1) are found by tag.
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DirectCompilationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DirectCompilationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the toolbar binding the single observed field, with local
        // id 0.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.databinding.UpButtonToolbarBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks tested in executeBindings (0xc and 0xa), so every group
                // is reapplied.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so its own views get a full rebind in the same pass.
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
        // Counts as pending when the toolbar still has work, even if this binding's own flags are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the toolbar model and id 8 the fragment model; any other id returns false.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.compilations.directCompilation.vm.DirectCompilationFragmentViewModel) variable);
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
            // ORed so bits already pending are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.compilations.directCompilation.vm.DirectCompilationFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The fragment-model bit 0x4 selects the RecyclerView group in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner to observe lifecycle-aware data.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered through the constructor's field
                // count of 1.
                return onChangeToolbar((com.brimerex.gbapp.databinding.UpButtonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.UpButtonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change to the whole object; the method marks bit 0x1 and
            // returns true so a rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolBarViewModel = mToolBarViewModel;
        com.brimerex.gbapp.ui.compilations.directCompilation.vm.DirectCompilationFragmentViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = null;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;

        // 0xc combines the fragment-model bit 0x4 and the full bit 0x8. For example, a
        // toolbar-only change (0x2) skips this group, while after setViewModel (0x4) the adapter
        // and layout manager are read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model, null values are passed to both adapters.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    layoutManager = viewModel.getLayoutManager();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView1, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView1, layoutManager);
        }
        // 0xa combines the toolbar-model bit 0x2 and the full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setToolBarViewModel(toolBarViewModel);
        }
        // Runs unconditionally after this binding's own updates, so a toolbar model set above is
        // shown in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolBarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
