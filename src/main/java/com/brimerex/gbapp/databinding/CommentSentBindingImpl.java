/*
 * Binds a comment-sent card to a SendCommentSuccessDialogViewModel: the title and message texts,
 * the card's minimum width, and a button click that calls the model's onClose. setViewModel marks
 * the model bit dirty and asks for a rebind. executeBindings takes and clears the dirty bits under
 * the object lock, copies model values into the views, and attaches the click listener only on a
 * full invalidation. The click path reads mViewModel at click time, so a click reaches whichever
 * model is current then.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimerex.gbapp.R;

public class CommentSentBindingImpl extends CommentSentBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without bound data go to slots 4 to 6; slots 0 to 3 hold the card root and the
        // three text views.
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public CommentSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root card, three text views, two guidelines and the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[6]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            );
        this.button.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and that is the one bit that also reattaches the button
                // listener.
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
        // Only variable id 8 is accepted; other ids return false and change nothing.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.SendCommentSuccessDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.SendCommentSuccessDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new model set after the first pass adds only 0x1, so executeBindings
            // rewrites the texts and the width but skips the listener line, and the listener
            // attached earlier stays.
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
            // The flags are copied and cleared in one locked step, so a model set during this pass
            // raises a new bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        int viewModelMinWidth = 0;
        java.lang.String viewModelTitle = null;
        com.brimerex.gbapp.ui.eventsDetail.vm.SendCommentSuccessDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves null texts and a minimum width of 0.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.minWidth
                    viewModelMinWidth = viewModel.getMinWidth();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // The listener never holds the model itself, so swapping models needs no reattachment;
        // only a full invalidation sets it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.description, viewModelMessage);
            // The card's minimum width is applied through the app's CardView adapter function,
            // with the same model read as the texts.
            com.brimerex.gbapp.utils.dataBinding.CardViewBindAdapterKt.setMinWidth(this.mboundView0, viewModelMinWidth);
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brimerex.gbapp.ui.eventsDetail.vm.SendCommentSuccessDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
