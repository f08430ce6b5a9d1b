/*
 * Turns one HashTagViewModel into a single checked text view whose text, font, selected state and
 * click handling all come from the model. Setting the model sets bit 0x2, a change in the
 * observable isSelected sets bit 0x1, and a full invalidation sets bit 0x4. executeBindings swaps
 * these bits out under the lock and applies only the parts they cover. Clicks go through one
 * listener to _internalCallbackOnClick, which calls the current model's onClick.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterHashTagBindingImpl extends FilterHashTagBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout's only view is its root, so nothing is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckedTextView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;

    public FilterHashTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root checked text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FilterHashTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, for the observed isSelected flag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x4 so the first pass attaches the click listener; without it the tag
        // would not respond to clicks through this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 is the view model's variable id; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.filter.viewModel.HashTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.filter.viewModel.HashTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rereads the text, font and selection from the new model but does not
            // reattach the listener, which needs bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only field id 0, a change of the whole ObservableBoolean, sets bit 0x1; that refreshes
        // the selected state alone and leaves the text and font untouched.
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
        int viewModelFontType = 0;
        java.lang.String viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        com.brimerex.gbapp.ui.filter.viewModel.HashTagViewModel viewModel = mViewModel;
        boolean viewModelIsSelectedGet = false;

        // Example: toggling isSelected gives 0x1, so only the selected state is reread and
        // applied; setting a new model gives 0x2, which also matches 0x6 and rereads the text and
        // font.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fontType
                        viewModelFontType = viewModel.getFontType();
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Re-registers slot 0 on each pass that touches the model or the flag, so a new
                // model's isSelected is watched and a null one clears the watch.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelText);
            // With no model, fontType stays 0 and the text stays null, and both are still applied
            // when bit 0x2 or 0x4 is set.
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.mboundView0, viewModelFontType);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setSelected(this.mboundView0, viewModelIsSelectedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brimerex.gbapp.ui.filter.viewModel.HashTagViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The model is read at click time, so a click after the model is replaced reaches the new
        // one, and a click with no model set is ignored.
        if (viewModelJavaLangObjectNull) {


            // viewModel.onClick()
            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
