/*
 * Declares the typed binding for the empty_search layout, exposing its image, two text views and
 * two guidelines as public final fields and holding an EmptySearchViewModel for subclasses to
 * bind. The inflate overloads build a new view tree from the layout id, while bind works on a view
 * that is already inflated. Each overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives views already located
 * by the implementation and only stores them.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptySearchBinding extends ViewDataBinding {

    // views
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView description;
    /**
     * The only view the implementation writes to: its drawable comes from the view model.
     */
    public final android.widget.ImageView image;
    /**
     * The guidelines carry no bound data; they are exposed so callers can reach them through the
     * binding.
     */
    public final androidx.constraintlayout.widget.Guideline leftGuideline;
    public final androidx.constraintlayout.widget.Guideline rightGuideline;
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView title;
    // variables
    @Bindable
    protected com.brimerex.gbapp.ui.actions.vm.EmptySearchViewModel mViewModel;

    /**
    * Inflates the view.
    */
    public static EmptySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so one inflateInternal call serves both public
        // signatures.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view.
    */
    @Deprecated
    public static EmptySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast expects the factory to return the binding class registered for empty_search.
        return (EmptySearchBinding) ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.empty_search, root, attachToRoot, component);
    }

    /**
    * Inflates the view.
    */
    public static EmptySearchBinding inflate(LayoutInflater inflater) {
        // Creates the view detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view.
    */
    @Deprecated
    public static EmptySearchBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false give no parent layout parameters and no attachment.
        return (EmptySearchBinding) ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.empty_search, null, false, component);
    }

    /**
    * Binds the view.
    */
    public static EmptySearchBinding bind(View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds the view.
    */
    @Deprecated
    public static EmptySearchBinding bind(View view, Object component) {
        // Looks up the binding for an existing view by layout id instead of inflating.
        return (EmptySearchBinding)bind(component, view, com.brimerex.gbapp.R.layout.empty_search);
    }

    /**
     * The implementation marks the view model dirty and requests a rebind, so the image follows
     * it.
     */
    public abstract void setViewModel(@Nullable com.brimerex.gbapp.ui.actions.vm.EmptySearchViewModel ViewModel);
    @Nullable
    public com.brimerex.gbapp.ui.actions.vm.EmptySearchViewModel getViewModel() {
        // Null until setViewModel is first called.
        return mViewModel;
    }
    /**
    * Used internally to initialize the view.
    */
    protected EmptySearchBinding(Object bindingComponent, View root, int localFieldCount
      , com.brimerex.gbapp.ui.custom.customText.CustomTextView description
      , android.widget.ImageView image
      , androidx.constraintlayout.widget.Guideline leftGuideline
      , androidx.constraintlayout.widget.Guideline rightGuideline
      , com.brimerex.gbapp.ui.custom.customText.CustomTextView title
    ) {
        // The implementation passes 0 for localFieldCount, as no observable fields are watched.
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.image = image;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        // Arguments arrive in field order, not layout order; the implementation maps slots 3, 1,
        // 4, 5 and 2 to them.
        this.title = title;
    }
}
