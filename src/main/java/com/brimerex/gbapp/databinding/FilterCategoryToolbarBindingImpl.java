/*
 * Fills the toolbar from a FilterCategoryToolbarViewModel and sends its two clicks back to it.
 * Setting the view model sets dirty bit 0x1 and requests a rebind; executeBindings then reads the
 * title, the cancel title, the right-button title and its visibility in one pass and writes them
 * to the three text views. Click listeners are attached only on a full invalidation (bit 0x2).
 * Each forwards to _internalCallbackOnClick with source id 1 for cancel or 2 for clearAll, and
 * that method reads the current view model at click time. No observables are watched, so later
 * changes inside the view model appear only after it is set again or the binding is invalidated.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FilterCategoryToolbarBindingImpl extends FilterCategoryToolbarBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; every view used here comes through the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;

    public FilterCategoryToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, cancel at 1, title at 2 and clearAll at 3, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterCategoryToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this binding is observed for changes.
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            );
        this.cancel.setTag(null);
        this.clearAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        // The 0x2 bit set here is what attaches the listeners; without this call neither button
        // would handle clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also falls inside the 0x3 mask, so the first pass both attaches the
                // listeners and writes every text, with null values when no view model is set.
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
        // 7 is the id of toolbarViewModel in this layout; any other id is refused with false.
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x1 rereads all four view-model values and leaves the click listeners as they
            // are, since those read mToolbarViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelRightButtonTitle = null;
        java.lang.String toolbarViewModelCancelTitle = null;
        boolean toolbarViewModelIsRightButtonVisible = false;
        java.lang.String toolbarViewModelTitle = null;
        com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel toolbarViewModel = mToolbarViewModel;

        // Example: setting a new view model gives dirtyFlags 0x1, so the values are read here and
        // written below while the 0x2 listener block is skipped. With a null view model the locals
        // keep their defaults: null texts and false visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightButtonTitle
                    toolbarViewModelRightButtonTitle = toolbarViewModel.getRightButtonTitle();
                    // read toolbarViewModel.isRightButtonVisible
                    toolbarViewModelIsRightButtonVisible = toolbarViewModel.isRightButtonVisible();
                    // read toolbarViewModel.cancelTitle
                    toolbarViewModelCancelTitle = toolbarViewModel.getCancelTitle();
                    // read toolbarViewModel.title
                    toolbarViewModelTitle = toolbarViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(mCallback36);
            this.clearAll.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancel, toolbarViewModelCancelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearAll, toolbarViewModelRightButtonTitle);
            // The boolean becomes a visibility value through BindingConversionsKt.visibility; the
            // clearAll text is still set while the button is hidden.
            this.clearAll.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(toolbarViewModelIsRightButtonVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, toolbarViewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.getCancel()
        kotlin.jvm.functions.Function0<kotlin.Unit> toolbarViewModelGetCancel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel.getCancel() != null
        boolean viewModelGetCancelJavaLangObjectNull = false;
        // viewModel.getCancel().invoke()
        kotlin.Unit viewModelGetCancelInvoke = null;
        // viewModel
        com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel viewModel = mToolbarViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_2 = false;



        // sourceId comes from the listener built in the constructor, 1 for cancel and 2 for
        // clearAll; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mToolbarViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {


                    // viewModel.getCancel()
                    toolbarViewModelGetCancel = viewModel.getCancel();
                    // viewModel.getCancel() != null
                    viewModelGetCancelJavaLangObjectNull = (toolbarViewModelGetCancel) != (null);
                    // getCancel returns a nullable function, so when no cancel action is set the
                    // click does nothing.
                    if (viewModelGetCancelJavaLangObjectNull) {




                            // viewModel.getCancel().invoke()
                            viewModelGetCancelInvoke = toolbarViewModelGetCancel.invoke();
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mToolbarViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                // With no view model set, a clearAll click does nothing instead of throwing.
                if (viewModelJavaLangObjectNull_2) {


                    // viewModel.onRightButtonClicked()
                    viewModel.onRightButtonClicked();
                }
                break;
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
