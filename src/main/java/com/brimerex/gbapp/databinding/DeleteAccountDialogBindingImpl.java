/*
 * Binds the delete-account dialog, a CardView with delete and cancel buttons, to a
 * DeleteAccountDialogViewModel. The model exposes no observable fields here, so only setViewModel
 * and invalidateAll set bits in mDirtyFlags. executeBindings takes and clears them, attaches the
 * two click listeners on a full refresh and applies the model's min width to the card. Clicks
 * return through _internalCallbackOnClick, which forwards to onDeleteClicked or onCancelClicked on
 * whatever model is set at that moment.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class DeleteAccountDialogBindingImpl extends DeleteAccountDialogBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 3);
        sViewsWithIds.put(R.id.guidelineRight, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        // These five views have ids but no binding expressions, so they take slots 3 to 7 after
        // the bound views.
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback60;

    public DeleteAccountDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 the card, 1 deleteButton, 2 cancelButton, then the five
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeleteAccountDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback61 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        // mCallback61 carries source 2 (cancel) and mCallback60 source 1 (delete), matching the
        // cases in _internalCallbackOnClick.
        mCallback60 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no observables, bit 0x2 is the full refresh and 0x1 a new view model.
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
        switch(variableId) {
            // viewModel
            case 8 :
                setViewModel((com.brimerex.gbapp.ui.dialog.deleteAccount.DeleteAccountDialogViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.dialog.deleteAccount.DeleteAccountDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-reads min width only; listeners are not reattached.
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
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.dialog.deleteAccount.DeleteAccountDialogViewModel viewModel = mViewModel;
        int viewModelMinWidth = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With no model the width stays 0 and is still applied.
                if (viewModel != null) {
                    // read viewModel.minWidth
                    viewModelMinWidth = viewModel.getMinWidth();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners read mViewModel when clicked, so they are set only on a full refresh.
            // Example: setViewModel alone gives 0x1, and 0x1 & 0x2 is zero, so they are left as
            // they were.
            this.cancelButton.setOnClickListener(mCallback61);
            this.deleteButton.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied through the CardView helper in utils.dataBinding rather than a view setter.
            com.brimerex.gbapp.utils.dataBinding.CardViewBindAdapterKt.setMinWidth(this.mboundView0, viewModelMinWidth);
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
                com.brimerex.gbapp.ui.dialog.deleteAccount.DeleteAccountDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.dialog.deleteAccount.DeleteAccountDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
