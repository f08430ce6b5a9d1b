/*
 * Shows one selectable filter value. The text comes from the model's parameterName observable, and
 * the check icon's visibility comes from its isSelected observable. setViewModel marks the model
 * dirty. executeBindings re-reads the model and re-registers listeners on both ObservableFields,
 * so a later change to either sets its own bit through onFieldChange. Only views whose inputs
 * changed are updated. All dirty state lives in mDirtyFlags and is guarded by the object lock.
 */
package com.brimerex.gbapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterParameterItemBindingImpl extends FilterParameterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines carry ids but no expressions. They are captured in slots 3 and 4 so the
        // parent constructor receives them.
        sViewsWithIds.put(com.brimerex.gbapp.R.id.leftGuideline, 3);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.rightGuideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FilterParameterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 5 slots: 0 is the root, 1 is selectedValue, 2 is check, and 3 and 4 are the
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterParameterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observed fields: parameterName at local id 0 and isSelected at local id 1, matching
        // the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            );
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setup bit 0x8 is part of both 0xd and 0xe, so the first pass reads and sets
                // both the text and the check visibility.
                mDirtyFlags = 0x8L;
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
        // Id 8 matches notifyPropertyChanged(8) in setViewModel. Any other id returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.filter.viewModel.FilterParameterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.filter.viewModel.FilterParameterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe. A new model therefore re-reads and re-registers
            // both fields, moving the listeners to the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local ids are the indices passed to updateRegistration in executeBindings.
                return onChangeViewModelParameterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelParameterName(androidx.databinding.ObservableField<java.lang.String> ViewModelParameterName, int fieldId) {
        // fieldId 0 is the change notice for the observable's value. Only bit 0x1 is set, so only
        // the text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // Sets only 0x2, so a selection change refreshes the check icon and leaves the text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.brimerex.gbapp.ui.filter.viewModel.FilterParameterItemViewModel viewModel = mViewModel;
        java.lang.String viewModelParameterNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelParameterName = null;
        java.lang.Boolean viewModelIsSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = false;

        // 0xf covers all four bits, so no work is done when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: if only isSelected changed, dirtyFlags is 0x2, 0x2 &
            // 0xd = 0 so the text is skipped, and 0x2 & 0xe = 0x2 so the icon is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parameterName
                        viewModelParameterName = viewModel.getParameterName();
                    }
                    // Registering the current field, or null when there is no model, replaces the
                    // listener held at slot 0, so the previous model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelParameterName);


                    if (viewModelParameterName != null) {
                        // read viewModel.parameterName.get()
                        viewModelParameterNameGet = viewModelParameterName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    // Same re-registration for the isSelected field at slot 1.
                    updateRegistration(1, viewModelIsSelected);


                    // A null field or null value unboxes to false through safeUnbox below, so the
                    // check is hidden.
                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The visibility helper turns the boolean into a view visibility value. It is applied
            // only when the selection, the model or the setup bit changed.
            this.check.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied only when the parameterName bit, the model bit or the setup bit is set. The
            // text is null when the model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedValue, viewModelParameterNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.parameterName
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
