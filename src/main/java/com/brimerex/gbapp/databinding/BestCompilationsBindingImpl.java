/*
 * Connects a layout made of a linear container, a text view and a recycler view to a
 * BestCompilationsViewModel. State lives in a single dirty-bit field. setViewModel sets bit 0x1
 * and invalidateAll sets 0x2, and each then requests a rebind. executeBindings later takes those
 * bits, copies the view model's adapter, layout manager and decorator into the recycler view, and
 * attaches the click listener. A click on the text view goes through mCallback1 into
 * _internalCallbackOnClick, which calls the current view model if one is set.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class BestCompilationsBindingImpl extends BestCompilationsBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings is told there are no included layouts and no extra views to
     * look up by id.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * One shared listener built with source id 1, so every click it receives lands in case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BestCompilationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views, which matches slots 0 to 2 that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BestCompilationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any 0x1 bit, but nothing is lost: 0x2 & 0x3 = 0x2, so the
                // view-model block runs as well as the listener block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable and is also the id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable does
        // not belong here.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.main.vm.BestCompilationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.BestCompilationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set: 0x1 & 0x2 = 0, so the listener is not attached
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setViewModel that arrives during
            // binding then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.main.vm.BestCompilationsViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelLayoutManager = null;
        com.brimerex.gbapp.utils.decorators.HorizontalEdgeDecorator viewModelDecorator = null;

        // 0x3 covers a new view model and a full invalidation. With a null view model, the three
        // locals stay null and are still passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    viewModelDecorator = viewModel.getDecorator();
                }
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView2, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView2, viewModelLayoutManager);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.mboundView2, viewModelDecorator);
        }
        // Runs only on a full invalidation, because the listener object never changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field when the click happens, so a newer view model takes effect
                // without a rebind. Clicks made while it is null are ignored.
                com.brimerex.gbapp.ui.main.vm.BestCompilationsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onShowAllCompilationsButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
