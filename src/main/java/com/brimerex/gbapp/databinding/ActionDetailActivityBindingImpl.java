/*
 * Keeps the action detail screen's views in step with its EventsDetailActivityViewModel and sends
 * their clicks back to it. Changes arrive through setViewModel and through onFieldChange for the
 * three observables registered in executeBindings. Each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock, rereads only
 * the values whose bit groups are set, and pushes them into the button, image, checkbox and
 * recycler view. All three click listeners route to _internalCallbackOnClick, which picks the view
 * model method by source id.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brimerex.gbapp.BR;

public class ActionDetailActivityBindingImpl extends ActionDetailActivityBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts and no extra id-only lookups to make.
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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public ActionDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views, indexed as used below: 0 the root RelativeLayout,
        // 1 the RecyclerView, 2 the ImageView, 3 the CheckBox, 4 the Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0 to 2 used in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the tag on each captured view, which the layout used to mark it for mapBindings.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; without it the views would keep layout defaults and the
        // click listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set here. Every bit group tested in executeBindings includes
                // 0x10, though, so this still rereads every value and also attaches the click
                // listeners, which are set only under 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the same variable id that setViewModel notifies with. Any other id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four value groups (0x19, 0x18, 0x1c and 0x1a), so a new view
            // model, or null, rereads every field and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the ids passed to updateRegistration for isFavoriteButtonSelected,
        // buttonText and isFavoriteButtonClickable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavoriteButtonSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavoriteButtonClickable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavoriteButtonSelected(androidx.databinding.ObservableBoolean ViewModelIsFavoriteButtonSelected, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all), which is what ObservableBoolean.set reports,
            // marks bit 0x1; any other field id returns false and asks for no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        switch (fieldId) {
            // Same rule for the button text observable, marking bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsFavoriteButtonClickable(androidx.databinding.ObservableBoolean ViewModelIsFavoriteButtonClickable, int fieldId) {
        switch (fieldId) {
            // Same rule for the clickable observable, marking bit 0x4.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.nitrico.lastadapter.LastAdapter recyclerViewAdapter = null;
        boolean viewModelIsFavoriteButtonSelectedGet = false;
        androidx.recyclerview.widget.LinearLayoutManager recyclerViewLayoutManager = null;
        java.lang.String viewModelButtonText1Get = null;
        int viewModelButtonFontStyle = 0;
        androidx.databinding.ObservableBoolean viewModelIsFavoriteButtonClickable = null;
        boolean viewModelIsFavoriteButtonClickableGet = false;
        com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText1 = null;
        androidx.databinding.ObservableBoolean viewModelIsFavoriteButtonSelected = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: when only isFavoriteButtonSelected changes, dirtyFlags is 0x1. ANDed with
            // 0x19 that is nonzero, but with 0x18, 0x1c and 0x1a it is zero, so only the checkbox
            // state is reread and reapplied.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFavoriteButtonSelected
                    viewModelIsFavoriteButtonSelected = viewModel.isFavoriteButtonSelected();
                }
                // Registers even when the value is null, so slot 0 follows the current view
                // model's observable and later set calls on it come back as onFieldChange(0, ...).
                updateRegistration(0, viewModelIsFavoriteButtonSelected);


                // With no view model or no observable, the checkbox falls back to unchecked.
                if (viewModelIsFavoriteButtonSelected != null) {
                    // read viewModel.isFavoriteButtonSelected.get()
                    viewModelIsFavoriteButtonSelectedGet = viewModelIsFavoriteButtonSelected.get();
                }
            }
            // The adapter, layout manager and font style come from plain getters, not observables,
            // so they are reread only when the view model itself changes or on a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    recyclerViewAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    recyclerViewLayoutManager = viewModel.getLayoutManager();
                    // read viewModel.buttonFontStyle
                    viewModelButtonFontStyle = viewModel.getButtonFontStyle();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFavoriteButtonClickable
                        viewModelIsFavoriteButtonClickable = viewModel.isFavoriteButtonClickable();
                    }
                    // Slot 2 tracks the clickable observable in the same way as slot 0.
                    updateRegistration(2, viewModelIsFavoriteButtonClickable);


                    // Left at false when no value is available, which makes the checkbox not
                    // clickable below.
                    if (viewModelIsFavoriteButtonClickable != null) {
                        // read viewModel.isFavoriteButtonClickable.get()
                        viewModelIsFavoriteButtonClickableGet = viewModelIsFavoriteButtonClickable.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText1 = viewModel.getButtonText();
                    }
                    // Slot 1 tracks the button text observable.
                    updateRegistration(1, viewModelButtonText1);


                    if (viewModelButtonText1 != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonText1Get = viewModelButtonText1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only under the full-invalidate bit 0x10 because they never
            // change; the checkbox listener is set further down together with its clickable state.
            this.button.setOnClickListener(mCallback24);
            this.mboundView2.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelButtonText1Get);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.brimerex.gbapp.utils.dataBinding.TextViewBinAdaptersKt.setCustomFont(this.button, viewModelButtonFontStyle);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLastAdapter(this.recyclerView, recyclerViewAdapter);
            com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt.setLayoutManager(this.recyclerView, recyclerViewLayoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the plain boolean read above, which is false if the observable is absent.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsFavoriteButtonSelectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setOnClick installs mCallback23 and applies the clickable flag together, so a false
            // flag leaves the checkbox unable to take clicks.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback23, viewModelIsFavoriteButtonClickableGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a listener was built with: 1 is the image (up), 2 the checkbox
        // (favorite), 3 the button (book). mViewModel is read at click time, so a click with no
        // view model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onUpBtnClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFavoriteBtnClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.book();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFavoriteButtonSelected
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.isFavoriteButtonClickable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
