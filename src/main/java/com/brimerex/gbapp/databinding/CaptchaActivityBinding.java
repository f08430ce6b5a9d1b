/*
 * Defines the binding type for the captcha_activity layout. It exposes its WebView and holds the
 * CaptchaViewModel that a subclass assigns through setViewModel. Each static inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.captcha_activity. The short
 * overloads supply DataBindingUtil's default component, and the result is cast to this type.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.captcha.CaptchaViewModel;

public abstract class CaptchaActivityBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @Bindable
    protected CaptchaViewModel mViewModel;

    protected CaptchaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    /**
     * The subclass stores the model, marks it dirty and requests a rebind, which reconfigures the
     * WebView.
     */
    public abstract void setViewModel(@Nullable CaptchaViewModel ViewModel);
    @Nullable
    public CaptchaViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CaptchaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CaptchaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CaptchaActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CaptchaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated layout is added to it.
        return (CaptchaActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.captcha_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CaptchaActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view.
        return (CaptchaActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.captcha_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CaptchaActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects the view to be the root of a captcha_activity
        // layout.
        return (CaptchaActivityBinding)bind(component, view, R.layout.captcha_activity);
    }
}
