/*
 * Binds a radio group holding a left and a right radio button, inside a frame layout, to a
 * categories-switch view model in both directions. The view model's texts, tint colours and text
 * colour selector flow into the buttons, and its observable checked id picks the checked button.
 * An inverse listener writes the user's choice back into that same observable. mDirtyFlags is the
 * shared state: setters and observable callbacks set bits under the object lock and request a
 * rebind, and executeBindings takes those bits, clears them and updates only the views tied to
 * them.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

public      class CategoriesSwitchBindingImpl extends CategoriesSwitchBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.RadioGroup radioGroup;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioGroupCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checked
            int callbackArg_0 = radioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel
            com.brimerex.gbapp.ui.filter.viewModel.CategoriesSwitchViewModelBase viewModel = mViewModel;
            // viewModel.getChecked()
            androidx.databinding.ObservableField<java.lang.Integer> viewModelChecked = null;

            if ((viewModel) != (null)) {
                // read viewModel.getChecked()
                viewModelChecked = viewModel.getChecked();

                if ((viewModelChecked) != (null)) {
                    // read viewModel.checked.set(((int) callbackArg_0))
                    viewModelChecked.set(((int) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public CategoriesSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views located in the layout: bindings[0] is the frame layout, [1]
        // the radio group, [2] the left button and [3] the right button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoriesSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables; the checked field uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.left.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[1];
        this.radioGroup.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        // Marks a full bind (0x4), which replaces the all-ones start value, so the first pass
        // pushes every value and attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside both the 0x6 and 0x7 masks in executeBindings, so
                // every view is refreshed.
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
        // Only id 8, the id setViewModel notifies under, is accepted; any other id returns false
        // and changes nothing.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.filter.viewModel.CategoriesSwitchViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.filter.viewModel.CategoriesSwitchViewModelBase ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // On the next pass, bit 0x2 re-reads every view-model property and re-registers the
            // checked observable, but does not re-attach the inverse listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChecked, int fieldId) {
        // Only field id 0, the whole-object change an ObservableField reports on set, marks flag
        // 0x1; other ids return false.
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
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // views update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.brimerex.gbapp.ui.filter.viewModel.CategoriesSwitchViewModelBase viewModel = mViewModel;
        // viewModel.leftText
        java.lang.String viewModelLeftText = null;
        // viewModel.rightText
        java.lang.String viewModelRightText = null;
        // viewModel.backgroundTintColor
        int viewModelBackgroundTintColor = 0;
        // viewModel.checked
        java.lang.Integer viewModelChecked = null;
        // viewModel.getChecked()
        androidx.databinding.ObservableField<java.lang.Integer> viewModelChecked1 = null;
        // viewModel.textColorSelector
        java.util.ArrayList<com.brimerex.gbapp.utils.extensions.ColorSelector> viewModelTextColorSelector = null;
        // viewModel.groupBackgroundTintColor
        int viewModelGroupBackgroundTintColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getChecked()
                    viewModelChecked1 = viewModel.getChecked();
                }
                // Points slot 0 at the current view model's checked field, so a replaced view
                // model's old field no longer triggers rebinds; null just drops the watch.
                updateRegistration(0, viewModelChecked1);

                if (viewModelChecked1 != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModelChecked1.get();
                }
            // Texts and colours depend only on the view model itself. For example, with dirtyFlags
            // 0x1 (checked changed), 0x1 & 0x6 is 0, so these reads and the view updates below are
            // skipped.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftText
                        viewModelLeftText = viewModel.getLeftText();
                        // read viewModel.rightText
                        viewModelRightText = viewModel.getRightText();
                        // read viewModel.backgroundTintColor
                        viewModelBackgroundTintColor = viewModel.getBackgroundTintColor();
                        // read viewModel.textColorSelector
                        viewModelTextColorSelector = viewModel.getTextColorSelector();
                        // read viewModel.groupBackgroundTintColor
                        viewModelGroupBackgroundTintColor = viewModel.getGroupBackgroundTintColor();
                    }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // setBackgroundTintList exists only from API level 21, so older devices keep their
            // default tints.
            if (getBuildSdkInt() >= 21) {
                left.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelBackgroundTintColor));
                radioGroup.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelGroupBackgroundTintColor));
                right.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelBackgroundTintColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left, viewModelLeftText);
            com.brimerex.gbapp.utils.dataBinding.RadioButtonBindAdapterKt.setTextColorSelector(this.left, viewModelTextColorSelector);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right, viewModelRightText);
            com.brimerex.gbapp.utils.dataBinding.RadioButtonBindAdapterKt.setTextColorSelector(this.right, viewModelTextColorSelector);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null checked value into 0 instead of failing on unboxing.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full bind, so the inverse listener is attached once rather than
            // on every view-model change; no plain OnCheckedChangeListener is set.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupCheckedButtonAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
