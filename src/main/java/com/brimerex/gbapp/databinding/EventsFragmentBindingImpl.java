/*
 * Implements the events-list fragment binding. It maps the layout's views, embeds the up-button
 * toolbar binding as a child, and feeds the screen model's adapter, layout manager and decorator
 * into the list. Setters mark bits in mDirtyFlags. executeBindings applies what changed, passes
 * the toolbar model down to the child and then runs the child's bindings in the same pass.
 * Refresh, pending checks and the lifecycle owner are also forwarded to the child so the two
 * bindings act together.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerex.gbapp.R;

public class EventsFragmentBindingImpl extends EventsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: the root in slot 0 includes up_button_toolbar, and that included
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"up_button_toolbar"},
                new int[]{2},
                new int[]{R.layout.up_button_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The plain view goes into slot 3, where the constructor reads it.
        sViewsWithIds.put(R.id.view, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    /**
     * Bits: 0x1 toolbar child reported a change, 0x2 toolbar model, 0x4 screen model, 0x8 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public EventsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EventsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1, (UpButtonToolbarBinding) bindings[2], (View) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the toolbar binding to this one as its container, so the child's binding work runs
        // as part of this parent's.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Refreshing also invalidates the child, because this binding's flags do not cover the
            // toolbar's own views.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 sets the toolbar model and id 8 the screen model; any other id is not taken and
        // returns false.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel) variable);
        } else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.main.events.vm.EventsFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized (this) {
            // 0x2 later makes executeBindings hand this model to the toolbar child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.main.events.vm.EventsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 makes the next pass re-read the adapter, layout manager and decorator.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((UpButtonToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(UpButtonToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so changes arriving during the pass get a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel ToolBarViewModel = mToolBarViewModel;
        com.brimerex.gbapp.ui.main.events.vm.EventsFragmentViewModel ViewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter AdapterFun = null;
        RecyclerView.LayoutManager LayoutManagerFun = null;
        com.brimerex.gbapp.utils.decorators.EdgeDecorator ViewModelDecorator = null;

        // 0xc is a full refresh or a new screen model. The adapter, layout manager and decorator
        // are plain properties, so they are read only then.
        if ((dirtyFlags & 0xcL) != 0) {

            if (ViewModel != null) {
                // read ViewModel.adapter
                AdapterFun = ViewModel.getAdapter();
                // read ViewModel.layoutManager
                LayoutManagerFun = ViewModel.getLayoutManager();
                // read ViewModel.decorator
                ViewModelDecorator = ViewModel.getDecorator();
            }
        }
        // With a null screen model the list receives a null adapter, layout manager and decorator.
        if ((dirtyFlags & 0xcL) != 0) {

            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView1, AdapterFun);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView1, LayoutManagerFun);
            // Both setDecorator overloads run, first with the whole screen model and then with its
            // decorator, so the decorator call is the last one applied.
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView1, ViewModel);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView1, ViewModelDecorator);
        }
        // 0xa is a full refresh or a new toolbar model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setToolBarViewModel(ToolBarViewModel);
        }
        // Runs the toolbar's pending bindings right after its model was set above, so the child
        // shows the new model in this same pass.
        executeBindingsOn(toolbar);
    }
}
