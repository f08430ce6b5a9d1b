/*
 * Typed handle to the filter top category item layout. It holds four child views as final fields
 * and the view model bound to them. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.filter_top_category_item, and the result
 * is cast to this type. The concrete subclass maps the views and implements setViewModel.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.filter.viewModel.FilterTopCategoryItemViewModel;

public abstract class FilterTopCategoryItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView selectedValue;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until a model is set.
     */
    @Bindable
    protected FilterTopCategoryItemViewModel mViewModel;

    /**
     * The subclass passes in the child views after mapping them from the inflated tree;
     * _localFieldCount is how many observable fields it watches.
     */
    protected FilterTopCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, Guideline leftGuideline, Guideline rightGuideline, com.brimerex.gbapp.ui.custom.customText.CustomTextView selectedValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.selectedValue = selectedValue;
    }

    public abstract void setViewModel(@Nullable FilterTopCategoryItemViewModel viewModel);

    @Nullable
    public FilterTopCategoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FilterTopCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the new view to root, and false returns
        // it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_top_category_item, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static FilterTopCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterTopCategoryItemBinding>inflateInternal(inflater, R.layout.filter_top_category_item, root, attachToRoot, component);
    }

    @NonNull
    public static FilterTopCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_top_category_item, null, false, component)
     */
    @Deprecated
    @NonNull
    public static FilterTopCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and false, so the view comes back unattached.
        return ViewDataBinding.<FilterTopCategoryItemBinding>inflateInternal(inflater, R.layout.filter_top_category_item, null, false, component);
    }

    public static FilterTopCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FilterTopCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout; the cast
        // assumes the binding is of this type.
        return (FilterTopCategoryItemBinding)bind(component, view, R.layout.filter_top_category_item);
    }
}
