/*
 * Binds a menu screen to three view models. The main view model drives an email field, a send
 * button, a version label, a group's visibility and a RecyclerView. The other two go to an
 * included toolbar layout and an included profile block. Setters and observable callbacks record
 * changes as bits in mDirtyFlags and request a rebind, and executeBindings later takes those bits
 * and updates only the matching views. Typed email text flows back through an inverse listener,
 * and send-button clicks reach the view model through a click callback. The included bindings get
 * their view models, lifecycle owner, invalidation and execution from this one.
 */
package com.brimerex.gbapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class MenuFragmentBindingImpl extends MenuFragmentBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the toolbar layout, whose binding goes in slot 7. The view in
        // slot 1 holds the profile block, whose binding goes in slot 8. The 11 is the total size
        // of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"compilations_toolbar"},
            new int[] {7},
            new int[] {R.layout.compilations_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"menu_profile_block"},
            new int[] {8},
            new int[] {R.layout.menu_profile_block});
        // Views that have ids but no expressions still need slots so they can be passed to the
        // base constructor: R.id.view goes to slot 9 and inviteFriendTitle to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.inviteFriendTitle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the profile block's binding from slot 8, not a view. It receives the profile view
     * model and is invalidated, checked and executed together with this binding.
     */
    @Nullable
    private final com.brimerex.gbapp.databinding.MenuProfileBlockBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener friendsEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email text changes, through the watcher that executeBindings installs on
        // friendsEmail; this is how typed text reaches the view model.
        @Override
        public void onChange() {
            // push the edited text back into viewModel.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(friendsEmail);
            com.brimerex.gbapp.ui.menu.vm.MenuFragmentViewModel viewModel = mViewModel;
            // If the view model or its email field is null, the typed text is dropped and nothing
            // is stored.
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.set(callbackArg_0);
                }
            }
        }
    };
    // State Fields
    private long mDirtyFlags = -1L;
    public MenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root once and fills an 11-slot array from the include and
        // id tables, then the private constructor picks views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 4 is the number of observable slots this binding watches, the local ids 0 to 3
        // handled in onFieldChange. The casts read fixed slot indexes, so any change to the tables
        // above must be matched here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brimerex.gbapp.databinding.CompilationsToolbarBinding) bindings[7]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared on each view taken from the array, after mapBindings has used them to
        // find it.
        this.authorizedGroup.setTag(null);
        this.friendsEmail.setTag(null);
        this.inviteFriend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brimerex.gbapp.databinding.MenuProfileBlockBinding) bindings[8];
        // Linking each included binding as a contained child ties its updates to this binding, so
        // executeBindings can drive it with executeBindingsOn.
        setContainedBinding(this.mboundView1);
        this.profile.setTag(null);
        this.recyclerView2.setTag(null);
        setContainedBinding(this.toolbar);
        this.version.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view and registers every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 callKeyboard, 0x2 toolbar binding, 0x4 email, 0x8 send-button flag,
                // 0x10 toolbar view model, 0x20 profile view model, 0x40 main view model, and
                // 0x80, set here, for everything. Every mask tested in executeBindings includes
                // 0x80, so a full invalidation rebinds all views.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so they fully rebind on the same pass.
        toolbar.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then each included binding; work pending in any
            // of them makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Only ids 6, 5 and 8 are accepted. Any other id returns false and stores nothing.
        if (6 == variableId) {
            setToolBarViewModel((com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel) variable);
        }
        else if (5 == variableId) {
            setProfileViewModel((com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.menu.vm.MenuFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolBarViewModel(@Nullable com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel ToolBarViewModel) {
        this.mToolBarViewModel = ToolBarViewModel;
        synchronized(this) {
            // Each setter marks its own bit, notifies observers of the variable, then schedules a
            // rebind. Passing the same object again still triggers a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setProfileViewModel(@Nullable com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.brimerex.gbapp.ui.menu.vm.MenuFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0: it sets its bit and returns true, which makes the base class schedule a
        // rebind. Any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallKeyboard((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((com.brimerex.gbapp.databinding.CompilationsToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSendButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallKeyboard(androidx.databinding.ObservableBoolean ViewModelCallKeyboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.brimerex.gbapp.databinding.CompilationsToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendButtonEnabled(androidx.databinding.ObservableBoolean ViewModelIsSendButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCallKeyboard = null;
        com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel toolBarViewModel = mToolBarViewModel;
        com.brimerex.gbapp.ui.menu.vm.MenuProfileBlockViewModel profileViewModel = mProfileViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        com.brimerex.gbapp.ui.menu.vm.MenuFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelVersion = null;
        boolean authorizedBoolean = false;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSendButtonEnabled = null;
        boolean boolBoolean = false;
        boolean viewModelCallKeyboardBoolean = false;
        androidx.recyclerview.widget.LinearLayoutManager viewModelLayoutManager = null;
        com.brimerex.gbapp.utils.decorators.EdgeDecorator viewModelDecoration = null;
        com.github.nitrico.lastadapter.LastAdapter viewModelAdapter = null;

        // Each block runs when its own bit, the main view model bit 0x40 or the full bit 0x80 is
        // set. For example, a change to only the email observable sets 0x4, so only the 0xc4
        // blocks run and just the email text is re-read and applied.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callKeyboard
                    viewModelCallKeyboard = viewModel.getCallKeyboard();
                }
                // This moves the listener for local id 0 onto the current observable, or drops it
                // when the value is null, so later changes come back through onFieldChange.
                updateRegistration(0, viewModelCallKeyboard);


                if (viewModelCallKeyboard != null) {
                    // read viewModel.callKeyboard.get()
                    viewModelCallKeyboardBoolean = viewModelCallKeyboard.get();
                }
        }
        // These values are plain getters, not observables, so they refresh only when the main view
        // model is replaced or everything is invalidated. With a null view model they stay null
        // and false.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.authorized
                    authorizedBoolean = viewModel.isAuthorized();
                    // read viewModel.decorator
                    viewModelDecoration = viewModel.getDecorator();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSendButtonEnabled
                    viewModelIsSendButtonEnabled = viewModel.isSendButtonEnabled();
                }
                updateRegistration(3, viewModelIsSendButtonEnabled);


                if (viewModelIsSendButtonEnabled != null) {
                    // read viewModel.isSendButtonEnabled.get()
                    boolBoolean = viewModelIsSendButtonEnabled.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.inviteFriend.setEnabled(boolBoolean);
        }
        // With no view model or no email field, viewModelEmailGet stays null and the field is
        // given null text.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendsEmail, viewModelEmailGet);
        }
        // The authorized flag becomes a visibility value through the app's conversion before it
        // reaches the group. The adapter, layout manager and decorator are then applied to the
        // list in that order.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.authorizedGroup.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(authorizedBoolean));
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.recyclerView2, viewModelAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.recyclerView2, viewModelLayoutManager);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setDecorator(this.recyclerView2, viewModelDecoration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, viewModelVersion);
        }
        // The text watcher and click listener are attached only when the full bit is set, as it is
        // by the constructor's invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.friendsEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, friendsEmailandroidTextAttrChanged);
            this.inviteFriend.setOnClickListener(mCallback17);
        }
        // The email field gets the current keyboard flag, which is false when there is no view
        // model or no observable.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            com.brimerex.gbapp.utils.dataBinding.TextInputLayoutBindAdapterKt.callKeyboard(this.friendsEmail, viewModelCallKeyboardBoolean);
        }
        // The profile view model reaches the included block only when its own bit 0x20 or the full
        // bit is set. The 0x90 test below does the same for the toolbar.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.mboundView1.setViewModel(profileViewModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.toolbar.setToolBarViewModel(toolBarViewModel);
        }
        // The included bindings apply their own pending changes right after this one, within the
        // same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.brimerex.gbapp.ui.menu.vm.MenuFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no view model the click is ignored, and
        // sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSendEmailClick();
        }
    }
}
