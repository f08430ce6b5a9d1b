/*
 * Connects the rate_app dialog's views to a RateAppDialogViewModel: it applies the view model's
 * minimum width to the root CardView and routes taps on the two buttons to the view model. Both
 * click listeners are OnClickListener callbacks built once in the constructor with source ids 1
 * and 2. Each calls back into _internalCallbackOnClick, which reads the current mViewModel at tap
 * time. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits to decide which views to update.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class RateAppBindingImpl extends RateAppBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 through 9 of the bindings array. Slots 0 to 2 (root card,
        // delete button and cancel button) are not listed here, which gives 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.dividerVertical, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback27 (source id 2) goes on cancellButton and mCallback26 (source id 1) goes on
     * deleteButton. Both are final, so the same listener objects are reused for every rebind.
     */
    private final android.view.View.OnClickListener mCallback26;

    public RateAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RateAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, cancellButton comes
        // from slot 2 and deleteButton from slot 1, so swapping them would swap the buttons.
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4]
            );
        // Slots 0 to 2 are the views without an id mapping above; their tags are cleared once they
        // are captured.
        this.cancellButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, so the first executeBindings sees bit 0x2 and attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone selects the one-time listener attachment and, through mask 0x3, the
                // min-width update as well.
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
        // There is no nested binding here, so the flags alone decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is routed to setViewModel; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.rate.rateApp.RateAppDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.rate.rateApp.RateAppDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only re-applies the min width. The listeners need no rebind because they
            // read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears the flags under the lock, so a change made during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so a null view model sets a minimum width of 0 on the card.
        int viewModelMinWidth = 0;
        com.brimerex.gbapp.ui.rate.rateApp.RateAppDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.minWidth
                    viewModelMinWidth = viewModel.getMinWidth();
                }
        }
        // Listeners are attached only when bit 0x2 is set, as with the initial all-ones flags or
        // invalidateAll. A later setViewModel sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancellButton.setOnClickListener(mCallback27);
            this.deleteButton.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either bit is set, so a setViewModel alone (flags 0x1) still updates the
            // card's minimum width through CardViewBindAdapterKt.
            com.brimerex.gbapp.utils.dataBinding.CardViewBindAdapterKt.setMinWidth(this.mboundView0, viewModelMinWidth);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 2 for cancellButton and 1
        // for deleteButton.
        switch(sourceId) {
            case 2: {
                // viewModel.laterButtonClick()
                boolean viewModelJavaLangObjectNull1 = false;
                // Reads mViewModel at click time, so a tap while no view model is set does
                // nothing.
                com.brimerex.gbapp.ui.rate.rateApp.RateAppDialogViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.laterButtonClick();
                }
                break;
            }
            case 1: {
                // viewModel.rateButtonClick()
                boolean viewModelJavaLangObjectNull2 = false;
                // A deleteButton tap calls rateButtonClick on the current view model and is
                // skipped when that view model is null.
                com.brimerex.gbapp.ui.rate.rateApp.RateAppDialogViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel2.rateButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
