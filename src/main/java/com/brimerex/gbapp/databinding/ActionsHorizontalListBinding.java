/*
 * Declares the typed binding for the actions_horizontal_list layout: a title, a button, a
 * RecyclerView and a constraint barrier, plus a bindable ActionsWithPaginationViewModels whose
 * setter is left to a subclass. The static inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overload that calls the library with this layout id.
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

public abstract class ActionsHorizontalListBinding extends ViewDataBinding {

    // views
    public final android.widget.Button buttonAll;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView title;
    /**
     * The barrier is exposed as a field; code here only stores it.
     */
    public final androidx.constraintlayout.widget.Barrier topControls;

    /**
     * The views arrive already mapped; the constructor only stores them once the base class is set
     * up with the observable field count.
     */
    protected ActionsHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button buttonAll
        , androidx.recyclerview.widget.RecyclerView list
        , com.brimerex.gbapp.ui.custom.customText.CustomTextView title
        , androidx.constraintlayout.widget.Barrier topControls
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAll = buttonAll;
        this.list = list;
        this.title = title;
        this.topControls = topControls;
    }

    // inflate
    @NonNull
    public static ActionsHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionsHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // hierarchy.
        return (ActionsHorizontalListBinding)ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.actions_horizontal_list, null, false, component);
    }

    // Property Setters

    public abstract void setViewModel(@Nullable com.brimerex.gbapp.ui.placeDetail.vm.ActionsWithPaginationViewModels viewModel);

    // Property Getters

    public com.brimerex.gbapp.ui.placeDetail.vm.ActionsWithPaginationViewModels getViewModel() {
        // Returns the field last written by the subclass setter, which is null until then.
        return mViewModel;
    }
    public static ActionsHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActionsHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for inflation and, when attachToRoot is true, receives the
        // inflated layout.
        return (ActionsHorizontalListBinding)ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.actions_horizontal_list, root, attachToRoot, component);
    }
    public static ActionsHorizontalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActionsHorizontalListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from actions_horizontal_list, since the result is cast to this type.
        return (ActionsHorizontalListBinding)bind(component, view, com.brimerex.gbapp.R.layout.actions_horizontal_list);
    }
    // Variable
    @Bindable
    protected com.brimerex.gbapp.ui.placeDetail.vm.ActionsWithPaginationViewModels mViewModel;
}
