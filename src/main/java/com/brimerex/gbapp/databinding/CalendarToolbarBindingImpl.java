/*
 * Binds the calendar toolbar's text view and close icon to a ToolbarWithCrossViewModel and
 * forwards clicks on the icon back to that model. setToolbarViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings then reads the title and
 * iconClose and applies them, attaching the click listener only on the 0x2 pass. The listener is
 * an OnClickListener wrapper built with this binding and source id 1, and it calls
 * _internalCallbackOnClick. That method reads the current view model at click time and invokes its
 * onCloseClick function.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel;

public class CalendarToolbarBindingImpl extends CalendarToolbarBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public CalendarToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the Toolbar passed to the superclass, 1 the text view
        // and 2 the close ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CalendarToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.mboundView1 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.myToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // The click wrapper is created just above, before this call, because the 0x2 pass that
        // invalidateAll schedules attaches it to the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that causes the click listener to be set; 0x1 from
                // setToolbarViewModel does not.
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
        // Variable id 7 maps to toolbarViewModel; other ids return false without touching the
        // binding.
        if (7 == variableId) {
            setToolbarViewModel((ToolbarWithCrossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable ToolbarWithCrossViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 7 matches the id accepted in setVariable.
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
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear happens under the lock, so bits set concurrently by the setter
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelTitle = null;
        com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel toolbarViewModel = mToolbarViewModel;
        android.graphics.drawable.Drawable toolbarViewModelIconClose = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.title
                    toolbarViewModelTitle = toolbarViewModel.getTitle();
                    // read toolbarViewModel.iconClose
                    toolbarViewModelIconClose = toolbarViewModel.getIconClose();
                }
        }
        // The listener never changes, so it is attached only on a full refresh. Swapping the view
        // model does not need a new listener, because the callback reads mToolbarViewModel at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarViewModelTitle);
            // With no view model, both values stay null, so the text and the icon drawable are
            // cleared together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, toolbarViewModelIconClose);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // toolbarViewModel
        com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel toolbarViewModel = mToolbarViewModel;
        // toolbarViewModel != null
        boolean toolbarViewModelJavaLangObjectNull = false;
        // toolbarViewModel.onCloseClick
        kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelOnCloseClick = null;



        // The field is copied to a local once, so the null check and the getOnCloseClick call use
        // the same object. sourceId is not checked because this binding has a single callback.
        toolbarViewModelJavaLangObjectNull = (toolbarViewModel) != (null);
        if (toolbarViewModelJavaLangObjectNull) {


            toolbarViewModelOnCloseClick = toolbarViewModel.getOnCloseClick();

            if (toolbarViewModelOnCloseClick != null) {
                // Nothing happens on a click when either the view model or its onCloseClick
                // function is null.
                toolbarViewModelOnCloseClick.invoke();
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
