/*
 * Declares the events-list fragment binding. It exposes the included toolbar binding and a plain
 * view from the events_fragment layout, holds the toolbar and screen models as bindable fields,
 * and leaves their setters to a subclass that schedules rebinding. Every static inflate and bind
 * method ends in the data-binding library with that layout, using the default component unless one
 * is passed.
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

public abstract class EventsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final UpButtonToolbarBinding toolbar;
    @NonNull
    public final View view;
    @Bindable
    protected com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel mToolBarViewModel;
    @Bindable
    protected com.brimerex.gbapp.ui.main.events.vm.EventsFragmentViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable ids the subclass tracks; the two views come
     * from the subclass's mapping of the layout.
     */
    protected EventsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    UpButtonToolbarBinding toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.view = view;
    }
    public abstract void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel ToolBarViewModel);
    @Nullable
    public com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel getToolBarViewModel() {
        return mToolBarViewModel;
    }
    public abstract void setViewModel(@Nullable com.brimerex.gbapp.ui.main.events.vm.EventsFragmentViewModel ViewModel);
    @Nullable
    public com.brimerex.gbapp.ui.main.events.vm.EventsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static EventsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These variants take an explicit binding component; the shorter overloads above pass the
     * default one.
     */
    @Deprecated
    @NonNull
    public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EventsFragmentBinding>inflateInternal(inflater, R.layout.events_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static EventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EventsFragmentBinding>inflateInternal(inflater, R.layout.events_fragment, null, false, component);
    }
    @Deprecated
    @Nullable
    public static EventsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (EventsFragmentBinding)bind(component, view, R.layout.events_fragment);
    }
}
