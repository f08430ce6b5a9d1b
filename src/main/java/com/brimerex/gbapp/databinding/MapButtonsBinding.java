/*
 * Declares the binding for the map buttons layout. It holds a divider view, home and navigation
 * ImageButtons, and a bindable MapButtonsViewModel whose setter the subclass implements. Static
 * inflate and bind overloads resolve to R.layout.map_buttons. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated versions, which do the
 * work through ViewDataBinding.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.actions.vm.MapButtonsViewModel;

public abstract class MapButtonsBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageButton homeButton;
    @NonNull
    public final ImageButton navigationButton;
    /**
     * Null until setViewModel is called on the subclass. getViewModel returns it as stored.
     */
    @Bindable
    protected MapButtonsViewModel mViewModel;

    /**
     * The subclass locates the views and passes them in. This constructor stores them after the
     * base class setup.
     */
    protected MapButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageButton homeButton, ImageButton navigationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.homeButton = homeButton;
        this.navigationButton = navigationButton;
    }
    public abstract void setViewModel(@Nullable MapButtonsViewModel viewModel);
    @Nullable
    public MapButtonsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MapButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root. When it is false, root only
        // supplies layout parameters.
        return (MapButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_buttons, root, attachToRoot, component);
    }
    @NonNull
    public static MapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the view is created detached.
        return (MapButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_buttons, null, false, component);
    }
    @NonNull
    public static MapButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from map_buttons instead of inflating a new one.
        return (MapButtonsBinding)bind(component, view, R.layout.map_buttons);
    }
}
