/*
 * Pushes a GalleryViewModel's slider settings into the album layout: indicator drawables and
 * sizes, the slide list, auto scroll, the current page and a page change listener. mDirtyFlags
 * uses four bits: 0x1 when the model's isNeedRemoveListener ObservableBoolean notifies, 0x2 when
 * its currentPosition ObservableInt notifies, 0x4 when setViewModel runs and 0x8 on invalidateAll.
 * executeBindings copies and clears these bits under the lock and runs only the groups whose mask
 * matches, so a position change alone does not re-add sliders. updateRegistration ties each
 * observable to local field 0 or 1, which onFieldChange routes back to its bit.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.slider.library.SliderLayout;
import com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator;

public class AlbumBindingImpl extends AlbumBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the SliderLayout and 2 the MyPagerIndicator,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds ));
  }

  private AlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 matches the two observables registered in executeBindings with indices 0
    // and 1 and handled in onFieldChange.
    super(bindingComponent, root, 2
        , (MyPagerIndicator) bindings[2]
        , (SliderLayout) bindings[1]
        );
    this.customIndicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.slider.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x8, which is part of every mask in executeBindings (0xc, 0xd and 0xe),
    // so the first bind applies all properties.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index that was passed to updateRegistration; an unknown index returns
    // false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsNeedRemoveListener((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelCurrentPosition((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsNeedRemoveListener(androidx.databinding.ObservableBoolean ViewModelIsNeedRemoveListener, int fieldId) {
    // Only a whole-object notification (BR._all) sets the bit; returning true lets the base class
    // schedule a rebind, while any other field id is ignored.
    if (fieldId == com.brimerex.gbapp.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentPosition(androidx.databinding.ObservableInt ViewModelCurrentPosition, int fieldId) {
    if (fieldId == com.brimerex.gbapp.BR._all) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float viewModelSelectedIndicatorSizeWidth = 0f;
    com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel viewModel = mViewModel;
    int viewModelCurrentPositionGet = 0;
    float viewModelUnselectedIndicatorSizeWidth = 0f;
    float viewModelSelectedIndicatorSizeHeight = 0f;
    int viewModelUnselectedIndicatorResource = 0;
    java.util.List<com.brimerex.gbapp.ui.eventsDetail.SliderSettings> viewModelSlidersList = null;
    boolean viewModelIsNeedRemoveListenerGet = false;
    int viewModelSelectedIndicatorResource = 0;
    float viewModelUnselectedIndicatorSizeHeight = 0f;
    int viewModelPagerIndicatorId = 0;
    boolean viewModelAutoScrollEnable = false;
    androidx.databinding.ObservableBoolean viewModelIsNeedRemoveListener = null;
    androidx.databinding.ObservableInt viewModelCurrentPosition = null;
    com.daimajia.slider.library.Tricks.ViewPagerEx.OnPageChangeListener viewModelOnPageChangeListener = null;

    // 0xf is the union of all four bits. Each inner block reads only the values its own mask needs
    // and leaves the rest at their defaults; the apply blocks below test the same masks, so those
    // defaults are never pushed to the views.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xcL) != 0) {

          if (viewModel != null) {
            // read viewModel.autoScrollEnable
            viewModelAutoScrollEnable = viewModel.isAutoScrollEnable();
            // read viewModel.slidersList
            viewModelSlidersList = viewModel.getSlidersList();
            // read viewModel.unselectedIndicatorResource
            viewModelUnselectedIndicatorResource = viewModel.getUnselectedIndicatorResource();
            // read viewModel.pagerIndicatorId
            viewModelPagerIndicatorId = viewModel.getPagerIndicatorId();
            // read viewModel.selectedIndicatorWidth
            viewModelSelectedIndicatorSizeWidth = viewModel.getSelectedIndicatorWidth();
            // read viewModel.selectedIndicatorResource
            viewModelSelectedIndicatorResource = viewModel.getSelectedIndicatorResource();
            // read viewModel.selectedIndicatorHeight
            viewModelSelectedIndicatorSizeHeight = viewModel.getSelectedIndicatorHeight();
            // read viewModel.unselectedIndicatorHeight
            viewModelUnselectedIndicatorSizeHeight = viewModel.getUnselectedIndicatorHeight();
            // read viewModel.unselectedIndicatorWidth
            viewModelUnselectedIndicatorSizeWidth = viewModel.getUnselectedIndicatorWidth();
          }
        }

        // Mask 0xd (0x1, 0x4, 0x8) re-reads the listener and the flag. Example: flags equal to 0x1
        // alone skip the 0xc and 0xe blocks, so only setPageChangeListener runs, with the new flag
        // value.
        if ((dirtyFlags & 0xdL) != 0) {


          if (viewModel != null) {
            // read viewModel.isNeedRemoveListener
            viewModelIsNeedRemoveListener = viewModel.isNeedRemoveListener();
            // read viewModel.onPageChangeListener
            viewModelOnPageChangeListener = viewModel.getOnPageChangeListener();
          }
          // Calling this on each pass moves the observer from an old ObservableBoolean to the
          // current one, or drops it when the model or its field is null.
          updateRegistration(0, viewModelIsNeedRemoveListener);


          if (viewModelIsNeedRemoveListener != null) {
            // read viewModel.isNeedRemoveListener.get()
            viewModelIsNeedRemoveListenerGet = viewModelIsNeedRemoveListener.get();
          }
        }
        // Mask 0xe (0x2, 0x4, 0x8): a currentPosition notification re-reads only the position;
        // with a null model or null field the slider is moved to position 0.
        if ((dirtyFlags & 0xeL) != 0) {


          if (viewModel != null) {
            // read viewModel.currentPosition
            viewModelCurrentPosition = viewModel.getCurrentPosition();
          }
          updateRegistration(1, viewModelCurrentPosition);


          if (viewModelCurrentPosition != null) {
            // read viewModel.currentPosition.get()
            viewModelCurrentPositionGet = viewModelCurrentPosition.get();
          }
        }
    }
    // Static settings are applied only when the model is replaced or everything is invalidated; a
    // null model passes zeros, false and a null list to the adapter functions.
    if ((dirtyFlags & 0xcL) != 0) {

      com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setSelectedIndicatorSize(this.customIndicator, viewModelSelectedIndicatorSizeWidth, viewModelSelectedIndicatorSizeHeight);
      com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setIndicator(this.customIndicator, viewModelUnselectedIndicatorResource, viewModelSelectedIndicatorResource);
      com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setUnselectedIndicatorSize(this.customIndicator, viewModelUnselectedIndicatorSizeWidth, viewModelUnselectedIndicatorSizeHeight);
      com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.addSliders(this.slider, viewModelSlidersList);
      com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setCustomIndicator(this.slider, viewModelPagerIndicatorId);
      com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setAutoScrollEnable(this.slider, viewModelAutoScrollEnable);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.slider.setCurrentPosition(viewModelCurrentPositionGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The listener and the flag are passed together, so the adapter receives the current flag
      // value each time the listener group is rebound.
      com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setPageChangeListener(this.slider, viewModelOnPageChangeListener, viewModelIsNeedRemoveListenerGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
