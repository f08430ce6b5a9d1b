/*
 * Declares the binding type for the events_detail_activity layout. It exposes the app bar,
 * collapsing toolbar, toolbar, slider, custom page indicator, button and recycler view as final
 * fields, plus three bound view models: gallery, transparent toolbar and the screen's own. Setters
 * are abstract and left to the implementation, while getters just return the protected fields,
 * which stay null until set. Inflate and bind overloads without a component fill in
 * DataBindingUtil's default component, and all of them resolve R.layout.events_detail_activity
 * through ViewDataBinding.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public abstract class EventsDetailActivityBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The three view models are separate variables, so each can be set, replaced or left null on
     * its own.
     */
    @Bindable
    protected com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel mGalleryViewModel;
    @Bindable
    protected com.brimerex.gbapp.ui.toolbar.transparent.TransparentToolbarViewModel mToolBarViewModel;
    @Bindable
    protected com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel mViewModel;
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final android.widget.Button button;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsing;
    public final com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator customIndicator;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.daimajia.slider.library.SliderLayout slider;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The subclass passes in views it has already located, and these fields are fixed for the
     * binding's lifetime.
     */
    protected EventsDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, android.widget.Button button, com.google.android.material.appbar.CollapsingToolbarLayout collapsing, com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator customIndicator, androidx.recyclerview.widget.RecyclerView recyclerView, com.daimajia.slider.library.SliderLayout slider, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.button = button;
        this.collapsing = collapsing;
        this.customIndicator = customIndicator;
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.toolbar = toolbar;
    }


    /**
     * The implementation stores the value in mGalleryViewModel and schedules a rebind.
     */
    public abstract void setGalleryViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel GalleryViewModel);
    @Nullable
    public  com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel getGalleryViewModel() {
        return mGalleryViewModel;
    }

    public abstract void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.transparent.TransparentToolbarViewModel ToolBarViewModel);
    @Nullable
    public  com.brimerex.gbapp.ui.toolbar.transparent.TransparentToolbarViewModel getToolBarViewModel() {
        return mToolBarViewModel;
    }

    public abstract void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel ViewModel);
    @Nullable
    public  com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EventsDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventsDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: root supplies layout params, and the view
        // is added to root only when attachToRoot is true.
        return ViewDataBinding.<EventsDetailActivityBinding>inflateInternal(inflater, R.layout.events_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static EventsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventsDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ViewDataBinding.<EventsDetailActivityBinding>inflateInternal(inflater, R.layout.events_detail_activity, null, false, component);
    }
    public static EventsDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventsDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated events_detail_activity view rather than inflating a new one.
        return (EventsDetailActivityBinding)bind(component, view, R.layout.events_detail_activity);
    }
}
