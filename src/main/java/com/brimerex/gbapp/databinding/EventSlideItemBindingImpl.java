/*
 * Binds one event slide card to an EventSlideItemViewModel. Setting a view model through
 * setViewModel or setVariable marks a dirty bit and requests a rebind. executeBindings later
 * copies the discount, link, date, title, price and visibility values onto the card's text, image
 * and ad views. Two click listeners are built once in the constructor and send card and ad taps
 * back through _internalCallbackOnClick to whichever view model is current. The dirty flags are
 * shared state guarded by synchronized(this): bit 0x1 means a new view model and bit 0x2 means a
 * full rebind.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class EventSlideItemBindingImpl extends EventSlideItemBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines are found by id rather than by tag and fill slots 7 and 8 of the
        // bindings array. Slots 0 to 6 go to the card and its six tagged children.
        sViewsWithIds.put(R.id.guidelineLeft, 7);
        sViewsWithIds.put(R.id.guidelineRight, 8);
    }
    /**
     * Source ids 2 and 1 select the branch in _internalCallbackOnClick: id 2 runs onAdClicked and
     * id 1 runs showActionDetail.
     */
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback48;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public EventSlideItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-slot array, which the private constructor
        // unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventSlideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4]
            );
        // Each bound view's tag is reset to null once the view has been captured in its field.
        this.ad.setTag(null);
        this.card.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.price.setTag(null);
        this.textView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        mCallback49 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Sets 0x2, so the first executeBindings both writes the values (null texts if no view
        // model is set yet) and attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless, because the 0x3 mask in
                // executeBindings also covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the viewModel variable id here. Any other id returns false, so the caller learns
        // this layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.main.vm.EventSlideItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.EventSlideItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the values are re-read but the listeners are not reattached.
            // They fetch mViewModel at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this binding, so property changes inside the view model
        // appear only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setViewModel that arrives during
            // the pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults are applied: null texts and image link, and price
        // and discount visibility 0, which is View.VISIBLE.
        java.lang.String viewModelDiscount = null;
        java.lang.String viewModelLink = null;
        java.lang.String viewModelDate = null;
        boolean viewModelIsAdTitleVisible = false;
        int viewModelDiscountVisibility = 0;
        com.brimerex.gbapp.ui.main.vm.EventSlideItemViewModel viewModel = mViewModel;
        java.util.ArrayList<com.brimerex.gbapp.utils.glide.ITransformationType> viewModelTransformations = null;
        java.lang.CharSequence viewModelPrice = null;
        java.lang.String viewModelTitle = null;
        int viewModelPriceVisibility = 0;

        // Example: after setViewModel, dirtyFlags is 0x1; 0x1 & 0x3 is non-zero, so values are
        // read and written, while 0x1 & 0x2 is zero, so the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getDiscount();
                    // read viewModel.link
                    viewModelLink = viewModel.getLink();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.isAdTitleVisible
                    viewModelIsAdTitleVisible = viewModel.isAdTitleVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.discountVisibility
                    viewModelDiscountVisibility = viewModel.getDiscountVisibility();
                    // read viewModel.transformations
                    viewModelTransformations = viewModel.getTransformations();
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                    // read viewModel.priceVisibility
                    viewModelPriceVisibility = viewModel.getPriceVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ad.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsAdTitleVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            com.brimerex.gbapp.utils.dataBinding.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelLink, null, viewModelTransformations, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
            this.price.setVisibility(viewModelPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelDiscount);
            this.textView.setVisibility(viewModelDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Runs only after invalidateAll, which includes construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ad.setOnClickListener(mCallback49);
            this.card.setOnClickListener(mCallback48);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at tap time, so a tap after the view model changes reaches the new
        // one; a tap with no view model does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.showActionDetail()
                com.brimerex.gbapp.ui.main.vm.EventSlideItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showActionDetail();
                }
                break;
            }
            case 2: {
                // viewModel.onAdClicked()
                com.brimerex.gbapp.ui.main.vm.EventSlideItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAdClicked();
                }
                break;
            }
        }
    }
}
