/*
 * Binds a FavoritesToolbarViewModel to the toolbar's logo and to an included categories switch. No
 * fields are observed, so the only triggers are setToolBarViewModel and invalidateAll. A pass
 * reads the model's settings to get the logo's top margin and drawable, hands the model's
 * type-switch model to the child binding, and then runs the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach into the child, so both refresh
 * together.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brimerex.gbapp.R;

public class FavoritesToolbarBindingImpl extends FavoritesToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: slot 0 is the Toolbar root, slot 1 a LinearLayout that includes
        // categories_switch into slot 3, and slot 2 the logo; no view is found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"categories_switch"}
            , new int[] {3}
            , new int[] {R.layout.categories_switch});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.brimerex.gbapp.databinding.CategoriesSwitchBinding mboundView11;

    public FavoritesToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoritesToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.logo.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.brimerex.gbapp.databinding.CategoriesSwitchBinding) bindings[3];
        // Makes rebind requests from the categories switch go through this binding.
        setContainedBinding(this.mboundView11);
        this.myToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the switch counts as pending here, because executeBindings runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 matches the id setToolBarViewModel reports through notifyPropertyChanged; any other
        // id is rejected with false.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.favorite.FavoritesToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.favorite.FavoritesToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.favorite.FavoritesToolbarViewModel toolBarViewModel = mToolBarViewModel;
        com.brimerex.gbapp.ui.favorite.vm.FavoritesTypeSwitchViewModel toolBarViewModelTypeViewModel = null;
        int toolBarViewModelSettingsMarginTop = 0;
        android.graphics.drawable.Drawable toolBarViewModelSettingsLogo = null;
        com.brimerex.gbapp.utils.extensions.ToolbarLogoSettings toolBarViewModelSettings = null;

        // 0x3 matches either bit, so a new model and a full refresh take the same path and rewrite
        // the margin, the drawable and the switch model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves settings and the type model null, so the logo gets margin 0
                // and a null drawable, and the switch gets a null model.
                if (toolBarViewModel != null) {
                    // read toolBarViewModel.typeViewModel
                    toolBarViewModelTypeViewModel = toolBarViewModel.getTypeViewModel();
                    // read toolBarViewModel.settings
                    toolBarViewModelSettings = toolBarViewModel.getSettings();
                }


                // settings can be null even when a model is present; in that case marginTop stays
                // 0 and the logo stays null.
                if (toolBarViewModelSettings != null) {
                    // read toolBarViewModel.settings.marginTop
                    toolBarViewModelSettingsMarginTop = toolBarViewModelSettings.getMarginTop();
                    // read toolBarViewModel.settings.logo
                    toolBarViewModelSettingsLogo = toolBarViewModelSettings.getLogo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setMarginTop is the project's adapter and receives the value read from settings, or
            // 0.
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setMarginTop(this.logo, toolBarViewModelSettingsMarginTop);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, toolBarViewModelSettingsLogo);
            // The child only records the model here; executeBindingsOn below applies it in this
            // same pass.
            this.mboundView11.setViewModel(toolBarViewModelTypeViewModel);
        }
        // Runs on every pass, so changes pending in the switch apply even when this binding had no
        // bit set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
