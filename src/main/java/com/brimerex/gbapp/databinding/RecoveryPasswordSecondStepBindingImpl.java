/*
 * Binds the second password-recovery screen to a view model in mViewModel: three password fields,
 * a submit button, a progress overlay and an included toolbar. Observables from the view model
 * register under local slots 0–11. A change to any of them, or a new view model, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose bits are set. Typed text flows back into the view model through
 * three inverse listeners, and a button click reaches the view model's accept method.
 */
package com.brimerex.gbapp.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.generated.callback.OnClickListener;
import com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordSecondStepViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel;
import com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt;
import com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt;

/**
 * Implements the click-listener interface so a shared OnClickListener instance can forward clicks
 * back here with a source id.
 */
public class RecoveryPasswordSecondStepBindingImpl extends RecoveryPasswordSecondStepBinding implements OnClickListener.Listener {

    /**
     * Layout description built once in the static block and passed to mapBindings by the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor with source id 1 and attached to the button only on a full
     * invalidate; its clicks end in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback18;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Slot 6 container whose visibility tracks viewModel.isProgressVisible in executeBindings.
     */
    @NonNull
    private final FrameLayout mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener currentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field text into viewModel.currentPassword; if the view model or that field is
        // null, the typed text is not stored anywhere. Setting the field fires slot 3, which
        // rebinds the same text; the adapter's setText leaves the view alone when the text is
        // unchanged, so the round trip settles after one pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.get()
            //         is viewModel.currentPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(currentPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel
            RecoveryPasswordSecondStepViewModel viewModel = mViewModel;
            // viewModel.currentPassword
            ObservableField<String> viewModelCurrentPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCurrentPassword = viewModel.getCurrentPassword();
                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {
                    viewModelCurrentPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the second field: text goes to viewModel.newPassword, slot 7 then echoes it
     * back, and a null view model or field drops the edit.
     */
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            RecoveryPasswordSecondStepViewModel viewModel = mViewModel;
            // viewModel.newPassword
            ObservableField<String> viewModelNewPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewPassword = viewModel.getNewPassword();
                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {
                    viewModelNewPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the confirmation field, writing viewModel.newPasswordOneMore and echoing
     * back through slot 0.
     */
    private InverseBindingListener newPasswordOneMoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordOneMore.get()
            //         is viewModel.newPasswordOneMore.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordOneMore);
            // localize variables for thread safety
            // viewModel.newPasswordOneMore != null
            boolean viewModelNewPasswordOneMoreJavaLangObjectNull = false;
            // viewModel.newPasswordOneMore
            ObservableField<String> viewModelNewPasswordOneMore = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RecoveryPasswordSecondStepViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewPasswordOneMore = viewModel.getNewPasswordOneMore();
                viewModelNewPasswordOneMoreJavaLangObjectNull = (viewModelNewPasswordOneMore) != (null);
                if (viewModelNewPasswordOneMoreJavaLangObjectNull) {
                    viewModelNewPasswordOneMore.set(callbackArg_0);
                }
            }
        }
    };

    static {
        // Thirteen view slots in all; slot 1, the inner ConstraintLayout, hosts one include of the
        // calendar_toolbar layout whose binding lands in slot 7 and becomes the toolbar field.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                , new String[] {"calendar_toolbar"}
                , new int[] {7}
                , new int[] {R.layout.calendar_toolbar});
        // Views that carry an id but no binding expression are found by id and placed in slots 8
        // to 12, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 8);
        sViewsWithIds.put(R.id.rightGuideline, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view4, 12);
    }
    /**
     * One bit per tracked source, as listed in the flag mapping at the end of the class; bit 14
     * (0x4000) means everything is stale. It starts as all ones, but the constructor's
     * invalidateAll overwrites it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Scans the root for the 13 slots described by sIncludes and sViewsWithIds, then hands the
     * filled array to the private constructor.
     */
    public RecoveryPasswordSecondStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecoveryPasswordSecondStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed to the parent is the number of observable slots, 0 to 11, used by
        // updateRegistration and onFieldChange; the casts must follow the slot layout set up in
        // the static block.
        super(bindingComponent, root, 12
                , (CustomTextView) bindings[2]
                , (AppCompatEditText) bindings[3]
                , (Guideline) bindings[8]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (Guideline) bindings[9]
                , (CustomTextView) bindings[10]
                , (CalendarToolbarBinding) bindings[7]
                , (View) bindings[11]
                , (View) bindings[12]
                );
        this.button.setTag(null);
        this.currentPassword.setTag(null);
        // Slots 0, 1 and 6 are kept in this class because the parent declares no field for them.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.newPassword.setTag(null);
        this.newPasswordOneMore.setTag(null);
        // Registers the included toolbar binding as a child so its pending work is tracked
        // together with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Marks every binding stale so the first executeBindings sets text, listeners and colours
        // from whatever view model is present, possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags: bit 14 alone already satisfies every mask in
        // executeBindings, so earlier bits add nothing. The toolbar child is invalidated too, so
        // both refresh fully on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, or if the included toolbar still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 7 sets the toolbar view model and 8 sets the screen view model. Any other id
        // leaves both untouched and returns false, so the caller knows the variable does not
        // belong here. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setToolbarViewModel((ToolbarWithCrossViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((RecoveryPasswordSecondStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the toolbar view model, marks bit 12 and requests a rebind; executeBindings then
     * passes it to the included toolbar under mask 0x5000.
     */
    @Override
    public void setToolbarViewModel(@Nullable ToolbarWithCrossViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Replacing the view model sets bit 13, which every view-model mask in executeBindings
     * includes. All fields are then re-read, and their listeners move to the new observables on
     * the next pass. Passing null makes those reads yield null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable RecoveryPasswordSecondStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar so the included binding follows the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration: slot 3, for example, is viewModel.currentPassword and maps to bit 0x8.
     * An unknown slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPasswordOneMore((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((CalendarToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsProgressVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPasswordBackground((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPasswordOneMoreTextColor((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPasswordBackground((ObservableField<Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelNewPasswordOneMoreBackground((ObservableField<Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelCurrentPasswordTextColor((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelNewPasswordTextColor((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelIsButtonEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit equal to 1 shifted left by its slot number, but only when
     * fieldId is BR._all, the id sent for a change of the whole observable. Any other property id
     * returns false and is ignored. Here slot 0 sets 0x1.
     */
    private boolean onChangeViewModelNewPasswordOneMore(ObservableField<String> ViewModelNewPasswordOneMore, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the included toolbar binding. The toolbar's own views are refreshed through
     * executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeToolbar(CalendarToolbarBinding Toolbar, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(ObservableField<String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordBackground(ObservableField<Drawable> ViewModelNewPasswordBackground, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordOneMoreTextColor(ObservableField<Integer> ViewModelNewPasswordOneMoreTextColor, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPasswordBackground(ObservableField<Drawable> ViewModelCurrentPasswordBackground, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordOneMoreBackground(ObservableField<Drawable> ViewModelNewPasswordOneMoreBackground, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPasswordTextColor(ObservableField<Integer> ViewModelCurrentPasswordTextColor, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordTextColor(ObservableField<Integer> ViewModelNewPasswordTextColor, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(ObservableBoolean ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the dirty bits under the lock, so a change that arrives while views
        // are updated sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsProgressVisibleGet = false;
        boolean viewModelIsButtonEnabledGet = false;
        String viewModelNewPasswordGet = null;
        Drawable viewModelNewPasswordBackgroundGetValue = null;
        ToolbarWithCrossViewModel toolbarViewModel = mToolbarViewModel;
        int viewModelCurrentPasswordTextColorGetValue = 0;
        String viewModelCurrentPasswordGet = null;
        RecoveryPasswordSecondStepViewModel viewModel = mViewModel;
        Drawable viewModelCurrentPasswordBackgroundGetValue = null;
        String viewModelNewPasswordOneMoreGet = null;
        String viewModelCurrentPasswordHint = null;
        int viewModelNewPasswordOneMoreTextColorGetValue = 0;
        int viewModelInputTextFontType = 0;
        int viewModelNewPasswordTextColorGetValue = 0;
        Drawable viewModelNewPasswordOneMoreBackgroundGetValue = null;

        // 0x6ffd covers every view-model slot bit plus bits 13 and 14. It leaves out only bit 1
        // (toolbar) and bit 12 (toolbar view model), which need no view-model reads.
        if ((dirtyFlags & 0x6ffdL) != 0) {

                // Each block tests its own bit together with 0x6000, so a field is re-read when it
                // changed, when the view model was replaced, or when everything was invalidated.
                if ((dirtyFlags & 0x6001L) != 0) {
                        ObservableField<String> viewModelNewPasswordOneMore = null;
                        if (viewModel != null) {
                            // read viewModel.newPasswordOneMore
                            viewModelNewPasswordOneMore = viewModel.getNewPasswordOneMore();
                        }
                        // updateRegistration moves the slot 0 listener to the current observable
                        // and drops the old one; given null it only unregisters, so a missing
                        // field stops notifications instead of failing.
                        updateRegistration(0, viewModelNewPasswordOneMore);

                        if (viewModelNewPasswordOneMore != null) {
                            // read viewModel.newPasswordOneMore.get()
                            viewModelNewPasswordOneMoreGet = viewModelNewPasswordOneMore.get();
                        }
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                        ObservableBoolean viewModelIsProgressVisible = null;
                        if (viewModel != null) {
                            // read viewModel.isProgressVisible
                            viewModelIsProgressVisible = viewModel.isProgressVisible();
                        }
                        updateRegistration(2, viewModelIsProgressVisible);

                        if (viewModelIsProgressVisible != null) {
                            // read viewModel.isProgressVisible.get()
                            viewModelIsProgressVisibleGet = viewModelIsProgressVisible.get();
                        }
                }
                // Hint and font type come from plain getters, not observables, so they refresh
                // only when bit 13 or 14 is set; a changed hint inside the same view model is not
                // picked up until then.
                if ((dirtyFlags & 0x6000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentPasswordHint
                            viewModelCurrentPasswordHint = viewModel.getCurrentPasswordHint();
                            // read viewModel.inputTextFontType
                            viewModelInputTextFontType = viewModel.getInputTextFontType();
                        }
                }
                // A typed character that reaches currentPassword leaves dirtyFlags at 0x8. Then
                // 0x8 & 0x6ffd is nonzero, this block matches 0x6008, and every other block is
                // skipped.
                if ((dirtyFlags & 0x6008L) != 0) {
                        ObservableField<String> viewModelCurrentPassword = null;
                        if (viewModel != null) {
                            // read viewModel.currentPassword
                            viewModelCurrentPassword = viewModel.getCurrentPassword();
                        }
                        updateRegistration(3, viewModelCurrentPassword);

                        if (viewModelCurrentPassword != null) {
                            // read viewModel.currentPassword.get()
                            viewModelCurrentPasswordGet = viewModelCurrentPassword.get();
                        }
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        ObservableField<Drawable> viewModelNewPasswordBackground = null;
                        if (viewModel != null) {
                            // read viewModel.newPasswordBackground
                            viewModelNewPasswordBackground = viewModel.getNewPasswordBackground();
                        }
                        updateRegistration(4, viewModelNewPasswordBackground);

                        if (viewModelNewPasswordBackground != null) {
                            // read viewModel.newPasswordBackground.get()
                            viewModelNewPasswordBackgroundGetValue = viewModelNewPasswordBackground.get();
                        }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        ObservableField<Integer> viewModelNewPasswordOneMoreTextColor = null;
                        if (viewModel != null) {
                            // read viewModel.newPasswordOneMoreTextColor
                            viewModelNewPasswordOneMoreTextColor = viewModel.getNewPasswordOneMoreTextColor();
                        }
                        updateRegistration(5, viewModelNewPasswordOneMoreTextColor);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordOneMoreTextColor.get())
                        viewModelNewPasswordOneMoreTextColorGetValue = ViewDataBinding.safeUnbox(viewModelNewPasswordOneMoreTextColor != null ? viewModelNewPasswordOneMoreTextColor.get() : null);
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        ObservableField<Drawable> viewModelCurrentPasswordBackground = null;
                        if (viewModel != null) {
                            // read viewModel.currentPasswordBackground
                            viewModelCurrentPasswordBackground = viewModel.getCurrentPasswordBackground();
                        }
                        updateRegistration(6, viewModelCurrentPasswordBackground);

                        if (viewModelCurrentPasswordBackground != null) {
                            // read viewModel.currentPasswordBackground.get()
                            viewModelCurrentPasswordBackgroundGetValue = viewModelCurrentPasswordBackground.get();
                        }
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        ObservableField<String> viewModelNewPassword = null;
                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.getNewPassword();
                        }
                        updateRegistration(7, viewModelNewPassword);

                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.get()
                            viewModelNewPasswordGet = viewModelNewPassword.get();
                        }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        ObservableField<Drawable> viewModelNewPasswordOneMoreBackground = null;
                        if (viewModel != null) {
                            // read viewModel.newPasswordOneMoreBackground
                            viewModelNewPasswordOneMoreBackground = viewModel.getNewPasswordOneMoreBackground();
                        }
                        updateRegistration(8, viewModelNewPasswordOneMoreBackground);

                        if (viewModelNewPasswordOneMoreBackground != null) {
                            // read viewModel.newPasswordOneMoreBackground.get()
                            viewModelNewPasswordOneMoreBackgroundGetValue = viewModelNewPasswordOneMoreBackground.get();
                        }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        ObservableField<Integer> viewModelCurrentPasswordTextColor = null;
                        if (viewModel != null) {
                            // read viewModel.currentPasswordTextColor
                            viewModelCurrentPasswordTextColor = viewModel.getCurrentPasswordTextColor();
                        }
                        updateRegistration(9, viewModelCurrentPasswordTextColor);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPasswordTextColor.get())
                        viewModelCurrentPasswordTextColorGetValue = ViewDataBinding.safeUnbox(viewModelCurrentPasswordTextColor != null ? viewModelCurrentPasswordTextColor.get() : null);
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        ObservableField<Integer> viewModelNewPasswordTextColor = null;
                        if (viewModel != null) {
                            // read viewModel.newPasswordTextColor
                            viewModelNewPasswordTextColor = viewModel.getNewPasswordTextColor();
                        }
                        updateRegistration(10, viewModelNewPasswordTextColor);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newPasswordTextColor.get())
                        viewModelNewPasswordTextColorGetValue = ViewDataBinding.safeUnbox(viewModelNewPasswordTextColor != null ? viewModelNewPasswordTextColor.get() : null);
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                        ObservableBoolean viewModelIsButtonEnabled = null;
                        if (viewModel != null) {
                            // read viewModel.isButtonEnabled
                            viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                        }
                        updateRegistration(11, viewModelIsButtonEnabled);

                        if (viewModelIsButtonEnabled != null) {
                            // read viewModel.isButtonEnabled.get()
                            viewModelIsButtonEnabledGet = viewModelIsButtonEnabled.get();
                        }
                }
        }
        // The false default above means the button is disabled whenever the view model or its
        // isButtonEnabled observable is missing.
        if ((dirtyFlags & 0x6800L) != 0) {
            this.button.setEnabled(viewModelIsButtonEnabledGet);
        }
        // Only a full invalidate (bit 14) attaches the click listener and text watchers. They are
        // fixed instance fields that read mViewModel at event time, so swapping the view model
        // later needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.button.setOnClickListener(mCallback18);
            TextViewBindingAdapter.setTextWatcher(this.currentPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, currentPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordOneMore, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordOneMoreandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            ViewBindingAdapter.setBackground(this.currentPassword, viewModelCurrentPasswordBackgroundGetValue);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.currentPassword.setHint(viewModelCurrentPasswordHint);
            TextViewBinAdaptersKt.setCustomFont(this.currentPassword, viewModelInputTextFontType);
            TextViewBinAdaptersKt.setCustomFont(this.newPassword, viewModelInputTextFontType);
            TextViewBinAdaptersKt.setCustomFont(this.newPasswordOneMore, viewModelInputTextFontType);
            // The editor-action helper receives the view model itself, so it is rebound only when
            // the view model changes or everything is invalidated.
            TextViewBinAdaptersKt.setOnEditorActionListener(this.newPasswordOneMore, viewModel);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.currentPassword, viewModelCurrentPasswordGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.currentPassword.setTextColor(viewModelCurrentPasswordTextColorGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Overlay visibility follows isProgressVisible through the visibility conversion
            // helper; a missing view model or flag passes false.
            this.mboundView6.setVisibility(BindingConversionsKt.visibility(viewModelIsProgressVisibleGet));
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewBindingAdapter.setBackground(this.newPassword, viewModelNewPasswordBackgroundGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.newPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.newPassword.setTextColor(viewModelNewPasswordTextColorGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            ViewBindingAdapter.setBackground(this.newPasswordOneMore, viewModelNewPasswordOneMoreBackgroundGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordOneMore, viewModelNewPasswordOneMoreGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.newPasswordOneMore.setTextColor(viewModelNewPasswordOneMoreTextColorGetValue);
        }
        // 0x5000 is bit 12 or bit 14: the toolbar view model is pushed into the include when it
        // was set or on a full invalidate, and never on a screen view-model change alone.
        if ((dirtyFlags & 0x5000L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the included toolbar's pending bindings on every pass, after this binding has
        // handed it the current toolbar view model.
        executeBindingsOn(toolbar);
    }

    /**
     * Every click routed through mCallback18 ends here. sourceId is not checked, and with no view
     * model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RecoveryPasswordSecondStepViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.accept();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.newPasswordOneMore
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.isProgressVisible
        flag 3 (0x8L): viewModel.currentPassword
        flag 4 (0x10L): viewModel.newPasswordBackground
        flag 5 (0x20L): viewModel.newPasswordOneMoreTextColor
        flag 6 (0x40L): viewModel.currentPasswordBackground
        flag 7 (0x80L): viewModel.newPassword
        flag 8 (0x100L): viewModel.newPasswordOneMoreBackground
        flag 9 (0x200L): viewModel.currentPasswordTextColor
        flag 10 (0x400L): viewModel.newPasswordTextColor
        flag 11 (0x800L): viewModel.isButtonEnabled
        flag 12 (0x1000L): toolbarViewModel
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
