/*
 * Declares the typed binding for the event_slide_item layout. It exposes nine views as public
 * final fields: an ad label, a card, date, two guidelines, image, price, a text view and title. It
 * also holds an EventSlideItemViewModel for the implementation to bind. The inflate overloads
 * create the item view from the layout id, optionally attached to a parent, while bind works on an
 * existing item view. Overloads lacking a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.ui.main.vm.EventSlideItemViewModel;

public abstract class EventSlideItemBinding extends ViewDataBinding {

    // views
    public final TextView ad;
    /**
     * The card is exposed as a view reference; this class binds nothing to it.
     */
    public final androidx.cardview.widget.CardView card;
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView date;
    /**
     * The guidelines carry no data; they are exposed so callers can reach them through the
     * binding.
     */
    public final androidx.constraintlayout.widget.Guideline guidelineLeft;
    public final androidx.constraintlayout.widget.Guideline guidelineRight;
    /**
     * Exposed so callers can load or replace the image directly through the binding.
     */
    public final android.widget.ImageView image;
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView price;
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView textView;
    public final com.brimerex.gbapp.ui.custom.customText.CustomTextView title;
    // variables
    @Bindable
    protected EventSlideItemViewModel mViewModel;

    /**
    * Inflates the view.
    */
    public static EventSlideItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so both signatures share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view.
    */
    @Deprecated
    public static EventSlideItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated item.
        return (EventSlideItemBinding) ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.event_slide_item, root, attachToRoot, component);
    }

    /**
    * Inflates the view.
    */
    public static EventSlideItemBinding inflate(LayoutInflater inflater) {
        // Creates the item detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Inflates the view.
    */
    @Deprecated
    public static EventSlideItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false give no parent layout parameters and no attachment.
        return (EventSlideItemBinding) ViewDataBinding.inflateInternal(inflater, com.brimerex.gbapp.R.layout.event_slide_item, null, false, component);
    }

    /**
    * Binds the view.
    */
    public static EventSlideItemBinding bind(View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * Binds the view.
    */
    @Deprecated
    public static EventSlideItemBinding bind(View view, Object component) {
        // Looks up the binding for an existing view by layout id instead of inflating.
        return (EventSlideItemBinding)bind(component, view, com.brimerex.gbapp.R.layout.event_slide_item);
    }

    /**
     * Abstract so the implementation decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable EventSlideItemViewModel ViewModel);
    @Nullable
    public EventSlideItemViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }
    /**
    * Used internally to initialize the view.
    */
    protected EventSlideItemBinding(Object bindingComponent, View root, int localFieldCount
      , TextView ad
      , androidx.cardview.widget.CardView card
      , com.brimerex.gbapp.ui.custom.customText.CustomTextView date
      , androidx.constraintlayout.widget.Guideline guidelineLeft
      , androidx.constraintlayout.widget.Guideline guidelineRight
      , android.widget.ImageView image
      , com.brimerex.gbapp.ui.custom.customText.CustomTextView price
      , com.brimerex.gbapp.ui.custom.customText.CustomTextView textView
      , com.brimerex.gbapp.ui.custom.customText.CustomTextView title
    ) {
        // localFieldCount sizes the parent's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.ad = ad;
        this.card = card;
        this.date = date;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.image = image;
        this.price = price;
        this.textView = textView;
        // Every view field is final and set only here, so the references cannot change after
        // construction.
        this.title = title;
    }
}
