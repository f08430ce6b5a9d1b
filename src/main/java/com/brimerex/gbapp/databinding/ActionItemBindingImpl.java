/*
 * Binds one actions list card to an ActionsItemViewModel. The constructor maps the inflated views
 * and three included text_with_icon bindings, then marks everything dirty. Setting the view model,
 * or changing either observed line count, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, reads only the values the bits call for
 * and writes them to the views. It hands the nested date, price and location view models to the
 * includes before running their pending bindings. Every flag read and write happens under the
 * instance lock.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class ActionItemBindingImpl extends ActionItemBinding {

    /**
     * Ten binding slots: the view at slot 1 includes the text_with_icon layout three times, and
     * those bindings land in slots 7, 8 and 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null because no view is registered for lookup by id; all ten slots come from the
     * layout's binding tags and includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"text_with_icon", "text_with_icon", "text_with_icon"},
            new int[] {7, 8, 9},
            new int[] {R.layout.text_with_icon,
                R.layout.text_with_icon,
                R.layout.text_with_icon});
        sViewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 1, the layout that holds the three includes; it receives no bound values.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Fee text at slot 4; executeBindings sets its text and visibility from fee and feeVisible.
     */
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView4;

    public ActionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-entry array indexed by slot, which the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, ids 0 to 4, that onFieldChange dispatches
        // on; the casts hand slots 2, 3, 5, 6 and 7 to 9 to the superclass's public fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            , (com.brimerex.gbapp.databinding.TextWithIconBinding) bindings[7]
            , (com.brimerex.gbapp.databinding.TextWithIconBinding) bindings[8]
            , (com.brimerex.gbapp.databinding.TextWithIconBinding) bindings[9]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[6]
            );
        // Clearing the tags removes the markers that mapping used, so the views carry no leftover
        // binding markers.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        // Attaching each included binding makes it part of this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.textView4);
        setContainedBinding(this.textView5);
        setContainedBinding(this.textView6);
        this.textView8.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in all four masks of executeBindings (0x72, 0x60, 0x62, 0x70), so
                // this one bit forces every branch; the includes are invalidated separately
                // because they keep their own flags.
                mDirtyFlags = 0x40L;
        }
        textView4.invalidateAll();
        textView5.invalidateAll();
        textView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the three includes still has dirty bits; the includes
        // are checked outside the lock because each guards its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textView4.hasPendingBindings()) {
            return true;
        }
        if (textView5.hasPendingBindings()) {
            return true;
        }
        if (textView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false, so callers can tell it was
        // not handled, and nothing is stored.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel ViewModel) {
        // A null view model is accepted and leads to the default values in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every executeBindings mask, so a new view model refreshes all values
            // and re-registers both line-count observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so the three included bindings follow the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        textView4.setLifecycleOwner(lifecycleOwner);
        textView5.setLifecycleOwner(lifecycleOwner);
        textView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; executeBindings registers ids 1
        // and 4. Each handler sets only its own dirty bit and returns true to report that the
        // change matters.
        switch (localFieldId) {
            case 0 :
                return onChangeTextView5((com.brimerex.gbapp.databinding.TextWithIconBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleMaxLinesCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTextView6((com.brimerex.gbapp.databinding.TextWithIconBinding) object, fieldId);
            case 3 :
                return onChangeTextView4((com.brimerex.gbapp.databinding.TextWithIconBinding) object, fieldId);
            case 4 :
                return onChangeViewModelTitleMinLinesCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextView5(com.brimerex.gbapp.databinding.TextWithIconBinding TextView5, int fieldId) {
        // Only fieldId 0 is acted on. Bits 0x1, 0x4 and 0x8 from the include handlers appear in no
        // executeBindings mask, so they mark the binding pending without rewriting this binding's
        // own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleMaxLinesCount(androidx.databinding.ObservableInt ViewModelTitleMaxLinesCount, int fieldId) {
        // Example: titleMaxLinesCount.set(3) sets only 0x2. That bit passes masks 0x72 and 0x62
        // but not 0x60 or 0x70, so the next pass only calls setMaxLines(3).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextView6(com.brimerex.gbapp.databinding.TextWithIconBinding TextView6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextView4(com.brimerex.gbapp.databinding.TextWithIconBinding TextView4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleMinLinesCount(androidx.databinding.ObservableInt ViewModelTitleMinLinesCount, int fieldId) {
        // Bit 0x10 passes only masks 0x72 and 0x70, so a min-lines change reruns just setMinLines.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. Any flag set while the views are being written lands
            // in the cleared field and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults, so with a null view model the writes below clear the texts and
        // use 0 or false.
        java.lang.String viewModelDiscount = null;
        com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelTitleMaxLinesCount = null;
        int viewModelTitleMaxLinesCountGet = 0;
        com.brimerex.gbapp.ui.actions.vm.PriceAndDatesViewModel viewModelLocationViewModel = null;
        java.lang.String viewModelInfo = null;
        java.util.ArrayList<com.brimerex.gbapp.utils.glide.ITransformationType> viewModelTransformations = null;
        int viewModelTitleMarginTop = 0;
        java.lang.String viewModelFee = null;
        com.brimerex.gbapp.ui.actions.vm.PriceAndDatesViewModel viewModelPriceViewModel = null;
        int viewModelDiscountVisibility = 0;
        boolean viewModelInfoVisibility = false;
        com.brimerex.gbapp.ui.actions.vm.PriceAndDatesViewModel viewModelDateViewModel = null;
        androidx.databinding.ObservableInt viewModelTitleMinLinesCount = null;
        int viewModelTitleMinLinesCountGet = 0;
        boolean viewModelFeeVisible = false;
        int viewModelTitleTextSize = 0;
        int viewModelDateMarginTop = 0;
        int viewModelGuideLineEnd = 0;
        int viewModelGuideLineStart = 0;
        java.lang.String viewModelLink = null;

        // 0x72 is the union of every mask that reads the view model; bits 0x1, 0x4 and 0x8 on
        // their own skip all reads.
        if ((dirtyFlags & 0x72L) != 0) {



                // Plain properties are read only on a new view model or a full invalidation. They
                // are not observed, so later changes to them show only after setViewModel or
                // invalidateAll runs again.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getDiscount();
                    // read viewModel.titleMarginTop
                    viewModelTitleMarginTop = viewModel.getTitleMarginTop();
                    // read viewModel.discountVisibility
                    viewModelDiscountVisibility = viewModel.getDiscountVisibility();
                    // read viewModel.locationViewModel
                    viewModelLocationViewModel = viewModel.getLocationViewModel();
                    // read viewModel.fee
                    viewModelFee = viewModel.getFee();
                    // read viewModel.priceViewModel
                    viewModelPriceViewModel = viewModel.getPriceViewModel();
                    // read viewModel.feeVisible
                    viewModelFeeVisible = viewModel.isFeeVisible();
                    // read viewModel.dateViewModel
                    viewModelDateViewModel = viewModel.getDateViewModel();
                    // read viewModel.link
                    viewModelLink = viewModel.getLink();
                    // read viewModel.infoVisibility
                    viewModelInfoVisibility = viewModel.getInfoVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.guideLineEnd
                    viewModelGuideLineEnd = viewModel.getGuideLineEnd();
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                    // read viewModel.guideLineStart
                    viewModelGuideLineStart = viewModel.getGuideLineStart();
                    // read viewModel.titleTextSize
                    viewModelTitleTextSize = viewModel.getTitleTextSize();
                    // read viewModel.dateMarginTop
                    viewModelDateMarginTop = viewModel.getDateMarginTop();
                    // read viewModel.transformations
                    viewModelTransformations = viewModel.getTransformations();
                }


                if ((dirtyFlags & 0x62L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.titleMaxLinesCount
                            viewModelTitleMaxLinesCount = viewModel.getTitleMaxLinesCount();
                        }
                    // Registration slot 1 moves the listener to the current ObservableInt, or
                    // drops it when null, so a later set() reaches onFieldChange case 1.
                    updateRegistration(1, viewModelTitleMaxLinesCount);


                        // With no view model or no observable, the count stays 0 and
                        // setMaxLines(0) is applied below.
                        if (viewModelTitleMaxLinesCount != null) {
                            // read viewModel.titleMaxLinesCount.get()
                            viewModelTitleMaxLinesCountGet = viewModelTitleMaxLinesCount.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.titleMinLinesCount
                            viewModelTitleMinLinesCount = viewModel.getTitleMinLinesCount();
                        }
                    // The same for min lines, registered on slot 4 and routed to case 4.
                    updateRegistration(4, viewModelTitleMinLinesCount);


                        if (viewModelTitleMinLinesCount != null) {
                            // read viewModel.titleMinLinesCount.get()
                            viewModelTitleMinLinesCountGet = viewModelTitleMinLinesCount.get();
                        }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes link and transformations to the image adapter, with null for its two other
            // arguments.
            com.brimerex.gbapp.utils.dataBinding.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.imageView, viewModelLink, null, viewModelTransformations, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFee);
            this.mboundView4.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelFeeVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelDiscount);
            // discountVisibility is used directly as a View visibility value, unlike fee and info,
            // which go through the boolean visibility conversion.
            this.textView.setVisibility(viewModelDiscountVisibility);
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setPaddingTop(this.textView2, viewModelTitleMarginTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.textView2, viewModelGuideLineEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.textView2, viewModelGuideLineStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView2, viewModelTitleTextSize);
            // dateMarginTop becomes top padding on the date include's root view.
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setPaddingTop(this.textView4.getRoot(), viewModelDateMarginTop);
            // The three nested view models are set before executeBindingsOn, so the includes bind
            // them in this same pass.
            this.textView4.setViewModel((com.brimerex.gbapp.ui.actions.vm.PriceAndDatesViewModel) viewModelDateViewModel);
            this.textView5.setViewModel((com.brimerex.gbapp.ui.actions.vm.PriceAndDatesViewModel) viewModelPriceViewModel);
            this.textView6.setViewModel((com.brimerex.gbapp.ui.actions.vm.PriceAndDatesViewModel) viewModelLocationViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelInfo);
            this.textView8.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelInfoVisibility));
        }
        // Max and min lines sit outside the 0x60 block, so a change to an observable alone can
        // update them.
        if ((dirtyFlags & 0x62L) != 0) {

            this.textView2.setMaxLines(viewModelTitleMaxLinesCountGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.textView2.setMinLines(viewModelTitleMinLinesCountGet);
        }
        // Included bindings run last, after receiving their view models and padding above.
        executeBindingsOn(textView4);
        executeBindingsOn(textView5);
        executeBindingsOn(textView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textView5
        flag 1 (0x2L): viewModel.titleMaxLinesCount
        flag 2 (0x4L): textView6
        flag 3 (0x8L): textView4
        flag 4 (0x10L): viewModel.titleMinLinesCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
