/*
 * Declares the typed binding for the empty_reservations layout, exposing its single text view and
 * holding the view model that subclasses set through the abstract setViewModel. The static inflate
 * overloads create a new view tree from the layout id. The bind overloads attach to a view that is
 * already inflated. Overloads without a component forward to their two-argument or four-argument
 * twins with DataBindingUtil.getDefaultComponent().
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyReservationsBinding extends ViewDataBinding {

    // views
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView text;
    // variables
    @Bindable
    protected com.brimerex.gbapp.ui.profile.tabs.vm.EmptyReservationsViewModel mViewModel;

    /**
    * Inflates the view.
    */
    public static EmptyReservationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so both public inflate paths share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view.
    */
    @Deprecated
    public static EmptyReservationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view,
        // as with LayoutInflater.
        return (EmptyReservationsBinding) ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.empty_reservations, root, attachToRoot, component);
    }

    /**
    * Inflates the view.
    */
    public static EmptyReservationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view.
    */
    @Deprecated
    public static EmptyReservationsBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false create the view detached, without parent layout parameters.
        return (EmptyReservationsBinding) ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.empty_reservations, null, false, component);
    }

    /**
    * Binds the view.
    */
    public static EmptyReservationsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds the view.
    */
    @Deprecated
    public static EmptyReservationsBinding bind(View view, Object component) {
        // Works on an existing view by layout id instead of inflating a new one.
        return (EmptyReservationsBinding)bind(component, view, com.brimerex.gbapp.R.layout.empty_reservations);
    }

    /**
     * Abstract so the implementation decides whether a new view model marks bindings dirty.
     */
    public abstract void setViewModel(@Nullable com.brimerex.gbapp.ui.profile.tabs.vm.EmptyReservationsViewModel ViewModel);
    @Nullable
    public com.brimerex.gbapp.ui.profile.tabs.vm.EmptyReservationsViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }
    /**
    * Used internally to initialize the view.
    */
    protected EmptyReservationsBinding(Object bindingComponent, View root, int localFieldCount
      , com.brimerex.gbapp.ui.custom.customText.CustomTextView text
    ) {
        // localFieldCount sizes the parent's table of observed fields; the implementation passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
