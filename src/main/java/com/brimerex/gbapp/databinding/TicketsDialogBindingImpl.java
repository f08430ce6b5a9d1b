/*
 * Binds a dialog layout to a TicketsViewModel. The root ConstraintLayout gets the view model's
 * minWidth, the RecyclerView gets its adapter and layout manager, and clicks on imageView2 go to
 * viewModel.onCloseClick. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and applies only the values whose bits
 * are set. The view model's properties are read once per pass and are not observed, so later
 * changes reach the views only after another setViewModel or invalidateAll.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class TicketsDialogBindingImpl extends TicketsDialogBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id: textView7 goes to slot 3 and
        // guideline to slot 4 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback56;

    public TicketsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 is imageView2, 2 is the RecyclerView, and 3
        // and 4 hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TicketsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange
        // returns false for every id.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces any pending viewModel bit.
                // 0x2 still falls inside both 0x3 checks in executeBindings, so the view model is
                // reread as well.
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
        // 8 is this layout's id for viewModel. Any other id returns false, so the caller can tell
        // the variable was not taken.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.book.vm.TicketsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.book.vm.TicketsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock. A setViewModel that arrives while the
            // views are updated therefore sets fresh bits and causes another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.book.vm.TicketsViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        int viewModelMinWidth = 0;

        // Example: after setViewModel only 0x1 is set. 0x1 & 0x3 is nonzero, so adapter,
        // layoutManager and minWidth are read; 0x1 & 0x2 is zero, so the click listener is left
        // alone. With a null view model the defaults null and 0 are applied.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.minWidth
                    viewModelMinWidth = viewModel.getMinWidth();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setMinWidth(viewModelMinWidth);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView2, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView2, viewModelLayoutManager);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates one callback. The view model is
        // read at click time, so a click before it is set does nothing.
        com.brimerex.gbapp.ui.book.vm.TicketsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onCloseClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
