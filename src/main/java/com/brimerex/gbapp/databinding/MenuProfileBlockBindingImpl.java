/*
 * Binds a profile block layout to a MenuProfileBlockViewModel. The layout has a root
 * ConstraintLayout, an auth Button, an authorizedGroup Group, an avatar ImageView, and name and
 * phone text views. A seven-bit mask in mDirtyFlags records what changed: onFieldChange sets bits
 * 0x1 to 0x10 when one of five observables fires, setViewModel sets 0x20, and invalidateAll sets
 * 0x40. executeBindings takes and clears that mask, re-reads only the view-model values whose bits
 * are set, re-registers listeners on the observables it read, and writes the values into the
 * views. Clicks on the root and on auth come back through two OnClickListener objects to
 * _internalCallbackOnClick, tagged with source ids 1 and 2.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.generated.callback.OnClickListener;

/**
 * Implementing Listener lets the OnClickListener objects created in the constructor call back into
 * _internalCallbackOnClick with their own source id.
 */
public class MenuProfileBlockBindingImpl extends MenuProfileBlockBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id table, and only
     * the layout's tagged views fill the bindings array.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * mCallback72 is attached to the root view and reports source id 1; mCallback73 is attached to
     * auth and reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings fills a six-slot array from the layout, with slot 0 being the root; the private
     * constructor then picks each view out of it.
     */
    public MenuProfileBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MenuProfileBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can listen to, which are local field ids 0
        // to 4 in onFieldChange; array slots 1 to 5 become auth, authorizedGroup, avatar, name and
        // phone in that order.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4]
            );
        // Each bound view's tag is cleared once it has been taken from the array.
        this.auth.setTag(null);
        this.authorizedGroup.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        // Attaches this binding to the root view so the binding can be found from it later.
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        // The field initializer has already run by this point, so this call replaces the all-ones
        // mask with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x40 is enough, because every mask tested in executeBindings (0x7f,
        // 0x61, 0x60, 0x62, 0x64, 0x68, 0x70, 0x40) includes it. That single bit therefore
        // refreshes every view and re-attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Asks for a later executeBindings pass instead of binding right now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows data that is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it is routed to setViewModel; any other id leaves
        // the binding untouched and returns false.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Every value group except the click-listener one masks in 0x20, so a new model gets all
        // its values re-read. That includes plain getters such as isAuthorized, which have no
        // observable of their own.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is contacts,
        // 1 is isAvatarVisible, 2 is nameVisibility, 3 is contactsVisibility and 4 is name. Each
        // handler raises its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContacts((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAvatarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelContactsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelContacts(androidx.databinding.ObservableField<java.lang.String> ViewModelContacts, int fieldId) {
        // fieldId 0 is the whole-value change an Observable field reports when it is set. Only
        // then is the bit raised and true returned, which lets the library schedule a rebind; the
        // four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAvatarVisible(androidx.databinding.ObservableBoolean ViewModelIsAvatarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameVisibility(androidx.databinding.ObservableInt ViewModelNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactsVisibility(androidx.databinding.ObservableInt ViewModelContactsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving while views are
        // being written sets a fresh bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsAuthorized = false;
        java.lang.String viewModelContactsGet = null;
        boolean viewModelIsAuthorizedInvAuthorized = false;
        boolean viewModelIsAvatarVisibleGet = false;
        // mViewModel is read once, so every read in this pass uses the same object.
        com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel viewModel = mViewModel;
        int viewModelNameVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelContacts = null;
        android.graphics.drawable.Drawable viewModelErrorResource = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelLink = null;
        androidx.databinding.ObservableInt viewModelNameVisibility = null;
        androidx.databinding.ObservableInt viewModelContactsVisibility = null;
        int viewModelContactsVisibilityGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsAvatarVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.util.ArrayList<com.brimerex.gbapp.utils.glide.ITransformationType> viewModelTransformations = null;

        // 0x7f covers all seven bits; each inner group then tests its own observable bit together
        // with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after name fires, the mask is 0x10. Since 0x10 & 0x61 is 0, contacts is not
            // re-read, while 0x10 & 0x70 is nonzero, so only the name group runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contacts
                        viewModelContacts = viewModel.getContacts();
                    }
                    // Registering on every re-read keeps the listener on the observable the
                    // current model returns. With a null model the slot gets null, and the earlier
                    // listener is dropped.
                    updateRegistration(0, viewModelContacts);


                    if (viewModelContacts != null) {
                        // read ViewModel.contacts.get()
                        viewModelContactsGet = viewModelContacts.get();
                    }
            }
            // errorResource, link, isAuthorized and transformations are plain values with no
            // listener. They are refreshed only on 0x20 or 0x40, not when an observable fires.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.errorResource
                        viewModelErrorResource = viewModel.getErrorResource();
                        // read ViewModel.link
                        viewModelLink = viewModel.getLink();
                        // read ViewModel.isAuthorized
                        viewModelIsAuthorized = viewModel.isAuthorized();
                        // read ViewModel.transformations
                        viewModelTransformations = viewModel.getTransformations();
                    }


                    // read !ViewModel.isAuthorized
                    viewModelIsAuthorizedInvAuthorized = !viewModelIsAuthorized;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAvatarVisible
                        viewModelIsAvatarVisible = viewModel.isAvatarVisible();
                    }
                    updateRegistration(1, viewModelIsAvatarVisible);


                    if (viewModelIsAvatarVisible != null) {
                        // read ViewModel.isAvatarVisible.get()
                        viewModelIsAvatarVisibleGet = viewModelIsAvatarVisible.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameVisibility
                        viewModelNameVisibility = viewModel.getNameVisibility();
                    }
                    updateRegistration(2, viewModelNameVisibility);


                    if (viewModelNameVisibility != null) {
                        // read ViewModel.nameVisibility.get()
                        viewModelNameVisibilityGet = viewModelNameVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contactsVisibility
                        viewModelContactsVisibility = viewModel.getContactsVisibility();
                    }
                    updateRegistration(3, viewModelContactsVisibility);


                    if (viewModelContactsVisibility != null) {
                        // read ViewModel.contactsVisibility.get()
                        viewModelContactsVisibilityGet = viewModelContactsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // The listeners are attached only on a full invalidate. They are never replaced, so a new
        // model needs no re-attach: the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.auth.setOnClickListener(mCallback73);
            this.mboundView0.setOnClickListener(mCallback72);
        }
        // auth and authorizedGroup take their visibility from opposite booleans. With a null
        // model, isAuthorized stays false.
        if ((dirtyFlags & 0x60L) != 0) {

            this.auth.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsAuthorizedInvAuthorized));
            this.authorizedGroup.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsAuthorized));
            // The avatar image is reloaded from link, errorResource and transformations in the
            // same pass that sets the auth state.
            com.brimerex.gbapp.utils.dataBinding.ImageViewBindAdaptersKt.setPhotoWithTransformation(this.avatar, viewModelLink, viewModelErrorResource, viewModelTransformations, viewModelErrorResource);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.avatar.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(viewModelIsAvatarVisibleGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold a View
            // visibility constant. With a null model or observable it is 0, which is View.VISIBLE.
            this.name.setVisibility(viewModelNameVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or a null contacts observable sets the phone text from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelContactsGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.phone.setVisibility(viewModelContactsVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source id 1 comes from the root view and calls showProfile; source id 2 comes from
            // auth and calls authorize; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.showProfile();
                    break;
                }
                case 2: {
                    viewModel.authorize();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
