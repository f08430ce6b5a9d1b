/*
 * Keeps a button layout (a ConstraintLayout root, the Button title and a ProgressBar) in step with
 * an ExtraButtonViewModel. Setting the view model, or a change reported by one of its three
 * ObservableBoolean properties, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and writes only the view properties whose bits are set. Each
 * pass re-registers listeners on the observables the current model returns, so replacing the model
 * moves observation to the new ones. Clicks on the title come back through
 * _internalCallbackOnClick, which calls the model's onClick function at click time.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExtraButtonBindingImpl extends ExtraButtonBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-slot map, and the three
     * views come only from the layout's own binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single click listener with source id 1, built once in the constructor; it forwards to
     * _internalCallbackOnClick, so the title's listener never has to be replaced when the view
     * model changes.
     */
    private final android.view.View.OnClickListener mCallback75;

    public ExtraButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, slot 1 the title Button and
        // slot 2 the ProgressBar, and the private constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExtraButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot for each observed ObservableBoolean (0 button
        // visible, 1 progress visible, 2 enabled), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are found their tags are cleared, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback75 exists, because the full-refresh pass it schedules is the one
        // that attaches that listener to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the full-refresh bit, and every mask tested in
                // executeBindings contains it, so the next pass rewrites all views and also
                // attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observable change that has
            // not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false, telling the caller the variable does not
        // belong to this layout.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.ExtraButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.ExtraButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread padding, text and all three observables from the
            // new model, but it does not reattach the click listener; only 0x10 does that.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // maps that observable to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsButtonVisible, int fieldId) {
        // Only field id 0, the whole-value change an ObservableBoolean reports when set, marks the
        // bit; returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or one of its observables is
        // null: zero padding, null text and false for every boolean, so a null model still writes
        // every view.
        int viewModelPaddingStart = 0;
        int viewModelPaddingBottom = 0;
        java.lang.String viewModelButtonText = null;
        int viewModelPaddingEnd = 0;
        int viewModelPaddingTop = 0;
        boolean viewModelIsButtonVisible = false;
        com.brimerex.gbapp.ui.eventsDetail.vm.ExtraButtonViewModel viewModel = mViewModel;
        boolean viewModelIsProgressVisible = false;
        androidx.databinding.ObservableBoolean viewModelIsButtonVisibleGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressVisibleGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabledGetValue = null;
        boolean viewModelIsEnabled = false;

        // 0x1f covers all five bits, and each inner mask is one trigger bit plus 0x8 (new model)
        // and 0x10 (full refresh). For example, a change to isEnabled alone leaves 0x4, which
        // passes only the 0x1c test, so just title.setEnabled runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paddingStart
                        viewModelPaddingStart = viewModel.getPaddingStart();
                        // read viewModel.paddingBottom
                        viewModelPaddingBottom = viewModel.getPaddingBottom();
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                        // read viewModel.paddingEnd
                        viewModelPaddingEnd = viewModel.getPaddingEnd();
                        // read viewModel.paddingTop
                        viewModelPaddingTop = viewModel.getPaddingTop();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonVisible
                        viewModelIsButtonVisibleGetValue = viewModel.isButtonVisible();
                    }
                // Points slot 0 at the observable just read, or drops the slot's listener when
                // that is null, so set calls on a replaced model's observable no longer reach this
                // binding.
                updateRegistration(0, viewModelIsButtonVisibleGetValue);


                if (viewModelIsButtonVisibleGetValue != null) {
                    // read viewModel.isButtonVisible.get()
                    viewModelIsButtonVisible = viewModelIsButtonVisibleGetValue.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressVisible
                        viewModelIsProgressVisibleGetValue = viewModel.isProgressVisible();
                    }
                updateRegistration(1, viewModelIsProgressVisibleGetValue);


                if (viewModelIsProgressVisibleGetValue != null) {
                    // read viewModel.isProgressVisible.get()
                    viewModelIsProgressVisible = viewModelIsProgressVisibleGetValue.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabledGetValue = viewModel.isEnabled();
                    }
                updateRegistration(2, viewModelIsEnabledGetValue);


                if (viewModelIsEnabledGetValue != null) {
                    // read viewModel.isEnabled.get()
                    viewModelIsEnabled = viewModelIsEnabledGetValue.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Padding and text have no observable of their own, so they are rewritten only when
            // the model is replaced or on a full refresh.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, viewModelPaddingStart);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelPaddingTop);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, viewModelPaddingEnd);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, viewModelPaddingBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelButtonText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progress.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsProgressVisible));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.title.setEnabled(viewModelIsEnabled);
        }
        // Attached only on the full-refresh pass; because mCallback75 reads mViewModel when the
        // click happens, a later model swap needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.title.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title's visibility follows isButtonVisible, while its enabled state above
            // follows isEnabled, and each is tracked by its own bit.
            this.title.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsButtonVisible));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brimerex.gbapp.ui.eventsDetail.vm.ExtraButtonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;
        // viewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;



        // onClick is read from the current model when the click happens, so the latest model's
        // function runs; with no model, or a model whose onClick is null, the click does nothing.
        // sourceId is not checked because mCallback75 is the only callback here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnClick = viewModel.getOnClick();
            viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
            if (viewModelOnClickJavaLangObjectNull) {


                viewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isButtonVisible
        flag 1 (0x2L): viewModel.isProgressVisible
        flag 2 (0x4L): viewModel.isEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
