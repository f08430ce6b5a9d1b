/*
 * Declares the typed binding for the actions_fragment layout. It holds the frame container, the
 * included toolbar binding and a plain view, plus a bindable toolbar view model whose setter a
 * subclass supplies. Each static inflate or bind overload without a component delegates to the one
 * that takes DataBindingUtil's default component, and that one calls the library with this layout
 * id.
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

public abstract class ActionsFragmentBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout container;
    /**
     * Binding of the included actions_toolbar layout rather than a view.
     */
    public final com.brimerex.gbapp.databinding.ActionsToolbarBinding toolbar;
    public final android.view.View view2;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass may register.
     */
    protected ActionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , com.brimerex.gbapp.databinding.ActionsToolbarBinding toolbar
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.view2 = view2;
    }

    // inflate
    @NonNull
    public static ActionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActionsFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.actions_fragment, null, false, component);
    }

    // Property Setters

    public abstract void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel toolBarViewModel);

    // Property Getters

    public com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel getToolBarViewModel() {
        // Returns the last value given to the setter, possibly null.
        return mToolBarViewModel;
    }
    public static ActionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActionsFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.actions_fragment, root, attachToRoot, component);
    }
    public static ActionsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for an existing view of this layout; the cast requires
        // that the view was inflated from actions_fragment.
        return (ActionsFragmentBinding)bind(component, view, com.brimerex.gbapp.R.layout.actions_fragment);
    }
    // Variable
    @Bindable
    protected com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel mToolBarViewModel;
}
