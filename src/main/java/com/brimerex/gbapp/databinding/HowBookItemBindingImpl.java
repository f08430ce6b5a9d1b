/*
 * Binds an expandable entry to a HowBookViewModel: a title that can be tapped and a description
 * shown only while the model's ObservableBoolean is true. It tracks three dirty bits. 0x1 means
 * the ObservableBoolean changed, 0x2 means a new view model, and 0x4 means a full invalidation.
 * executeBindings re-registers the current ObservableBoolean, so its later changes come back
 * through onFieldChange, set bit 0x1 and cause another pass. Title clicks go through mCallback1 to
 * onTitleClick on the current model.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class HowBookItemBindingImpl extends HowBookItemBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines are found by id and stored in array slots 4 and 5, next to the views
        // in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HowBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the four tagged views and the two guidelines added by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HowBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares one observable local field, the rules-visibility flag tracked as local field
        // 0. Slots 3, 4, 5 and 1 go to the base class fields.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.mboundView2 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass also attaches the title's click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x7 is nonzero, so after this call the text, visibility and listener
                // blocks all run.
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
        // 8 is the viewModel variable id. For any other id, false means this layout has no such
        // variable.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.HowBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.HowBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Here the view-model bit is 0x2, because 0x1 belongs to the observable field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isRulesVisible ObservableBoolean. Only a change reported for
            // BR._all marks it dirty. Any other field id returns false and schedules no rebind.
            case 0 :
                if (fieldId == com.brimerex.gbapp.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so notifications arriving during
            // binding queue a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.eventsDetail.vm.HowBookViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.CharSequence viewModelText = null;
        boolean viewModelIsRulesVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRulesVisible = null;

        // 0x7 means any of the three bits triggers this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelIsRulesVisible = viewModel.isRulesVisible();
                    viewModelTitle = viewModel.getTitle();
                    viewModelText = viewModel.getText();
                }
                // Registers the current ObservableBoolean as local field 0, or none when it is
                // null, so its changes are routed to onFieldChange.
                updateRegistration(0, viewModelIsRulesVisible);
                // A null view model or null flag counts as false. Example: when the flag is true
                // the description is VISIBLE, and when it is false or missing the description is
                // GONE.
                viewModelIsRulesVisibleGet = viewModelIsRulesVisible != null && viewModelIsRulesVisible.get();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelText);
            this.description.setVisibility(viewModelIsRulesVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a full invalidation attaches the listener, because the same listener object is
        // always used.
        if ((dirtyFlags & 0x4L) != 0) {
            this.title.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Uses the model held when the tap happens. With no model set, the tap does
                // nothing.
                com.brimerex.gbapp.ui.eventsDetail.vm.HowBookViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTitleClick();
                }
                break;
            }
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll then narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
