/*
 * Connects a three-view toolbar layout (the toolbar, an up-button image and a title text) to an
 * UpButtonToolbarViewModel. Setting the model marks a dirty bit and requests a rebind.
 * executeBindings later reads the title and the icon from the model and writes them to the views.
 * Dirty bits live in one long guarded by synchronized(this), so a setter and a rebind pass on
 * different threads cannot lose each other's bits. Clicks on the up button arrive through a
 * numbered callback and invoke the model's onUpClick function, as it stands at click time.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
public class UserProfileToolbarBindingImpl extends UserProfileToolbarBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The single click listener, created in the constructor with source id 1 and attached in
     * executeBindings. It forwards every click to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback91;

    public UserProfileToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array with the tagged views. The
        // private constructor casts them by index: toolbar at 0, up button at 1, title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserProfileToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the view tags that mapBindings used to locate these views, now that the views are
        // held in fields.
        this.myToolbar.setTag(null);
        this.title.setTag(null);
        this.upButton.setTag(null);
        setRootTag(root);
        mCallback91 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with just the invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidate supersedes any pending bits.
                // The 0x3 mask in executeBindings includes 0x2, so every view is refreshed.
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
        // Only variable id 6 belongs to this layout. Any other id leaves state untouched and
        // returns false, so the caller knows the value was not taken.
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
            // Bit 0x1 makes the next pass re-read the title and icon. It does not re-attach the
            // click listener; only bit 0x2 does that.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 6, the same id setVariable accepts, before queuing the rebind.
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
        // Takes and clears the flags in one locked step. A change arriving during this pass then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence toolBarViewModelTitle = null;
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolBarViewModel = mToolBarViewModel;
        android.graphics.drawable.Drawable toolBarViewModelUpButtonIcon = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, the title and icon stay null and are written as null to the
                // text and image views.
                if (toolBarViewModel != null) {
                    toolBarViewModelTitle = toolBarViewModel.getTitle();
                    toolBarViewModelUpButtonIcon = toolBarViewModel.getUpButtonIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, toolBarViewModelTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.upButton, toolBarViewModelUpButtonIcon);
        }
        // The listener is attached only on a full invalidate. Replacing the model needs no
        // re-attach, because the click handler reads mToolBarViewModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.upButton.setOnClickListener(mCallback91);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolBarViewModel = mToolBarViewModel;
        boolean toolBarViewModelJavaLangObjectNull = false;



        toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
        if (toolBarViewModelJavaLangObjectNull) {


            kotlin.jvm.functions.Function0<Unit> toolBarViewModelOnUpClick = toolBarViewModel.getOnUpClick();
            if (toolBarViewModelOnUpClick != null) {
                kotlin.Unit toolBarViewModelOnUpClickUnit = toolBarViewModelOnUpClick.invoke();
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarViewModel
        flag 1 (0x2L): invalidateAll
    */
}
