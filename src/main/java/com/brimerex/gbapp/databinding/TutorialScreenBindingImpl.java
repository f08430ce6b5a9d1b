/*
 * Binds the tutorial screen's close button to a view model: a click on it calls onCloseClick on
 * the current model. The pager and page indicator are only located and exposed; this class writes
 * no data to them. The constructor's invalidateAll leaves bit 0x2, so the first executeBindings
 * pass attaches the listener. No other bit is acted on.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.generated.callback.OnClickListener;

public class TutorialScreenBindingImpl extends TutorialScreenBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The pager goes to slot 2 and the indicator to slot 3; slot 1 holds the close button and slot
    // 0 the root.
    sViewsWithIds.put(R.id.pager, 2);
    sViewsWithIds.put(R.id.pageIndicator, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback47;

  public TutorialScreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 4 covers slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TutorialScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (me.relex.circleindicator.CircleIndicator) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.closeButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Its source id 1 is returned as sourceId on click but not examined.
    mCallback47 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with 0x2, the only bit executeBindings tests.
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
    // Only id 8 is accepted; any other id returns false without effect.
    if (8 == variableId) {
      setViewModel((com.brimerex.gbapp.ui.tutorial.vm.TutorialScreenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.brimerex.gbapp.ui.tutorial.vm.TutorialScreenViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // executeBindings tests only 0x2, so this bit by itself changes nothing on screen. Clicks
        // still reach a new model because the field is read at click time.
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
    com.brimerex.gbapp.ui.tutorial.vm.TutorialScreenViewModel viewModel = mViewModel;
    // The listener is set only on a full refresh, which the constructor triggers once.
    if ((dirtyFlags & 0x2L) != 0) {

      this.closeButton.setOnClickListener(mCallback47);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.brimerex.gbapp.ui.tutorial.vm.TutorialScreenViewModel viewModel = mViewModel;



    // The field is read into a local once, so the check and the call use the same object.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onCloseClick();
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
