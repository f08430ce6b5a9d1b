/*
 * Defines the binding type for the calendar_toolbar layout. It exposes the Toolbar view and holds
 * the ToolbarWithCrossViewModel that a subclass assigns through setToolbarViewModel. Each static
 * inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.calendar_toolbar. The short overloads pass DataBindingUtil's default component, and the
 * result is cast to this type.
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
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel;

public abstract class CalendarToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar myToolbar;
    @Bindable
    protected ToolbarWithCrossViewModel mToolbarViewModel;

    protected CalendarToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar myToolbar
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myToolbar = myToolbar;
    }
    /**
     * The subclass stores the model, marks it dirty and requests a rebind; callers should go
     * through this setter rather than the field.
     */
    public abstract void setToolbarViewModel(@Nullable ToolbarWithCrossViewModel ToolbarViewModel);
    @Nullable
    public ToolbarWithCrossViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }
    @NonNull
    public static CalendarToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalendarToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CalendarToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CalendarToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null.
        return (CalendarToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calendar_toolbar, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CalendarToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (CalendarToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calendar_toolbar, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CalendarToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view; the cast expects that view to be the root of a
        // calendar_toolbar layout.
        return (CalendarToolbarBinding)bind(component, view, R.layout.calendar_toolbar);
    }
}
