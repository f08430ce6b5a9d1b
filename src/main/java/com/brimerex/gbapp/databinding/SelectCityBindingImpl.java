/*
 * Binds a SelectCityViewModel to a LinearLayout that holds a title CustomTextView and a
 * RecyclerView. Three dirty bits drive executeBindings: 0x1 when the watched titleVisibility
 * changes, 0x2 when a new view model is set, and 0x4 on full invalidation. The title's visibility
 * is re-read on any of these bits. The RecyclerView's adapter and layout manager are set only for
 * 0x2 or 0x4, so toggling the title leaves the list alone. Slot 0 watches the model's
 * titleVisibility ObservableBoolean, and its changes come back through onFieldChange.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectCityBindingImpl extends SelectCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brimerex.gbapp.ui.custom.customText.CustomTextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public SelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views, in the order root, title, list; none needs an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as slot 0 for titleVisibility.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit; it lies inside both the 0x7 and 0x6 masks, so the
                // first pass sets visibility, adapter and layout manager.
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
        // 8 is the id of the "viewModel" variable
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.selectCity.viewModel.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.selectCity.viewModel.SelectCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Here 0x2 is the view model bit, because 0x1 is taken by titleVisibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id reports no
                // change.
                return onChangeViewModelTitleVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(androidx.databinding.ObservableBoolean ViewModelTitleVisibility, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole observable
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true reports the change, so a rebind follows and the title's
                // visibility is refreshed.
                return true;
            }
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
        // Field
        com.brimerex.gbapp.ui.selectCity.viewModel.SelectCityViewModel viewModel = mViewModel;
        // Field
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        // Field
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        // Field
        androidx.databinding.ObservableBoolean viewModelTitleVisibility = null;
        // boolean
        boolean btDecodevisibilityViewModelTitleVisibility = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a titleVisibility toggle leaves the flags at 0x1; 0x1 & 0x6 is 0, so
            // adapter and layout manager are not re-read, while 0x1 & 0x7 is nonzero for the
            // visibility path.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
            }

                if (viewModel != null) {
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                }


                // Registering again on every pass moves the listener to the current model's
                // observable; when the model or its field is null, slot 0 is left unwatched.
                updateRegistration(0, viewModelTitleVisibility);


                // With no observable the flag stays false, so the title's visibility is computed
                // from false.
                if (viewModelTitleVisibility != null) {
                    // read viewModel.titleVisibility.get()
                    btDecodevisibilityViewModelTitleVisibility = viewModelTitleVisibility.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(btDecodevisibilityViewModelTitleVisibility));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Adapter and layout manager are applied in the same pass, and both are null when
            // there is no view model.
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.mboundView2, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.mboundView2, viewModelLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
