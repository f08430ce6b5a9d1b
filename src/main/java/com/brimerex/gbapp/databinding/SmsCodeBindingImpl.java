/*
 * Binds the SMS code screen's views to an SmsCodeViewModel: one way for the close icon and three
 * texts, two ways for the code field. A long of dirty bits records what changed: 0x1 for the
 * observed code field, 0x2 for a new view model, and 0x4 for a full rebind. executeBindings drains
 * those bits, rereads the view model, re-registers the code observable and pushes the values to
 * the views, while text typed into the code field flows back through an inverse listener. Two
 * click listeners route through _internalCallbackOnClick by source id, one to close and one to
 * resend.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class SmsCodeBindingImpl extends SmsCodeBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id space is found by id rather than by binding tag and lands in slot 6 of
        // the mapped array, which the constructor passes up to the parent class.
        sViewsWithIds.put(R.id.space, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView5;
    /**
     * Created once in the constructor with source id 1; the click handler reads mViewModel at
     * click time, so the listener keeps working after a new view model is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Inverse half of the two-way binding on code: on each text change it reads the field's text
     * and writes it into the view model's code observable. If no view model or no code observable
     * is set, the typed text is dropped. Writing to the observable notifies local field 0, which
     * schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            com.brimerex.gbapp.ui.auth.sms.vm.SmsCodeViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getCode() != null) {
                viewModel.getCode().set(callbackArg_0);
            }
        }
    };

    public SmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 6 is filled from the id table above, the others from the views'
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the code observable, tracked through updateRegistration at index 0.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.appeal.setTag(null);
        this.info.setTag(null);
        this.code.setTag(null);
        this.mboundView5 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Because 0x4 is also inside the 0x7 mask, a full rebind reruns
                // every value binding as well as the listener wiring that only 0x4 reaches.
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
        // Id 8 is the only variable; other ids return false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.auth.sms.vm.SmsCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.auth.sms.vm.SmsCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers the value bindings but not the 0x4 listener block, so a new view model
            // leaves the click listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change notification from the code observable counts; other
                // property ids return false and cause no rebind.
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
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.auth.sms.vm.SmsCodeViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIconClose = null;
        java.lang.String viewModelAppeal = null;
        java.lang.String viewModelInfo = null;
        java.lang.CharSequence viewModelSendOneMore = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

        // Worked case: after setViewModel alone the bits are 0x2. Since 0x2 & 0x7 is nonzero,
        // every view value is reapplied, while 0x2 & 0x4 is zero, so the listener block is
        // skipped. With a null view model every local stays null and the views receive null
        // values.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                    viewModelIconClose = viewModel.getIconClose();
                    viewModelAppeal = viewModel.getAppeal();
                    viewModelInfo = viewModel.getInfo();
                    viewModelSendOneMore = viewModel.getSendOneMore();
                }
                // Runs even when the view model is null: registering null drops the listener on
                // the previous code observable, so an old view model can no longer trigger
                // rebinds.
                updateRegistration(0, viewModelCode);
                viewModelCodeGet = viewModelCode != null ? viewModelCode.get() : null;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIconClose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appeal, viewModelAppeal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCodeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSendOneMore);
            // Reinstalled on each value rebind; the three text-watcher hooks are null, and only
            // the inverse listener above is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, null, null, null, codeandroidTextAttrChanged);
        }
        // Reached only on a full rebind, which in this class comes from invalidateAll, including
        // the call in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given when each listener was built. With no view model set,
        // the click is ignored, and an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                com.brimerex.gbapp.ui.auth.sms.vm.SmsCodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                com.brimerex.gbapp.ui.auth.sms.vm.SmsCodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.resend();
                }
                break;
            }
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
