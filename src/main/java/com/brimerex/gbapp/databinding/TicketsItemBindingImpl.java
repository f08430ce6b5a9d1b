/*
 * Binds a ticket row to a TicketsItemViewModel in both directions. Title, ticketsCount text and
 * the enabled state of the plus and minus buttons flow from the view model, and edits to the
 * ticketsCount text flow back into viewModel.ticketsCount. Three observables are watched under
 * local field ids 0 to 2. Their change callbacks, setViewModel and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, rereads the
 * values whose masks match and updates those views. Clicks reach plusClick and minusClick through
 * _internalCallbackOnClick.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class TicketsItemBindingImpl extends TicketsItemBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // barrier3 is the only view without a binding expression, so it is found by id and placed
        // in slot 5.
        sViewsWithIds.put(R.id.barrier3, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback50;
    @NonNull
    private final View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ticketsCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the inverse path: it reads the current text of ticketsCount and stores it in
        // viewModel.ticketsCount. With no view model or a null field, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.ticketsCount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ticketsCount);
            // viewModel.ticketsCount != null
            boolean viewModelTicketsCountJavaLangObjectNull = false;
            // viewModel
            com.brimerex.gbapp.ui.book.vm.TicketsItemViewModel viewModel = mViewModel;
            // viewModel.ticketsCount
            androidx.databinding.ObservableField<java.lang.String> viewModelTicketsCount = null;

            // mViewModel is read on each change, so the text goes to whichever view model is bound
            // when the text changes.
            if (viewModel != null) {
                viewModelTicketsCount = viewModel.getTicketsCount();
            }

            viewModelTicketsCountJavaLangObjectNull = (viewModelTicketsCount) != (null);
            if (viewModelTicketsCountJavaLangObjectNull) {




                viewModelTicketsCount.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public TicketsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 root, 1 title, 2 plusButton, 3 ticketsCount, 4 minusButton
        // and 5 barrier3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: 0 is plusButtonEnabled, 1 is ticketsCount and 2 is
        // minusButtonEnabled. These are the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minusButton.setTag(null);
        this.plusButton.setTag(null);
        this.ticketsCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that makes executeBindings attach the listeners and the
                // text watcher. Every value mask there also contains 0x10, so all values are
                // reread too.
                mDirtyFlags = 0x10L;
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
        // Only id 8, viewModel, is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.book.vm.TicketsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.book.vm.TicketsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 hits every value mask but not the listener-only 0x10 check. Swapping view models
            // therefore rereads all values without reattaching listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration; an unknown id returns false,
        // reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlusButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTicketsCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMinusButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlusButtonEnabled(androidx.databinding.ObservableBoolean ViewModelPlusButtonEnabled, int fieldId) {
        // Only fieldId 0, the id an ObservableBoolean reports from set(), marks the flag; any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketsCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTicketsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinusButtonEnabled(androidx.databinding.ObservableBoolean ViewModelMinusButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes reported while the views are updated
        // set new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelPlusButtonEnabledGet = false;
        com.brimerex.gbapp.ui.book.vm.TicketsItemViewModel viewModel = mViewModel;
        boolean viewModelMinusButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelPlusButtonEnabled = null;
        java.lang.String viewModelTicketsCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTicketsCount = null;
        androidx.databinding.ObservableBoolean viewModelMinusButtonEnabled = null;

        // 0x1f covers all five flags, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: plusButtonEnabled.set(false) sets 0x1. 0x1 & 0x19 is nonzero, so the field
            // is reread and plusButton is disabled. 0x1 masked with 0x18, 0x1a and 0x1c is zero,
            // so title, count and minusButton are left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.plusButtonEnabled
                            viewModelPlusButtonEnabled = viewModel.getPlusButtonEnabled();
                        }
                        // Moves the watch on local field 0 to the current observable, so the old
                        // view model's field stops triggering rebinds; a null value only drops the
                        // watch.
                        updateRegistration(0, viewModelPlusButtonEnabled);


                        if (viewModelPlusButtonEnabled != null) {
                            // read viewModel.plusButtonEnabled.get()
                            viewModelPlusButtonEnabledGet = viewModelPlusButtonEnabled.get();
                        }
            }
            // The title is a plain value, not an observable. It updates only when the view model
            // is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ticketsCount
                            viewModelTicketsCount = viewModel.getTicketsCount();
                        }
                        // Registering ticketsCount means a set() on it marks 0x2 through
                        // onChangeViewModelTicketsCount, and the next pass rewrites the text.
                        updateRegistration(1, viewModelTicketsCount);


                        if (viewModelTicketsCount != null) {
                            // read viewModel.ticketsCount.get()
                            viewModelTicketsCountGet = viewModelTicketsCount.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.minusButtonEnabled
                            viewModelMinusButtonEnabled = viewModel.getMinusButtonEnabled();
                        }
                        updateRegistration(2, viewModelMinusButtonEnabled);


                        if (viewModelMinusButtonEnabled != null) {
                            // read viewModel.minusButtonEnabled.get()
                            viewModelMinusButtonEnabledGet = viewModelMinusButtonEnabled.get();
                        }
            }
        }
        // With a null view model or a null field, the defaults apply: both buttons are disabled
        // and the count text is null.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.minusButton.setEnabled(viewModelMinusButtonEnabledGet);
        }
        // Listeners and the text watcher are attached only on the 0x10 pass. They read mViewModel
        // when fired, so they need no rewiring after setViewModel.
        if ((dirtyFlags & 0x10L) != 0) {

            this.minusButton.setOnClickListener(mCallback51);
            this.plusButton.setOnClickListener(mCallback50);
            // Installs ticketsCountandroidTextAttrChanged as the text-change listener; the three
            // null arguments add no other callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ticketsCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ticketsCountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.plusButton.setEnabled(viewModelPlusButtonEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketsCount, viewModelTicketsCountGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 and 2 are the ids given to mCallback50 and mCallback51. A null view model or any
        // other id makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimerex.gbapp.ui.book.vm.TicketsItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.plusClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimerex.gbapp.ui.book.vm.TicketsItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.minusClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plusButtonEnabled
        flag 1 (0x2L): viewModel.ticketsCount
        flag 2 (0x4L): viewModel.minusButtonEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
