/*
 * Binds a toolbar layout with two text views to a filter toolbar view model. It copies the model's
 * title and cancel title into the views and sends clicks on the cancel view to the model's cancel
 * function. Setting the model sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit
 * 0x2, and only that bit also attaches the click listener. executeBindings takes and clears the
 * bits under the object lock, then applies only the updates those bits require. The model is read
 * as a plain field and is not observed, so changes inside it show only after the model is set
 * again or everything is invalidated.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterToolbarBindingImpl extends FilterToolbarBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback29;

    public FilterToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 3 slots, matching the casts below: slot 0 is
        // the root layout, 1 is cancel and 2 is title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Sets 0x2, so the first executeBindings attaches the listener and sets both texts even
        // before a model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone also passes the 0x3 mask in
                // executeBindings, so both texts are refreshed as well.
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
        // 7 is the generated id of the toolbarViewModel variable; any other id is left unhandled
        // and reported with false.
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from the constructor, so a model set before the first
            // pass still gets the click listener attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copying and zeroing under one lock means a bit set while bindings are running
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelCancelTitle = null;
        java.lang.String toolbarViewModelTitle = null;
        com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // For example, after only setToolbarViewModel the flags are 0x1: 0x1 & 0x3 is nonzero, so
        // both texts are reread, but 0x1 & 0x2 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model both strings stay null and are passed to setText as null.
                if (toolbarViewModel != null) {
                    // read ToolbarViewModel.cancelTitle
                    toolbarViewModelCancelTitle = toolbarViewModel.getCancelTitle();
                    // read ToolbarViewModel.title
                    toolbarViewModelTitle = toolbarViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, toolbarViewModelCancelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, toolbarViewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback.
        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {


            kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelCancel = null;

            toolbarViewModelCancel = toolbarViewModel.getCancel();
            // A null model or a null cancel function makes the click do nothing; the Unit returned
            // by invoke is discarded.
            if (((toolbarViewModelCancel) != null)) {
                toolbarViewModelCancel.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
