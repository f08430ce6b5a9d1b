/*
 * Declares the binding type for the user_bonuses_list layout. It exposes the layout's RecyclerView
 * and a MyBonusesViewModel variable, whose setter is left to a subclass. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.user_bonuses_list. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.profile.tabs.vm.MyBonusesViewModel;

public abstract class UserBonusesListBinding extends ViewDataBinding {

    /**
     * The layout's RecyclerView, assigned once in the constructor and shared with the subclass's
     * binding pass.
     */
    public final RecyclerView list;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel and the binding pass;
     * null until a model is set.
     */
    @Bindable
    protected MyBonusesViewModel mViewModel;
    protected UserBonusesListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable MyBonusesViewModel viewModel);

    @Nullable
    public MyBonusesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserBonusesListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the two-argument overload passes null
        // and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBonusesListBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // The cast assumes inflateInternal yields a UserBonusesListBinding for this layout; a
        // different binding type would throw ClassCastException.
        return (UserBonusesListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_bonuses_list, null, false, bindingComponent);
    }

    @NonNull
    public static UserBonusesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBonusesListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root is passed on with attachToRoot, so the caller decides whether the inflated view is
        // added to it.
        return (UserBonusesListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.user_bonuses_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserBonusesListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBonusesListBinding bind(@NonNull android.view.View view, Object bindingComponent) {
        // Binds an already-inflated view of this layout; the same cast assumption as inflate
        // applies.
        return (UserBonusesListBinding)bind(bindingComponent, view, R.layout.user_bonuses_list);
    }

}
