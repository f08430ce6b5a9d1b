/*
 * Binds the event-detail screen's views to three models. A toolbar model supplies the up-button
 * action. A gallery model drives an image slider and its page indicator. A screen model supplies
 * the button text, the button font style and the list's adapter and layout manager. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits and pushes only the values whose bits are set. Both click
 * listeners made in the constructor route back through _internalCallbackOnClick, which reads the
 * current model at click time.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimerex.gbapp.R;

public class EventsDetailActivityBindingImpl extends EventsDetailActivityBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array,
        // so the constructor finds appbar in slot 6 and collapsing in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.collapsing, 7);
    }
    /**
     * Bits of pending work: 0x1 button-text observable, 0x2 remove-listener flag, 0x4 current
     * position, 0x8 toolbar model, 0x10 gallery model, 0x20 screen model and 0x40 full refresh.
     * The constructor's invalidateAll call replaces the start value with 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;

    public EventsDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 8 slots, indexed the way the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventsDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.daimajia.slider.library.SliderLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.button.setTag(null);
        this.customIndicator.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.slider.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        // The source ids tell _internalCallbackOnClick which listener fired: 1 is attached to the
        // toolbar's up button and 2 to the main button in executeBindings.
        mCallback20 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so a single pass redoes
                // every view.
                mDirtyFlags = 0x40L;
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
        // Dispatches by variable id: 6 is the toolbar model, 1 the gallery model and 8 the screen
        // model. Any other id sets nothing and returns false, so the caller knows it was not
        // taken.
        boolean variableSet = true;
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.transparent.TransparentToolbarViewModel) variable);
        }
        else if (1 == variableId) {
            setGalleryViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.transparent.TransparentToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x8, because the toolbar model is only read when
            // the up button is clicked. The bit still makes hasPendingBindings report true until
            // the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id that setVariable uses for this model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setGalleryViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel GalleryViewModel) {
        this.mGalleryViewModel = GalleryViewModel;
        synchronized(this) {
            // Example: 0x10 & 0x56 is non-zero, so all gallery values and both gallery observables
            // are re-read. 0x10 & 0x61 is zero, so the button is left untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 causes the button text, font style, adapter and layout manager to be read
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the button text, 1
        // the remove-listener flag and 2 the current position. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGalleryViewModelIsNeedRemoveListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeGalleryViewModelCurrentPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        // Only field id 0 from this observable counts as a change. Any other id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryViewModelIsNeedRemoveListener(androidx.databinding.ObservableBoolean GalleryViewModelIsNeedRemoveListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryViewModelCurrentPosition(androidx.databinding.ObservableInt GalleryViewModelCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.transparent.TransparentToolbarViewModel ToolBarViewModel = mToolBarViewModel;
        com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel GalleryViewModel = mGalleryViewModel;
        // These defaults (null, 0, false) are what the views receive when the matching model or
        // observable is null.
        com.github.nitrico.lastadapter.LastAdapter AdapterFun = null;
        androidx.recyclerview.widget.LinearLayoutManager LayoutManagerFun = null;
        com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText1 = null;
        int GalleryViewModelPagerIndicatorId = 0;
        java.util.List<com.brimerex.gbapp.ui.eventsDetail.SliderSettings> GalleryViewModelSlidersList = null;
        com.daimajia.slider.library.Tricks.ViewPagerEx.OnPageChangeListener GalleryViewModelOnPageChangeListener = null;
        float GalleryViewModelSelectedIndicatorHeight = 0;
        float GalleryViewModelSelectedIndicatorWidth = 0;
        boolean GalleryViewModelIsAutoScrollEnable = false;
        float GalleryViewModelUnselectedIndicatorWidth = 0;
        int GalleryViewModelUnselectedIndicatorResource = 0;
        int GalleryViewModelSelectedIndicatorResource = 0;
        androidx.databinding.ObservableBoolean GalleryViewModelIsNeedRemoveListener = null;
        androidx.databinding.ObservableInt GalleryViewModelCurrentPosition = null;
        int androidxDatabindingViewDataBindingSafeUnboxGalleryViewModelCurrentPosition = 0;
        int ViewModelButtonFontStyle = 0;
        float GalleryViewModelUnselectedIndicatorHeight = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxGalleryViewModelIsNeedRemoveListener = false;
        java.lang.String viewModelButtonTextGet = null;

        // 0x56 joins every gallery-related bit (0x40, 0x10, 0x4, 0x2), so the gallery reads are
        // skipped when none of them is set.
        if ((dirtyFlags & 0x56L) != 0) {


                // Plain gallery properties are not observable, so they are read only for a new
                // gallery model or a full refresh, not when one of its observables fires.
                if ((dirtyFlags & 0x50L) != 0) {
                    if(GalleryViewModel != null) {
                        // read GalleryViewModel.pagerIndicatorId
                        GalleryViewModelPagerIndicatorId = GalleryViewModel.getPagerIndicatorId();
                        // read GalleryViewModel.slidersList
                        GalleryViewModelSlidersList = GalleryViewModel.getSlidersList();
                        // read GalleryViewModel.selectedIndicatorHeight
                        GalleryViewModelSelectedIndicatorHeight = GalleryViewModel.getSelectedIndicatorHeight();
                        // read GalleryViewModel.selectedIndicatorWidth
                        GalleryViewModelSelectedIndicatorWidth = GalleryViewModel.getSelectedIndicatorWidth();
                        // read GalleryViewModel.unselectedIndicatorWidth
                        GalleryViewModelUnselectedIndicatorWidth = GalleryViewModel.getUnselectedIndicatorWidth();
                        // read GalleryViewModel.isAutoScrollEnable
                        GalleryViewModelIsAutoScrollEnable = GalleryViewModel.isAutoScrollEnable();
                        // read GalleryViewModel.unselectedIndicatorResource
                        GalleryViewModelUnselectedIndicatorResource = GalleryViewModel.getUnselectedIndicatorResource();
                        // read GalleryViewModel.unselectedIndicatorHeight
                        GalleryViewModelUnselectedIndicatorHeight = GalleryViewModel.getUnselectedIndicatorHeight();
                        // read GalleryViewModel.selectedIndicatorResource
                        GalleryViewModelSelectedIndicatorResource = GalleryViewModel.getSelectedIndicatorResource();
                    }
                }

            // 0x52 adds the remove-listener bit, so a flip of that flag alone re-runs the
            // page-change listener binding.
            if ((dirtyFlags & 0x52L) != 0) {

                    if(GalleryViewModel != null) {
                        // read GalleryViewModel.onPageChangeListener
                        GalleryViewModelOnPageChangeListener = GalleryViewModel.getOnPageChangeListener();
                    }


                if (GalleryViewModel != null) {
                    // read GalleryViewModel.isNeedRemoveListener()
                    GalleryViewModelIsNeedRemoveListener = GalleryViewModel.isNeedRemoveListener();
                }
                // Subscribes local id 1 to the current flag observable, so its changes come back
                // through onFieldChange; a new gallery model moves the subscription to its own
                // observable.
                updateRegistration(1, GalleryViewModelIsNeedRemoveListener);


                // With no observable the flag stays false.
                if (GalleryViewModelIsNeedRemoveListener != null) {
                    // read GalleryViewModel.isNeedRemoveListener().get()
                    androidxDatabindingViewDataBindingSafeUnboxGalleryViewModelIsNeedRemoveListener = GalleryViewModelIsNeedRemoveListener.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if(GalleryViewModel != null) {
                        // read GalleryViewModel.currentPosition
                        GalleryViewModelCurrentPosition = GalleryViewModel.getCurrentPosition();
                    }
                // Subscribes local id 2 to the position observable so that position changes mark
                // bit 0x4.
                updateRegistration(2, GalleryViewModelCurrentPosition);


                // With no observable the position stays 0.
                if (GalleryViewModelCurrentPosition != null) {
                    // read GalleryViewModel.currentPosition.get()
                    androidxDatabindingViewDataBindingSafeUnboxGalleryViewModelCurrentPosition = GalleryViewModelCurrentPosition.get();
                }
            }
        }


        // 0x61 is a full refresh, a new screen model or a button-text change.
        if ((dirtyFlags & 0x61L) != 0) {

                // Font style, adapter and layout manager are read only when the screen model
                // itself changes or everything is refreshed, not when the text observable fires.
                if ((dirtyFlags & 0x60L) != 0) {
                    if(ViewModel != null) {
                        // read ViewModel.buttonFontStyle
                        ViewModelButtonFontStyle = ViewModel.getButtonFontStyle();
                        // read ViewModel.adapter
                        AdapterFun = ViewModel.getAdapter();
                        // read ViewModel.layoutManager
                        LayoutManagerFun = ViewModel.getLayoutManager();
                    }
                }


                if(ViewModel != null) {
                    // read ViewModel.buttonText
                    ViewModelButtonText1 = ViewModel.getButtonText();
                }
            // Subscribes local id 0 to the button-text observable so text changes set bit 0x1.
            updateRegistration(0, ViewModelButtonText1);


            if (ViewModelButtonText1 != null) {
                // read ViewModel.buttonText.get()
                viewModelButtonTextGet = ViewModelButtonText1.get();
            }
        }

        // The listeners never change, so they are attached only on a full refresh and kept
        // afterwards.
        if ((dirtyFlags & 0x40L) != 0) {

                this.button.setOnClickListener(mCallback21);
            com.brimerex.gbapp.utils.dataBinding.ToolbarBindingKt.setUpButtonClickListener(this.toolbar, mCallback20);
        }
        // Example: a text change sets only 0x1. Since 0x1 & 0x61 is non-zero the text is updated,
        // while 0x1 & 0x60 is zero and the font and list are left alone.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.button, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.button, ViewModelButtonFontStyle);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.recyclerView, AdapterFun);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.recyclerView, LayoutManagerFun);
        }
        // Slider and indicator setup runs only for a new gallery model or a full refresh. With a
        // null gallery model it receives a null list, zero sizes and resource id 0.
        if ((dirtyFlags & 0x50L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setSelectedIndicatorSize(this.customIndicator, GalleryViewModelSelectedIndicatorWidth, GalleryViewModelSelectedIndicatorHeight);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setIndicator(this.customIndicator, GalleryViewModelUnselectedIndicatorResource, GalleryViewModelSelectedIndicatorResource);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setUnselectedIndicatorSize(this.customIndicator, GalleryViewModelUnselectedIndicatorWidth, GalleryViewModelUnselectedIndicatorHeight);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.addSliders(this.slider, GalleryViewModelSlidersList);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setCustomIndicator(this.slider, GalleryViewModelPagerIndicatorId);
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setAutoScrollEnable(this.slider, GalleryViewModelIsAutoScrollEnable);
        }
        // Also runs when only the position observable fired, moving the slider without redoing its
        // setup.
        if ((dirtyFlags & 0x54L) != 0) {

                this.slider.setCurrentPosition(androidxDatabindingViewDataBindingSafeUnboxGalleryViewModelCurrentPosition);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The listener and the remove flag are passed together, so either one changing
            // re-applies this call.
            com.brimerex.gbapp.utils.dataBinding.AlbumBindAdapterKt.setPageChangeListener(this.slider, GalleryViewModelOnPageChangeListener, androidxDatabindingViewDataBindingSafeUnboxGalleryViewModelIsNeedRemoveListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 is the toolbar up button
        // and 2 is the main button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ToolBarViewModel
                com.brimerex.gbapp.ui.toolbar.transparent.TransparentToolbarViewModel ToolBarViewModel = mToolBarViewModel;

                // Nothing happens when no toolbar model or no up-click function is set.
                if (ToolBarViewModel != null) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> ToolBarViewModelOnUpClick = ToolBarViewModel.getOnUpClick();
                    if (ToolBarViewModelOnUpClick != null) {
                        // read ToolBarViewModel.onUpClick.invoke()
                        ToolBarViewModelOnUpClick.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel ViewModel = mViewModel;

                // Without a screen model the click is ignored; otherwise book() runs.
                if (ViewModel != null) {
                    ViewModel.book();
                }
                break;
            }
        }
    }
}
