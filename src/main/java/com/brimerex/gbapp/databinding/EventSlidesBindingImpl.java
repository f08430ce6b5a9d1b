/*
 * Drives an event slide ViewPager from an EventSlidesViewModel. The adapter, height and page
 * listener are applied when the view model changes, and the current page follows the view model's
 * ObservableInt currentItem. The dirty flags are guarded by synchronized(this): 0x1 marks a
 * currentItem change, 0x2 a new view model and 0x4 a full invalidation. executeBindings snapshots
 * and clears these flags, then picks which pager adapters to run. updateRegistration keeps slot 0
 * subscribed to the current currentItem, so onFieldChange can set 0x1 when it changes.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.R;

public class EventSlidesBindingImpl extends EventSlidesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pageIndicator is found by id into slot 2; slot 0 is the root layout and slot 1 the
        // tagged pager.
        sViewsWithIds.put(R.id.pageIndicator, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public EventSlidesBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventSlidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the currentItem observable.
        super(bindingComponent, root, 1
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that none of the narrower masks catches, but it still
                // matches 0x7 and 0x6 in executeBindings.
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
            setViewModel((com.brimerex.gbapp.ui.main.vm.EventSlidesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.EventSlidesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model needs the adapter and height re-read and currentItem re-registered;
            // 0x2 triggers both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentItem((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentItem(androidx.databinding.ObservableInt ViewModelCurrentItem, int fieldId) {
        // fieldId 0 is the "all properties changed" id, which is what an ObservableInt reports
        // when its value is set.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCurrentItemGet = 0;
        androidx.databinding.ObservableInt viewModelCurrentItem = null;
        com.brimerex.gbapp.ui.main.vm.EventSlidesViewModel viewModel = mViewModel;
        com.brimerex.gbapp.ui.main.EventSlidesAdapter viewModelAdapter = null;
        int viewModelHeight = 0;

        // Example: the view model sets currentItem to 3, giving dirtyFlags 0x1. Then 0x1 & 0x6 is
        // zero, so adapter and height are skipped, while currentItem is read as 3 and passed to
        // setCurrentItem.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
            }


            // Read outside the 0x6 block because a lone 0x1 change still needs the observable's
            // value.
            if (viewModel != null) {
                // read viewModel.currentItem
                viewModelCurrentItem = viewModel.getCurrentItem();
            }
            // Passing null when there is no view model or no currentItem drops any earlier
            // subscription in slot 0.
            updateRegistration(0, viewModelCurrentItem);


            if (viewModelCurrentItem != null) {
                // read viewModel.currentItem.get()
                viewModelCurrentItemGet = viewModelCurrentItem.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Listener and adapter are applied before setCurrentItem below, so on a new view model
            // the page index is applied to the new adapter. The indicator's id travels with the
            // adapter.
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setLayoutHeight(this.pager, viewModelHeight);
            com.brimerex.gbapp.utils.dataBinding.ViewPagerBindAdapterKt.setListener(this.pager, viewModel);
            com.brimerex.gbapp.utils.dataBinding.ViewPagerBindAdapterKt.setAdapter(this.pager, viewModelAdapter, R.id.pageIndicator);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or currentItem, the pager is sent to page 0.
            com.brimerex.gbapp.utils.dataBinding.ViewPagerBindAdapterKt.setCurrentItem(this.pager, viewModelCurrentItemGet);
        }
    }
}
