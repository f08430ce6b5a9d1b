/*
 * Drives the compilations screen: a RecyclerView configured from CompilationsFragmentViewModel,
 * plus an included toolbar whose model is passed down from this binding. Four dirty bits track
 * work: 0x1 toolbar binding changed, 0x2 toolbar model set, 0x4 screen model set, and 0x8 full
 * refresh. executeBindings applies each block only when its bits are present. The nested toolbar
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed along
 * with this one, so callers deal only with the outer object.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class CompilationsFragmentBindingImpl extends CompilationsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots. Slot 0, the root, contains one include of the
        // compilations_toolbar layout, and that include's binding is stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"compilations_toolbar"},
            new int[] {2},
            new int[] {R.layout.compilations_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the plain view; slot 1 is the RecyclerView, found by tag.
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public CompilationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompilationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the toolbar binding.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.databinding.CompilationsToolbarBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as local field 0 so its change notifications reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks in executeBindings, 0xc and 0xa, so a single
                // invalidate refreshes both the list and the toolbar.
                mDirtyFlags = 0x8L;
        }
        // Resets the nested binding too; otherwise its views would keep stale values.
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
        // Pending work in the toolbar counts, so a caller checking this binding also sees the
        // nested state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 6 routes to the toolbar model and id 8 to the screen model; any other id returns
        // false.
        boolean variableSet = true;
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.compilations.vm.CompilationsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa, which pushes this model into the toolbar binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.compilations.vm.CompilationsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, which reconfigures the RecyclerView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding follows the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.CompilationsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.CompilationsToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1 and reports true. Any other id returns false
        // and adds no work.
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
            // Flags are taken and cleared under the lock, so updates made during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel toolBarViewModel = mToolBarViewModel;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        com.brimerex.gbapp.utils.decorators.EdgeDecorator viewModelDecorator = null;
        com.brimerex.gbapp.ui.compilations.vm.CompilationsFragmentViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;

        // For example, after setViewModel alone the flags are 0x4. Since 0x4 & 0xc is non-zero,
        // the list is reconfigured, while 0x4 & 0xa is zero, so the toolbar model is not pushed
        // again.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null model the adapter, layout manager and decorator stay null and are
                // still handed to the RecyclerView adapters.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.decorator
                    viewModelDecorator = viewModel.getDecorator();
                }


                // read com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(mboundView1, viewModelAdapter)
                com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView1, viewModelAdapter);
                // read com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(mboundView1, viewModelLayoutManager)
                com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView1, viewModelLayoutManager);
                // read com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(mboundView1, viewModel)
                com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView1, viewModel);
                // read com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(mboundView1, viewModelDecorator)
                com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView1, viewModelDecorator);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // Forwarding through the setter marks the nested binding dirty so it rebinds its logo.
            this.toolbar.setToolBarViewModel(toolBarViewModel);
        }
        // Runs the toolbar's pending bindings right after its model was set, so both layouts
        // update in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
