/*
 * Abstract binding for mini_action_item that carries an ActionsItemViewModel. The static inflate
 * and bind overloads pass R.layout.mini_action_item to ViewDataBinding helpers, and the shorter
 * overloads add the default DataBindingComponent. setViewModel is implemented by a subclass such
 * as MiniActionItemBindingImpl.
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

import com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel;

public abstract class MiniActionItemBinding extends ViewDataBinding {
    @Bindable
    protected ActionsItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will track;
     * MiniActionItemBindingImpl passes 0.
     */
    protected MiniActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ActionsItemViewModel viewModel);

    @Nullable
    public ActionsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MiniActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MiniActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root serves as the parent for layout parameters, and attachToRoot decides whether the
        // view is added to it.
        return (MiniActionItemBinding)androidx.databinding.ViewDataBinding.<MiniActionItemBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.mini_action_item, root, attachToRoot, component);
    }

    @NonNull
    public static MiniActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MiniActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller has to add the root view
        // somewhere.
        return (MiniActionItemBinding)androidx.databinding.ViewDataBinding.<MiniActionItemBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.mini_action_item, null, false, component);
    }

    public static MiniActionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MiniActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view has to be the root of an inflated mini_action_item.
        return (MiniActionItemBinding)bind(component, view, com.brimerex.gbapp.R.layout.mini_action_item);
    }
}
