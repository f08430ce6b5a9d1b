/*
 * Connects the feedback layout to FeedbackDialogViewModel. It pushes the view model's message and
 * minimum width into the views, writes user edits back into the message, and routes both button
 * clicks to the view model. setViewModel, onFieldChange and invalidateAll record changes as bits
 * in mDirtyFlags and then ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose mask matches.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class FeedbackBindingImpl extends FeedbackBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no expressions to binding slots 4 to 10. Slots 0 to 3 hold the root
     * card, the delete button, the cancel button and the text field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.guidelineLeft, 7);
        sViewsWithIds.put(R.id.guidelineRight, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.dividerVertical, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback40;
    // Writes the edited text back to viewModel.message
    private androidx.databinding.InverseBindingListener textInputLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputLayout);
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message
            androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
            // viewModel
            com.brimerex.gbapp.ui.rate.feedback.FeedbackDialogViewModel viewModel = mViewModel;



            // If either the view model or its message field is null, the edit is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    viewModelMessage.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array, one slot for each view numbered 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: local field 0, the message field, which executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            );
        this.cancellButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to the cancel button and 1 to the delete button;
        // _internalCallbackOnClick maps them to laterButtonClick and sendButtonClick.
        mCallback41 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the initial-pass bit, rather than ORing it. Every mask tested in
                // executeBindings includes that bit, so the next pass refreshes all views and
                // attaches the listeners.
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
        // Id 8 is the view model's variable id, the same id setViewModel announces. Any other id
        // changes nothing and returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.rate.feedback.FeedbackDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.rate.feedback.FeedbackDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the message field and the minimum width
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value is set, so only that
        // id marks the message dirty with bit 0x1.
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
        // Copying and resetting the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGet = null;
        int viewModelMinWidth = 0;
        com.brimerex.gbapp.ui.rate.feedback.FeedbackDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;

        // Mask 0x7 covers the message, the view model and the initial pass. For example, a new
        // view model sets 0x2, and 0x2 & 0x7 is non-zero, so the message is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                // Registers the current message field in slot 0, replacing any earlier one. With a
                // null view model this passes null and stops listening to the old field.
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // The minimum width is a plain value that is not observed, so it is only refreshed for a
        // new view model or the initial pass (mask 0x6). It stays 0 while the view model is null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.minWidth
                    viewModelMinWidth = viewModel.getMinWidth();
                }
        }
        // Listeners are attached only on the initial pass, since they read mViewModel at click or
        // edit time and never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancellButton.setOnClickListener(mCallback41);
            this.deleteButton.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputLayoutandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.CardViewBindAdapterKt.setMinWidth(this.mboundView0, viewModelMinWidth);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            // This keeps the value just written back by the inverse listener from being set on the
            // field again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputLayout, viewModelMessageGet);
        }
    }
    /**
     * A click from source 1 calls sendButtonClick and one from source 2 calls laterButtonClick;
     * with no view model the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.brimerex.gbapp.ui.rate.feedback.FeedbackDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.brimerex.gbapp.ui.rate.feedback.FeedbackDialogViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.laterButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.message
        0x2L: viewModel
        0x4L: initial binding
    flag mapping end*/
}
