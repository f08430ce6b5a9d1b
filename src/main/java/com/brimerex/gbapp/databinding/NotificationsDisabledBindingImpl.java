/*
 * Connects the notifications_disabled layout to a NotificationsDisabledViewModel: the root's
 * minimum width follows the view model's minWidth, the button runs the view model's
 * allowNotifications function, and the close image calls onCloseClick. The constructor maps eleven
 * views into an array, passes them to the base class and requests a first bind. Changes are kept
 * as bits in mDirtyFlags: 0x1 when the view model is replaced and 0x2 for a full invalidate.
 * executeBindings re-reads minWidth on either bit but attaches listeners only on 0x2. Both click
 * listeners go through _internalCallbackOnClick by source id and read the view model at click
 * time.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.generated.callback.OnClickListener;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.fcm.vm.NotificationsDisabledViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NotificationsDisabledBindingImpl extends NotificationsDisabledBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here have an id but no binding expression and are found by id; the root
        // (0), button (1) and close (2) are found through their tags.
        sViewsWithIds.put(R.id.dot, 3);
        sViewsWithIds.put(R.id.horn, 4);
        sViewsWithIds.put(R.id.heart, 5);
        sViewsWithIds.put(R.id.star, 6);
        sViewsWithIds.put(R.id.smaller_heart, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.inform, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback54;

    public NotificationsDisabledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 array slots, indices 0 to 10: root, button, close and the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NotificationsDisabledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not array order; for example
        // description comes from slot 9 and dot from slot 3.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (CustomTextView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (CustomTextView) bindings[8]
            );
        this.button.setTag(null);
        this.close.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 2);
        mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 and 0x2 checks, so a full pass reads minWidth and
                // attaches both listeners.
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
        if (8 == variableId) {
            setViewModel((NotificationsDisabledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationsDisabledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 passes only the 0x3 checks, so replacing the view model refreshes the minimum
            // width without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
        // Stays 0 when the view model is null, so clearing the view model resets the root's
        // minimum width to 0.
        int viewModelMinWidth = 0;
        NotificationsDisabledViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.minWidth
                viewModelMinWidth = viewModel.getMinWidth();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback53);
            this.close.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on bit 0x1 or 0x2; for example, after setViewModel dirtyFlags is 0x1, which
            // reaches this line but skips the listener block above.
            this.mboundView0.setMinWidth(viewModelMinWidth);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                NotificationsDisabledViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                NotificationsDisabledViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // The function is fetched from the view model on each click, so replacing it in
                // the view model takes effect on the next click without a rebind.
                Function0<Unit> viewModelAllowNotifications = null;
                boolean viewModelAllowNotificationsJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelAllowNotifications = viewModel.getAllowNotifications();

                    // If either the view model or its function is null, the click is ignored.
                    viewModelAllowNotificationsJavaLangObjectNull = (viewModelAllowNotifications) != (null);
                    if (viewModelAllowNotificationsJavaLangObjectNull) {
                        viewModelAllowNotifications.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
