/*
 * Drives a reservations list screen from a MyReservationsViewModel. A RecyclerView receives the
 * model's adapter, layout manager and decorator, and a ProgressBar is shown or hidden from an
 * ObservableBoolean. Besides the model variable, the binding observes that boolean through local
 * field slot 0, so toggling it triggers a rebind without setting the model again. Three dirty bits
 * track changes: 0x1 for the observable, 0x2 for the model and 0x4 for a full invalidate, all
 * guarded by synchronized(this). executeBindings reapplies every view when any bit is set.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class UserReservationsListBindingImpl extends UserReservationsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public UserReservationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserReservationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observer slot used for isProgressVisible.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. The 0x7 mask in executeBindings covers it, so a full
                // invalidate rebinds all three views.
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
        // Id 8 is the only variable of this layout. Any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.profile.tabs.vm.MyReservationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.profile.tabs.vm.MyReservationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, separate from bit 0x1 for its progress
            // flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isProgressVisible observable. A change reported as BR._all sets bit 0x1
        // and returns true, so the base class schedules a rebind. Any other field id or slot is
        // declined.
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.brimerex.gbapp.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock keeps a concurrent change for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.profile.tabs.vm.MyReservationsViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        com.brimerex.gbapp.utils.decorators.EdgeDecorator viewModelDecorator = null;
        boolean viewModelIsProgressVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;

        // Any of the three bits refreshes everything. A progress toggle alone therefore also
        // resets the adapter, layout manager and decorator on the list.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    viewModelDecorator = viewModel.getDecorator();
                }
                // Points observer slot 0 at the current model's observable, replacing the
                // registration on a previous one. With a null model, null is passed and nothing
                // stays observed.
                updateRegistration(0, viewModelIsProgressVisible);
                // A null model or a null observable counts as false. For example, before any model
                // is set, the progress bar becomes GONE.
                viewModelIsProgressVisibleGet = viewModelIsProgressVisible != null && viewModelIsProgressVisible.get();
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView1, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView1, viewModelLayoutManager);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView1, viewModelDecorator);
            // GONE rather than INVISIBLE, so the hidden bar takes no space in the frame.
            this.mboundView2.setVisibility(viewModelIsProgressVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
