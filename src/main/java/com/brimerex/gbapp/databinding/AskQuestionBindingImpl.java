/*
 * Connects the four icon views of the ask_question layout to an AskQuestionViewModel through click
 * listeners. The constructor creates four OnClickListener objects, each carrying a source id from
 * 1 to 4 and pointing back to this binding. executeBindings attaches them on a full invalidation,
 * and a click returns through _internalCallbackOnClick, which uses the id to call the matching
 * handler on the current model. Because the handlers read mViewModel at click time, replacing the
 * model needs no rebind; the title view is located only so it can be exposed as a field.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class AskQuestionBindingImpl extends AskQuestionBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by its resource id and stored at slot 5, after the root and the
        // four icons.
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback69;
    @NonNull
    private final android.view.View.OnClickListener mCallback67;
    @NonNull
    private final android.view.View.OnClickListener mCallback68;
    @NonNull
    private final android.view.View.OnClickListener mCallback70;

    public AskQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 vk, 2 telegram, 3 email, 4 phone, 5 title, as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AskQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        this.telegram.setTag(null);
        this.vk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, the only bit that attaches the click listeners;
                // setViewModel sets 0x1 alone.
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
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.menu.vm.AskQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.menu.vm.AskQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.menu.vm.AskQuestionViewModel viewModel = mViewModel;

        // With only 0x1 set, as after setViewModel, nothing is rebound, because the listeners stay
        // attached and look up the model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.email.setOnClickListener(mCallback69);
            this.phone.setOnClickListener(mCallback70);
            this.telegram.setOnClickListener(mCallback68);
            this.vk.setOnClickListener(mCallback67);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor; an id outside 1 to 4 matches
     * no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimerex.gbapp.ui.menu.vm.AskQuestionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no model is set is ignored instead of throwing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVkClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimerex.gbapp.ui.menu.vm.AskQuestionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTelegramClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimerex.gbapp.ui.menu.vm.AskQuestionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEmailClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brimerex.gbapp.ui.menu.vm.AskQuestionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPhoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
