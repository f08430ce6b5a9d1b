/*
 * Declares the typed binding for event_detail_discount_view. It exposes the service-fee and
 * discount text views as public final fields and holds the EventDetailDiscountViewModel that the
 * implementation reads. The static inflate overloads build a new view tree from the layout id,
 * while bind works on an existing one. Overloads without a component forward to their deprecated
 * twins with DataBindingUtil.getDefaultComponent(). The layout has one more text view that only
 * the implementation holds.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EventDetailDiscountViewBinding extends ViewDataBinding {

    // views
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView serviceFee;
    /**
     * Receives the discount text and, through a boolean conversion, its visibility.
     */
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView textView;
    // variables
    @Bindable
    protected com.brimerex.gbapp.ui.eventsDetail.vm.EventDetailDiscountViewModel mViewModel;

    /**
    * Inflates the view.
    */
    public static EventDetailDiscountViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both signatures share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view.
    */
    @Deprecated
    public static EventDetailDiscountViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return (EventDetailDiscountViewBinding) ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.event_detail_discount_view, root, attachToRoot, component);
    }

    /**
    * Inflates the view.
    */
    public static EventDetailDiscountViewBinding inflate(LayoutInflater inflater) {
        // Creates the view detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view.
    */
    @Deprecated
    public static EventDetailDiscountViewBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false give no parent layout parameters and no attachment.
        return (EventDetailDiscountViewBinding) ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.event_detail_discount_view, null, false, component);
    }

    /**
    * Binds the view.
    */
    public static EventDetailDiscountViewBinding bind(View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds the view.
    */
    @Deprecated
    public static EventDetailDiscountViewBinding bind(View view, Object component) {
        // Looks up the binding for an existing view by layout id instead of inflating.
        return (EventDetailDiscountViewBinding)bind(component, view, com.brimerex.gbapp.R.layout.event_detail_discount_view);
    }

    /**
     * The implementation marks the view model dirty, notifies listeners and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.EventDetailDiscountViewModel ViewModel);
    @Nullable
    public com.brimerex.gbapp.ui.eventsDetail.vm.EventDetailDiscountViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }
    /**
    * Used internally to initialize the view.
    */
    protected EventDetailDiscountViewBinding(Object bindingComponent, View root, int localFieldCount
      , com.brimerex.gbapp.ui.custom.customText.CustomTextView serviceFee
      , com.brimerex.gbapp.ui.custom.customText.CustomTextView textView
    ) {
        // The implementation passes 0 for localFieldCount, since no observable fields are watched.
        super(bindingComponent, root, localFieldCount);
        this.serviceFee = serviceFee;
        // Both views are assigned once here; the protected constructor stores what it is given and
        // does no other work.
        this.textView = textView;
    }
}
