/*
 * Binds a BrimerexRecommendsItemViewModel to one recommendation item. The image gets a square size
 * and a photo set from the link and transformations. The title gets the same width and its text,
 * and a tap anywhere on the item calls the model. setViewModel and invalidateAll set bits in
 * mDirtyFlags under a lock, and executeBindings later takes and clears those bits and rewrites the
 * views they cover.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BrimerexRecommendsItemBindingImpl extends BrimerexRecommendsItemBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three are found by binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback94;

    public BrimerexRecommendsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: index 0 the root row, 1 the image, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrimerexRecommendsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and attached to the root row, so the whole item is the
        // click target.
        mCallback94 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone falls inside every mask tested in executeBindings, so a full pass
                // follows.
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
        // Id 8 is the viewModel variable. Other ids return false without effect, and a value of
        // another type throws on the cast.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.main.vm.BrimerexRecommendsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.BrimerexRecommendsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit, so the next pass refreshes the image and title but
            // skips the click listener.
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
            // Clearing under the lock keeps any change that arrives during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        float viewModelImageSize = 0f;
        java.lang.String viewModelLink = null;
        java.util.ArrayList<com.brimerex.gbapp.utils.glide.ITransformationType> viewModelTransformations = null;
        com.brimerex.gbapp.ui.main.vm.BrimerexRecommendsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.link
                    viewModelLink = viewModel.getLink();
                    // read viewModel.imageSize
                    viewModelImageSize = viewModel.getImageSize();
                    // read viewModel.transformations
                    viewModelTransformations = viewModel.getTransformations();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


        if ((dirtyFlags & 0x3L) != 0) {
            // The same size goes to width and height, so the image is square; with a size of 120
            // the image is 120 by 120 and the title below it is 120 wide.
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setLayoutWidth(this.image, viewModelImageSize);
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setLayoutHeight(this.image, viewModelImageSize);
            com.brimerex.gbapp.utils.dataBinding.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.image, viewModelLink, null, viewModelTransformations, null);
            // Matching the title width to the image size keeps the text aligned with the image
            // above it.
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setLayoutWidth(this.title, viewModelImageSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation reattaches the listener; it sits inside the 0x3 check,
            // which bit 0x2 always satisfies.
            this.mboundView0.setOnClickListener(mCallback94);
        }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brimerex.gbapp.ui.main.vm.BrimerexRecommendsItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click does nothing when no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
