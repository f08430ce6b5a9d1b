/*
 * Declares the binding for the main screen toolbar layout. It holds public references to the city
 * text, the logo image and the Toolbar, plus a bindable toolbar view model whose setter the
 * subclass provides. Static factories inflate R.layout.main_screen_toolbar or bind an existing
 * view. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel;

public abstract class MainScreenToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView city;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final Toolbar myToolbar;
    /**
     * The subclass setter writes this field and getToolBarViewModel reads it back. It is null
     * until a view model is set.
     */
    @Bindable
    protected MainFragmentToolbarViewModel mToolBarViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected MainScreenToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView city, ImageView logo, Toolbar myToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.city = city;
        this.logo = logo;
        this.myToolbar = myToolbar;
    }
    public abstract void setToolBarViewModel(@Nullable MainFragmentToolbarViewModel toolBarViewModel);
    @Nullable
    public MainFragmentToolbarViewModel getToolBarViewModel() {
        return mToolBarViewModel;
    }
    @NonNull
    public static MainScreenToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainScreenToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the inflated view is returned unattached, though root may
        // still supply its layout parameters.
        return (MainScreenToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_screen_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static MainScreenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainScreenToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view without parent layout
        // parameters.
        return (MainScreenToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_screen_toolbar, null, false, component);
    }
    @NonNull
    public static MainScreenToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainScreenToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from main_screen_toolbar instead of creating a new one.
        return (MainScreenToolbarBinding)bind(component, view, R.layout.main_screen_toolbar);
    }
}
