package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a single CustomTextView to a ClickableTextViewModel. When a model is set, it supplies the
 * padding, background, text and text gravity. The model's observable isEnable drives the enabled
 * state and is watched for later changes. Taps go through one click callback, which looks up the
 * model's listener at click time. The bits in mDirtyFlags record what changed (0x1 isEnable, 0x2
 * the view model, 0x4 a full bind), and executeBindings consumes them.
 */
public      class ClickableTextBindingImpl extends ClickableTextBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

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
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView customTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;

    public ClickableTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is located, the root text view, at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClickableTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for isEnable.
        super(bindingComponent, root, 1
            );
        this.customTextView = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[0];
        this.customTextView.setTag(null);
        setRootTag(root);
        // listeners
        onClickCallback = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone lies inside both the 0x6 and 0x7 masks, so the next pass reapplies
                // every property and attaches the click listener.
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
        // Only id 8, the id setViewModel notifies under, is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.ClickableTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.ClickableTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This makes the next pass re-read every property and re-register isEnable; the click
            // listener is left as attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnable(androidx.databinding.ObservableBoolean ViewModelIsEnable, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports on set; flag 0x1 then
        // reruns only the isEnable read and setEnabled.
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
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.text
        java.lang.CharSequence viewModelText = null;
        // viewModel.isEnable
        androidx.databinding.ObservableBoolean viewModelIsEnable = null;
        // viewModel.paddingStart
        int viewModelPaddingStart = 0;
        // viewModel
        com.brimerex.gbapp.ui.eventsDetail.vm.ClickableTextViewModel viewModel = mViewModel;
        // viewModel.textGravity
        int viewModelTextGravity = 0;
        // viewModel.paddingBottom
        int viewModelPaddingBottom = 0;
        // viewModel.isEnable.get()
        boolean viewModelIsEnableGet = false;
        // viewModel.background
        android.graphics.drawable.Drawable viewModelBackground = null;
        // viewModel.paddingTop
        int viewModelPaddingTop = 0;
        // viewModel.paddingEnd
        int viewModelPaddingEnd = 0;

        // For example, toggling isEnable gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so these reads
        // and the padding, background and text updates are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                    // read viewModel.paddingStart
                    viewModelPaddingStart = viewModel.getPaddingStart();
                    // read viewModel.textGravity
                    viewModelTextGravity = viewModel.getTextGravity();
                    // read viewModel.paddingBottom
                    viewModelPaddingBottom = viewModel.getPaddingBottom();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                    // read viewModel.paddingTop
                    viewModelPaddingTop = viewModel.getPaddingTop();
                    // read viewModel.paddingEnd
                    viewModelPaddingEnd = viewModel.getPaddingEnd();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEnable
                    viewModelIsEnable = viewModel.isEnable();
                }
                // Moves slot 0 to the current model's isEnable. With no model or field, the slot
                // is cleared and the view is disabled, because the value defaults to false.
                updateRegistration(0, viewModelIsEnable);


                if (viewModelIsEnable != null) {
                    // read viewModel.isEnable.get()
                    viewModelIsEnableGet = viewModelIsEnable.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, these adapters receive null and 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.customTextView, viewModelBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.customTextView, viewModelPaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.customTextView, viewModelPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.customTextView, viewModelPaddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.customTextView, viewModelPaddingBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView, viewModelText);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setTextGravity(this.customTextView, viewModelTextGravity);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.customTextView.setEnabled(viewModelIsEnableGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full bind; the same callback serves every later view model.
            this.customTextView.setOnClickListener(onClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onClickListener
        com.brimerex.gbapp.ui.eventsDetail.IClickableText viewModelOnClickListener = null;
        // viewModel
        com.brimerex.gbapp.ui.eventsDetail.vm.ClickableTextViewModel viewModel = mViewModel;
        // viewModel.onClickListener != null
        boolean viewModelOnClickListenerJavaLangObjectNull = false;

        // The model is read at tap time, so a tap after setViewModel uses the new model. With no
        // model or no listener, the tap does nothing; sourceId and the view are not used.
        if (viewModel != null) {
            // read viewModel.onClickListener
            viewModelOnClickListener = viewModel.getOnClickListener();
        }

        viewModelOnClickListenerJavaLangObjectNull = (viewModelOnClickListener) != (null);
        if (viewModelOnClickListenerJavaLangObjectNull) {
            viewModelOnClickListener.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
