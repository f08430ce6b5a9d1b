/*
 * Connects the first password-recovery screen's views to its view model and a nested toolbar
 * binding using Android data binding. The setters and the observable change callbacks each OR a
 * bit into mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits
 * under a lock, re-reads only the view-model values whose bits are set, writes them into the
 * views, and then runs the toolbar's pending bindings. Text typed into the login field goes back
 * into the view model through an inverse-binding listener. The two click listeners route through
 * _internalCallbackOnClick by source id, and mDirtyFlags is the state shared by all of these
 * paths.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecoveryPasswordFirstStepBindingImpl extends RecoveryPasswordFirstStepBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the number of view slots mapBindings fills. setIncludes on slot 0 (the
        // root) puts the calendar_toolbar layout into slot 5, which the constructor casts to
        // CalendarToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_toolbar"},
            new int[] {5},
            new int[] {com.brimerex.gbapp.R.layout.calendar_toolbar});
        // Views that have ids but no binding expressions get fixed slots 6 to 10 in the bindings
        // array, so the superclass constructor can receive them as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brimerex.gbapp.R.id.leftGuideline, 6);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.rightGuideline, 7);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.title, 8);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.view3, 9);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.view4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.login
            java.lang.String loginText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(login);
            com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLogin = viewModel.getLogin();
                if (viewModelLogin != null) {
                    // Setting the field fires its change callback, which sets bit 0x10 and
                    // schedules a rebind that writes this text back into login.
                    viewModelLogin.set(loginText);
                }
            }
        }
    };

    public RecoveryPasswordFirstStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-slot array laid out by sIncludes
        // and sViewsWithIds. The private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RecoveryPasswordFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots (ids 0 to 5 in onFieldChange) that the
        // superclass tracks for updateRegistration.
        super(bindingComponent, root, 6
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[8]
            , (com.brimerex.gbapp.databinding.CalendarToolbarBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the views are captured.
        this.button.setTag(null);
        this.forgotPassword.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the included toolbar as a nested binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback65 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones field initializer with 0x100 before the first pass, so the
        // first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 is part of every mask that executeBindings
                // tests, so this single bit forces a full refresh.
                mDirtyFlags = 0x100L;
        }
        // The nested toolbar is invalidated as well, so a full refresh also covers its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending for this binding, even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 8 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a variable of the wrong type throws
        // ClassCastException at the cast.
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 6 is read only by the 0x140 block, which hands the toolbar view model to the
            // nested binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every view-model mask, so replacing the view model re-reads all its
            // values and moves each observable registration to the new instance's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar gets the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 1 to 5 for the view-model
        // observables. Returning true tells the superclass to schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.CalendarToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoginBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLogin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.CalendarToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the bit. Any other field id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        // Bit 1 makes executeBindings re-read isProgressVisible and update mboundView4's
        // visibility. The next four handlers follow the same pattern with bits 2 to 5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelLoginBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoginTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(androidx.databinding.ObservableField<java.lang.String> ViewModelLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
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
        // The flags are copied and cleared together under the lock. A change that arrives while
        // the views are being updated then sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel toolbarViewModel = mToolbarViewModel;
        android.text.SpannableString forgotPasswordRemembered = null;
        boolean isProgressVisibleCompatJavaLangBooleanFalse = false;
        android.graphics.drawable.Drawable viewModelLoginBackgroundGet = null;
        boolean isProgressVisibleCompatJavaLangBoolean = false;
        int viewModelLoginTextColorGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelLoginBackground = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogin = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLoginTextColor = null;
        androidx.databinding.ObservableBoolean viewModelIsButtonEnabled = null;
        int viewModelInputTextFontType = 0;
        java.lang.String viewModelLoginGet = null;
        com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel viewModel = mViewModel;
        boolean viewModelIsButtonEnabledGet = false;

        java.lang.Integer viewModelLoginTextColorJavaLangIntegerSafeUnboxViewModelLoginTextColorGet3 = null;
        // 0x1be covers bits 1 to 5, 7 and 8, so view-model reads happen only when an observable
        // changed, the view model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x1beL) != 0) {


            // Each block tests its own bit plus 0x180 (view model replaced or full invalidate).
            // For example, a login text change sets only 0x10. Since 0x10 & 0x182 is 0, only the
            // 0x190 block runs.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisible = viewModel.isProgressVisible();
                    }
                    // This re-points slot 1's change listener at the current observable, or clears
                    // it when there is no view model, so changes from an old view model stop
                    // marking this binding dirty.
                    updateRegistration(1, viewModelIsProgressVisible);
                if (viewModelIsProgressVisible != null) {
                    // read viewModel.isProgressVisible.get()
                    isProgressVisibleCompatJavaLangBoolean = viewModelIsProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoginBackground
                        viewModelLoginBackground = viewModel.getLoginBackground();
                    }
                    updateRegistration(2, viewModelLoginBackground);
                if (viewModelLoginBackground != null) {
                    // read viewModel.getLoginBackground.get()
                    viewModelLoginBackgroundGet = viewModelLoginBackground.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoginTextColor
                        viewModelLoginTextColor = viewModel.getLoginTextColor();
                    }
                    updateRegistration(3, viewModelLoginTextColor);


                if (viewModelLoginTextColor != null) {
                    // read viewModel.getLoginTextColor.get()
                    viewModelLoginTextColorJavaLangIntegerSafeUnboxViewModelLoginTextColorGet3 = viewModelLoginTextColor.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing color reaches setTextColor
                // as 0.
                viewModelLoginTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginTextColorJavaLangIntegerSafeUnboxViewModelLoginTextColorGet3);
            }
            // The font type and remembered text are plain getters with no observable. They refresh
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInputTextFontType()
                        viewModelInputTextFontType = viewModel.getInputTextFontType();
                        // read viewModel.getRemembered()
                        forgotPasswordRemembered = viewModel.getRemembered();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLogin
                        viewModelLogin = viewModel.getLogin();
                    }
                    updateRegistration(4, viewModelLogin);
                if (viewModelLogin != null) {
                    // read viewModel.getLogin.get()
                    viewModelLoginGet = viewModelLogin.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    updateRegistration(5, viewModelIsButtonEnabled);
                if (viewModelIsButtonEnabled != null) {
                    // read viewModel.isButtonEnabled.get()
                    viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                }
            }
        // When the 0x182 block is skipped this copies the default false, but the value is used
        // only under that same mask.
        isProgressVisibleCompatJavaLangBooleanFalse = isProgressVisibleCompatJavaLangBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.button.setEnabled(viewModelIsButtonEnabledGet);
        }
        // The click listeners and the text watcher do not depend on any view-model value, so they
        // are installed only on the full-invalidate pass.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.button.setOnClickListener(mCallback65);
            this.forgotPassword.setOnClickListener(mCallback66);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.login, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPassword, forgotPasswordRemembered);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.login, viewModelInputTextFontType);
            // The view model itself goes to the editor-action adapter, so this is refreshed
            // whenever the view model is replaced.
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setOnEditorActionListener(this.login, viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.login, viewModelLoginBackgroundGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.login, viewModelLoginGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.login.setTextColor(viewModelLoginTextColorGet);
        }
        // Runs when isProgressVisible changes, the view model is replaced, or everything is
        // invalidated.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(isProgressVisibleCompatJavaLangBooleanFalse));
        }
        // Runs when the toolbar view model is set or everything is invalidated. It goes through
        // the nested binding's setter, which marks that binding dirty.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // The toolbar's pending bindings run after this binding's own views are updated, within
        // the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the constructor: 1 is button and 2 is forgotPassword.
        // mViewModel is read once into a local so a concurrent setViewModel can't null it between
        // the check and the call. With no view model, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.restore();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRememberedClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isProgressVisible
        flag 2 (0x4L): viewModel.loginBackground
        flag 3 (0x8L): viewModel.loginTextColor
        flag 4 (0x10L): viewModel.login
        flag 5 (0x20L): viewModel.isButtonEnabled
        flag 6 (0x40L): toolbarViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
