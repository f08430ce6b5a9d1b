/*
 * Binds a ToolbarWithCrossViewModel and a BuyTicketViewModel to the buy_ticket_activity layout.
 * The toolbar view model goes to the included calendar toolbar binding. The page view model's
 * settings, client and url are applied to the WebView through WebViewBindAdaptersKt. Bits in
 * mDirtyFlags record what changed: 0x1 the included toolbar binding, 0x2 the toolbar view model,
 * 0x4 the page view model and 0x8 a full invalidation. The included binding is invalidated,
 * polled, given the lifecycle owner and executed together with this one.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brimerex.gbapp.R;

public class BuyTicketActivityBindingImpl extends BuyTicketActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used: the root at 0, the WebView at 1, the included
        // calendar_toolbar at 2 (declared under the root) and the id-mapped view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_toolbar"},
            new int[] {2},
            new int[] {com.brimerex.gbapp.R.layout.calendar_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BuyTicketActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BuyTicketActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the single local field watches the included toolbar binding, and its changes
        // are routed to onChangeToolbar.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.databinding.CalendarToolbarBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included toolbar binding to this one, so its rebind requests are handled
        // through this binding's passes.
        setContainedBinding(this.toolbar);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is covered by both the 0xa and 0xc masks, so the toolbar and the WebView are
                // fully reapplied; the included binding is invalidated too because it tracks its
                // own flags.
                mDirtyFlags = 0x8L;
        }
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
        // The included binding keeps its own dirty state, so pending work there counts as pending
        // here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 selects the toolbar view model and id 8 the page view model; any other id returns
        // false and changes nothing.
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.book.vm.BuyTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.book.vm.BuyTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.CalendarToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.CalendarToolbarBinding Toolbar, int fieldId) {
        // Sets 0x1, which neither mask in executeBindings tests, so such a change triggers a pass
        // that only runs executeBindingsOn for the toolbar.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String viewModelUrl = null;
        com.brimerex.gbapp.ui.book.vm.BuyTicketViewModel viewModel = mViewModel;
        boolean viewModelIsSupportZoom = false;
        boolean viewModelIsUseWideViewPort = false;
        int viewModelGetInitialScaleValue = 0;
        boolean viewModelIsDisplayZoomControls = false;
        boolean viewModelIsJavaScriptEnabled = false;
        boolean viewModelIsDomStorageEnabled = false;
        com.brimerex.gbapp.ui.webView.CustomWebViewClient viewModelWebViewClient = null;
        boolean viewModelIsBuiltInZoomControls = false;
        boolean viewModelIsLoadWithOverviewMode = false;

        // Example: a new page view model alone gives dirtyFlags 0x4. Since 0x4 & 0xc is nonzero,
        // all values are read here; since 0x4 & 0xa is zero, the toolbar is left as is.
        if ((dirtyFlags & 0xcL) != 0) {


                // With no view model every value keeps its default: false flags, scale 0, a null
                // url and a null client.
                if (viewModel != null) {
                    // read viewModel.isSupportZoom
                    viewModelIsSupportZoom = viewModel.isSupportZoom();
                    // read viewModel.isUseWideViewPort
                    viewModelIsUseWideViewPort = viewModel.isUseWideViewPort();
                    // read viewModel.getInitialScaleValue
                    viewModelGetInitialScaleValue = viewModel.getInitialScaleValue();
                    // read viewModel.isDisplayZoomControls
                    viewModelIsDisplayZoomControls = viewModel.isDisplayZoomControls();
                    // read viewModel.isJavaScriptEnabled
                    viewModelIsJavaScriptEnabled = viewModel.isJavaScriptEnabled();
                    // read viewModel.isDomStorageEnabled
                    viewModelIsDomStorageEnabled = viewModel.isDomStorageEnabled();
                    // read viewModel.webViewClient
                    viewModelWebViewClient = viewModel.getWebViewClient();
                    // read viewModel.isBuiltInZoomControls
                    viewModelIsBuiltInZoomControls = viewModel.isBuiltInZoomControls();
                    // read viewModel.isLoadWithOverviewMode
                    viewModelIsLoadWithOverviewMode = viewModel.isLoadWithOverviewMode();
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Passed to the included binding, and executeBindingsOn below applies it in this same
            // pass.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All WebView values come from the single snapshot read above, so they reflect one
            // state of the view model.
            this.webView.setInitialScale(viewModelGetInitialScaleValue);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setPostUrl(this.webView, viewModelUrl);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setBuiltInZoomControls(this.webView, viewModelIsBuiltInZoomControls);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setDisplayZoomControls(this.webView, viewModelIsDisplayZoomControls);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setDomStorageEnabled(this.webView, viewModelIsDomStorageEnabled);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setJavaScriptEnabled(this.webView, viewModelIsJavaScriptEnabled);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setLoadWithOverviewMode(this.webView, viewModelIsLoadWithOverviewMode);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setSupportZoom(this.webView, viewModelIsSupportZoom);
            com.brimerex.gbapp.utils.dataBinding.WebViewBindAdaptersKt.setUseWideViewPort(this.webView, viewModelIsUseWideViewPort);
            this.webView.setWebViewClient(viewModelWebViewClient);
        }
        // Runs last and on every pass, so pending toolbar changes are applied after this binding's
        // own values.
        executeBindingsOn(toolbar);
    }
}
