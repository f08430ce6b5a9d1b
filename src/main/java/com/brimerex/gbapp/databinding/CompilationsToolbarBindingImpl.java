/*
 * Shows the toolbar model's logo drawable in the logo image. Setting the model marks bit 0x1 and
 * invalidateAll sets bit 0x2. Either bit makes executeBindings read getLogo and apply it, and the
 * bits are cleared under the object's lock at the start of each pass.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompilationsToolbarBindingImpl extends CompilationsToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no id-only views, so both tables are null and views are
        // found by tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CompilationsToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the Toolbar root and 1 is the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompilationsToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Lookup tags are cleared once the references are stored.
        this.logo.setTag(null);
        this.myToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2, which mask 0x3 in executeBindings still matches.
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
        // Id 6 is the only variable; any other id returns false.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable toolBarViewModelLogo = null;
        com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel toolBarViewModel = mToolBarViewModel;

        // Mask 0x3 matches a model change or a full refresh. For example, 0x1 from
        // setToolBarViewModel gives 0x1 & 0x3 = 0x1, so the logo is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, null is passed as the drawable.
                if (toolBarViewModel != null) {
                    // read toolBarViewModel.logo
                    toolBarViewModelLogo = toolBarViewModel.getLogo();
                }


                // read androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ImageView, Drawable)
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, toolBarViewModelLogo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
