/*
 * Binds the calendar screen to a CalendarViewModel and a ToolbarWithCrossViewModel. It puts the
 * icons, list adapter, layout manager and accept-enabled state onto the views, and sends accept
 * and cancel clicks back to the view model. Setters and observable change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and
 * refreshes only the views whose mask matches. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed in the same pass as this binding.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarActivityBindingImpl extends CalendarActivityBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots cover every view the constructor unpacks; the toolbar include is placed in
        // slot 4 under the root at slot 0, which is why bindings[4] is cast to
        // CalendarToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_toolbar"},
            new int[] {4},
            new int[] {com.brimerex.gbapp.R.layout.calendar_toolbar});
        // Views that have an id but no expressions get slots 5, 6 and 7, matching the bindings[5],
        // bindings[6] and bindings[7] casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brimerex.gbapp.R.id.horizontalGuideline, 5);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.buttonsBackground, 6);
        sViewsWithIds.put(com.brimerex.gbapp.R.id.verticalGuideline, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Both listeners forward to _internalCallbackOnClick, with source id 1 for accept and 2 for
     * cancel.
     */
    private final android.view.View.OnClickListener mCallback59;

    public CalendarActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 8-element array indexed by the slot
        // numbers above, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CalendarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the toolbar and slot 1 is
        // viewModel.isAcceptEnabled, the same two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.brimerex.gbapp.databinding.CalendarToolbarBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.accept.setTag(null);
        this.cancel.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback58 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it is part of every mask in executeBindings
                // (0x1a, 0x18, 0x10, 0x14). Plain assignment rather than OR is enough because a
                // full pass covers any bits already pending.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well so its views are refreshed by executeBindingsOn in
        // the same pass.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 7 selects the toolbar model and id 8 the screen model. Any other id returns false so
        // the caller knows this layout has no such variable, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.calendar.vm.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0x14, so a new toolbar model rebinds just the toolbar
            // and leaves the screen's own views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.calendar.vm.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls under masks 0x1a and 0x18. That rereads the icons, adapter and layout
            // manager, and it moves the isAcceptEnabled observation to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.CalendarToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsAcceptEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.CalendarToolbarBinding Toolbar, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets the bit; any other field id is
        // ignored and requests no rebind.
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the executeBindings masks, so a toolbar change marks
                    // this binding dirty without touching its own views; the toolbar still rebinds
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAcceptEnabled(androidx.databinding.ObservableBoolean ViewModelIsAcceptEnabled, int fieldId) {
        if (fieldId == com.brimerex.gbapp.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is matched only by mask 0x1a, so a change to isAcceptEnabled rereads
                    // just the accept button's enabled state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass adds
        // its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.nitrico.lastadapter.LastAdapter listViewModelAdapter = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager listViewModelLayoutManager = null;
        androidx.databinding.ObservableBoolean viewModelIsAcceptEnabled = null;
        com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel toolbarViewModel = mToolbarViewModel;
        android.graphics.drawable.Drawable viewModelIconCheck = null;
        com.brimerex.gbapp.ui.calendar.vm.CalendarViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIconClose = null;
        boolean viewModelIsAcceptEnabledGet = false;

        // 0x1a covers isAcceptEnabled (0x2), viewModel (0x8) and a full rebind (0x10). For
        // example, after setViewModel the flags are 0x8, and 0x8 & 0x1a = 0x8, so this branch
        // runs.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isAcceptEnabled
                    viewModelIsAcceptEnabled = viewModel.isAcceptEnabled();
                }
            // Runs even when the view model is null, so slot 1 always follows the current
            // ObservableBoolean, which may be null.
            updateRegistration(1, viewModelIsAcceptEnabled);


                // A null observable leaves viewModelIsAcceptEnabledGet false, which disables the
                // accept button.
                if (viewModelIsAcceptEnabled != null) {
                    // read viewModel.isAcceptEnabled.get()
                    viewModelIsAcceptEnabledGet = viewModelIsAcceptEnabled.get();
                }
        }
        // Only a new view model or a full rebind rereads these four values. When the flags are 0x2
        // alone, 0x2 & 0x18 = 0 and the branch is skipped.
        if ((dirtyFlags & 0x18L) != 0) {


                // With a null view model the adapter, layout manager and both icons stay null and
                // are handed to the binding adapters as null.
                if (viewModel != null) {
                    // read viewModel.adapter
                    listViewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    listViewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.iconClose
                    viewModelIconClose = viewModel.getIconClose();
                    // read viewModel.iconCheck
                    viewModelIconCheck = viewModel.getIconCheck();
                }
        }

        // Uses the same 0x18 mask as the read above, so views are only written when their values
        // were just read.
        if ((dirtyFlags & 0x18L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setDrawableStart(this.accept, viewModelIconCheck);
            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setDrawableStart(this.cancel, viewModelIconClose);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.list, listViewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.list, listViewModelLayoutManager);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.accept.setEnabled(viewModelIsAcceptEnabledGet);
        }
        // Listeners are attached only on a full rebind. setViewModel does not need to reattach
        // them because each click reads mViewModel at the moment it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.accept.setOnClickListener(mCallback58);
            this.cancel.setOnClickListener(mCallback59);
        }
        // 0x14 covers a new toolbar model (0x4) or a full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the toolbar's pending bindings after its model was assigned above, so it binds
        // against the current model.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listeners were built: 1 is accept and 2 is cancel.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.brimerex.gbapp.ui.calendar.vm.CalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read when the click happens, so a model set later is the one that
                // gets the call; if it is null the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAcceptClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.brimerex.gbapp.ui.calendar.vm.CalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard as the accept case, so with no view model a cancel click does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.isAcceptEnabled
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
