/*
 * Binds a BrowsingHistoryViewModel to the RecyclerView of the browsing_history layout. Setters and
 * observable callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, then pushes the adapter, layout manager, decorator and the
 * scroll-to-start call onto the list through RecyclerViewBindAdaptersKt. Bit 0x1 marks a change of
 * the view model's isSmoothScroll flag, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class BrowsingHistoryBindingImpl extends BrowsingHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title needs an id lookup, and it lands in slot 2 of the bindings array; the
        // root (slot 0) and the list (slot 1) are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BrowsingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrowsingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which holds the isSmoothScroll observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            );
        // Clearing the binding tags once the views are mapped leaves their tags free for other
        // use.
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone falls in both masks of
                // executeBindings, so every value is reread and reapplied.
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
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.main.vm.BrowsingHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.BrowsingHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit; the pass triggered by requestRebind then rereads the
            // adapter, layout manager, decorator and scroll flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSmoothScroll((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSmoothScroll(androidx.databinding.ObservableBoolean ViewModelIsSmoothScroll, int fieldId) {
        // Only field id 0 sets the bit, and returning true lets the base class schedule a rebind.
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
            // Flags are taken and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSmoothScrollGet = false;
        com.brimerex.gbapp.ui.main.vm.BrowsingHistoryViewModel viewModel = mViewModel;
        com.brimerex.gbapp.utils.decorators.HorizontalEdgeDecorator viewModelDecorator = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        androidx.databinding.ObservableBoolean viewModelIsSmoothScroll = null;

        // Example: after a scroll-flag change alone, dirtyFlags is 0x1, so this block runs but the
        // 0x6 block below does not, and only the scroll call is repeated.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.layoutManager
                        viewModelLayoutManager = viewModel.getLayoutManager();
                        // read viewModel.decorator
                        viewModelDecorator = viewModel.getDecorator();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.isSmoothScroll
                    viewModelIsSmoothScroll = viewModel.isSmoothScroll();
                }
                // Re-registers slot 0 on every pass, so a replaced or null view model drops the
                // listener on the old observable; with no view model the flag reads as false.
                updateRegistration(0, viewModelIsSmoothScroll);

                if (viewModelIsSmoothScroll != null) {
                    // read viewModel.isSmoothScroll.get()
                    viewModelIsSmoothScrollGet = viewModelIsSmoothScroll.get();
                }
        }

        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.callHorizontalScrollToStart(this.list, viewModelIsSmoothScrollGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.list, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.list, viewModelLayoutManager);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.list, viewModelDecorator);
        }
    }
}
