/*
 * Copies the view model's service-fee text, background and description, and its discount text and
 * visibility flag, onto four views. mapBindings fills four slots: the root at 0, the discount text
 * at 1, the service fee at 2 and a private description view at 3. setViewModel sets dirty flag 0,
 * notifies listeners and requests a rebind, while invalidateAll sets flag 1. executeBindings takes
 * a snapshot of the mask and clears it under the lock. It then reads all five values and writes
 * them, using null and false when no view model is set.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt;

public class EventDetailDiscountViewBindingImpl extends EventDetailDiscountViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table: every slot holds a view that receives bound data.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView3;

    public EventDetailDiscountViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventDetailDiscountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field order, so slot 2 becomes serviceFee and slot 1 becomes
        // textView.
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.serviceFee.setTag(null);
        this.textView.setTag(null);
        // Runs after all tags are cleared, so the binding is recorded on root last.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) replaces the mask and forces a full pass.
                mDirtyFlags = 0x2L;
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
        // Only id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.EventDetailDiscountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.EventDetailDiscountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of property 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so a change during the pass sets new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelServiceFeeBackground = null;
        java.lang.String viewModelServiceFeeDescription = null;
        java.lang.String viewModelDiscountText = null;
        java.lang.String viewModelServiceFeeText = null;
        // Stays false when the view model is null, and that false is what the visibility
        // conversion receives.
        boolean viewModelIsDiscountVisible = false;
        com.brimerex.gbapp.ui.eventsDetail.vm.EventDetailDiscountViewModel viewModel = mViewModel;

        // Either flag, a new view model (0x1) or a full invalidation (0x2), makes all five values
        // be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, all four text and background values stay null, so the
                // views are cleared.
                if (viewModel != null) {
                    // read viewModel.serviceFeeBackground
                    viewModelServiceFeeBackground = viewModel.getServiceFeeBackground();
                    // read viewModel.serviceFeeDescription
                    viewModelServiceFeeDescription = viewModel.getServiceFeeDescription();
                    // read viewModel.discountText
                    viewModelDiscountText = viewModel.getDiscountText();
                    // read viewModel.isDiscountVisible
                    viewModelIsDiscountVisible = viewModel.isDiscountVisible();
                    // read viewModel.serviceFeeText
                    viewModelServiceFeeText = viewModel.getServiceFeeText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five writes run together whenever either flag is set; for example 0x1 after
            // setViewModel gives 0x1 & 0x3 = 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelServiceFeeDescription);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.serviceFee, viewModelServiceFeeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceFee, viewModelServiceFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelDiscountText);
            // BindingConversionsKt.visibility turns the boolean into the int that setVisibility
            // takes.
            this.textView.setVisibility(BindingConversionsKt.visibility(viewModelIsDiscountVisible));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
