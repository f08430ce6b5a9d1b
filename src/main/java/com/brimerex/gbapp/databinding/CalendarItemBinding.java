/*
 * Declares the abstract binding for the calendar_item layout, which holds a nullable
 * CalendarItemViewModel. Its static inflate and bind factories all pass that layout's id to the
 * base class. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.calendar.vm.CalendarItemViewModel;

public abstract class CalendarItemBinding extends ViewDataBinding {

    protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable slots the implementation tracks; the item
        // implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    @Bindable
    protected CalendarItemViewModel mViewModel;

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind on every model
     * change.
     */
    public abstract void setViewModel(@Nullable CalendarItemViewModel viewModel);
    @Nullable
    public CalendarItemViewModel getViewModel() {
        // Returns the stored model without starting any binding work.
        return mViewModel;
    }
    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed through to the inflater unchanged.
        return androidx.databinding.ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated view is returned unattached.
        return androidx.databinding.ViewDataBinding.<CalendarItemBinding>inflateInternal(inflater, R.layout.calendar_item, null, false, component);
    }
    @NonNull
    public static CalendarItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, looked up by the calendar_item layout id.
        return (CalendarItemBinding)bind(component, view, R.layout.calendar_item);
    }
}
