/*
 * Binds the profile editor screen to three models, each with its own dirty bit: toolbar 0x2,
 * header 0x4 and editor 0x8. Bit 0x1 tracks changes reported by the included toolbar binding, and
 * bit 0x10 marks a full invalidation. executeBindings applies the editor model's texts, adapter,
 * layout manager and decorator to the views, then passes the header and toolbar models into the
 * two included bindings. It then runs any pending bindings of those included bindings. Three click
 * listeners, with ids 1 to 3, route to _internalCallbackOnClick, which calls the matching action
 * on the current editor model. invalidateAll, hasPendingBindings and setLifecycleOwner also cover
 * both included bindings.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserProfileEditorBindingImpl extends UserProfileEditorBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots in all. Included layouts are declared under slot 0, the root, for the
        // toolbar into slot 5, and under slot 1, the header frame, for the header into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"user_profile_toolbar"},
            new int[] {5},
            new int[] {com.brimerex.gbapp.R.layout.user_profile_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"user_profile_header"},
            new int[] {6},
            new int[] {com.brimerex.gbapp.R.layout.user_profile_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.view has no expression but is found by id and stored in slot 7.
        sViewsWithIds.put(com.brimerex.gbapp.R.id.view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The header binding included inside the header frame (slot 6); unlike toolbar it is private
     * and receives only the header model.
     */
    private final com.brimerex.gbapp.databinding.UserProfileHeaderBinding mboundView1;
    /**
     * Source id 3, used for deleteAccount.
     */
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Source id 1, used for the root view.
     */
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 2, used for logout.
     */
    private final android.view.View.OnClickListener mCallback33;

    public UserProfileEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserProfileEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1: the toolbar binding is observed as local field 0, and its
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brimerex.gbapp.databinding.UserProfileToolbarBinding) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.deleteAccount.setTag(null);
        this.header.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brimerex.gbapp.databinding.UserProfileHeaderBinding) bindings[6];
        // Registers the header binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.recyclerView2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        mCallback34 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 intersects every mask tested in executeBindings (0x18, 0x14, 0x12 and
                // 0x10), so one pass redoes everything; the children are invalidated separately
                // because they keep their own flags.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child's pending work counts as pending here because executeBindings runs the children.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 2 and 8 select the toolbar, header and editor setters; any other id returns
        // false.
        if (7 == variableId) {
            setToolbarViewModel((com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel) variable);
        }
        else if (2 == variableId) {
            setHeaderViewModel((com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.profile.editProfile.vm.UserProfileEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 0x2 only meets the 0x12 mask, so this re-feeds the toolbar binding alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHeaderViewModel(@Nullable com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel HeaderViewModel) {
        this.mHeaderViewModel = HeaderViewModel;
        synchronized(this) {
            // Bit 0x4 only meets the 0x14 mask, so only the header binding is updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.profile.editProfile.vm.UserProfileEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 meets only the 0x18 mask. For example, setViewModel(vm) rereads the five
            // editor values but leaves the listeners and both included bindings alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings, so all three share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.UserProfileToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.UserProfileToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so a rebind is requested. 0x1 is in none of the
        // masks below, so the resulting pass does its work through executeBindingsOn(toolbar).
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
            // The flags are copied and cleared under the lock, so a setter running after this
            // point sets new bits for another pass.
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel toolbarViewModel = mToolbarViewModel;
        com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel headerViewModel = mHeaderViewModel;
        com.brimerex.gbapp.ui.profile.editProfile.vm.UserProfileEditorViewModel viewModel = mViewModel;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;
        android.text.SpannableString viewModelDeleteAccount = null;
        android.text.SpannableString viewModelLogout = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        com.brimerex.gbapp.utils.decorators.EdgeDecorator viewModelDecorator = null;

        if ((dirtyFlags & 0x18L) != 0) {


                // With a null editor model all five locals stay null and are still applied below,
                // clearing the texts and passing null to the list adapters.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.deleteAccount
                    viewModelDeleteAccount = viewModel.getDeleteAccount();
                    // read viewModel.logout
                    viewModelLogout = viewModel.getLogout();
                    // read viewModel.decorator
                    viewModelDecorator = viewModel.getDecorator();
                }
        }
        // Listeners are attached only on full invalidation; they read mViewModel when clicked, so
        // changing the model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.deleteAccount.setOnClickListener(mCallback34);
            this.logout.setOnClickListener(mCallback33);
            this.mboundView0.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteAccount, viewModelDeleteAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logout, viewModelLogout);
            // The whole editor model, possibly null, is handed to the root view's keyboard
            // adapter.
            com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setKeyboardListener(this.mboundView0, viewModel);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.recyclerView2, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.recyclerView2, viewModelLayoutManager);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.recyclerView2, viewModelDecorator);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The header model is pushed into the child, whose own setter marks it dirty for the
            // executeBindingsOn call below.
            this.mboundView1.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.toolbar.setToolBarViewModel(toolbarViewModel);
        }
        // The children run after their models were forwarded above, so they pick up the new values
        // in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brimerex.gbapp.ui.profile.editProfile.vm.UserProfileEditorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Ids come from the constructor: 3 calls deleteAccount, 1 calls onRootViewClicked and 2
        // calls logout; with a null model, or any other id, the click is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteAccount();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRootViewClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): headerViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    */

}
