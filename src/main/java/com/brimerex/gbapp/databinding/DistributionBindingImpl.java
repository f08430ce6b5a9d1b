/*
 * Binds a screen with one text field and a button to a DistributionViewModel. The view model's
 * email, isEditTextEnabled and isButtonEnabled observables are watched through local field slots
 * 0–2. Each change sets a bit in mDirtyFlags and requests a rebind, and executeBindings later
 * pushes only the dirty values onto the views. Text typed into editText flows back into
 * viewModel.email through an inverse listener, and a button click calls viewModel.onClick. Every
 * read and write of the flags happens under a lock on this, because observable callbacks and the
 * rebind pass can run at different times.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class DistributionBindingImpl extends DistributionBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // title and titleDescription carry no binding tag, so their ids are mapped here to binding
        // slots 3 and 4, which the constructor hands to the superclass; slots 0–2 come from tagged
        // views.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.titleDescription, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public DistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 5 views, indexed by the
        // slot numbers the layout and the id map assign.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields that executeBindings registers: email,
        // isEditTextEnabled and isButtonEnabled.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4]
            );
        // The tags used to find the views while mapping are cleared once the views are held in
        // fields.
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh pending, so the first executeBindings writes every value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x10 refreshes everything, because every mask tested in
                // executeBindings includes 0x10; any earlier bits are replaced because this bit
                // already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind was requested but executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id this layout uses for viewModel; any other id returns false and
        // leaves the binding unchanged.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.main.vm.DistributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.DistributionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced; every observable block in
            // executeBindings tests a mask containing 0x8, so all three observables are reread and
            // re-registered against the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 email, 1
        // isEditTextEnabled, 2 isButtonEnabled. Returning true tells the superclass that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditTextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Field id 0 is what an observable reports when its whole value changes; any other id is
        // ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditTextEnabled(androidx.databinding.ObservableBoolean ViewModelIsEditTextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // the views are being updated sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGet = null;
        boolean viewModelIsEditTextEnabledGet = false;
        com.brimerex.gbapp.ui.main.vm.DistributionViewModel viewModel = mViewModel;
        boolean viewModelIsButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableBoolean viewModelIsEditTextEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;

        // 0x1f covers all five flag bits; any set bit means at least one value must be read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is invalidate-all 0x10 plus viewModel 0x8 plus email 0x1. Example: when only
            // the email changes, dirtyFlags is 0x1, so this block runs and the 0x1a and 0x1c
            // blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // updateRegistration moves the slot 0 listener to the current observable, or
                // removes it when that observable is null, so a replaced view model's old field no
                // longer triggers rebinds.
                updateRegistration(0, viewModelEmail);


                // With no view model or no email field, the text falls back to null.
                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // 0x1a is 0x10 plus 0x8 plus the isEditTextEnabled bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditTextEnabled
                    viewModelIsEditTextEnabled = viewModel.isEditTextEnabled();
                }
                updateRegistration(1, viewModelIsEditTextEnabled);


                if (viewModelIsEditTextEnabled != null) {
                    // read viewModel.isEditTextEnabled.get()
                    viewModelIsEditTextEnabledGet = viewModelIsEditTextEnabled.get();
                }
            }
            // 0x1c is 0x10 plus 0x8 plus the isButtonEnabled bit 0x4; a missing observable leaves
            // the value false, which disables the button.
            if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                }
                updateRegistration(2, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.isButtonEnabled.get()
                    viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the view model or its observable is null, the field receives false and is
            // disabled.
            this.editText.setEnabled(viewModelIsEditTextEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelEmailGet);
        }
        // The editor-action adapter depends only on the view model reference, so it is reattached
        // whenever the view model is replaced (0x8) or everything is refreshed (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setOnEditorActionListener(this.editText, viewModel);
        }
        // Only invalidateAll sets 0x10, so the text watcher and click listener are attached on the
        // first pass and again only on a full refresh; both read mViewModel when they fire, so
        // replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setEnabled(viewModelIsButtonEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.brimerex.gbapp.ui.main.vm.DistributionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change reported by the watcher attached in executeBindings. It copies
        // the view's text into viewModel.email, which raises flag 0x1 and schedules a pass that
        // writes the text back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.brimerex.gbapp.ui.main.vm.DistributionViewModel viewModel = mViewModel;



            // With no view model or no email field, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.isEditTextEnabled
        flag 2 (0x4L): viewModel.isButtonEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
