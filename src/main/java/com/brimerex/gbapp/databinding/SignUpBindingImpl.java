/*
 * Connects a sign-up screen's views to a SignUpViewModel and hands a separate toolbar view model
 * to an included toolbar binding. Observable fields of the view model are registered under local
 * ids 0 to 10, and any change to one sets a matching bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits under a lock, re-reads only the view model values
 * whose bits are set and pushes them into the views. Text typed into login and password flows back
 * into the view model through two inverse listeners. Clicks on three views arrive in
 * _internalCallbackOnClick by source id and are turned into view model calls.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.BR;
import com.brimerex.gbapp.generated.callback.OnClickListener;

public class SignUpBindingImpl extends SignUpBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout, calendar_toolbar, attached under the root at index 0 and
     * stored in binding slot 7; the size of 13 matches the 13 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_toolbar"},
            new int[] {7},
            new int[] {com.brimerex.gbapp.R.layout.calendar_toolbar});
        // Views with ids but no bound expressions go to slots 8 to 12, so the superclass can
        // expose them as fields without this class ever updating them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brimerex.gbapp.R.id.leftGuideline, 8);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.rightGuideline, 9);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.title, 10);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.view3, 11);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.view4, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress overlay whose visibility follows viewModel.isProgressVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each click listener wraps this binding with a source id: mCallback9 carries 1 (button),
     * mCallback10 carries 2 (forgotPassword) and mCallback11 carries 3 (signIn), and all three end
     * in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in login once executeBindings has attached the watcher.
        // mViewModel is read into a local once, so a setViewModel call on another thread cannot
        // switch instances halfway through. If the view model or its login field is null, the
        // typed text is dropped. Setting the field makes onChangeViewModelLogin mark bit 0x40,
        // which schedules a rebind of login's text.
        @Override
        public void onChange() {
            // writes the text of login back into viewModel.login
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(login);
            com.brimerex.gbapp.ui.auth.signUp.vm.SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLogin = viewModel.getLogin();
                if (viewModelLogin != null) {
                    viewModelLogin.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the login listener, but for password; setting the field marks bit 0x100 through
        // onChangeViewModelPassword.
        @Override
        public void onChange() {
            // writes the text of password back into viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            com.brimerex.gbapp.ui.auth.signUp.vm.SignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns 13 slots: tagged views at 0 to 6, the
     * included toolbar at 7 and the views listed in sViewsWithIds at 8 to 12.
     */
    public SignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of local observable ids, which must cover ids 0 to 10
     * used by updateRegistration and onFieldChange. The casts depend on the slot layout from
     * mapBindings, so the layout file and these indices have to change together.
     */
    private SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[10]
            , (com.brimerex.gbapp.databinding.CalendarToolbarBinding) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The tags that marked these views for mapBindings have now served their purpose and are
        // cleared.
        this.button.setTag(null);
        this.forgotPassword.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.password.setTag(null);
        this.signIn.setTag(null);
        // Registers the toolbar as a child binding, and the root tag lets this binding be found
        // again from the root view.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Must come after the callbacks are created, because the first binding pass triggered here
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with only flag
                // 13. Because every read mask in executeBindings includes 0x2000 (for example
                // 0x3001 or 0x3100), a full invalidate still refreshes every view, and 0x2000
                // alone is the bit that attaches listeners and text watchers.
                mDirtyFlags = 0x2000L;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated separately to
        // rebind fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or the toolbar still has
        // bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.auth.signUp.vm.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel ToolbarViewModel) {
        // Bit 0x800 is read only by the 0x2800 check in executeBindings, so a new toolbar view
        // model is just passed on to the toolbar binding and does not touch any other view.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.auth.signUp.vm.SignUpViewModel ViewModel) {
        // Bit 0x1000 is part of every 0x3xxx mask, so replacing the view model makes the next pass
        // re-read all of its fields and move each observer registration to the new observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding needs the same owner so that any lifecycle-aware values it binds are
        // observed as well.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.CalendarToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordCursorPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelLoginCursorPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelNameTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelNameBackground, int fieldId) {
        // Observable fields report a change of their whole value as BR._all, so only that id marks
        // the bit; any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.CalendarToolbarBinding Toolbar, int fieldId) {
        // Marks bit 0x2, which no read or apply mask in executeBindings tests, so it causes a
        // rebind pass but no view update in this class.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // Bit 0x4 drives the progress overlay's visibility through mask 0x3004.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordCursorPosition(androidx.databinding.ObservableInt ViewModelPasswordCursorPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelPhoneBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginCursorPosition(androidx.databinding.ObservableInt ViewModelLoginCursorPosition, int fieldId) {
        // Bit 0x20 re-applies the login cursor position through mask 0x3020.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableField<java.lang.String> ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPhoneTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
        // Bit 0x200 re-applies the button's enabled state through mask 0x3200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNameTextColor, int fieldId) {
        // Bit 0x400, the highest per-field bit, re-applies login's text color through mask 0x3400.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step. A change that arrives while the
            // views are being updated sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the view model, or one
        // of its fields, is null.
        java.lang.String viewModelLoginGetValue = null;
        com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.Boolean viewModelIsProgressVisibleGetValue = null;
        android.text.SpannableString viewModelForgotPassword = null;
        android.text.SpannableString viewModelSignIn = null;
        android.graphics.drawable.Drawable viewModelNameBackgroundGetValue = null;
        boolean viewModelIsButtonEnabledGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneTextColorGet = 0;
        int viewModelPasswordCursorPositionGetValue = 0;
        boolean viewModelIsProgressVisibleGetValueJavaLangBooleanViewModelIsProgressVisibleGetValue = false;
        java.lang.Integer viewModelPhoneTextColorGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        com.brimerex.gbapp.ui.auth.signUp.vm.SignUpViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelNameTextColorGet = 0;
        int viewModelInputTextFontType = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPhoneBackground = null;
        int viewModelLoginCursorPositionGetValue = 0;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;
        androidx.databinding.ObservableInt viewModelPasswordCursorPosition = null;
        androidx.databinding.ObservableInt viewModelLoginCursorPosition = null;
        android.graphics.drawable.Drawable viewModelPhoneBackgroundGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelNameBackground = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
        java.lang.Integer viewModelNameTextColorGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPhoneTextColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNameTextColor = null;


        // 0x37fd covers bits 0 and 2 to 10 plus 0x1000 and 0x2000, leaving out only the toolbar
        // bits 0x2 and 0x800. A change that touches only the toolbar therefore skips every view
        // model read.
        if ((dirtyFlags & 0x37fdL) != 0) {


            // Each group's mask is 0x3000 plus its own field bit, so the value is re-read when
            // that field changed, when the view model was replaced or on a full invalidate.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameBackground
                        viewModelNameBackground = viewModel.getNameBackground();
                    }
                    // Registers this binding as the observer of the current observable under id 0,
                    // replacing any earlier registration for that id; a null field leaves nothing
                    // registered.
                    updateRegistration(0, viewModelNameBackground);


                    if (viewModelNameBackground != null) {
                        // read viewModel.nameBackground.get()
                        viewModelNameBackgroundGetValue = viewModelNameBackground.get();
                    }
            }
            // signIn, inputTextFontType and forgotPassword are plain getters with no registration,
            // so they refresh only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.signIn
                        viewModelSignIn = viewModel.getSignIn();
                        // read viewModel.inputTextFontType
                        viewModelInputTextFontType = viewModel.getInputTextFontType();
                        // read viewModel.forgotPassword
                        viewModelForgotPassword = viewModel.getForgotPassword();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    updateRegistration(2, viewModelIsProgressVisible);


                    if (viewModelIsProgressVisible != null) {
                        // read viewModel.isProgressVisible.get()
                        viewModelIsProgressVisibleGetValue = viewModelIsProgressVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgressVisible.get())
                    viewModelIsProgressVisibleGetValueJavaLangBooleanViewModelIsProgressVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressVisibleGetValue);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordCursorPosition
                        viewModelPasswordCursorPosition = viewModel.getPasswordCursorPosition();
                    }
                    // Registers the password cursor observable under id 3, so a later change marks
                    // bit 0x8.
                    updateRegistration(3, viewModelPasswordCursorPosition);


                    if (viewModelPasswordCursorPosition != null) {
                        // read viewModel.passwordCursorPosition.get()
                        viewModelPasswordCursorPositionGetValue = viewModelPasswordCursorPosition.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneBackground
                        viewModelPhoneBackground = viewModel.getPhoneBackground();
                    }
                    updateRegistration(4, viewModelPhoneBackground);


                    if (viewModelPhoneBackground != null) {
                        // read viewModel.phoneBackground.get()
                        viewModelPhoneBackgroundGetValue = viewModelPhoneBackground.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginCursorPosition
                        viewModelLoginCursorPosition = viewModel.getLoginCursorPosition();
                    }
                    // Registers the login cursor observable under id 5, so a later change marks
                    // bit 0x20.
                    updateRegistration(5, viewModelLoginCursorPosition);


                    if (viewModelLoginCursorPosition != null) {
                        // read viewModel.loginCursorPosition.get()
                        viewModelLoginCursorPositionGetValue = viewModelLoginCursorPosition.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.getLogin();
                    }
                    // Id 6 links the login field to bit 0x40. This is the same field that
                    // loginandroidTextAttrChanged writes into, so typing goes into the field and
                    // back out to the view.
                    updateRegistration(6, viewModelLogin);


                    if (viewModelLogin != null) {
                        // read viewModel.login.get()
                        viewModelLoginGetValue = viewModelLogin.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneTextColor
                        viewModelPhoneTextColor = viewModel.getPhoneTextColor();
                    }
                    updateRegistration(7, viewModelPhoneTextColor);


                    if (viewModelPhoneTextColor != null) {
                        // read viewModel.phoneTextColor.get()
                        viewModelPhoneTextColorGetValue = viewModelPhoneTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneTextColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneTextColorGetValue);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Id 8 links the password field to bit 0x100, the same field that
                    // passwordandroidTextAttrChanged writes into.
                    updateRegistration(8, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGetValue = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    // A null isButtonEnabled leaves the local at false, so the button is disabled.
                    updateRegistration(9, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.get()
                        viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameTextColor
                        viewModelNameTextColor = viewModel.getNameTextColor();
                    }
                    updateRegistration(10, viewModelNameTextColor);


                    if (viewModelNameTextColor != null) {
                        // read viewModel.nameTextColor.get()
                        viewModelNameTextColorGetValue = viewModelNameTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.nameTextColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNameTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNameTextColorGetValue);
            }
        }
        // Each view setter below is guarded by the same mask as the read that produced its value,
        // so a view is written only when its source may have changed.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.button.setEnabled(viewModelIsButtonEnabledGetValue);
        }
        // Bit 0x2000 is set only by invalidateAll, so click listeners and text watchers are
        // attached on the first pass and on a full invalidate, never on ordinary field changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.button.setOnClickListener(mCallback9);
            this.forgotPassword.setOnClickListener(mCallback10);
            // Only the inverse listener is given, so every text change in login calls
            // loginandroidTextAttrChanged and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.signIn.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPassword, viewModelForgotPassword);
            // Both edit texts get editor-action handling and a font type from the app's own
            // adapters, and they receive the view model itself, which may be null.
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setOnEditorActionListener(this.login, viewModel);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.login, viewModelInputTextFontType);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.password, viewModelInputTextFontType);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setOnEditorActionListener(this.password, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signIn, viewModelSignIn);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.login, viewModelNameBackgroundGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // Text is set before the later setSelection call, so the cursor position is applied to
            // the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, viewModelLoginGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.login.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelNameTextColorGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The position must lie within login's current text length, because
            // EditText.setSelection rejects an out-of-range index.
            this.login.setSelection(viewModelLoginCursorPositionGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // The unboxed flag is converted to a View visibility constant by the app's visibility
            // helper.
            this.mboundView6.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsProgressVisibleGetValueJavaLangBooleanViewModelIsProgressVisibleGetValue));
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The password field takes its background from phoneBackground, not from a
            // password-named field.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.password, viewModelPhoneBackgroundGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The password field takes its color from phoneTextColor, unboxed so that null gives
            // 0.
            this.password.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneTextColorGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Runs after password's text is set at 0x3100 in this same pass, and the position must
            // fit that text's length.
            this.password.setSelection(viewModelPasswordCursorPositionGetValue);
        }
        // 0x2800 passes the toolbar view model on after a setToolbarViewModel call or a full
        // invalidate.
        if ((dirtyFlags & 0x2800L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // The included toolbar's pending bindings run right after this binding's own, in the same
        // pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brimerex.gbapp.ui.auth.signUp.vm.SignUpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // mViewModel is read once, so every case below uses the same instance; when it is null, a
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The source ids match those given to each OnClickListener in the constructor; any other
        // id falls through with no action.
        switch (sourceId) {
            case 1: {
                // button
                if (viewModelJavaLangObjectNull) {
                    // The main button asks the view model to authorize.
                    viewModel.authorize();
                }
                break;
            }
            case 2: {
                // forgotPassword
                if (viewModelJavaLangObjectNull) {
                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            case 3: {
                // signIn
                if (viewModelJavaLangObjectNull) {
                    // The signIn view calls onSignUpClick.
                    viewModel.onSignUpClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameBackground
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isProgressVisible
        flag 3 (0x8L): viewModel.passwordCursorPosition
        flag 4 (0x10L): viewModel.phoneBackground
        flag 5 (0x20L): viewModel.loginCursorPosition
        flag 6 (0x40L): viewModel.login
        flag 7 (0x80L): viewModel.phoneTextColor
        flag 8 (0x100L): viewModel.password
        flag 9 (0x200L): viewModel.isButtonEnabled
        flag 10 (0x400L): viewModel.nameTextColor
        flag 11 (0x800L): toolbarViewModel
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
