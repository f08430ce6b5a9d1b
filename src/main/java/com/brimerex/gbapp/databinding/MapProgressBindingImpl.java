/*
 * Keeps a ProgressBar in step with two ObservableInt values, progress and max, held by a
 * MapProgressViewModel. Each observable is registered as a local field, progress in slot 0 and max
 * in slot 1. A change notification sets that field's dirty bit. executeBindings then re-reads only
 * the values whose bit is set, or whose view-model or invalidate-all bit is set. Setting a new
 * view model marks bit 0x4, which forces both values to be re-read and both observables to be
 * re-registered.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.BR;

public class MapProgressBindingImpl extends MapProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null maps mean the only bound view is the root itself, the progress bar in slot 0.
        sViewsWithIds = null;
    }

    public MapProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MapProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of observable local fields handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[0]
            );
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks in executeBindings, so it refreshes progress and
                // max.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.brimerex.gbapp.ui.actions.vm.MapProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.actions.vm.MapProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMax((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // Only a whole-object notification sets the bit; any other field id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(androidx.databinding.ObservableInt ViewModelMax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.brimerex.gbapp.ui.actions.vm.MapProgressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMax = null;
        androidx.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        int viewModelMaxGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the progress observable changed, the view model changed, or
            // everything was invalidated. If only max changed, the flags are 0x2, 0x2 & 0xd is 0,
            // and progress is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Re-registering moves the change listener to the current observable, or
                    // removes it when the view model or its progress is null.
                    updateRegistration(0, viewModelProgress);

                    // With no observable the value stays 0, so a missing view model resets the bar
                    // to zero progress.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }
                }
            // 0xe is 0x2 | 0x4 | 0x8, the max counterpart of the progress mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.max
                        viewModelMax = viewModel.getMax();
                    }
                    updateRegistration(1, viewModelMax);

                    if (viewModelMax != null) {
                        // read viewModel.max.get()
                        viewModelMaxGet = viewModelMax.get();
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The max value is applied before the progress value below, since both checks run in
            // this order.
            com.brimerex.gbapp.utils.dataBinding.ProgressBarBindAdaptersKt.setLastAdapter(this.progressBar, viewModelMaxGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setProgress(viewModelProgressGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.max
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
