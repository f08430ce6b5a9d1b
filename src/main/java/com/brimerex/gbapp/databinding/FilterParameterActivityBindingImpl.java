/*
 * Binds a filter-parameter screen to a FilterParameterBaseViewModel and a
 * FilterCategoryToolbarViewModel. The toolbar comes from an included layout that has its own
 * FilterCategoryToolbarBinding. Each setter stores its model, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock and
 * pushes only the affected values into the views. Clicks on the show button and the drop-filter
 * view go through two OnClickListener objects with source ids 1 and 2, which call back into
 * _internalCallbackOnClick and from there into the view model's apply or dropAll.
 */
package com.brimerex.gbapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterParameterActivityBindingImpl extends FilterParameterActivityBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count passed to mapBindings. Slot 0, the root, hosts the
        // include filter_category_toolbar, and that include's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"filter_category_toolbar"},
            new int[] {4},
            new int[] {com.brimerex.gbapp.R.layout.filter_category_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id "view" has no expressions of its own, but it is still captured in slot
        // 5 so the base class receives it.
        sViewsWithIds.put(com.brimerex.gbapp.R.id.view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback43 carries source id 1 (show button to apply) and mCallback44 carries source id 2
     * (drop filter to dropAll), as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback44;

    public FilterParameterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated hierarchy and returns 6 slots indexed as in sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterParameterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Only slot 0, the toolbar binding, is
        // watched, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.brimerex.gbapp.databinding.FilterCategoryToolbarBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Tags used to locate bound views during mapBindings are cleared once each view is
        // captured.
        this.dropFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.showButton.setTag(null);
        // Registering the included binding as contained routes its changes to onFieldChange with
        // local id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback43 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first executeBindings pass sets the click listeners and
        // reads both models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag for the one-time setup. The masks 0xc (0x4|0x8) and 0xa
                // (0x2|0x8) both contain it, so a full invalidate also re-reads the view model and
                // re-pushes the toolbar model.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so a full refresh covers both layouts.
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
        // Pending work in the included toolbar binding also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 matches the id that setToolbarViewModel passes to notifyPropertyChanged, and id 8
        // matches the one setViewModel passes. Any other id returns false so the caller knows this
        // binding has no such variable.
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.filter.viewModel.FilterParameterBaseViewModel) variable);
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
            // Bit 0x2 falls inside the 0xa mask, so the next pass hands the new model to the
            // included toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.filter.viewModel.FilterParameterBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass re-reads the adapter, the layout
            // manager and the drop-button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the contained toolbar binding, is ever registered. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.FilterCategoryToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.FilterCategoryToolbarBinding Toolbar, int fieldId) {
        // Setting 0x1 makes hasPendingBindings true and triggers a rebind pass. None of the masks
        // tested in executeBindings contains 0x1, so that pass only re-runs the toolbar's own
        // bindings.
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
            // Bits are copied and cleared in one locked step. A change that arrives during the
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are copied to locals so a setter running at the same time cannot swap them
        // halfway through the pass.
        com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.brimerex.gbapp.ui.filter.viewModel.FilterParameterBaseViewModel viewModel = mViewModel;
        long dirtyFlagsFinal = dirtyFlags;

        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        boolean viewModelIsDropAllButtonVisible = false;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;

        // Example: after only setViewModel, dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so the values
        // are read. 0x4 & 0x8 = 0, so the listeners are not set again.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null model the defaults apply: the drop button's visibility comes from
                // false, and the adapter and layout manager are null.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.isDropAllButtonVisible
                    viewModelIsDropAllButtonVisible = viewModel.isDropAllButtonVisible();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        if ((dirtyFlagsFinal & 0xcL) != 0) {

            // The visibility helper turns the boolean into a view visibility value.
            this.dropFilter.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsDropAllButtonVisible));
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView1, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView1, viewModelLayoutManager);
        }
        if ((dirtyFlagsFinal & 0x8L) != 0) {

            // The listeners never change, so they are attached only on a pass that carries the
            // setup bit 0x8.
            this.dropFilter.setOnClickListener(mCallback44);
            this.showButton.setOnClickListener(mCallback43);
        }
        // 0xa is the toolbar-model bit plus the setup bit, so the included binding receives the
        // model first and then on every change.
        if ((dirtyFlagsFinal & 0xaL) != 0) {

            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the included binding's pending work inside this pass, so it uses the toolbar model
        // just assigned.
        executeBindingsOn(toolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids are the ones given to mCallback43 (1) and mCallback44 (2) in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.filter.viewModel.FilterParameterBaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local so the null check and the call use the same
                // reference. If no model is set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.apply();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.brimerex.gbapp.ui.filter.viewModel.FilterParameterBaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same pattern for the drop-filter view: dropAll runs only when a model is set at
                // click time.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dropAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
