/*
 * Binds a comment row, laid out in a ConstraintLayout, to a CommentViewModel: the comment text,
 * the date, and the name with its visibility. Setting the model through setViewModel or
 * setVariable raises a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the object lock and copies the model's values into the three text views. The dirty
 * flags are the only state the setter and executeBindings share, and the model's getters run when
 * bindings execute, not when the model is set.
 */
package com.brimerex.gbapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimerex.gbapp.R;

public class CommentBindingImpl extends CommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guidelines carry ids but no bound data, so they map to slots 4 to 7 of the bindings
        // array that mapBindings fills; slots 0 to 3 hold the root and the three text views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
        sViewsWithIds.put(R.id.guidelineTop, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root, three text views and four guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[1]
            );
        // Tags on the bound views are reset to null once the views are held in fields; the root
        // gets its own tag through setRootTag.
        this.comment.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // This starts with only the 0x2 bit set, so the first executeBindings writes the views
        // even before any model is given, leaving them empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces any pending model bit; 0x2 alone
                // still passes the 0x3 mask in executeBindings.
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
        // Only variable id 8 is accepted; any other id leaves the binding untouched and returns
        // false so the caller can tell it was ignored.
        if (8 == variableId) {
            setViewModel((com.brimerex.gbapp.ui.eventsDetail.vm.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brimerex.gbapp.ui.eventsDetail.vm.CommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and this makes them 0x3; either
            // bit alone triggers a full rewrite of all four view properties.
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
            // The flags are copied and cleared in one locked step, so a setViewModel arriving
            // during this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        int viewModelNameVisibility = 0;
        android.text.Spanned viewModelComment = null;
        java.lang.String viewModelName = null;
        // The model is read once into a local, so every getter below is called on the same model
        // even if mViewModel is replaced meanwhile.
        com.brimerex.gbapp.ui.eventsDetail.vm.CommentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: null text in all three views, and
                // visibility 0, which is View.VISIBLE.
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.nameVisibility
                    viewModelNameVisibility = viewModel.getNameVisibility();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.comment, viewModelComment);
            TextViewBindingAdapter.setText(this.date, viewModelDate);
            this.name.setVisibility(viewModelNameVisibility);
            TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
