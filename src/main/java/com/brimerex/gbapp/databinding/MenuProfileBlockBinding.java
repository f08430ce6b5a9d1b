/*
 * Base binding type for the profile block layout. It keeps the bindable profile view model and
 * final references to five views that a subclass constructor hands in. It also provides static
 * factories that inflate R.layout.menu_profile_block or bind an existing view of it. The menu
 * screen's binding includes this layout and feeds it the profile view model.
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
import com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel;

public abstract class MenuProfileBlockBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MenuProfileBlockViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.Button auth;
    @NonNull
    public final androidx.constraintlayout.widget.Group authorizedGroup;
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView name;
    @NonNull
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView phone;

    // getters
    public MenuProfileBlockViewModel getViewModel() {
        return mViewModel;
    }

    // setters
    public abstract void setViewModel(@Nullable
    MenuProfileBlockViewModel viewModel);
    /**
     * The views arrive already looked up by the subclass, so the fields can be final and stay
     * fixed for the binding's life. _localFieldCount reserves the observable slots.
     */
    protected MenuProfileBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button auth
        , androidx.constraintlayout.widget.Group authorizedGroup
        , android.widget.ImageView avatar
        , com.brimerex.gbapp.ui.custom.customText.CustomTextView name
        , com.brimerex.gbapp.ui.custom.customText.CustomTextView phone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auth = auth;
        this.authorizedGroup = authorizedGroup;
        this.avatar = avatar;
        this.name = name;
        this.phone = phone;
    }
    @NonNull
    public static MenuProfileBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default binding component; attachToRoot decides whether the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuProfileBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MenuProfileBlockBinding)ViewDataBinding.<MenuProfileBlockBinding>inflateInternal(inflater, R.layout.menu_profile_block, root, attachToRoot, component);
    }
    @NonNull
    public static MenuProfileBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuProfileBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from one, and the caller must
        // attach the view.
        return (MenuProfileBlockBinding)ViewDataBinding.<MenuProfileBlockBinding>inflateInternal(inflater, R.layout.menu_profile_block, null, false, component);
    }
    @NonNull
    public static MenuProfileBlockBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuProfileBlockBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the base bind returns a binding of this type for this layout id.
        return (MenuProfileBlockBinding)bind(component, view, R.layout.menu_profile_block);
    }
}
