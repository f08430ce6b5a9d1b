/*
 * Typed handle for the gallery activity layout: a page indicator, an image slider and an included
 * toolbar layout, whose own binding is exposed as the toolbar field. It carries two variables, a
 * toolbar model and a gallery model, and each has an abstract setter that the concrete subclass
 * implements. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.gallery_activity. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.daimajia.slider.library.SliderLayout;
import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel;
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel;

public abstract class GalleryActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator customIndicator;

    @NonNull
    public final SliderLayout slider;

    /**
     * Nested binding for the included toolbar layout; that layout's views and variables are
     * reached through this object.
     */
    @NonNull
    public final UpButtonToolbarBinding toolbar;

    /**
     * Backing field for setToolBarViewModel; getToolBarViewModel returns null until it is set.
     */
    @Bindable
    protected UpButtonToolbarViewModel mToolBarViewModel;

    /**
     * Backing field for setViewModel; getViewModel returns null until it is set.
     */
    @Bindable
    protected GalleryViewModel mViewModel;

    /**
     * The subclass maps the views from the inflated tree and passes them in; _localFieldCount is
     * the number of observable fields it watches.
     */
    protected GalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator customIndicator, SliderLayout slider, UpButtonToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customIndicator = customIndicator;
        this.slider = slider;
        this.toolbar = toolbar;
    }

    public abstract void setToolBarViewModel(@Nullable UpButtonToolbarViewModel toolBarViewModel);

    @Nullable
    public UpButtonToolbarViewModel getToolBarViewModel() {
        return mToolBarViewModel;
    }

    public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

    @Nullable
    public GalleryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the inflated gallery layout to root, and
        // false returns it detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.gallery_activity, root, attachToRoot, component)
     */
    @Deprecated
    @NonNull
    public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GalleryActivityBinding>inflateInternal(inflater, R.layout.gallery_activity, root, attachToRoot, component);
    }

    @NonNull
    public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.gallery_activity, null, false, component)
     */
    @Deprecated
    @NonNull
    public static GalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout is returned unattached.
        return ViewDataBinding.<GalleryActivityBinding>inflateInternal(inflater, R.layout.gallery_activity, null, false, component);
    }

    public static GalleryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static GalleryActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from gallery_activity; the cast assumes the binding found
        // for it is of this type.
        return (GalleryActivityBinding)bind(component, view, R.layout.gallery_activity);
    }
}
