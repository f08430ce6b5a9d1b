/*
 * Binds the web-view screen's layout to a toolbar view model and a WebViewViewModel. The layout
 * holds a root ConstraintLayout, an included up-button toolbar binding, a WebView and one
 * id-tagged view. Each setter stores its model, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits and pushes only the changed groups into the
 * views. Invalidation, pending checks, lifecycle owner and execution are all forwarded to the
 * included toolbar binding. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.BR;
import com.brimerex.gbapp.R;

public class WebviewActivityBindingImpl extends WebviewActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all. Slot 0, the root, includes up_button_toolbar into slot 2, and
        // sViewsWithIds puts the view with R.id.view into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"up_button_toolbar"},
            new int[] {2},
            new int[] {com.brimerex.gbapp.R.layout.up_button_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array that the private constructor unpacks by index: 0
        // is the root layout, 1 the WebView, 2 the toolbar binding and 3 the id-tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar, which
        // onFieldChange handles in case 0.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.databinding.UpButtonToolbarBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding with this one so that toolbar changes come back
        // through onFieldChange.
        setContainedBinding(this.toolbar);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are dropped. This is harmless
                // because 0x8 falls inside both masks used in executeBindings: 0x8 & 0xc and 0x8 &
                // 0xa are both nonzero, so both the toolbar and the WebView are rebound.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this binding's flags or the toolbar's own pending state
        // say so.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids the setters pass to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.webView.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            // Bit 0x2 falls only within the 0xa mask, so this rebinds the toolbar and leaves the
            // WebView settings alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.webView.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only within the 0xc mask, so only the WebView block reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes data with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.UpButtonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.UpButtonToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change marks bit 0x1, and other field ids return false. Bit 0x1 is
        // in neither 0xa nor 0xc, so it only causes a pass in which executeBindingsOn(toolbar)
        // runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolBarViewModel = mToolBarViewModel;
        com.brimerex.gbapp.ui.webView.WebViewViewModel viewModel = mViewModel;
        // These defaults stand when viewModel is null, so clearing the model pushes false, 0, a
        // null URL and a null client into the WebView.
        boolean viewModelBuiltInZoomControls = false;
        boolean viewModelLoadWithOverviewMode = false;
        int viewModelInitialScaleValue = 0;
        boolean viewModelJavaScriptEnabled = false;
        boolean viewModelSupportZoom = false;
        java.lang.String viewModelUrl = null;
        boolean viewModelUseWideViewPort = false;
        boolean viewModelDomStorageEnabled = false;
        com.brimerex.gbapp.ui.webView.CustomWebViewClient viewModelWebViewClient = null;
        boolean viewModelDisplayZoomControls = false;

        // 0xc is viewModel's bit 0x4 or the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.builtInZoomControls
                    viewModelBuiltInZoomControls = viewModel.isBuiltInZoomControls();
                    // read viewModel.loadWithOverviewMode
                    viewModelLoadWithOverviewMode = viewModel.isLoadWithOverviewMode();
                    // read viewModel.initialScaleValue
                    viewModelInitialScaleValue = viewModel.getInitialScaleValue();
                    // read viewModel.javaScriptEnabled
                    viewModelJavaScriptEnabled = viewModel.isJavaScriptEnabled();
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
        // 0xa is toolBarViewModel's bit 0x2 or 0x8. For example, dirtyFlags 0x4 gives 0x4 & 0xa =
        // 0, so the toolbar keeps its model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setToolBarViewModel(toolBarViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.webView.setInitialScale(viewModelInitialScaleValue);
            // Apart from the initial scale and the client, each setting goes through a static
            // adapter in WebViewBindAdaptersKt, with the WebView as the first argument.
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setPostUrl(this.webView, viewModelUrl);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setBuiltInZoomControls(this.webView, viewModelBuiltInZoomControls);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setDisplayZoomControls(this.webView, viewModelDisplayZoomControls);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setJavaScriptEnabled(this.webView, viewModelJavaScriptEnabled);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setDomStorageEnabled(this.webView, viewModelDomStorageEnabled);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setLoadWithOverviewMode(this.webView, viewModelLoadWithOverviewMode);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setSupportZoom(this.webView, viewModelSupportZoom);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setUseWideViewPort(this.webView, viewModelUseWideViewPort);
            webView.setWebViewClient(viewModelWebViewClient);
        }
        // Runs on every pass, whatever the flags; the toolbar's own dirty bits decide what it
        // updates.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolBarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
