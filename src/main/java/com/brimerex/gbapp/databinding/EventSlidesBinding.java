/*
 * Declares the binding type for the event_slides layout. It holds the pager and page indicator
 * views and the bound EventSlidesViewModel, and leaves setViewModel to the concrete subclass. The
 * static inflate and bind methods are the entry points: overloads without a component argument
 * fill in DataBindingUtil's default component, and all of them pass R.layout.event_slides to
 * ViewDataBinding.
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

public abstract class EventSlidesBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; getViewModel returns null until a view model has
     * been set.
     */
    @Bindable
    protected com.brimerex.gbapp.ui.main.vm.EventSlidesViewModel mViewModel;
    public final me.relex.circleindicator.CircleIndicator pageIndicator;
    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * EventSlidesBindingImpl passes 1.
     */
    protected EventSlidesBinding(Object _bindingComponent, View _root, int _localFieldCount, me.relex.circleindicator.CircleIndicator pageIndicator, androidx.viewpager.widget.ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.pager = pager;
    }


    public abstract void setViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.EventSlidesViewModel ViewModel);
    @Nullable
    public  com.brimerex.gbapp.ui.main.vm.EventSlidesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EventSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater semantics: with attachToRoot false, root supplies layout params
        // but the new view is not added to it.
        return ViewDataBinding.<EventSlidesBinding>inflateInternal(inflater, R.layout.event_slides, root, attachToRoot, component);
    }
    @NonNull
    public static EventSlidesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventSlidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root view is inflated without parent layout params.
        return ViewDataBinding.<EventSlidesBinding>inflateInternal(inflater, R.layout.event_slides, null, false, component);
    }
    public static EventSlidesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventSlidesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from event_slides instead of inflating a new one.
        return (EventSlidesBinding)bind(component, view, R.layout.event_slides);
    }
}
