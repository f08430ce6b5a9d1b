/*
 * Fills a dialog card from a ServerBaseDialogViewModel: executeBindings copies its title,
 * description, button text and minimum width onto the views and attaches one click listener to the
 * yes button. Clicks come back through _internalCallbackOnClick and run the view model's
 * onButtonClicked function. State is shared through mDirtyFlags: invalidateAll and setViewModel
 * set bits under a lock and request a rebind, and executeBindings takes and clears those bits
 * before choosing which views to touch.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class ServerDialogBindingImpl extends ServerDialogBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions still get slots in the bindings array: 4 and 5
        // for the guidelines and 6 for the divider, while slots 0 to 3 hold the card and the three
        // text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * One listener instance, built in the constructor with source id 1, is attached to the yes
     * button only when bit 0x2 is being executed.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback77;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ServerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 7 views of the inflated layout, the tagged ones and those listed in
        // sViewsWithIds, before the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            );
        // Tags on the bound views are cleared once they have been located, and setRootTag then
        // marks the root so this binding can be found from it.
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.yesButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x2, so the first executeBindings fills every
        // view and attaches the listener even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; it is assigned rather than ORed, which drops any
                // pending 0x1 but loses nothing because the 0x3 checks in executeBindings cover
                // both bits.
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
        // 8 is the id this binding uses for viewModel; any other id is left alone and reported
        // with false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.dialog.server.ServerBaseDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.dialog.server.ServerBaseDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed: after invalidateAll the flags become 0x3
            // and the next pass redoes texts, width and listener, while a later setViewModel alone
            // gives 0x1 and only texts and width are redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is watched and there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a setViewModel arriving during this
        // pass sets fresh bits and causes another pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelButtonText = null;
        int viewModelMinWidth = 0;
        com.brimerex.gbapp.ui.dialog.server.ServerBaseDialogViewModel viewModel = mViewModel;
        android.text.Spanned viewModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the texts are set to null and the minimum width to 0.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.minWidth
                    viewModelMinWidth = viewModel.getMinWidth();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            com.brimerex.gbapp.utils.dataBinding.CardViewBindAdapterKt.setMinWidth(this.mboundView0, viewModelMinWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesButton, viewModelButtonText);
        }
        // The listener needs setting only on a full rebind because it reads mViewModel at click
        // time instead of capturing it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.yesButton.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.onButtonClicked != null
            boolean viewModelOnButtonClickedJavaLangObjectNull = false;
            // viewModel.onButtonClicked
            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnButtonClicked = null;
            // viewModel
            com.brimerex.gbapp.ui.dialog.server.ServerBaseDialogViewModel viewModel = mViewModel;



            // The view model and its onButtonClicked function are looked up on every click and
            // either may be null, in which case the click does nothing; sourceId is not checked
            // because only one callback exists.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOnButtonClicked = viewModel.getOnButtonClicked();

                viewModelOnButtonClickedJavaLangObjectNull = (viewModelOnButtonClicked) != (null);
                if (viewModelOnButtonClickedJavaLangObjectNull) {



                    viewModelOnButtonClicked.invoke();
                }
            }
    }
}
