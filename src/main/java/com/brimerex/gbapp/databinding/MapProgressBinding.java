/*
 * Declares the progress bar reference and view-model slot of the map-progress layout, plus static
 * factories that inflate or bind it. The concrete subclass supplies setViewModel and the binding
 * logic. Factories without a component argument forward DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.actions.vm.MapProgressViewModel;

public abstract class MapProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected MapProgressViewModel mViewModel;

    protected MapProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable MapProgressViewModel viewModel);

    @Nullable
    public MapProgressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MapProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.<MapProgressBinding>inflateInternal(inflater, R.layout.map_progress, root, attachToRoot, component);
    }

    @NonNull
    public static MapProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the view is inflated detached, so no parent layout params are applied.
        return ViewDataBinding.<MapProgressBinding>inflateInternal(inflater, R.layout.map_progress, null, false, component);
    }

    public static MapProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the map-progress layout.
        return (MapProgressBinding)bind(component, view, R.layout.map_progress);
    }
}
