/*
 * Binds a FavoriteFragmentViewModel to a RecyclerView and forwards a FavoritesToolbarViewModel to
 * the included toolbar binding. Each setter ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings applies the recycler's adapter, layout manager and decorators when the
 * fragment model changed, hands the toolbar model to the child when that changed, and ends by
 * running the child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each reach through to the toolbar binding, so parent and child share one refresh cycle.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brimerex.gbapp.R;

public class FavoritesFragmentBindingImpl extends FavoritesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: slot 0, the root, includes favorites_toolbar, whose binding lands in
        // slot 2, and the view with R.id.view is found by id into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"favorites_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.favorites_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FavoritesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoritesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the toolbar binding, matching
        // onFieldChange; slot 1 of the array, the RecyclerView, is kept in a private field.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.databinding.FavoritesToolbarBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child, so rebind requests from the toolbar are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and both branch masks in executeBindings contain it;
                // the toolbar is invalidated too, so it rebinds in the same pass.
                mDirtyFlags = 0x8L;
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
        // Pending work in the toolbar counts as pending here, because executeBindings is what runs
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 selects the toolbar model and id 8 the fragment model, the same ids the setters
        // report through notifyPropertyChanged; any other id returns false.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.favorite.FavoritesToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.favorite.vm.FavoriteFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.favorite.FavoritesToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            // Bit 0x2 drives only the branch that passes this model on to the toolbar binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.favorite.vm.FavoriteFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 drives only the RecyclerView branch; the toolbar model is not sent again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included toolbar observe LiveData under the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.FavoritesToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.FavoritesToolbarBinding Toolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1. No branch mask in executeBindings contains it,
        // so the bit only keeps the binding marked as pending until the next pass clears it.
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
            // Taking and clearing the bits under the lock lets setters called during the pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.favorite.FavoritesToolbarViewModel toolBarViewModel = mToolBarViewModel;
        com.brimerex.gbapp.ui.favorite.vm.FavoriteFragmentViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        com.brimerex.gbapp.utils.decorators.EdgeDecorator viewModelDecorator = null;

        // Mask 0xc matches 0x4 or 0x8. For example, after setViewModel alone the flags are 0x4, so
        // this branch runs and the 0xa toolbar branch does not; a null model sends a null adapter,
        // layout manager and decorator.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.decorator
                    viewModelDecorator = viewModel.getDecorator();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The project's adapters for LastAdapter, the layout manager and the EdgeDecorator
            // receive whatever the model returned, including null.
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView1, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView1, viewModelLayoutManager);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView1, viewModel);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView1, viewModelDecorator);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Setting the model only marks the child as dirty; the executeBindingsOn call below
            // makes the child apply it in this same pass.
            this.toolbar.setToolBarViewModel(toolBarViewModel);
        }
        // Runs on every pass and after the setter above, so the child sees the new model and any
        // pending toolbar changes apply even when no parent bit was set.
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
