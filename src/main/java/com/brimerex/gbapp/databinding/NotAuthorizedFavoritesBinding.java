/*
 * Abstract binding for not_authorized_favorites that exposes its button, two guidelines and title
 * as public final fields and keeps a NotAuthorizedFavoritesViewModel in mViewModel. A subclass
 * passes the views found in the layout to the constructor and implements setViewModel. The static
 * inflate and bind overloads resolve to ViewDataBinding helpers with
 * R.layout.not_authorized_favorites and either a given or the default DataBindingComponent.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.favorite.vm.NotAuthorizedFavoritesViewModel;

public abstract class NotAuthorizedFavoritesBinding extends ViewDataBinding {
    /**
     * These fields are assigned once in the constructor and never reassigned, so callers can use
     * them directly after inflate or bind.
     */
    @NonNull
    public final Button button;
    @NonNull
    public final Guideline leftGuideLine;
    @NonNull
    public final Guideline rightGuideLine;
    @NonNull
    public final CustomTextView title;

    /**
     * Assigned by a subclass's setViewModel; getViewModel returns it, or null when none was set.
     */
    @Bindable
    protected NotAuthorizedFavoritesViewModel mViewModel;

    /**
     * The views are stored exactly as given, with no null check here.
     */
    protected NotAuthorizedFavoritesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button button, Guideline leftGuideLine, Guideline rightGuideLine,
        CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.leftGuideLine = leftGuideLine;
        this.rightGuideLine = rightGuideLine;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable NotAuthorizedFavoritesViewModel viewModel);

    @Nullable
    public NotAuthorizedFavoritesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NotAuthorizedFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotAuthorizedFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotAuthorizedFavoritesBinding)androidx.databinding.ViewDataBinding.<NotAuthorizedFavoritesBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.not_authorized_favorites, root, attachToRoot, component);
    }

    @NonNull
    public static NotAuthorizedFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotAuthorizedFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return (NotAuthorizedFavoritesBinding)androidx.databinding.ViewDataBinding.<NotAuthorizedFavoritesBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.not_authorized_favorites, null, false, component);
    }

    public static NotAuthorizedFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotAuthorizedFavoritesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view is expected to be the root of a not_authorized_favorites layout.
        return (NotAuthorizedFavoritesBinding)bind(component, view, com.brimerex.gbapp.R.layout.not_authorized_favorites);
    }
}
