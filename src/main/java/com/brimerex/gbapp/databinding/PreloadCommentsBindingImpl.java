/*
 * Binds a LinearLayout root, which includes one clickable_text layout, to a
 * PreloadCommentsViewModel, and passes that view model's clickable-text view model down to the
 * included ClickableTextBinding. Setting the view model or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits, pushes the nested view
 * model into the child binding, and then runs the child's pending bindings. Invalidation, the
 * lifecycle owner and the pending-binding check reach the included child as well as this binding.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class PreloadCommentsBindingImpl extends PreloadCommentsBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds one include, the clickable_text layout, whose binding goes to
        // index 1 of the bindings array. The size of 2 covers the root plus that include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"clickable_text"},
            new int[] {1},
            new int[] {R.layout.clickable_text});
        // No views are looked up by id, because both bound objects come from the root and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.databinding.ClickableTextBinding mboundView01;

    public PreloadCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: index 0 is the LinearLayout and index 1 is the
        // included ClickableTextBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PreloadCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.brimerex.gbapp.databinding.ClickableTextBinding) bindings[1];
        // Registering the child as contained makes this binding manage the nested binding as part
        // of its own.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the child receives its view model on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x2 marks everything dirty. executeBindings
                // tests with mask 0x3, so either this bit or the view-model bit triggers the
                // update.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views rebind along with this binding.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included child counts as pending here even when this binding's own
        // flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setViewModel; any other id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.PreloadCommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.PreloadCommentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; OR keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included child gets the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.eventsDetail.vm.PreloadCommentsViewModel viewModel = mViewModel;
        com.brimerex.gbapp.ui.eventsDetail.vm.ClickableTextViewModel viewModelClickableTextViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the nested value stays null, and the child's view model
                // is then cleared to null.
                if (viewModel != null) {
                    // read viewModel.clickableTextViewModel
                    viewModelClickableTextViewModel = viewModel.getClickableTextViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setViewModel(viewModelClickableTextViewModel);
        }
        // Runs the child's pending bindings immediately, so the included view updates in the same
        // pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
