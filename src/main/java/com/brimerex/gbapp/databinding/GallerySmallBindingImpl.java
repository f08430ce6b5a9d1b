/*
 * Connects the gallery_small layout's page indicator and image slider to a GalleryViewModel. The
 * constructor collects three views, clears their tags and marks everything dirty. setViewModel and
 * the two observable callbacks OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings takes and clears the bits, reads only the view-model values whose bits
 * are set, and applies them through the binding adapters and the slider.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GallerySmallBindingImpl extends GallerySmallBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-to-slot table, so mapBindings relies on the layout's own
        // binding markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GallerySmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root ConstraintLayout, 1 the slider, 2 the indicator, cast by
        // position in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GallerySmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots: 0 for isNeedRemoveListener, 1 for
        // currentPosition.
        super(bindingComponent, root, 2
            , (com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator) bindings[2]
            , (com.daimajia.slider.library.SliderLayout) bindings[1]
            );
        // Tags used to locate views during mapping are cleared after the views are captured.
        this.customIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // Makes the first pass apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is assigned, not ORed. It lies in every mask tested (0xf, 0xd, 0xe,
                // 0xc), so the next pass runs all blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, pending work is exactly a nonzero dirty word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is known here; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd, 0xe and 0xc, so a new view model refreshes the listener, the
            // position and every indicator and slider setting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedRemoveListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedRemoveListener(androidx.databinding.ObservableBoolean ViewModelIsNeedRemoveListener, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the value dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches 0xd only among the inner masks, so just the page-change
                    // listener is re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(androidx.databinding.ObservableInt ViewModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches 0xe only among the inner masks, so just the slider position
                    // is re-applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made while binding set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel viewModel = mViewModel;
        float viewModelSelectedIndicatorHeight = 0f;
        float viewModelUnselectedIndicatorHeight = 0f;
        boolean viewModelIsNeedRemoveListenerGet = false;
        androidx.databinding.ObservableBoolean viewModelIsNeedRemoveListener = null;
        int viewModelSelectedIndicatorResource = 0;
        boolean viewModelIsAutoScrollEnable = false;
        com.daimajia.slider.library.Tricks.ViewPagerEx.OnPageChangeListener viewModelOnPageChangeListener = null;
        int viewModelCurrentPositionGet = 0;
        androidx.databinding.ObservableInt viewModelCurrentPosition = null;
        int viewModelUnselectedIndicatorResource = 0;
        float viewModelSelectedIndicatorWidth = 0f;
        java.util.List<com.brimerex.gbapp.ui.eventsDetail.SliderSettings> viewModelSlidersList = null;
        int viewModelPagerIndicatorId = 0;
        float viewModelUnselectedIndicatorWidth = 0f;


        // 0xf is all four bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedRemoveListener
                        viewModelIsNeedRemoveListener = viewModel.isNeedRemoveListener();
                        // read viewModel.onPageChangeListener
                        viewModelOnPageChangeListener = viewModel.getOnPageChangeListener();
                    }
                    // Moves observer slot 0 onto the current ObservableBoolean, or passes null
                    // when there is no view model.
                    updateRegistration(0, viewModelIsNeedRemoveListener);


                    if (viewModelIsNeedRemoveListener != null) {
                        // read viewModel.isNeedRemoveListener.get()
                        viewModelIsNeedRemoveListenerGet = viewModelIsNeedRemoveListener.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPosition = viewModel.getCurrentPosition();
                    }
                    // Moves observer slot 1 onto the current ObservableInt so its changes reach
                    // onFieldChange case 1.
                    updateRegistration(1, viewModelCurrentPosition);


                    if (viewModelCurrentPosition != null) {
                        // read viewModel.currentPosition.get()
                        viewModelCurrentPositionGet = viewModelCurrentPosition.get();
                    }
            }
            // 0xc is the view-model and invalidate-all bits. These plain getters are not observed,
            // so changing their values alone causes no rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoScrollEnable
                        viewModelIsAutoScrollEnable = viewModel.isAutoScrollEnable();
                        // read viewModel.slidersList
                        viewModelSlidersList = viewModel.getSlidersList();
                        // read viewModel.selectedIndicatorHeight
                        viewModelSelectedIndicatorHeight = viewModel.getSelectedIndicatorHeight();
                        // read viewModel.unselectedIndicatorHeight
                        viewModelUnselectedIndicatorHeight = viewModel.getUnselectedIndicatorHeight();
                        // read viewModel.selectedIndicatorResource
                        viewModelSelectedIndicatorResource = viewModel.getSelectedIndicatorResource();
                        // read viewModel.unselectedIndicatorResource
                        viewModelUnselectedIndicatorResource = viewModel.getUnselectedIndicatorResource();
                        // read viewModel.selectedIndicatorWidth
                        viewModelSelectedIndicatorWidth = viewModel.getSelectedIndicatorWidth();
                        // read viewModel.pagerIndicatorId
                        viewModelPagerIndicatorId = viewModel.getPagerIndicatorId();
                        // read viewModel.unselectedIndicatorWidth
                        viewModelUnselectedIndicatorWidth = viewModel.getUnselectedIndicatorWidth();
                    }
            }
        }


        // With a null view model, the adapters receive 0f sizes, 0 resources, a null list, pager
        // id 0 and auto-scroll false.
        if ((dirtyFlags & 0xcL) != 0) {

            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setSelectedIndicatorSize(this.customIndicator, viewModelSelectedIndicatorWidth, viewModelSelectedIndicatorHeight);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setIndicator(this.customIndicator, viewModelUnselectedIndicatorResource, viewModelSelectedIndicatorResource);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setUnselectedIndicatorSize(this.customIndicator, viewModelUnselectedIndicatorWidth, viewModelUnselectedIndicatorHeight);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.addSliders(this.slider, viewModelSlidersList);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setCustomIndicator(this.slider, viewModelPagerIndicatorId);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setAutoScrollEnable(this.slider, viewModelIsAutoScrollEnable);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: currentPosition becomes 2, so onFieldChange sets 0x2. Then 0x2 & 0xe is
            // nonzero and the slider moves to 2, while 0x2 & 0xc is zero and the sliders are not
            // rebuilt.
            this.slider.setCurrentPosition(viewModelCurrentPositionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The listener and the isNeedRemoveListener flag are always applied together, so a
            // change to either refreshes both.
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setPageChangeListener(this.slider, viewModelOnPageChangeListener, viewModelIsNeedRemoveListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNeedRemoveListener
        flag 1 (0x2L): viewModel.currentPosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
