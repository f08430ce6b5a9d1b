/*
 * Abstract binding for the text_with_icon layout. Static inflate and bind methods create or attach
 * its concrete binding, and subclasses implement setViewModel to store a TextWithIconViewModel and
 * schedule a rebind.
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
import com.brimerex.gbapp.ui.actions.vm.TextWithIconViewModel;

public abstract class TextWithIconBinding extends ViewDataBinding {
    /**
     * Held here so getViewModel can return it; the subclass setter is its only writer.
     */
    @Nullable
    @Bindable
    protected TextWithIconViewModel mViewModel;

    protected TextWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates into the given parent and attaches only when attachToRoot is true. The overloads
     * without a component pass DataBindingUtil's default component.
     */
    @NonNull
    public static TextWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextWithIconBinding>inflateInternal(inflater, R.layout.text_with_icon, root, attachToRoot, component);
    }

    @NonNull
    public static TextWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving placement to the caller.
        return ViewDataBinding.<TextWithIconBinding>inflateInternal(inflater, R.layout.text_with_icon, null, false, component);
    }


    /**
     * Wraps a text_with_icon view that already exists instead of inflating one.
     */
    public static TextWithIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextWithIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (TextWithIconBinding)bind(component, view, R.layout.text_with_icon);
    }


    @Nullable
    public TextWithIconViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TextWithIconViewModel viewModel);


}
