/*
 * Binds the booking-success card to a BookSuccessfulViewModel. The model supplies the title, the
 * description, the card's minimum width and a needRate flag that decides which of two view groups
 * is visible, while three buttons forward their clicks back to the model. Setters set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings snapshots and clears
 * those bits, pushes model values when the model bit or the full bit is set, and attaches the
 * click listeners only on a full rebind. Each listener carries a source id and calls
 * _internalCallbackOnClick, which reads the current model at click time, so clicks follow the
 * newest model without any rebind.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt;

public class BookSuccessfulBindingImpl extends BookSuccessfulBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-bearing views occupy slots 8 to 14; the views bound to data (slots 0 to 7) are found
        // through their binding tags instead.
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.guidelineLeft, 9);
        sViewsWithIds.put(R.id.guidelineRight, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.question, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.dividerVertical, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public BookSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root CardView, 1 to 7 the bound views, 8 to 14 the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BookSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order fixes the slot for each field: title is 1, description 2, buton 3,
        // noRateGroup 4, yesButton 5, noButon 6 and withRateGroup 7.
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[12]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            );
        // The binding tags were needed only during mapBindings, so they are cleared on every
        // tagged view, the root card included.
        this.buton.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.noButon.setTag(null);
        this.noRateGroup.setTag(null);
        this.title.setTag(null);
        this.withRateGroup.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still satisfies both the 0x2 and the 0x3 checks in
                // executeBindings, so a full rebind refreshes both the listeners and the model
                // values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.book.vm.BookSuccessfulViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.book.vm.BookSuccessfulViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit is added, so a model change alone never reattaches the click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Signals property 8 (viewModel) to listeners on this binding before the views are
        // rebound.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing inside the model triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets bits set during this pass schedule another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetTitle = null;
        java.lang.CharSequence viewModelGetDescription = null;
        // These defaults are what a null model produces: needRate false, minWidth 0 and both texts
        // null.
        boolean viewModelNeedRate = false;
        int viewModelMinWidth = 0;
        boolean viewModelNotNeedRate = false;
        com.brimerex.gbapp.ui.book.vm.BookSuccessfulViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.getDescription()
                    viewModelGetDescription = viewModel.getDescription();
                    // read viewModel.minWidth
                    viewModelMinWidth = viewModel.getMinWidth();
                    // read viewModel.needRate
                    viewModelNeedRate = viewModel.isNeedRate();
                }
                // read !viewModel.needRate
                viewModelNotNeedRate = !viewModelNeedRate;
        }
        // The listeners never change, so they are attached only on the full rebind from
        // invalidateAll or construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buton.setOnClickListener(mCallback13);
            this.noButon.setOnClickListener(mCallback15);
            this.yesButton.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelGetDescription);
            // Applies the model's minimum width to the root card through the project's CardView
            // binding adapter.
            com.brimerex.gbapp.utils.dataBinding.CardViewBindAdapterKt.setMinWidth(this.mboundView0, viewModelMinWidth);
            // The two groups always receive opposite flags; for example, needRate true gives
            // visibility(false) for noRateGroup and visibility(true) for withRateGroup.
            this.noRateGroup.setVisibility(BindingConversionsKt.visibility(viewModelNotNeedRate));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelGetTitle);
            this.withRateGroup.setVisibility(BindingConversionsKt.visibility(viewModelNeedRate));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimerex.gbapp.ui.book.vm.BookSuccessfulViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no model is set is silently ignored; the same guard repeats in
                // each case.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onYesClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimerex.gbapp.ui.book.vm.BookSuccessfulViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNoClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimerex.gbapp.ui.book.vm.BookSuccessfulViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
