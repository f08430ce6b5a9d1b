/*
 * Declares the binding for the extra_button layout: a progress bar and a titled button driven by
 * one extra-button model. A subclass implements setViewModel, and the static inflate and bind
 * methods load or wrap that layout with the default binding component unless one is passed.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public abstract class ExtraButtonBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button title;
    @Bindable
    protected com.brimerex.gbapp.ui.eventsDetail.vm.ExtraButtonViewModel mViewModel;
    /**
     * The subclass passes its count of observed local fields and the two views it found in the
     * layout.
     */
    protected ExtraButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ProgressBar progress, Button title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.ExtraButtonViewModel ViewModel);
    @Nullable
    public com.brimerex.gbapp.ui.eventsDetail.vm.ExtraButtonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ExtraButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExtraButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static ExtraButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overloads taking an explicit binding component; the ones above pass the default component.
     */
    @Deprecated
    @NonNull
    public static ExtraButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExtraButtonBinding>inflateInternal(inflater, R.layout.extra_button, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ExtraButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExtraButtonBinding>inflateInternal(inflater, R.layout.extra_button, null, false, component);
    }
    @Deprecated
    @Nullable
    public static ExtraButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExtraButtonBinding)bind(component, view, R.layout.extra_button);
    }
}
