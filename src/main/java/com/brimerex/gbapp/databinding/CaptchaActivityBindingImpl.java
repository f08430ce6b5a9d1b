/*
 * Configures a WebView from a CaptchaViewModel. When the model is set or the binding is
 * invalidated, executeBindings reads the URL, initial scale, zoom, viewport, DOM storage and
 * JavaScript settings, and also a WebViewClient and a JavaScript interface with its name. It
 * applies these to the WebView partly through WebView methods and partly through adapter functions
 * in WebViewBindAdaptersKt. Dirty bits in mDirtyFlags (0x1 for a new model, 0x2 for a full
 * refresh) are set under the object lock and cleared at the start of each pass. Every setting is
 * applied in the same pass whichever bit is set.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CaptchaActivityBindingImpl extends CaptchaActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CaptchaActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 the WebView,
        // which goes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CaptchaActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // The initial full-refresh flag makes the first pass configure the WebView even before a
        // view model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1. This still passes the 0x3 mask, so
                // nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 maps to viewModel, the same id CalendarMonthBindingImpl uses for its own
        // viewModel variable. Other ids return false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.captcha.CaptchaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.captcha.CaptchaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The rebind re-runs the whole WebView setup block for the new model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits that a concurrent setViewModel sets after this
            // point for the next pass.
            mDirtyFlags = 0;
        }
        // These defaults are what the WebView receives when there is no view model: scale 0, every
        // flag false, and a null URL, client, interface and interface name. They are still applied
        // in the block below.
        int viewModelInitialScaleValue = 0;
        com.brimerex.gbapp.ui.captcha.WebJsInterface viewModelJavascriptInterface = null;
        boolean viewModelBuiltInZoomControls = false;
        java.lang.String viewModelUrl = null;
        boolean viewModelDisplayZoomControls = false;
        boolean viewModelDomStorageEnabled = false;
        boolean viewModelJavaScriptEnabled = false;
        boolean viewModelLoadWithOverviewMode = false;
        java.lang.String viewModelJavascriptInterfaceName = null;
        boolean viewModelSupportZoom = false;
        boolean viewModelUseWideViewPort = false;
        com.brimerex.gbapp.ui.captcha.CaptchaViewModel viewModel = mViewModel;
        com.brimerex.gbapp.ui.webView.CustomWebViewClient viewModelWebViewClient = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.builtInZoomControls
                    viewModelBuiltInZoomControls = viewModel.isBuiltInZoomControls();
                    // read viewModel.loadWithOverviewMode
                    viewModelLoadWithOverviewMode = viewModel.isLoadWithOverviewMode();
                    // read viewModel.initialScaleValue
                    viewModelInitialScaleValue = viewModel.getInitialScaleValue();
                    // read viewModel.javascriptInterface
                    viewModelJavascriptInterface = viewModel.getJavascriptInterface();
                    // read viewModel.javaScriptEnabled
                    viewModelJavaScriptEnabled = viewModel.isJavaScriptEnabled();
                    // read viewModel.javascriptInterfaceName
                    viewModelJavascriptInterfaceName = viewModel.getJavascriptInterfaceName();
                    // read viewModel.supportZoom
                    viewModelSupportZoom = viewModel.isSupportZoom();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.useWideViewPort
                    viewModelUseWideViewPort = viewModel.isUseWideViewPort();
                    // read viewModel.domStorageEnabled
                    viewModelDomStorageEnabled = viewModel.isDomStorageEnabled();
                    // read viewModel.webViewClient
                    viewModelWebViewClient = viewModel.getWebViewClient();
                    // read viewModel.displayZoomControls
                    viewModelDisplayZoomControls = viewModel.isDisplayZoomControls();
                }
        }
        // Either bit re-applies every setting, so each rebind repeats setWebViewClient and
        // addJavascriptInterface as well as the simple flags.
        if ((dirtyFlags & 0x3L) != 0) {

            this.webView.setInitialScale(viewModelInitialScaleValue);
            // The URL is handed to setPostUrl in WebViewBindAdaptersKt rather than to a WebView
            // method. It receives null when no view model is set.
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setPostUrl(this.webView, viewModelUrl);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setBuiltInZoomControls(this.webView, viewModelBuiltInZoomControls);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setDisplayZoomControls(this.webView, viewModelDisplayZoomControls);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setDomStorageEnabled(this.webView, viewModelDomStorageEnabled);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setJavaScriptEnabled(this.webView, viewModelJavaScriptEnabled);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setLoadWithOverviewMode(this.webView, viewModelLoadWithOverviewMode);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setSupportZoom(this.webView, viewModelSupportZoom);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setUseWideViewPort(this.webView, viewModelUseWideViewPort);
            // A null client is passed through when the view model is absent or returns none.
            this.webView.setWebViewClient(viewModelWebViewClient);
            // The interface object and its name come from the same view model read, so they are
            // always passed as a pair.
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.addJavascriptInterface(this.webView, viewModelJavascriptInterface, viewModelJavascriptInterfaceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
