/*
 * Fills a tutorial page from its view model: an image, a title, a description and the label of a
 * next button. Next-button clicks go back to the view model through one callback. State changes
 * set bits in mDirtyFlags and request a rebind; executeBindings takes those bits under the lock,
 * reads four values when bit 0x1 or 0x2 is set and writes them to the views. It attaches the click
 * listener only on a full refresh (bit 0x2). The constructor ends with invalidateAll, so the first
 * pass does both.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.generated.callback.OnClickListener;

public class TutorialPageBindingImpl extends TutorialPageBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The guidelines take slots 5 and 6, so mapBindings is asked for 7 slots, 0 to 6.
    sViewsWithIds.put(R.id.leftGuideline, 5);
    sViewsWithIds.put(R.id.rightGuideline, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback38;

  public TutorialPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TutorialPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the casts must match the superclass parameters: description is slot 4, image 1,
    // next button 2 and title 3.
    super(bindingComponent, root, 0
        , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[3]
        );
    this.description.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextButton.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The id 1 is handed back as sourceId; with a single callback it is never checked.
    mCallback38 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 overwrites the initial all-ones value; 0x2 still falls inside the 0x3
        // mask, so texts and image are read and applied too.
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
    // Any id other than 8 returns false and leaves the binding unchanged.
    if (8 == variableId) {
      setViewModel((com.brimerex.gbapp.ui.tutorial.vm.TutorialPageFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brimerex.gbapp.ui.tutorial.vm.TutorialPageFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Setting only 0x1 means a new view model updates texts and image but does not re-set the
        // click listener.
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
      // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    int viewModelImage = 0;
    java.lang.String viewModelButton = null;
    java.lang.String viewModelDescription = null;
    java.lang.String viewModelTitle = null;
    com.brimerex.gbapp.ui.tutorial.vm.TutorialPageFragmentViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {



      // With no view model the views get null texts and image value 0.
      if (viewModel != null) {
        // read viewModel.button
        viewModelButton = viewModel.getButton();
        // read viewModel.title
        viewModelTitle = viewModel.getTitle();
        // read viewModel.description
        viewModelDescription = viewModel.getDescription();
        // read viewModel.image
        viewModelImage = viewModel.getImage();
      }
    }
    // Uses the same mask as the read block, so values are written only on a pass that read them.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
      com.brimerex.gbapp.utils.dataBinding.ImageViewBindAdaptersKt.setImageResource(this.image, viewModelImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelButton);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
    }
    // Example: invalidateAll leaves 0x2, and 0x2 & 0x2 ≠ 0, so the listener is attached; after
    // only setViewModel the flags are 0x1 and this is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.nextButton.setOnClickListener(mCallback38);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.brimerex.gbapp.ui.tutorial.vm.TutorialPageFragmentViewModel viewModel = mViewModel;



    // Reading the field once means a view model cleared between the check and the call cannot
    // cause a null dereference here.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onNextClick();
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
