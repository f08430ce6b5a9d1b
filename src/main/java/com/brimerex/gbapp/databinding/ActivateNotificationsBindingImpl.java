/*
 * Binds the notification-activation layout to an ActivateNotificationsViewModel: the view model's
 * img drawable is shown in the ImageView, and a button click runs the view model's
 * allowNotifications function. setViewModel sets dirty bit 0x1. invalidateAll, which the
 * constructor calls, sets bit 0x2. executeBindings takes and clears those bits under the lock and
 * applies only the updates they select. Clicks go through _internalCallbackOnClick, which reads
 * mViewModel at click time, so a view model swapped in later is used without reinstalling the
 * listener.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public class ActivateNotificationsBindingImpl extends ActivateNotificationsBinding implements com.brimerex.gbapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that only need lookup by id go to slots 3–6 of the bindings array; the constructor
        // casts slots 0–2 itself and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.leftGuideline, 5);
        sViewsWithIds.put(R.id.rightGuideline, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback79;

    public ActivateNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, matching indices 0 through 6 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivateNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            );
        // Tags are cleared once the views are mapped, so the views no longer carry their binding
        // tags.
        this.button.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, but nothing is lost: 0x2
                // passes both the 0x3 image mask and the 0x2 listener mask.
                mDirtyFlags = 0x2L;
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
        // 8 is the variable id for the view model; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.actions.vm.ActivateNotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.actions.vm.ActivateNotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the local field count is 0), so field-change
        // callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change arriving during the
            // rebind sets fresh bits and triggers another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brimerex.gbapp.ui.actions.vm.ActivateNotificationsViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelImgGetValue = null;

        // 0x3 matches either a view model swap (0x1) or a full invalidation (0x2); with a null
        // view model the drawable stays null, so the image is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.img
                    viewModelImgGetValue = viewModel.getImg();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener does not depend on the view model, so it is installed only on full
            // invalidation (0x2), not on each view model swap.
            this.button.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, viewModelImgGetValue);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brimerex.gbapp.ui.actions.vm.ActivateNotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getAllowNotifications()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelAllowNotifications = null;



        // A null view model or a null allowNotifications function makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelAllowNotifications = viewModel.getAllowNotifications();


            if (viewModelAllowNotifications != null) {
                // read viewModel.getAllowNotifications().invoke()
                viewModelAllowNotifications.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
