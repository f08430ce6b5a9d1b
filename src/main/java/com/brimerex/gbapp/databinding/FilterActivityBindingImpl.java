/*
 * Connects the filter screen to FilterViewModel and hands FilterToolbarViewModel to the included
 * toolbar binding. It fills the RecyclerView with the view model's adapter and layout manager, and
 * sets the show button's text and enabled state from two observable fields. Clicks on the show and
 * drop buttons go to showResult and dropAll. Setters, field-change callbacks and invalidateAll set
 * bits in mDirtyFlags. executeBindings takes a snapshot of those bits, refreshes the matching
 * views, and then runs the toolbar's own pending bindings in the same pass.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class FilterActivityBindingImpl extends FilterActivityBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root at index 0 includes filter_toolbar, whose binding is placed
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"filter_toolbar"},
            new int[] {4},
            new int[] {R.layout.filter_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.view has no expressions and goes to slot 5; slots 1 to 3 hold the RecyclerView, the
        // show button and the drop-filter text.
        sViewsWithIds.put(R.id.view, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;

    public FilterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the text field, 1 for the toolbar binding and 2 for
        // isShowMoreEnabled.
        super(bindingComponent, root, 3
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.brimerex.gbapp.databinding.FilterToolbarBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.dropFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.showButton.setTag(null);
        // Makes the toolbar binding send its rebind requests to this binding, so both update
        // together.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Source id 1 belongs to the show button and 2 to the drop-filter text, matching the cases
        // in _internalCallbackOnClick.
        mCallback81 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks the initial pass and is part of every mask in executeBindings.
                // The toolbar is invalidated too, so it is fully redrawn.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's pass is what
        // executes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the toolbar view model and id 8 the screen view model; an unknown id returns
        // false and changes nothing.
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x8 only appears in mask 0x28, so a new toolbar view model is handed to the
            // toolbar without touching the screen's own views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask, so replacing the view model re-reads the
            // adapter, layout manager, text and enabled state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar binding observes with the same lifecycle
        // as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler reacts only to field id 0, which is what an observable reports for a
        // whole-value change. Each sets its own bit: 0x1 for text, 0x2 for the toolbar and 0x4 for
        // isShowMoreEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.FilterToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowMoreEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.FilterToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMoreEnabled(androidx.databinding.ObservableBoolean ViewModelIsShowMoreEnabled, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel toolbarViewModel = mToolbarViewModel;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        java.lang.CharSequence viewModelTextGet = null;
        com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsShowMoreEnabled = null;
        boolean viewModelIsShowMoreEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelText = null;

        // Mask 0x34 covers isShowMoreEnabled, the view model and the initial pass. For example,
        // toggling isShowMoreEnabled sets only 0x4, so just this block and setEnabled run while
        // the adapter and text are left alone.
        if ((dirtyFlags & 0x34L) != 0) {





                if (viewModel != null) {
                    // read viewModel.isShowMoreEnabled
                    viewModelIsShowMoreEnabled = viewModel.isShowMoreEnabled();
                }
                // Re-registers slot 2 on the current field. With a null view model this passes
                // null and drops the old subscription, and the button ends up disabled because the
                // default is false.
                updateRegistration(2, viewModelIsShowMoreEnabled);


                if (viewModelIsShowMoreEnabled != null) {
                    // read viewModel.isShowMoreEnabled.get()
                    viewModelIsShowMoreEnabledGet = viewModelIsShowMoreEnabled.get();
                }
        }
        // The adapter and layout manager are not observed, so they only change when the view model
        // is replaced or on the initial pass.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Slot 0 now follows the current text field. The text stays null when either the
                // view model or the field is null.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The adapter and layout manager are set together under one mask, so both come from
            // the same view model read.
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView1, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView1, viewModelLayoutManager);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Click listeners are attached once, on the initial pass, and look up mViewModel only
            // when clicked.
            this.dropFilter.setOnClickListener(mCallback82);
            this.showButton.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.showButton.setEnabled(viewModelIsShowMoreEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showButton, viewModelTextGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the toolbar's pending bindings now, whatever bits were set here, so the toolbar is
        // current in the same pass.
        executeBindingsOn(toolbar);
    }
    /**
     * A click from source 1 calls showResult and one from source 2 calls dropAll; with no view
     * model nothing happens.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showResult();
                }
                break;
            }
            case 2: {
                // viewModel
                com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dropAll();
                }
                break;
            }
        }
    }
    /**
     * All bits start set, but invalidateAll in the constructor replaces them with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.text
        0x2L: toolbar
        0x4L: viewModel.isShowMoreEnabled
        0x8L: toolbarViewModel
        0x10L: viewModel
        0x20L: initial binding
    flag mapping end*/
}
