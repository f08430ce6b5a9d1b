/*
 * Binds the sign-in layout to a SignInViewModel. It keeps references to the layout's views and
 * watches nine observable fields of the view model, pushing their values into the views. Two text
 * watchers copy typed text back into the view model, and three click listeners forward taps to it.
 * All pending work lives in one bit mask, mDirtyFlags: bits 0-8 stand for the observable fields,
 * bit 9 for the view model itself and bit 10 for a full refresh. Setters and field-change
 * callbacks only set bits and ask for a rebind. executeBindings later takes and clears the mask
 * and refreshes only the views whose bits are set.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.generated.callback.OnClickListener;
import com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt;

/**
 * Implements the Listener interface so the three OnClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class SignInBindingImpl extends SignInBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to merge in.
        sIncludes = null;
        // Maps view ids that carry no binding tag to their slots 7-12 in the bindings array. Slots
        // 0-6 are filled from tagged views, giving the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.leftGuideline, 8);
        sViewsWithIds.put(R.id.rightGuideline, 9);
        sViewsWithIds.put(R.id.greeting, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view4, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final OnClickListener mCallback6;
    /**
     * Built once in the constructor; each carries the source id that _internalCallbackOnClick
     * switches on (mCallback4 = 1, mCallback5 = 2, mCallback6 = 3).
     */
    private final OnClickListener mCallback4;
    private final OnClickListener mCallback5;

    /**
     * mapBindings walks the root view once and collects the 13 views into an array, which the
     * private constructor then distributes by index.
     */
    public SignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding can register, matching the
        // localFieldId values 0-8 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tag strings the layout used to index these views, so they no longer
        // sit on the views.
        this.alreadyHaveAccountText.setTag(null);
        this.button.setTag(null);
        this.loader.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.noRegistrationEnterText.setTag(null);
        this.phone.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings run every block, including the one that attaches the
        // click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 10 alone is enough because every mask in
                // executeBindings includes 0x400 (for example 0x400 & 0x601 != 0), so each view is
                // refreshed and the listeners are attached again.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 9, which only setViewModel sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled and routed to setViewModel; returning false tells the
        // caller any other id was not consumed.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is part of every per-field mask in executeBindings. A new or null view model
            // therefore makes the next pass re-read and re-register all nine fields and the plain
            // text values.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's variable 8 before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelCursorPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneOrEmail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelNameTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks slot 0 dirty; a notice for any other property id
     * is ignored. Returning true is what makes the superclass schedule a rebind.
     */
    private boolean onChangeViewModelNameBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelNameBackground, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPhoneBackground, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCursorPosition(androidx.databinding.ObservableInt ViewModelCursorPosition, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneOrEmail(androidx.databinding.ObservableField<String> ViewModelPhoneOrEmail, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhoneTextColor, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to 0x100, the highest observable bit; bits 9 and 10 come only from setViewModel
     * and invalidateAll.
     */
    private boolean onChangeViewModelNameTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNameTextColor, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving while the views are updated
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default (null, 0 or false). When the view model or a field is
        // null, those defaults reach the views, for example a disabled button and a cursor at 0.
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelNameBackground = null;
        // Read once into a local so every read in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelNameBackgroundGet = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPhoneBackground = null;
        int viewModelCursorPositionGet = 0;
        android.graphics.drawable.Drawable viewModelPhoneBackgroundGet = null;
        androidx.databinding.ObservableInt viewModelCursorPosition = null;
        androidx.databinding.ObservableField<String> viewModelPhoneOrEmail = null;
        java.lang.String viewModelPhoneOrEmailGet = null;
        int viewModelPhoneTextColorGet = 0;
        java.lang.CharSequence viewModelAlreadyHaveAccountText = null;
        boolean viewModelIsProgressVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPhoneTextColor = null;
        int viewModelInputTextFontType = 0;
        int viewModelNameTextColorGet = 0;
        java.lang.CharSequence viewModelNoRegistrationEnterText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;
        boolean viewModelIsButtonEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNameTextColor = null;

        // 0x7ff covers all 11 flags; with none set, no value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each mask is the field's own bit plus 0x200 and 0x400. After only name changes,
                // the flags are 0x40: 0x40 & 0x601 is 0, so the name background is not re-read,
                // while 0x40 & 0x640 passes.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameBackground
                            viewModelNameBackground = viewModel.getNameBackground();
                        }
                        // Called even when the field is null. It moves the slot-0 listener to the
                        // current ObservableField or drops it, so an old view model's field stops
                        // marking this binding dirty.
                        updateRegistration(0, viewModelNameBackground);


                        if (viewModelNameBackground != null) {
                            // read viewModel.nameBackground.get()
                            viewModelNameBackgroundGet = viewModelNameBackground.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isProgressVisible
                            viewModelIsProgressVisible = viewModel.isProgressVisible();
                        }
                        updateRegistration(1, viewModelIsProgressVisible);


                        if (viewModelIsProgressVisible != null) {
                            // read viewModel.isProgressVisible.get()
                            viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneBackground
                            viewModelPhoneBackground = viewModel.getPhoneBackground();
                        }
                        updateRegistration(2, viewModelPhoneBackground);


                        if (viewModelPhoneBackground != null) {
                            // read viewModel.phoneBackground.get()
                            viewModelPhoneBackgroundGet = viewModelPhoneBackground.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cursorPosition
                            viewModelCursorPosition = viewModel.getCursorPosition();
                        }
                        updateRegistration(3, viewModelCursorPosition);


                        if (viewModelCursorPosition != null) {
                            // read viewModel.cursorPosition.get()
                            viewModelCursorPositionGet = viewModelCursorPosition.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneOrEmail
                            viewModelPhoneOrEmail = viewModel.getPhoneOrEmail();
                        }
                        updateRegistration(4, viewModelPhoneOrEmail);


                        if (viewModelPhoneOrEmail != null) {
                            // read viewModel.phoneOrEmail.get()
                            viewModelPhoneOrEmailGet = viewModelPhoneOrEmail.get();
                        }
                }
                // These three values come from plain getters with no observable slot, so they
                // refresh only when the view model is set or everything is invalidated.
                if ((dirtyFlags & 0x600L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.alreadyHaveAccountText
                        viewModelAlreadyHaveAccountText = viewModel.getAlreadyHaveAccountText();
                        // read viewModel.inputTextFontType
                        viewModelInputTextFontType = viewModel.getInputTextFontType();
                        // read viewModel.noRegistrationEnterText
                        viewModelNoRegistrationEnterText = viewModel.getNoRegistrationEnterText();
                    }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneTextColor
                            viewModelPhoneTextColor = viewModel.getPhoneTextColor();
                        }
                        updateRegistration(5, viewModelPhoneTextColor);


                        // safeUnbox turns a null Integer into 0, so an unset color yields 0 rather
                        // than a NullPointerException.
                        if (viewModelPhoneTextColor != null) {
                            // read viewModel.phoneTextColor.get()
                            viewModelPhoneTextColorGet = safeUnbox(viewModelPhoneTextColor.get());
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(6, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isButtonEnabled
                            viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                        }
                        updateRegistration(7, viewModelIsButtonEnabled);


                        if (viewModelIsButtonEnabled != null) {
                            // read viewModel.isButtonEnabled.get()
                            viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nameTextColor
                            viewModelNameTextColor = viewModel.getNameTextColor();
                        }
                        updateRegistration(8, viewModelNameTextColor);


                        if (viewModelNameTextColor != null) {
                            // read viewModel.nameTextColor.get()
                            viewModelNameTextColorGet = safeUnbox(viewModelNameTextColor.get());
                        }
                }
        }
            // Only invalidateAll sets 0x400, so listeners and text watchers are attached on the
            // first pass and after a full invalidation, not on every view-model change.
            if ((dirtyFlags & 0x400L) != 0) {

                this.alreadyHaveAccountText.setOnClickListener(mCallback5);
                this.button.setOnClickListener(mCallback4);
                // The last argument is the inverse listener that copies typed text back into
                // viewModel.name; the before-change and on-change hooks are unused.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
                this.noRegistrationEnterText.setOnClickListener(mCallback6);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            }
            // The view model itself goes to setOnEditorActionListener, so a null view model is
            // passed through here too.
            if ((dirtyFlags & 0x600L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alreadyHaveAccountText, viewModelAlreadyHaveAccountText);
                com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.name, viewModelInputTextFontType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noRegistrationEnterText, viewModelNoRegistrationEnterText);
                com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.phone, viewModelInputTextFontType);
                com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setOnEditorActionListener(this.phone, viewModel);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                this.button.setEnabled(viewModelIsButtonEnabledGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                this.loader.setVisibility(BindingConversionsKt.visibility(viewModelIsProgressVisibleGet));
            }
            if ((dirtyFlags & 0x601L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.name, viewModelNameBackgroundGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                // TextViewBindingAdapter.setText does nothing when the text already matches. The
                // echo after the name watcher writes viewModel.name therefore neither resets the
                // cursor nor loops.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
            }
            if ((dirtyFlags & 0x700L) != 0) {

                this.name.setTextColor(viewModelNameTextColorGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.phone, viewModelPhoneBackgroundGet);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                // Must run before setSelection below so the cursor is placed in the new text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneOrEmailGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                this.phone.setTextColor(viewModelPhoneTextColorGet);
            }
            // The position must lie between 0 and the phone text's length, or setSelection throws
            // IndexOutOfBoundsException.
            if ((dirtyFlags & 0x608L) != 0) {

                this.phone.setSelection(viewModelCursorPositionGet);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was created with: 1 comes from button, 2
        // from alreadyHaveAccountText and 3 from noRegistrationEnterText. With no view model, a
        // click does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNoRegistrationEnterClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.authorize();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAlreadyHaveAccountClick();
                }
                break;
            }
        }
    }
    /**
     * Runs on each text change in the name field. It reads the view's text and stores it in
     * viewModel.name, which fires slot 6 and a rebind that finds the text unchanged.
     */
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel
            com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If either the view model or its name field is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the phone field into viewModel.phoneOrEmail, which fires slot 4.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneOrEmail.get()
            //         is viewModel.phoneOrEmail.set((java.lang.String) callbackArg_0)
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel.phoneOrEmail != null
            boolean viewModelPhoneOrEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel viewModel = mViewModel;
            // viewModel.phoneOrEmail
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneOrEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneOrEmail = viewModel.getPhoneOrEmail();

                viewModelPhoneOrEmailJavaLangObjectNull = (viewModelPhoneOrEmail) != (null);
                if (viewModelPhoneOrEmailJavaLangObjectNull) {
                    viewModelPhoneOrEmail.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameBackground
        flag 1 (0x2L): viewModel.isProgressVisible
        flag 2 (0x4L): viewModel.phoneBackground
        flag 3 (0x8L): viewModel.cursorPosition
        flag 4 (0x10L): viewModel.phoneOrEmail
        flag 5 (0x20L): viewModel.phoneTextColor
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.isButtonEnabled
        flag 8 (0x100L): viewModel.nameTextColor
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
