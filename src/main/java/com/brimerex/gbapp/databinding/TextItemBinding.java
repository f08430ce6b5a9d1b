/*
 * Abstract binding for the text_item layout. Static inflate and bind entry points create or attach
 * the concrete binding for that layout, and subclasses supply setViewModel to store a
 * TextItemViewModel and schedule a rebind.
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
import com.brimerex.gbapp.ui.main.vm.TextItemViewModel;

public abstract class TextItemBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; only the subclass setter writes it.
     */
    @Nullable
    @Bindable
    protected TextItemViewModel mViewModel;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Overloads without a component pass DataBindingUtil's default component to the deprecated
     * forms.
     */
    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.text_item, root, attachToRoot, component);
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached anywhere; the caller adds it.
        return ViewDataBinding.<TextItemBinding>inflateInternal(inflater, R.layout.text_item, null, false, component);
    }


    public static TextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a text_item view that is already inflated instead of inflating a new one.
        return (TextItemBinding)bind(component, view, R.layout.text_item);
    }


    @Nullable
    public TextItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which records the model and requests a rebind.
     */
    public abstract void setViewModel(@Nullable TextItemViewModel viewModel);


}
