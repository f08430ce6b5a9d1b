/*
 * Binds the toolbar layout to a MainFragmentToolbarViewModel. The city text follows the view
 * model's observable city field, the logo takes its drawable and top padding from the view model's
 * settings, and a tap on the city calls onCityClick. Dirty bits drive each pass: 0x1 for a city
 * field change, 0x2 for a replaced view model and 0x4 for a full refresh. updateRegistration
 * subscribes to the current city field, so its later changes come back through onFieldChange and
 * set 0x1.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class MainScreenToolbarBindingImpl extends MainScreenToolbarBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because this layout has no includes and no views that are found by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public MainScreenToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots (0 the Toolbar root, 1 logo, 2 city), matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainScreenToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.city.setTag(null);
        this.logo.setTag(null);
        this.myToolbar.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first bind, which attaches it on
        // bit 0x4, finds it non-null.
        mCallback25 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes all three masks in executeBindings (0x7, 0x6 and 0x4), so every
                // view is rebound and the click listener is attached.
                mDirtyFlags = 0x4L;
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
        // Any id other than 6 returns false and changes nothing.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarViewModelCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the subscribed city field notifies. Field id 0 sets 0x1 so the next pass
     * refreshes the text.
     */
    private boolean onChangeToolBarViewModelCity(androidx.databinding.ObservableField<java.lang.String> ToolBarViewModelCity, int fieldId) {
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
        java.lang.String toolBarViewModelCityGet = null;
        com.brimerex.gbapp.utils.extensions.ToolbarLogoSettings toolBarViewModelSettingsGet = null;
        int toolBarViewModelSettingsMarginTop = 0;
        com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel toolBarViewModel = mToolBarViewModel;
        androidx.databinding.ObservableField<java.lang.String> toolBarViewModelCity = null;
        android.graphics.drawable.Drawable toolBarViewModelSettingsLogo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (toolBarViewModel != null) {
                    // read toolBarViewModel.city
                    toolBarViewModelCity = toolBarViewModel.getCity();
                }
                // Runs even when the view model or its city field is null. It moves the observer
                // to the new field or drops the old one, so the field of a replaced view model
                // stops triggering rebinds.
                updateRegistration(0, toolBarViewModelCity);


                if (toolBarViewModelCity != null) {
                    // read toolBarViewModel.city.get()
                    toolBarViewModelCityGet = toolBarViewModelCity.get();
                }

                // Settings are read on a view model change or a full refresh, but not for a
                // city-only change. For example, flags of 0x1 pass 0x7 but fail 0x6, so the logo
                // keeps its current state.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (toolBarViewModel != null) {
                            // read toolBarViewModel.settings
                            toolBarViewModelSettingsGet = toolBarViewModel.getSettings();
                        }


                        // If settings are null, the top padding stays 0 and the drawable stays
                        // null, and both are still applied below.
                        if (toolBarViewModelSettingsGet != null) {
                            // read toolBarViewModel.settings.marginTop
                            toolBarViewModelSettingsMarginTop = toolBarViewModelSettingsGet.getMarginTop();
                            // read toolBarViewModel.settings.logo
                            toolBarViewModelSettingsLogo = toolBarViewModelSettingsGet.getLogo();
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached on each full refresh. It reads mToolBarViewModel at click
            // time, so replacing the view model does not require reattaching it.
            this.city.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or null city field gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, toolBarViewModelCityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The settings' marginTop value is applied as the logo's top padding.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.logo, toolBarViewModelSettingsMarginTop);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, toolBarViewModelSettingsLogo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel toolBarViewModel = mToolBarViewModel;
        // toolBarViewModel != null
        boolean toolBarViewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored. sourceId is not checked.
        toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
        if (toolBarViewModelJavaLangObjectNull) {




            toolBarViewModel.onCityClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
