/*
 * Typed handle for the full screen text item layout. It exposes no named child views and carries
 * one TextViewViewModel variable. Its inflate and bind overloads go through
 * ViewDataBinding.inflateInternal or bind with R.layout.full_screen_text_item. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The concrete subclass implements
 * setViewModel.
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
import com.brimerex.gbapp.adapterType.vm.TextViewViewModel;

public abstract class FullScreenTextItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Null until setViewModel is called; getViewModel returns it as it is.
     */
    @Bindable
    protected TextViewViewModel mViewModel;

    /**
     * No view arguments are passed because the layout's only bound view is its root, which the
     * subclass keeps itself.
     */
    protected FullScreenTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TextViewViewModel viewModel);

    @Nullable
    public TextViewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FullScreenTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the new view to root, and false returns
        // it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.full_screen_text_item, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FullScreenTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FullScreenTextItemBinding>inflateInternal(inflater, R.layout.full_screen_text_item, root, attachToRoot, component);
    }

    @NonNull
    public static FullScreenTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.full_screen_text_item, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FullScreenTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned unattached.
        return ViewDataBinding.<FullScreenTextItemBinding>inflateInternal(inflater, R.layout.full_screen_text_item, null, false, component);
    }

    public static FullScreenTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FullScreenTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from full_screen_text_item; the cast assumes the binding
        // found is of this type.
        return (FullScreenTextItemBinding)bind(component, view, R.layout.full_screen_text_item);
    }
}
