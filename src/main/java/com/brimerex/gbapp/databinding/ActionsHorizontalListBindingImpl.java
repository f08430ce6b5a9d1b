/*
 * Binds an ActionsWithPaginationViewModels to a horizontal list row made of a title, a show-all
 * button and a RecyclerView. Setting the view model or invalidating sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings reads and clears those bits under the instance lock, pulls
 * the adapter, layout manager, decorator, title and button visibility from the model, and pushes
 * them into the views. Button clicks reach _internalCallbackOnClick, which forwards to whichever
 * model is set when the click happens.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class ActionsHorizontalListBindingImpl extends ActionsHorizontalListBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier needs an id lookup, and it lands in binding slot 4; mapBindings places
        // the button, title and list in slots 1 to 3.
        sViewsWithIds.put(R.id.topControls, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener callback;

    public ActionsHorizontalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root layout at 0, the button at 1, the title at 2, the list at 3 and
        // the barrier at 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionsHorizontalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            );
        this.buttonAll.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        callback = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first executeBindings also attaches the click listener, which a
        // later view model change alone (flag 0x1) does not redo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with just the
                // invalidate bit. Mask 0x3 in executeBindings still catches it, so every view is
                // refreshed.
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
        // Id 8 is the same id setViewModel reports to notifyPropertyChanged. Any other id is
        // ignored and returns false, and a non-null object of the wrong type makes the cast throw
        // ClassCastException.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.placeDetail.vm.ActionsWithPaginationViewModels) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.placeDetail.vm.ActionsWithPaginationViewModels ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit 0x2, so if both happen before the next pass
            // the listener is still attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.placeDetail.vm.ActionsWithPaginationViewModels viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelGetAdapter = null;
        boolean viewModelIsButtonVisible = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager viewModelGetLayoutManager = null;
        java.lang.String viewModelTitle = null;
        com.brimerex.gbapp.utils.decorators.HorizontalEdgeDecorator viewModelGetDecorator = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default, so the views receive a
                // null adapter, layout manager, decorator and title, and visibility(false).
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelGetAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelGetLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.buttonVisible
                    viewModelIsButtonVisible = viewModel.isButtonVisible();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.decorator
                    viewModelGetDecorator = viewModel.getDecorator();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on the invalidate bit, because the listener object never changes; a
            // view model swap gives 0x1 & 0x2 = 0 and skips this step.
            this.buttonAll.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.buttonAll.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsButtonVisible));
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.list, viewModelGetAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.list, viewModelGetLayoutManager);
            // setDecorator is called with two argument types, first the view model and then its
            // decorator, in this order on every refresh.
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.list, viewModel);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.list, viewModelGetDecorator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brimerex.gbapp.ui.placeDetail.vm.ActionsWithPaginationViewModels viewModel = mViewModel;



        // mViewModel is read at click time, so a model set after binding is the one used, and a
        // click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onShowAllButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
