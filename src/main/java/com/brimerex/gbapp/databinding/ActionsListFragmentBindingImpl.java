/*
 * Binds an ActionsListFragmentViewModel to a layout whose root is itself a RecyclerView. A view
 * model change or an invalidate sets bits in mDirtyFlags and requests a rebind. executeBindings
 * clears those bits under the lock, reads the adapter, layout manager, decorator and events
 * manager from the model, and applies them to the list through RecyclerViewBindAdaptersKt. No
 * observable fields are tracked, so only setViewModel and invalidateAll trigger updates.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionsListFragmentBindingImpl extends ActionsListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids or included layouts, because the root is the only bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ActionsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot holds the root RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the invalidate bit. executeBindings
                // tests with mask 0x3, so either this bit or the view model bit refreshes the
                // list.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is recognised, the same one setViewModel reports through
        // notifyPropertyChanged; other ids return false without side effects.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.actions.vm.ActionsListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.actions.vm.ActionsListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any invalidate bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
            // Reading and clearing under the lock means a change that arrives mid-pass sets bits
            // for the next rebind.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.actions.vm.ActionsListFragmentViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelGetAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelGetLayoutManager = null;
        com.brimerex.gbapp.utils.decorators.EdgeDecorator viewModelGetDecorator = null;
        com.brimerex.gbapp.longLife.EventsManager viewModelGetEventsManager = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four values null, so the list is given nulls for
                // the adapter, the layout manager and both decorator calls.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelGetAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelGetLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.decorator
                    viewModelGetDecorator = viewModel.getDecorator();
                    // read viewModel.eventsManager
                    viewModelGetEventsManager = viewModel.getEventsManager();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView0, viewModelGetAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView0, viewModelGetLayoutManager);
            // setDecorator is applied twice, first with the events manager and then with the
            // decorator, each call chosen by its argument type.
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView0, viewModelGetEventsManager);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView0, viewModelGetDecorator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
