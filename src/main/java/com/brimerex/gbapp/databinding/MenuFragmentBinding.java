/*
 * Declares the views of the menu screen layout, its included toolbar binding and three bindable
 * view models: the profile block, the toolbar and the menu fragment itself. Static factories
 * inflate or bind the layout. The subclass implements the three abstract setters and decides how
 * each model reaches the views. Factories without a component argument forward DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.menu.vm.MenuFragmentViewModel;
import com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel;
import com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel;

public abstract class MenuFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Group authorizedGroup;
    @NonNull
    public final EditText friendsEmail;
    @NonNull
    public final Button inviteFriend;
    @NonNull
    public final CustomTextView inviteFriendTitle;
    @NonNull
    public final FrameLayout profile;
    @NonNull
    public final RecyclerView recyclerView2;
    /**
     * The toolbar is a nested binding for an included layout rather than a plain view, so its own
     * views are reached through it.
     */
    @NonNull
    public final CompilationsToolbarBinding toolbar;
    @NonNull
    public final CustomTextView version;
    @NonNull
    public final View view;

    /**
     * Each of the three model fields is written by its abstract setter and returned by the
     * matching getter; each is null until set.
     */
    @Bindable
    protected MenuProfileBlockViewModel mProfileViewModel;
    @Bindable
    protected CompilationsToolbarViewModel mToolBarViewModel;
    @Bindable
    protected MenuFragmentViewModel mViewModel;

    protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group authorizedGroup, EditText friendsEmail, Button inviteFriend,
        CustomTextView inviteFriendTitle, FrameLayout profile, RecyclerView recyclerView2,
        CompilationsToolbarBinding toolbar, CustomTextView version, View view) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.authorizedGroup = authorizedGroup;
        this.friendsEmail = friendsEmail;
        this.inviteFriend = inviteFriend;
        this.inviteFriendTitle = inviteFriendTitle;
        this.profile = profile;
        this.recyclerView2 = recyclerView2;
        this.toolbar = toolbar;
        this.version = version;
        this.view = view;
    }

    public abstract void setProfileViewModel(@Nullable MenuProfileBlockViewModel profileViewModel);

    @Nullable
    public MenuProfileBlockViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    public abstract void setToolBarViewModel(@Nullable CompilationsToolbarViewModel toolBarViewModel);

    @Nullable
    public CompilationsToolbarViewModel getToolBarViewModel() {
        return mToolBarViewModel;
    }

    public abstract void setViewModel(@Nullable MenuFragmentViewModel viewModel);

    @Nullable
    public MenuFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent, so the view is detached and no parent layout params are
        // applied.
        return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, null, false, component);
    }

    /**
     * Uses the default component, like the inflate overloads without one.
     */
    public static MenuFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from the menu-fragment layout.
        return (MenuFragmentBinding)bind(component, view, R.layout.menu_fragment);
    }
}
