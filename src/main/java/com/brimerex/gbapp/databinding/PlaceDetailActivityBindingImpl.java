/*
 * Connects the place detail screen to a PlaceDetailActivityViewModel. The RecyclerView gets the
 * view model's adapter and layout manager, a checkbox mirrors isFavoriteButtonSelected and gets
 * its click listener bound together with the isFavoriteButtonClickable flag, and an image sends
 * clicks to onUpBtnClick. The two ObservableBoolean values are watched as local fields 0 and 1,
 * and their change callbacks set dirty bits that executeBindings turns into view updates. The bits
 * in mDirtyFlags are: 0x1 selected changed, 0x2 clickable changed, 0x4 view model replaced, 0x8
 * full invalidate. Clicks pass through _internalCallbackOnClick, which reads the view model at
 * click time.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.nitrico.lastadapter.LastAdapter;
import com.brimerex.gbapp.generated.callback.OnClickListener;
import com.brimerex.gbapp.ui.placeDetail.vm.PlaceDetailActivityViewModel;
import com.brimerex.gbapp.utils.dataBinding.RecyclerViewBindAdaptersKt;

public class PlaceDetailActivityBindingImpl extends PlaceDetailActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the four bound views (root, RecyclerView, image, checkbox) are found
        // through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CheckBox mboundView3;
    // listeners
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback64;

    public PlaceDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, RecyclerView 1, image 2, checkbox 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaceDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots for the selected and clickable booleans registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 1);
        mCallback64 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask checked below (0xc, 0xd, 0xe), so a full
                // invalidate refreshes every view and attaches the up-button listener.
                mDirtyFlags = 0x8L;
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
        if (8 == variableId) {
            setViewModel((PlaceDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaceDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xc, 0xd and 0xe, so a new view model re-reads the adapter, the layout
            // manager and both booleans, but does not reattach the up-button listener, which needs
            // 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 for the selected flag and
        // 1 for the clickable flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavoriteButtonSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavoriteButtonClickable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavoriteButtonSelected(ObservableBoolean ViewModelIsFavoriteButtonSelected, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableBoolean reports when set; any
        // other id returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavoriteButtonClickable(ObservableBoolean ViewModelIsFavoriteButtonClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        PlaceDetailActivityViewModel viewModel = mViewModel;
        boolean viewModelIsFavoriteButtonSelectedGetPrimitive = false;
        LastAdapter viewModelAdapter = null;
        LinearLayoutManager viewModelLayoutManager = null;
        ObservableBoolean viewModelIsFavoriteButtonSelected = null;
        ObservableBoolean viewModelIsFavoriteButtonClickable = null;
        boolean viewModelIsFavoriteButtonClickableGetPrimitive = false;

        // 0xf passes if any of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Adapter and layout manager depend only on the view model itself, so only 0x4 or 0x8
            // re-reads them; toggling a boolean (0x1 or 0x2) skips this.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.layoutManager
                    viewModelLayoutManager = viewModel.getLayoutManager();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFavoriteButtonSelected
                    viewModelIsFavoriteButtonSelected = viewModel.isFavoriteButtonSelected();
                }
                // Registering the instance just read moves the observer off any previous
                // ObservableBoolean; passing null stops observing.
                updateRegistration(0, viewModelIsFavoriteButtonSelected);

                // A null view model or field leaves the value false, so the checkbox shows as
                // unchecked.
                if (viewModelIsFavoriteButtonSelected != null) {
                    // read viewModel.isFavoriteButtonSelected.get()
                    viewModelIsFavoriteButtonSelectedGetPrimitive = viewModelIsFavoriteButtonSelected.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFavoriteButtonClickable
                    viewModelIsFavoriteButtonClickable = viewModel.isFavoriteButtonClickable();
                }
                updateRegistration(1, viewModelIsFavoriteButtonClickable);

                // A null view model or field leaves the value false, which is passed as the
                // clickable flag when the checkbox listener is bound.
                if (viewModelIsFavoriteButtonClickable != null) {
                    // read viewModel.isFavoriteButtonClickable.get()
                    viewModelIsFavoriteButtonClickableGetPrimitive = viewModelIsFavoriteButtonClickable.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsFavoriteButtonSelectedGetPrimitive);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: isFavoriteButtonClickable.set(false) sets bit 0x2, mask 0xe matches, and
            // the listener is bound again with false; the checked state is left alone because 0xd
            // does not include 0x2.
            ViewBindingAdapter.setOnClick(this.mboundView3, mCallback64, viewModelIsFavoriteButtonClickableGetPrimitive);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for 0x4 or 0x8; both values are null when the view model is null.
            RecyclerViewBindAdaptersKt.setLastAdapter(this.recyclerView, viewModelAdapter);
            RecyclerViewBindAdaptersKt.setLayoutManager(this.recyclerView, viewModelLayoutManager);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 2 is the checkbox and source id 1 is the up image; with no view model set,
        // either click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                PlaceDetailActivityViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFavoriteBtnClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                PlaceDetailActivityViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
