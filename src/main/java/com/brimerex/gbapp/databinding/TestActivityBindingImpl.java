/*
 * Binds the test screen layout: a root ConstraintLayout, a button in binding slot 1 and an
 * included up_button_toolbar layout whose binding sits in slot 2. Setters store a view model, set
 * a dirty bit under the object lock and request a rebind. executeBindings takes and clears those
 * bits, applies what they mark, and then runs the toolbar binding's own pending work. Clicks reach
 * _internalCallbackOnClick through a numbered callback, which reads the screen view model only at
 * click time.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.generated.callback.OnClickListener;
import com.brimerex.gbapp.ui.test.TestActivityViewModel;
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel;

import sberpay.sdk.sberpaysdk.view.SberButton;

public class TestActivityBindingImpl extends TestActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the button and 2 the included toolbar. setIncludes
        // says the layout included under slot 0 lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"up_button_toolbar"},
            new int[] {2},
            new int[] {R.layout.up_button_toolbar});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final SberButton mboundView1;
    private final View.OnClickListener mCallback1;

    public TestActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TestActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (UpButtonToolbarBinding) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SberButton) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child binding so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone enters both the listener branch and the
                // toolbar branch in executeBindings, so older bits add nothing.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 8 are the ids the setters pass to notifyPropertyChanged; other ids return false to
        // signal that this layout has no such variable.
        if (7 == variableId) {
            setToolbarViewModel((UpButtonToolbarViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel((TestActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable UpButtonToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TestActivityViewModel ViewModel) {
        // No branch in executeBindings tests bit 0x4. The click callback reads mViewModel
        // directly, so a new model takes effect on the next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((UpButtonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(UpButtonToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 means the toolbar binding reported a change to all its
                        // properties. Returning true makes the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits that setters set during this
            // pass stay for the next one. Example: after setToolbarViewModel alone, 0x2 skips the
            // listener branch, but 0x2 & 0xa is nonzero, so only the toolbar model is pushed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpButtonToolbarViewModel toolbarViewModel = mToolbarViewModel;
        TestActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setToolBarViewModel(toolbarViewModel);
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TestActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set is ignored. sourceId is not checked because this is
        // the only callback.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
