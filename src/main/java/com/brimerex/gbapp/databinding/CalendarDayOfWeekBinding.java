/*
 * Declares the abstract binding for the calendar_day_of_week layout, which holds a nullable
 * CalendarDayOfWeekViewModel. Its static inflate and bind factories all pass that layout's id to
 * the base class. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import com.brimerex.gbapp.ui.calendar.vm.CalendarDayOfWeekViewModel;

public abstract class CalendarDayOfWeekBinding extends ViewDataBinding {

    protected CalendarDayOfWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable slots the concrete subclass tracks; the
        // day-of-week implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    @Bindable
    protected CalendarDayOfWeekViewModel mViewModel;

    /**
     * Left abstract so the implementation can set its dirty bit and request a rebind whenever the
     * model changes.
     */
    public abstract void setViewModel(@Nullable CalendarDayOfWeekViewModel viewModel);
    @Nullable
    public CalendarDayOfWeekViewModel getViewModel() {
        // Returns the stored model only; it triggers no binding work.
        return mViewModel;
    }
    @NonNull
    public static CalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot are passed straight through to the inflater.
        return androidx.databinding.ViewDataBinding.<CalendarDayOfWeekBinding>inflateInternal(inflater, R.layout.calendar_day_of_week, root, attachToRoot, component);
    }
    @NonNull
    public static CalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back unattached.
        return androidx.databinding.ViewDataBinding.<CalendarDayOfWeekBinding>inflateInternal(inflater, R.layout.calendar_day_of_week, null, false, component);
    }
    @NonNull
    public static CalendarDayOfWeekBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarDayOfWeekBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating a new one, looking it up by the
        // calendar_day_of_week layout id.
        return (CalendarDayOfWeekBinding)bind(component, view, R.layout.calendar_day_of_week);
    }
}
