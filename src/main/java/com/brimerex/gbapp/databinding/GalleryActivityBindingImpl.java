/*
 * Connects a gallery screen's views (a page indicator, an image slider and an included up-button
 * toolbar) to a GalleryViewModel and a toolbar view model. The constructor collects the views into
 * a four-slot array, clears their tags and marks everything dirty. Setters and observable
 * callbacks OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * then takes and clears those bits, reads only the view-model values whose bits are set, and
 * pushes them to the views. The nested toolbar binding follows this one for lifecycle owner,
 * invalidation, pending-state checks and execution.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class GalleryActivityBindingImpl extends GalleryActivityBinding  {

    /**
     * Describes the one included layout: the toolbar is included from the root (index 0) and its
     * binding is placed in slot 3 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the four binding slots passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"up_button_toolbar"},
            new int[] {3},
            new int[] {R.layout.up_button_toolbar});
        // Null means mapBindings has no id-to-slot table to consult for this layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GalleryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills four slots: 0 the root ConstraintLayout, 1 the
        // slider, 2 the indicator, 3 the toolbar binding, which the private constructor then casts
        // by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GalleryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots; it matches localFieldId 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator) bindings[2]
            , (com.daimajia.slider.library.SliderLayout) bindings[1]
            , (com.brimerex.gbapp.databinding.UpButtonToolbarBinding) bindings[3]
            );
        // Tags used to locate views during mapping are cleared so the views do not keep them.
        this.customIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slider.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Forces the first executeBindings pass to apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 5 (0x20). Every mask tested in executeBindings
                // (0x35, 0x31, 0x34, 0x30, 0x28) contains 0x20, so the next pass runs every block.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or if the toolbar still has its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 6 and 8 select the two setters. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            // Bit 0x8 falls only inside mask 0x28, so this change re-runs just the toolbar
            // forwarding step.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside 0x35, 0x31, 0x34 and 0x30 but not 0x28. A new gallery view
            // model therefore refreshes every gallery view but leaves the toolbar untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner so its own bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isNeedRemoveListener, 1 for
        // the toolbar, 2 for currentPosition. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedRemoveListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.UpButtonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedRemoveListener(androidx.databinding.ObservableBoolean ViewModelIsNeedRemoveListener, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the value dirty; other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches masks 0x35 and 0x31 only, so the pass re-reads the listener
                    // and its flag and re-applies setPageChangeListener, nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.UpButtonToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(androidx.databinding.ObservableInt ViewModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches masks 0x35 and 0x34 only, so just the slider position is
                    // re-applied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while bindings
            // run sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolBarViewModel = mToolBarViewModel;
        com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel viewModel = mViewModel;
        java.util.List<com.brimerex.gbapp.ui.eventsDetail.SliderSettings> viewModelSlidersList = null;
        boolean viewModelIsNeedRemoveListenerGet = false;
        androidx.databinding.ObservableBoolean viewModelIsNeedRemoveListener = null;
        androidx.databinding.ObservableInt viewModelCurrentPosition = null;
        float viewModelSelectedIndicatorHeight = 0f;
        float viewModelUnselectedIndicatorHeight = 0f;
        float viewModelSelectedIndicatorWidth = 0f;
        int viewModelSelectedIndicatorResource = 0;
        int viewModelCurrentPositionGet = 0;
        com.daimajia.slider.library.Tricks.ViewPagerEx.OnPageChangeListener viewModelOnPageChangeListener = null;
        int viewModelPagerIndicatorId = 0;
        int viewModelUnselectedIndicatorResource = 0;
        float viewModelUnselectedIndicatorWidth = 0f;
        boolean viewModelIsAutoScrollEnable = false;

        // 0x35 covers bits 0, 2, 4 and 5, the cases that need any value read from the view model.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNeedRemoveListener
                        viewModelIsNeedRemoveListener = viewModel.isNeedRemoveListener();
                        // read viewModel.onPageChangeListener
                        viewModelOnPageChangeListener = viewModel.getOnPageChangeListener();
                    }
                    // Moves observer slot 0 onto the current ObservableBoolean, so its later
                    // changes reach onFieldChange case 0. When the view model is null, null is
                    // passed for that slot.
                    updateRegistration(0, viewModelIsNeedRemoveListener);


                    // With no view model or no observable, the flag stays false and the listener
                    // stays null.
                    if (viewModelIsNeedRemoveListener != null) {
                        // read viewModel.isNeedRemoveListener.get()
                        viewModelIsNeedRemoveListenerGet = viewModelIsNeedRemoveListener.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPosition
                        viewModelCurrentPosition = viewModel.getCurrentPosition();
                    }
                    updateRegistration(2, viewModelCurrentPosition);


                    if (viewModelCurrentPosition != null) {
                        // read viewModel.currentPosition.get()
                        viewModelCurrentPositionGet = viewModelCurrentPosition.get();
                    }
            }
            // These getters are read only when the view model is replaced or everything is
            // invalidated. Changing the values inside the same view model does not trigger a
            // rebind on its own.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.slidersList
                        viewModelSlidersList = viewModel.getSlidersList();
                        // read viewModel.selectedIndicatorHeight
                        viewModelSelectedIndicatorHeight = viewModel.getSelectedIndicatorHeight();
                        // read viewModel.unselectedIndicatorHeight
                        viewModelUnselectedIndicatorHeight = viewModel.getUnselectedIndicatorHeight();
                        // read viewModel.selectedIndicatorWidth
                        viewModelSelectedIndicatorWidth = viewModel.getSelectedIndicatorWidth();
                        // read viewModel.selectedIndicatorResource
                        viewModelSelectedIndicatorResource = viewModel.getSelectedIndicatorResource();
                        // read viewModel.pagerIndicatorId
                        viewModelPagerIndicatorId = viewModel.getPagerIndicatorId();
                        // read viewModel.unselectedIndicatorResource
                        viewModelUnselectedIndicatorResource = viewModel.getUnselectedIndicatorResource();
                        // read viewModel.unselectedIndicatorWidth
                        viewModelUnselectedIndicatorWidth = viewModel.getUnselectedIndicatorWidth();
                        // read viewModel.autoScrollEnable
                        viewModelIsAutoScrollEnable = viewModel.isAutoScrollEnable();
                    }
            }
        }


        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model, the adapters receive 0f sizes, 0 resources, a null list,
            // pager id 0 and auto-scroll false.
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setSelectedIndicatorSize(this.customIndicator, viewModelSelectedIndicatorWidth, viewModelSelectedIndicatorHeight);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setIndicator(this.customIndicator, viewModelUnselectedIndicatorResource, viewModelSelectedIndicatorResource);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setUnselectedIndicatorSize(this.customIndicator, viewModelUnselectedIndicatorWidth, viewModelUnselectedIndicatorHeight);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.addSliders(this.slider, viewModelSlidersList);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setCustomIndicator(this.slider, viewModelPagerIndicatorId);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setAutoScrollEnable(this.slider, viewModelIsAutoScrollEnable);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: currentPosition is set to 3, so onFieldChange sets 0x4. Then 0x4 & 0x34 is
            // nonzero and the slider moves to 3, while 0x4 & 0x30 is zero and the sliders are not
            // re-added.
            this.slider.setCurrentPosition(viewModelCurrentPositionGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The listener and the isNeedRemoveListener flag go together to the adapter, so both
            // are refreshed whenever either bit is set.
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setPageChangeListener(this.slider, viewModelOnPageChangeListener, viewModelIsNeedRemoveListenerGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The toolbar view model is passed on to the included binding, which then keeps its
            // own dirty state.
            this.toolbar.setToolBarViewModel(toolBarViewModel);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNeedRemoveListener
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.currentPosition
        flag 3 (0x8L): toolBarViewModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
