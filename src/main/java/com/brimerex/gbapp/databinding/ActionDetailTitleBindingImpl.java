/*
 * Binds a TitleViewModel to the single CustomTextView that forms the whole title layout, setting
 * its text and its top padding from the view model. There are no observable slots, so updates come
 * only from setViewModel or invalidateAll. Each of these sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings reads both values whenever either bit is set.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActionDetailTitleBindingImpl extends ActionDetailTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView0;

    public ActionDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds one bound view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; the 0x3 mask in executeBindings covers it,
                // so the first pass reads the title and the margin.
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
        // 8 is the id that setViewModel notifies with; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.TitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.TitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes inside a TitleViewModel after binding don't
        // reach the view until setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so that a setViewModel call during binding
        // gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMarginTop = 0;
        java.lang.CharSequence viewModelTitle = null;
        com.brimerex.gbapp.ui.eventsDetail.vm.TitleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the values stay 0 and null, so the top padding becomes 0
                // and the text is set to null.
                if (viewModel != null) {
                    // read viewModel.marginTop
                    viewModelMarginTop = viewModel.getMarginTop();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // marginTop is applied as the text view's top padding, not as a layout margin.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
