/*
 * Fills a compilation entry card from its view model and forwards card clicks to it. Setting the
 * model or invalidating records bits in mDirtyFlags and requests a rebind. The later
 * executeBindings pass takes those bits under the lock, reads link, transformations and title from
 * the model, and pushes them into the image and title views. It attaches the click listener only
 * when the full-refresh bit is set, and clicks reach the current model's onClick through
 * mCallback16 and _internalCallbackOnClick.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public class CompilationItemBindingImpl extends CompilationItemBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression go to fixed slots 3 to 5 of the six-slot
        // bindings array; slots 0 to 2 hold the card, the image and the title.
        sViewsWithIds.put(R.id.horizontalGuideline, 3);
        sViewsWithIds.put(R.id.leftGuideline, 4);
        sViewsWithIds.put(R.id.rightGuideline, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public CompilationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the total slot count, one more than the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompilationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (CustomTextView) bindings[2]
            );
        // Clears the lookup tags that located these views, now that direct references are held.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Makes the root view resolvable back to this binding object.
        setRootTag(root);
        // listeners
        mCallback16 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees every view and the listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone is enough because both refresh blocks
                // in executeBindings test it.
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
        // Only variable id 8 is accepted; any other id returns false so the caller knows it was
        // not consumed, and an object of the wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.compilations.vm.CompilationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.compilations.vm.CompilationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes image and title but not the click listener, which only needs
            // attaching on a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count of 0 means no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter running during this pass
            // marks new work instead of having it lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLink = null;
        java.util.ArrayList<com.brimerex.gbapp.utils.glide.ITransformationType> viewModelTransformations = null;
        java.lang.String viewModelTitle = null;
        com.brimerex.gbapp.ui.compilations.vm.CompilationItemViewModel viewModel = mViewModel;

        // Mask 0x3 matches either a model change (0x1) or a full refresh (0x2). For example, after
        // setViewModel alone the flags are 0x1, so this block runs and the listener block below
        // does not.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three locals stay null and are still passed to the image
                // and text adapters.
                if (viewModel != null) {
                    // read viewModel.link
                    viewModelLink = viewModel.getLink();
                    // read viewModel.transformations
                    viewModelTransformations = viewModel.getTransformations();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read com.brimerex.gbapp.utils.dataBinding.ImageViewBindAdaptersKt.setPhotoWithTransformation(imageView, viewModelLink, null, viewModelTransformations, null)
                com.brimerex.gbapp.utils.dataBinding.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.imageView, viewModelLink, null, viewModelTransformations, null);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Re-run only on a full refresh, because the listener object itself never changes.
            this.mboundView0.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brimerex.gbapp.ui.compilations.vm.CompilationItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is copied to a local first, so the null check and the call use the same
        // reference even if setViewModel runs meanwhile; a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
