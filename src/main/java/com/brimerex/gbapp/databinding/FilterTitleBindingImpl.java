/*
 * Renders a filter section header. The text comes from the model's title observable, and a close
 * icon takes its drawable from iconClose and its visibility from isDropVisible. Tapping the icon
 * runs the model's onDropCategoryClick function through a callback with source id 1. Only the
 * title is observed. The drawable and visibility are re-read only when a new model is set or on a
 * full invalidate.
 */
package com.brimerex.gbapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterTitleBindingImpl extends FilterTitleBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no include and no id-only view; all three slots are views with bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback74;

    public FilterTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root LinearLayout, the title text view and the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed field: the model's title at local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setup bit 0x4 is part of both 0x7 and 0x6, so the first pass sets the text,
                // the icon, its visibility and the listener.
                mDirtyFlags = 0x4L;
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
        // Id 8 matches notifyPropertyChanged(8) in setViewModel. Other ids return false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.filter.viewModel.FilterTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.filter.viewModel.FilterTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in 0x6 and 0x7, so a new model refreshes the icon, its visibility and
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // A title change sets only 0x1, which only the 0x7 mask includes, so the text is refreshed
        // without re-reading the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.filter.viewModel.FilterTitleViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelIconClose = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelIsDropVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: for a title-only change, dirtyFlags is 0x1 and 0x1 & 0x6 = 0. The icon
            // fields are not read, and their views are left as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDropVisible
                        viewModelIsDropVisible = viewModel.isDropVisible();
                        // read viewModel.iconClose
                        viewModelIconClose = viewModel.getIconClose();
                    }
            }

                    // The title is read on every pass that reaches this block, which covers all
                    // three bits.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot 0 listener to the current title field, or clears it for a
                    // null model.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is attached only on the setup pass.
            this.mboundView2.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIconClose);
            // isDropVisible is false when no model is set, so the icon is hidden in that case.
            this.mboundView2.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsDropVisible));
        }
    }
    /**
     * sourceId is not examined because mCallback74 is the only callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brimerex.gbapp.ui.filter.viewModel.FilterTitleViewModel viewModel = mViewModel;
        // viewModel.getOnDropCategoryClick()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDropCategoryClick = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnDropCategoryClick = viewModel.getOnDropCategoryClick();


            // The model may hold no function. In that case, or when there is no model, the click
            // does nothing.
            if (viewModelOnDropCategoryClick != null) {
                viewModelOnDropCategoryClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
