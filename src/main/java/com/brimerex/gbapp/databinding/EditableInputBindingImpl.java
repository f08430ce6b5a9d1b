/*
 * Binds the editable_input layout to an EditableInputViewModel. Six observables (callKeyboard,
 * isEditButtonVisible, text, isApplyButtonVisible, cursorPosition, clearFocus) are registered in
 * slots 0–5, and a change to any of them sets one bit in mDirtyFlags. executeBindings consumes the
 * bits, rereads only the affected values and applies them to the code field and the two image
 * buttons. Text typed into code is copied back into viewModel.text by an inverse listener, and a
 * tap on applyButton calls viewModel.applyChanges. hint and editable are plain reads, refreshed
 * only when the view model is replaced or everything is invalidated.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditableInputBindingImpl extends EditableInputBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public EditableInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditableInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable local fields, matching slots 0–5 in onFieldChange. The array maps as
        // follows: bindings[0] is the root layout, [1] code, [2] editButton, [3] applyButton.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.applyButton.setTag(null);
        this.code.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested in executeBindings, so this one bit forces
                // every value to be reread and every listener reattached.
                mDirtyFlags = 0x80L;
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
        // Only id 8, the viewModel variable, is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.profile.editProfile.vm.EditableInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.profile.editProfile.vm.EditableInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks a new view model. Every mask in executeBindings except the 0x80-only one
            // includes it, so all six observables are re-registered and hint and editable are
            // reread.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 callKeyboard, 1 isEditButtonVisible, 2 text,
        // 3 isApplyButtonVisible, 4 cursorPosition, 5 clearFocus. Each handler ORs in bit 1 <<
        // slot, e.g. slot 4 gives 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallKeyboard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsApplyButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCursorPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelClearFocus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallKeyboard(androidx.databinding.ObservableBoolean ViewModelCallKeyboard, int fieldId) {
        // Only whole-value changes (field id 0) mark the flag; returning true asks the superclass
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsEditButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApplyButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsApplyButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCursorPosition(androidx.databinding.ObservableInt ViewModelCursorPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearFocus(androidx.databinding.ObservableBoolean ViewModelClearFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass start
            // another rebind rather than be overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCallKeyboardGet = false;
        boolean viewModelIsEditButtonVisibleGet = false;
        java.lang.String viewModelHint = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelIsApplyButtonVisibleGet = false;
        int viewModelCursorPositionGet = 0;
        boolean viewModelEditable = false;
        com.brimerex.gbapp.ui.profile.editProfile.vm.EditableInputViewModel viewModel = mViewModel;
        boolean viewModelClearFocusGet = false;
        androidx.databinding.ObservableBoolean viewModelCallKeyboard = null;
        androidx.databinding.ObservableBoolean viewModelIsEditButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableBoolean viewModelIsApplyButtonVisible = null;
        androidx.databinding.ObservableInt viewModelCursorPosition = null;
        androidx.databinding.ObservableBoolean viewModelClearFocus = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 plus 0x40 plus 0x1. Example: after callKeyboard changes, dirtyFlags is
            // 0x1, so only this read and the callKeyboard adapter call further down run.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.callKeyboard
                        viewModelCallKeyboard = viewModel.getCallKeyboard();
                    }
                    // Moving the registration to the current observable, or clearing it on null,
                    // stops an old view model's fields from triggering rebinds.
                    updateRegistration(0, viewModelCallKeyboard);


                    if (viewModelCallKeyboard != null) {
                        // read viewModel.callKeyboard.get()
                        viewModelCallKeyboardGet = viewModelCallKeyboard.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEditButtonVisible
                        viewModelIsEditButtonVisible = viewModel.isEditButtonVisible();
                    }
                    updateRegistration(1, viewModelIsEditButtonVisible);


                    if (viewModelIsEditButtonVisible != null) {
                        // read viewModel.isEditButtonVisible.get()
                        viewModelIsEditButtonVisibleGet = viewModelIsEditButtonVisible.get();
                    }
            }
            // 0xc0 has no observable bit, because hint and editable are not registered; later
            // changes to them stay unseen until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                        // read viewModel.editable
                        viewModelEditable = viewModel.isEditable();
                    }
            }
            // 0xc4 adds the text bit 0x4; with no view model or no text field, the displayed text
            // becomes null.
            if ((dirtyFlags & 0xc4L) != 0) {





                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0xc8 adds the isApplyButtonVisible bit 0x8; a missing observable leaves the value
            // false.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isApplyButtonVisible
                        viewModelIsApplyButtonVisible = viewModel.isApplyButtonVisible();
                    }
                    updateRegistration(3, viewModelIsApplyButtonVisible);


                    if (viewModelIsApplyButtonVisible != null) {
                        // read viewModel.isApplyButtonVisible.get()
                        viewModelIsApplyButtonVisibleGet = viewModelIsApplyButtonVisible.get();
                    }
            }
            // 0xd0 adds the cursorPosition bit 0x10; a missing observable yields position 0.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cursorPosition
                        viewModelCursorPosition = viewModel.getCursorPosition();
                    }
                    updateRegistration(4, viewModelCursorPosition);


                    if (viewModelCursorPosition != null) {
                        // read viewModel.cursorPosition.get()
                        viewModelCursorPositionGet = viewModelCursorPosition.get();
                    }
            }
            // 0xe0 adds the clearFocus bit 0x20, the highest observable bit below the viewModel
            // bit 0x40.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clearFocus
                        viewModelClearFocus = viewModel.getClearFocus();
                    }
                    updateRegistration(5, viewModelClearFocus);


                    if (viewModelClearFocus != null) {
                        // read viewModel.clearFocus.get()
                        viewModelClearFocusGet = viewModelClearFocus.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on the first pass or after invalidateAll (0x80). Both listeners look
            // up mViewModel when they fire, so replacing the view model needs no reattachment.
            this.applyButton.setOnClickListener(mCallback62);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A false flag, including the fallback used when the view model or observable is null,
            // is passed to the project's visibility conversion.
            this.applyButton.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsApplyButtonVisibleGet));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // When editable is false, or no view model is set, code can be neither clicked nor
            // focused; the focus-change adapter also receives the view model, which may be null.
            this.code.setClickable(viewModelEditable);
            this.code.setFocusable(viewModelEditable);
            this.code.setHint(viewModelHint);
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setOnFocusChangeListener(this.code, viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The text is set before the cursor is placed further down, so the selection index
            // refers to the new contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // callKeyboard and clearFocus run after the text update and before the cursor
            // placement, in this fixed order within one pass.
            com.brimerex.gbapp.utils.dataBinding.TextInputLayoutBindAdapterKt.callKeyboard(this.code, viewModelCallKeyboardGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.TextInputLayoutBindAdapterKt.clearFocus(this.code, viewModelClearFocusGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The position must lie within the length of the text set above; EditText.setSelection
            // throws IndexOutOfBoundsException for an index beyond it.
            this.code.setSelection(viewModelCursorPositionGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Like applyButton, editButton receives false, and so the project's conversion of
            // false, when the view model or observable is missing.
            this.editButton.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsEditButtonVisibleGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.brimerex.gbapp.ui.profile.editProfile.vm.EditableInputViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Taps that arrive before a view model exists do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.applyChanges();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every text change reported by the watcher attached in executeBindings. Setting
        // viewModel.text raises flag 0x4, and the next pass writes the same text back through
        // setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            com.brimerex.gbapp.ui.profile.editProfile.vm.EditableInputViewModel viewModel = mViewModel;



            // With no view model or no text field, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callKeyboard
        flag 1 (0x2L): viewModel.isEditButtonVisible
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.isApplyButtonVisible
        flag 4 (0x10L): viewModel.cursorPosition
        flag 5 (0x20L): viewModel.clearFocus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
