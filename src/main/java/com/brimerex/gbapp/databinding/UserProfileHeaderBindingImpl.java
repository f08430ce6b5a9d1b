/*
 * Binds the user_profile_header layout to a UserProfileHeaderViewModel: it loads the avatar image,
 * shows or hides an editor icon, sets the name text, and sends clicks on the root LinearLayout to
 * showProfileEditor. A bitmask in mDirtyFlags records what changed: setHeaderViewModel sets 0x2, a
 * change to the observed name field sets 0x1 through onFieldChange, and invalidateAll sets 0x4,
 * and each of these leads to a rebind. executeBindings takes and clears the mask under the object
 * lock, then updates only the views whose bits are set.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets mCallback45 route root clicks back into _internalCallbackOnClick.
 */
public class UserProfileHeaderBindingImpl extends UserProfileHeaderBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The editor icon, whose visibility follows isShowEditorAvailable.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public UserProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from root. The casts below show the layout: slot 0
        // is the root layout, 1 the avatar, 2 the name and 3 the editor icon. Both lookup tables
        // are null because there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable slot, index 0, used for
        // headerViewModel.name.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        // The tags are cleared on each bound view, and setRootTag then records this binding on the
        // root.
        setRootTag(root);
        // listeners
        mCallback45 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. 0x4 alone is enough: 0x4 & 0x7, 0x4 & 0x6
                // and 0x4 & 0x4 are all nonzero, so every section of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, such as 0x2 right after setHeaderViewModel, means executeBindings
            // has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: headerViewModel
        if (2 == variableId) {
            setHeaderViewModel((com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderViewModel(@Nullable com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 2, headerViewModel, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableField registered by updateRegistration(0, ...) in
                // executeBindings. A true result makes the superclass request a rebind.
                return onChangeHeaderViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderViewModelName(androidx.databinding.ObservableField<java.lang.String> HeaderViewModelName, int fieldId) {
        // 0: any property changed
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
            // The mask is copied and zeroed inside the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel headerViewModel = mHeaderViewModel;
        boolean headerViewModelShowEditor = false;
        androidx.databinding.ObservableField<java.lang.String> headerViewModelName = null;
        java.lang.String headerViewModelLink = null;
        java.util.ArrayList<com.brimerex.gbapp.utils.glide.ITransformationType> headerViewModelTransformations = null;
        android.graphics.drawable.Drawable headerViewModelErrorResource = null;
        java.lang.String headerViewModelNameGet = null;

        // Example: dirtyFlags 0x1 (name changed) enters here but skips the 0x6 block, so only the
        // name is re-read. 0x2 or 0x4 also re-reads the link, transformations, error drawable and
        // editor flag.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (headerViewModel != null) {
                    // read headerViewModel.showEditorAvailable
                    headerViewModelShowEditor = headerViewModel.isShowEditorAvailable();
                    // read headerViewModel.link
                    headerViewModelLink = headerViewModel.getLink();
                    // read headerViewModel.transformations
                    headerViewModelTransformations = headerViewModel.getTransformations();
                    // read headerViewModel.getErrorResource()
                    headerViewModelErrorResource = headerViewModel.getErrorResource();
                }
            }


                // Runs for any of the three bits, because a new model can bring a different name
                // field.
                if (headerViewModel != null) {
                    // read headerViewModel.name
                    headerViewModelName = headerViewModel.getName();
                }
                // Registers the model's name field as observable slot 0, so later changes to it
                // reach onFieldChange. When no model is set, null is passed.
                updateRegistration(0, headerViewModelName);


                if (headerViewModelName != null) {
                    // read headerViewModel.name.get()
                    headerViewModelNameGet = headerViewModelName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, the link, drawable and transformations are all passed as null.
            com.brimerex.gbapp.utils.dataBinding.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, headerViewModelLink, headerViewModelErrorResource, headerViewModelTransformations, headerViewModelErrorResource);
            // The editor flag defaults to false, so the icon takes the visibility mapped from
            // false when no model is set.
            this.mboundView3.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(headerViewModelShowEditor));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, so the listener is attached by invalidateAll and not
            // on every model or name change.
            this.mboundView0.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets null text when no model or name field is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, headerViewModelNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel headerViewModel = mHeaderViewModel;
        // headerViewModel != null
        boolean headerViewModelJavaLangObjectNull = false;



        // Clicks while no model is set are ignored. The model was read once into a local, so the
        // null check and the call use the same object.
        headerViewModelJavaLangObjectNull = (headerViewModel) != (null);
        if (headerViewModelJavaLangObjectNull) {


            headerViewModel.showProfileEditor();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerViewModel.name
        flag 1 (0x2L): headerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
