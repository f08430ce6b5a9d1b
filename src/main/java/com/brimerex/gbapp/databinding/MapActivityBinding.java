/*
 * Declares the binding for the map screen layout. It holds the included up-button toolbar binding,
 * a plain View, and a bindable UpButtonToolbarViewModel whose setter the subclass implements.
 * Static inflate and bind overloads resolve to R.layout.map_activity. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated versions.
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
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel;

public abstract class MapActivityBinding extends ViewDataBinding {
    @NonNull
    public final UpButtonToolbarBinding toolbar;
    @NonNull
    public final View view;
    /**
     * Null until setToolBarViewModel runs. getToolBarViewModel returns it as stored.
     */
    @Bindable
    protected UpButtonToolbarViewModel mToolBarViewModel;

    protected MapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        UpButtonToolbarBinding toolbar, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.view = view;
    }
    public abstract void setToolBarViewModel(@Nullable UpButtonToolbarViewModel toolBarViewModel);
    @Nullable
    public UpButtonToolbarViewModel getToolBarViewModel() {
        return mToolBarViewModel;
    }
    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return (MapActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached view, with no parent and no attaching.
        return (MapActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_activity, null, false, component);
    }
    @NonNull
    public static MapActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from map_activity.
        return (MapActivityBinding)bind(component, view, R.layout.map_activity);
    }
}
