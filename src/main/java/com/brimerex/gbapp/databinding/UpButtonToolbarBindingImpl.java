/*
 * Binds an up-button toolbar layout to an UpButtonToolbarViewModel. The constructor maps three
 * views from the root and calls invalidateAll, so the first executeBindings pass runs the whole
 * binding. setToolBarViewModel stores the model, marks bit 0x1 dirty and asks for a rebind, and
 * executeBindings then copies the model's title and icon onto the views. The click listener is
 * attached only on a full-invalidation pass (bit 0x2), and it reads the model when a click
 * happens. mDirtyFlags is the state shared between setters and the binding pass, and it is only
 * touched while synchronized on this.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

public class UpButtonToolbarBindingImpl extends UpButtonToolbarBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * A single listener with source id 1; each click comes back through _internalCallbackOnClick,
     * which therefore ignores sourceId.
     */
    private final android.view.View.OnClickListener mCallback91;

    public UpButtonToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 holds the toolbar, slot 1 the up button and
        // slot 2 the title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpButtonToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.myToolbar.setTag(null);
        this.title.setTag(null);
        this.upButton.setTag(null);
        setRootTag(root);
        mCallback91 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Called last so mCallback91 is already assigned before the first pass attaches it to
        // upButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here because 0x2 lies inside both masks tested
                // later (0x3 and 0x2), so one pass redoes the text, the icon and the listener.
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
        // Only variable id 6 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            // OR rather than assignment keeps a pending invalidateAll bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point sets a fresh bit and schedules another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence toolBarViewModelTitle = null;
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolBarViewModel = mToolBarViewModel;
        android.graphics.drawable.Drawable toolBarViewModelUpButtonIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both locals null, and they are still pushed below, so
                // setToolBarViewModel(null) gives 0x1 & 0x3 != 0 and the title text and icon are
                // set to null.
                if (toolBarViewModel != null) {
                    // read toolBarViewModel.title
                    toolBarViewModelTitle = toolBarViewModel.getTitle();
                    // read toolBarViewModel.upButtonIcon
                    toolBarViewModelUpButtonIcon = toolBarViewModel.getUpButtonIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, toolBarViewModelTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.upButton, toolBarViewModelUpButtonIcon);
        }
        // True only after invalidateAll; a model change (0x1) skips this because the listener
        // resolves the model at click time anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            this.upButton.setOnClickListener(mCallback91);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolBarViewModel
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolBarViewModel = mToolBarViewModel;
        // toolBarViewModel != null
        boolean toolBarViewModelJavaLangObjectNull = false;



        toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
        // With no model set, a click does nothing.
        if (toolBarViewModelJavaLangObjectNull) {


            kotlin.jvm.functions.Function0<Unit> toolBarViewModelOnUpClick = toolBarViewModel.getOnUpClick();
            // onUpClick may itself be null, in which case the click is ignored; the Unit result is
            // discarded.
            if (toolBarViewModelOnUpClick != null) {
                kotlin.Unit toolBarViewModelOnUpClickUnit = toolBarViewModelOnUpClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarViewModel
        flag 1 (0x2L): invalidateAll
    */
}
