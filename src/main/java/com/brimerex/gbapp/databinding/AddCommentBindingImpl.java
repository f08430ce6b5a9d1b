/*
 * Two-way binds the comment field to an AddCommentViewModel. The description text is written into
 * the EditText, and edits flow back through an inverse listener. callKeyboard drives a keyboard
 * adapter, and the view model's buttonViewModel is passed to the included extra_button binding.
 * Dirty bits track the two observables, the child binding, the view model reference and full
 * invalidation. The child binding is handled as part of this one: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class AddCommentBindingImpl extends AddCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The include is declared on the FrameLayout in slot 2, and the
        // extra_button layout's binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
            , new String[] {"extra_button"}
            , new int[] {3}
            , new int[] {R.layout.extra_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            //         is viewModel.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(comment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.databinding.ObservableField<String> viewModelDescription = null;
            // viewModel
            com.brimerex.gbapp.ui.eventsDetail.vm.AddCommentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public AddCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 for callKeyboard, slot 1 for description and slot 2 for the
        // child button binding.
        super(bindingComponent, root, 3
            , (com.brimerex.gbapp.databinding.ExtraButtonBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[6]
            );
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.button);
        this.comment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any partial bits, since 0x10 matches every mask in
                // executeBindings; the child is invalidated too so its views refresh.
                mDirtyFlags = 0x10L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child also counts as pending for this binding.
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.AddCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.AddCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the child, so lifecycle-aware values inside it follow
        // this screen's lifecycle.
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration index used in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallKeyboard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeButton((com.brimerex.gbapp.databinding.ExtraButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallKeyboard(androidx.databinding.ObservableBoolean ViewModelCallKeyboard, int fieldId) {
        // fieldId 0 is the whole-value change sent when the observable is set; only that marks the
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButton(com.brimerex.gbapp.databinding.ExtraButtonBinding Button, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.eventsDetail.vm.AddCommentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelCallKeyboard = null;
        boolean viewModelCallKeyboardGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        com.brimerex.gbapp.ui.eventsDetail.vm.ExtraButtonViewModel viewModelButtonViewModel = null;
        java.lang.String viewModelDescriptionGet = null;

        // 0x19 is callKeyboard (0x1), view model (0x8) or full (0x10). For example, typing sets
        // description, giving 0x2, and 0x2 & 0x19 == 0, so the keyboard adapter is not called
        // again.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.callKeyboard
                    viewModelCallKeyboard = viewModel.getCallKeyboard();
                }
                // Re-registers slot 0 to the current callKeyboard observable; a null value drops
                // the old registration.
                updateRegistration(0, viewModelCallKeyboard);


                if (viewModelCallKeyboard != null) {
                    // read viewModel.callKeyboard.get()
                    viewModelCallKeyboardGet = viewModelCallKeyboard.get();
                }
        }
        // 0x1a is description (0x2), view model (0x8) or full (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Re-registers slot 1 so later description changes on this view model mark bit
                // 0x2.
                updateRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        // 0x18 only: the button view model is read on a view model swap or a full invalidation,
        // not when an observable changes.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.buttonViewModel
                    viewModelButtonViewModel = viewModel.getButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Hands the child its view model; a null value is passed through unchanged when the
            // parent view model is null.
            this.button.setViewModel(viewModelButtonViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A false value, as when the view model or callKeyboard is null, is passed to the
            // adapter too.
            com.brimerex.gbapp.utils.dataBinding.TextInputLayoutBindAdapterKt.callKeyboard(this.comment, viewModelCallKeyboardGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher carrying the inverse listener is installed only on full invalidation;
            // later rebinds leave it in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentandroidTextAttrChanged);
        }
        // The child's bindings run after its view model has been set above, so they see the new
        // value in the same pass.
        executeBindingsOn(button);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callKeyboard
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): button
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
