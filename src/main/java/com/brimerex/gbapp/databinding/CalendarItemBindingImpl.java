/*
 * Binds a CalendarItemViewModel to a FrameLayout root and a CheckBox. The checked state comes from
 * the observable isSelected, the enabled state and text from plain getters, and click handling is
 * gated by the observable isClickable. Slot 0 (isClickable) and slot 1 (isSelected) set bits 0x1
 * and 0x2 when they change; setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings
 * reads only what the pending bits require, so a selection change alone updates just the checked
 * state. Clicks run through mCallback57 to _internalCallbackOnClick, which calls onClick on the
 * current model.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarItemBindingImpl extends CalendarItemBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback57;

    public CalendarItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CalendarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask (0xf, 0xc, 0xd, 0xe), so the whole item is refreshed.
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
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.calendar.vm.CalendarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.calendar.vm.CalendarItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in masks 0xc, 0xd and 0xe. A new model therefore rereads enabled state and
            // text and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsClickable(androidx.databinding.ObservableBoolean ViewModelIsClickable, int fieldId) {
        // Only notifications whose fieldId equals BR._all mark the item dirty.
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is matched only by mask 0xd, so a clickability change just reapplies
                    // the click setup.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is matched only by mask 0xe, so a selection change just reapplies
                    // the checked state.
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
            // Copy-and-clear under the lock, so bits set during this pass survive into the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        boolean viewModelIsClickableGet = false;
        boolean viewModelIsEnabled = false;
        boolean viewModelIsSelectedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsClickable = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        com.brimerex.gbapp.ui.calendar.vm.CalendarItemViewModel viewModel = mViewModel;

        // 0xf matches any bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc covers a new model or a full rebind. For flags 0x2, 0x2 & 0xc = 0, so
                // enabled state and text are neither reread nor written below.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled();
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // 0xd is isClickable, model or full rebind; for flags 0x2, 0x2 & 0xd = 0, so the
                // click setup is left as it was.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isClickable
                            viewModelIsClickable = viewModel.isClickable();
                        }
                        // Runs even for a null model, so slot 0 always tracks the current
                        // observable or none.
                        updateRegistration(0, viewModelIsClickable);


                        if (viewModelIsClickable != null) {
                            // read viewModel.isClickable.get()
                            viewModelIsClickableGet = viewModelIsClickable.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSelected
                            viewModelIsSelected = viewModel.isSelected();
                        }
                        // Same as slot 0: slot 1 is updated to the current isSelected observable
                        // even when it is null.
                        updateRegistration(1, viewModelIsSelected);


                        // A null observable leaves the checked value false.
                        if (viewModelIsSelected != null) {
                            // read viewModel.isSelected.get()
                            viewModelIsSelectedGet = viewModelIsSelected.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelIsSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setEnabled(viewModelIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
        // Uses the same 0xd mask as the isClickable read, so the listener and clickable flag are
        // reapplied together.
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the listener together with the isClickable value; with a null model or null
            // observable that value is false.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback57, viewModelIsClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.brimerex.gbapp.ui.calendar.vm.CalendarItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding has one callback; the model is read at
        // click time, and a null model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isClickable
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
