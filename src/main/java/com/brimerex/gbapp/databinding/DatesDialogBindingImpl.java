/*
 * Binds the dates dialog to a DatesViewModel: a month label, close, previous and next buttons, and
 * a RecyclerView whose adapter and layout manager come from the model. setViewModel and changes to
 * the model's observable month string set bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits and applies only the groups of values those bits
 * cover. The three click listeners are attached on a full refresh and look up mViewModel when
 * clicked, so they reach whichever model is current.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class DatesDialogBindingImpl extends DatesDialogBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // barrier2 has an id but no binding expression, so it is found by id and takes the slot
        // after the bound views, 6.
        sViewsWithIds.put(R.id.barrier2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public DatesDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 root, 1 month, 2 closeButton, 3 RecyclerView, 4
        // lessThanButton, 5 greaterThanButton, 6 barrier2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DatesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the one observable field watches the model's month.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.greaterThanButton.setTag(null);
        this.lessThanButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.month.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for close, 2 for lessThanButton and 3 for greaterThanButton, matching
        // the cases in _internalCallbackOnClick.
        mCallback2 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces every update; 0x2 marks a new view model and 0x1 a change to
                // month.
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
        switch(variableId) {
            // viewModel
            case 8 :
                // Id 8 is the viewModel variable; other ids return false.
                setViewModel((com.brimerex.gbapp.ui.book.vm.DatesViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.book.vm.DatesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads adapter, layout manager, min width and month, but does not reattach
            // click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelMonth, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass updates the label without touching the
                    // adapter or layout manager.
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
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.book.vm.DatesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMonth = null;
        java.lang.String viewModelMonthGet = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager viewModelLayoutManager = null;
        int viewModelMinWidth = 0;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, adapter and layout manager stay null and min width stays 0, and
            // those values are still applied.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.minWidth
                    viewModelMinWidth = viewModel.getMinWidth();
                }
            }

                if (viewModel != null) {
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                }
                // Slot 0 follows whichever month field the current model returns; a null one
                // leaves nothing watched.
                updateRegistration(0, viewModelMonth);


                if (viewModelMonth != null) {
                    // read viewModel.month.get()
                    viewModelMonthGet = viewModelMonth.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners depend on no data, so they are set only on a full refresh, bit 0x4.
            this.closeButton.setOnClickListener(mCallback1);
            this.greaterThanButton.setOnClickListener(mCallback3);
            this.lessThanButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setMinWidth(viewModelMinWidth);
            // The adapter is set before the layout manager on every model change; both go through
            // helper functions in utils.dataBinding.
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView3, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView3, viewModelLayoutManager);
        }
        // Example: a month change alone gives 0x1. 0x1 & 0x7 is nonzero, so the label is set,
        // while 0x1 & 0x6 and 0x1 & 0x4 are zero, so nothing else changes.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, viewModelMonthGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.book.vm.DatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.book.vm.DatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // lessThanButton, source 2, leads here.
                    viewModel.onPreviousButtonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.book.vm.DatesViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // greaterThanButton, source 3, leads here.
                    viewModel.onNextButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
