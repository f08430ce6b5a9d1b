/*
 * Binds the main fragment layout, a ConstraintLayout root that holds a RecyclerView and an
 * included toolbar layout. Setters store a view model, set a dirty bit and request a rebind.
 * executeBindings then reads the bits, pushes the list view model's adapter and layout manager
 * into the RecyclerView, passes the toolbar view model to the included binding, and runs that
 * binding's pending work. The bits are 0x1 for a toolbar binding change, 0x2 for the toolbar view
 * model, 0x4 for the list view model and 0x8 for a full refresh.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt;

@SuppressWarnings("unchecked")
public class MainFragmentBindingImpl extends MainFragmentBinding  {

    /**
     * Describes the one include under the root (index 0): the main_screen_toolbar layout, whose
     * binding goes into slot 2 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.view2 to slot 3, so that view is found by id even though no expression binds it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"main_screen_toolbar"},
            new int[] {2},
            new int[] {R.layout.main_screen_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array (0 root layout, 1 RecyclerView, 2 toolbar binding, 3
        // view2), and the private constructor unpacks it by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, id 0, which onFieldChange treats as the
        // included toolbar binding.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.databinding.MainScreenToolbarBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included toolbar binding to this binding as its parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The dirty flags hold all ones until this call, which narrows them to the full-refresh
        // bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because 0x8 alone passes both masks in
                // executeBindings (0x8 & 0xc and 0x8 & 0xa are both nonzero).
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so its views are rebound when executeBindingsOn
        // runs.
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
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // drives it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type for a known
        // id throws ClassCastException.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.main.vm.MainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.MainFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner ties the included toolbar's lifecycle-aware bindings to the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.MainScreenToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.MainScreenToolbarBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, so the base class queues a rebind.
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
        // Reading and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel toolBarViewModel = mToolBarViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        com.brimerex.gbapp.ui.main.vm.MainFragmentViewModel viewModel = mViewModel;

        // Mask 0xc is the list view model bit 0x4 plus the full-refresh bit 0x8. A null view model
        // leaves the adapter and layout manager null, and those nulls are still passed to the
        // RecyclerView adapters below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView1, viewModelAdapter);
            RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView1, viewModelLayoutManager);
        }
        // Mask 0xa is 0x2 plus 0x8. For example, after setToolBarViewModel the flags are 0x2,
        // which passes this test but fails the 0xc test, so the list is left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setToolBarViewModel(toolBarViewModel);
        }
        // Runs the toolbar binding's pending bindings in this same pass, after it has received the
        // new view model.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
