/*
 * Keeps the actions toolbar views in step with an ActionsToolbarViewModel in both directions.
 * Changes arrive as bits in mDirtyFlags: invalidateAll sets bit 9 for the first pass,
 * setToolBarViewModel sets bit 8, and each observed model field sets its own bit 0–7 through
 * onFieldChange. executeBindings takes the bits and clears them under the lock. It re-reads only
 * the model fields those bits cover, moves the change observers onto them and pushes the values
 * into the views. Taps on four views come back through _internalCallbackOnClick as calls on the
 * model, and text typed into search is written back into the model's searchPhrase.
 */
package com.brimerex.gbapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.BR;
import com.brimerex.gbapp.R;
import com.brimerex.gbapp.generated.callback.OnClickListener;
import com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel;

public class ActionsToolbarBindingImpl extends ActionsToolbarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Only sort_title is found by its id, and it goes into slot 9. The views that carry bindings are
   * found by their tags and fill slots 0 to 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sort_title, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The image in slot 6 has no public field, so it is held here. It shows fragmentIcon and sends
   * click source 2.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView6;
  /**
   * Each of the four listeners wraps this binding with a fixed source id from 1 to 4, and
   * _internalCallbackOnClick dispatches on that id.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback99;
  @Nullable
  private final android.view.View.OnClickListener mCallback96;
  @Nullable
  private final android.view.View.OnClickListener mCallback98;
  @Nullable
  private final android.view.View.OnClickListener mCallback97;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener searchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs after each edit in search and copies the current text into the model's searchPhrase. If
    // the model or its field is null, the edit is simply not stored.
    @Override
    public void onChange() {

      String searchJavaLangStringTrue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(search);

      ActionsToolbarViewModel toolBarViewModel = mToolBarViewModel;

      if ((toolBarViewModel != null)) {

        androidx.databinding.ObservableField<java.lang.String> toolBarViewModelSearchPhrase = toolBarViewModel.getSearchPhrase();

        if (toolBarViewModelSearchPhrase != null) {

          toolBarViewModelSearchPhrase.set(((java.lang.String) searchJavaLangStringTrue));
        }
      }
    }
  };

  public ActionsToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root tree and fills a 10-slot array, one slot for each view index from
    // 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActionsToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 reserves local field slots 0–7, the ids that updateRegistration and onFieldChange use
    // for the model's observable fields. The slot order fixes which view each field gets, for
    // example slot 2 becomes search and slot 9 becomes sortTitle.
    super(bindingComponent, root, 8
        , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[5]
        , (com.brimerex.gbapp.ui.custom.customText.CustomTextView) bindings[9]
        );
    // Clears the tags used to find each view, which frees getTag for other use. sortTitle was
    // found by id, so its tag is left untouched.
    this.cancel.setTag(null);
    this.filter.setTag(null);
    this.imageView3.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.search.setTag(null);
    this.searchBackground.setTag(null);
    this.searchImage.setTag(null);
    this.sort.setTag(null);
    // Stores this binding on the root, so a later bind of the same root returns this instance
    // instead of a new one.
    setRootTag(root);
    // listeners
    mCallback99 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 4);
    mCallback96 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 1);
    mCallback98 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 3);
    mCallback97 = new com.brimerex.gbapp.generated.callback.OnClickListener(this, 2);
    // Queues the first pass, so the views show no model data until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, leaving only bit 9 set. Every mask tested in executeBindings
      // includes 0x200, so one bit is enough to re-read everything and reattach the listeners.
      mDirtyFlags = 512L;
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
    // Id 6 is the toolBarViewModel variable, the same id passed to notifyPropertyChanged. Any
    // other id returns false, telling the caller this layout has no such variable.
    if (6 == variableId) {
      setToolBarViewModel((ActionsToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToolBarViewModel(@Nullable ActionsToolbarViewModel ToolBarViewModel) {
    // The model is stored before bit 8 is set, so the pass that follows reads the new model. Bit 8
    // is in every field mask, so every field is re-read and re-registered, which also detaches the
    // observers from the old model's fields.
    this.mToolBarViewModel = ToolBarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and slot n sets dirty bit n. Returning
    // true asks the base class to schedule a rebind, and unknown slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeToolBarViewModelSearchPhrase((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeToolBarViewModelIsClearButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeToolBarViewModelFragmentIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 3 :
            return onChangeToolBarViewModelIsCancelButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeToolBarViewModelCallKeyboard((androidx.databinding.ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeToolBarViewModelSelectedFilterCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeToolBarViewModelFilterLogo((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 7 :
            return onChangeToolBarViewModelClearFocus((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolBarViewModelSearchPhrase(androidx.databinding.ObservableField<java.lang.String> ToolBarViewModelSearchPhrase, int fieldId) {
    // Only BR._all, reported when the whole observable value is set, marks the field dirty. Any
    // other field id returns false and triggers no rebind; the seven handlers below follow the
    // same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarViewModelIsClearButtonVisible(androidx.databinding.ObservableBoolean ToolBarViewModelIsClearButtonVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarViewModelFragmentIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolBarViewModelFragmentIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarViewModelIsCancelButtonVisible(androidx.databinding.ObservableBoolean ToolBarViewModelIsCancelButtonVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarViewModelCallKeyboard(androidx.databinding.ObservableBoolean ToolBarViewModelCallKeyboard, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarViewModelSelectedFilterCount(androidx.databinding.ObservableField<java.lang.String> ToolBarViewModelSelectedFilterCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarViewModelFilterLogo(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolBarViewModelFilterLogo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarViewModelClearFocus(androidx.databinding.ObservableBoolean ToolBarViewModelClearFocus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock means a change that arrives during this pass sets a
    // fresh bit and is bound on a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String toolBarViewModelSearchPhraseGet = null;
    androidx.databinding.ObservableField<java.lang.String> toolBarViewModelSearchPhrase = null;
    android.graphics.drawable.Drawable toolBarViewModelSearchLogo = null;
    boolean toolBarViewModelIsClearButtonVisibleGet = false;
    androidx.databinding.ObservableBoolean toolBarViewModelIsClearButtonVisible = null;
    android.graphics.drawable.Drawable toolBarViewModelSearchBackground = null;
    android.graphics.drawable.Drawable toolBarViewModelFragmentIconGet = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolBarViewModelFragmentIcon = null;
    boolean toolBarViewModelIsCancelButtonVisibleGet = false;
    androidx.databinding.ObservableBoolean toolBarViewModelIsCancelButtonVisible = null;
    boolean toolBarViewModelCallKeyboardGet = false;
    androidx.databinding.ObservableBoolean toolBarViewModelCallKeyboard = null;
    java.lang.String toolBarViewModelSelectedFilterCountGet = null;
    androidx.databinding.ObservableField<java.lang.String> toolBarViewModelSelectedFilterCount = null;
    android.graphics.drawable.Drawable toolBarViewModelFilterLogoGet = null;
    com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel toolBarViewModel = mToolBarViewModel;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolBarViewModelFilterLogo = null;
    androidx.databinding.ObservableBoolean toolBarViewModelClearFocus = null;
    boolean toolBarViewModelClearFocusGet = false;
    android.graphics.drawable.Drawable toolBarViewModelCancelLogo = null;

    // 0x3ff covers bits 0–9, so any pending change enters the read phase.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // Each mask is the field's own bit plus 0x300, for a new model or the first pass. Example:
        // if only searchPhrase changed, dirtyFlags is 0x1; 0x1 & 0x301 is non-zero while 0x1 &
        // 0x302 is zero, so only the search text is refreshed.
        if ((dirtyFlags & 0x301L) != 0) {
                // read ToolBarViewModel.searchPhrase
                toolBarViewModelSearchPhrase = null;
                if (toolBarViewModel != null) {
                    toolBarViewModelSearchPhrase = toolBarViewModel.getSearchPhrase();
                }
                // Moves observer slot 0 onto the current field, or clears it when the field is
                // null, so later sets on that field reach onFieldChange case 0.
                updateRegistration(0, toolBarViewModelSearchPhrase);


                if (toolBarViewModelSearchPhrase != null) {
                    // read ToolBarViewModel.searchPhrase.get()
                    toolBarViewModelSearchPhraseGet = toolBarViewModelSearchPhrase.get();
                }
        }
        // These three are plain getters, not observables. They are read again only on the first
        // pass or when a model is set, so changing them inside the model does not refresh the
        // images.
        if ((dirtyFlags & 0x300L) != 0) {

                if (toolBarViewModel != null) {
                    // read ToolBarViewModel.getSearchLogo()
                    toolBarViewModelSearchLogo = toolBarViewModel.getSearchLogo();
                    // read ToolBarViewModel.getSearchBackground()
                    toolBarViewModelSearchBackground = toolBarViewModel.getSearchBackground();
                    toolBarViewModelCancelLogo = toolBarViewModel.getCancelLogo();
                }
        }
        // If the model or its field is null, the flag stays false and the views below get the
        // visibility for false.
        if ((dirtyFlags & 0x302L) != 0) {

                // read ToolBarViewModel.isClearButtonVisible
                toolBarViewModelIsClearButtonVisible = null;
                if (toolBarViewModel != null) {
                    toolBarViewModelIsClearButtonVisible = toolBarViewModel.isClearButtonVisible();
                }
                updateRegistration(1, toolBarViewModelIsClearButtonVisible);


                if (toolBarViewModelIsClearButtonVisible != null) {
                    // read ToolBarViewModel.isClearButtonVisible.get()
                    toolBarViewModelIsClearButtonVisibleGet = toolBarViewModelIsClearButtonVisible.get();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // read ToolBarViewModel.fragmentIcon
                toolBarViewModelFragmentIcon = null;
                if (toolBarViewModel != null) {
                    toolBarViewModelFragmentIcon = toolBarViewModel.getFragmentIcon();
                }
                updateRegistration(2, toolBarViewModelFragmentIcon);


                if (toolBarViewModelFragmentIcon != null) {
                    // read ToolBarViewModel.fragmentIcon.get()
                    toolBarViewModelFragmentIconGet = toolBarViewModelFragmentIcon.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // read ToolBarViewModel.isCancelButtonVisible
                toolBarViewModelIsCancelButtonVisible = null;
                if (toolBarViewModel != null) {
                    toolBarViewModelIsCancelButtonVisible = toolBarViewModel.isCancelButtonVisible();
                }
                updateRegistration(3, toolBarViewModelIsCancelButtonVisible);


                if (toolBarViewModelIsCancelButtonVisible != null) {
                    // read ToolBarViewModel.isCancelButtonVisible.get()
                    toolBarViewModelIsCancelButtonVisibleGet = toolBarViewModelIsCancelButtonVisible.get();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // read ToolBarViewModel.callKeyboard
                toolBarViewModelCallKeyboard = null;
                if (toolBarViewModel != null) {
                    toolBarViewModelCallKeyboard = toolBarViewModel.getCallKeyboard();
                }
                updateRegistration(4, toolBarViewModelCallKeyboard);


                if (toolBarViewModelCallKeyboard != null) {
                    // read ToolBarViewModel.callKeyboard.get()
                    toolBarViewModelCallKeyboardGet = toolBarViewModelCallKeyboard.get();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                // read ToolBarViewModel.selectedFilterCount
                toolBarViewModelSelectedFilterCount = null;
                if (toolBarViewModel != null) {
                    toolBarViewModelSelectedFilterCount = toolBarViewModel.getSelectedFilterCount();
                }
                updateRegistration(5, toolBarViewModelSelectedFilterCount);


                if (toolBarViewModelSelectedFilterCount != null) {
                    // read ToolBarViewModel.selectedFilterCount.get()
                    toolBarViewModelSelectedFilterCountGet = toolBarViewModelSelectedFilterCount.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // read ToolBarViewModel.filterLogo
                toolBarViewModelFilterLogo = null;
                if (toolBarViewModel != null) {
                    toolBarViewModelFilterLogo = toolBarViewModel.getFilterLogo();
                }
                updateRegistration(6, toolBarViewModelFilterLogo);


                if (toolBarViewModelFilterLogo != null) {
                    // read ToolBarViewModel.filterLogo.get()
                    toolBarViewModelFilterLogoGet = toolBarViewModelFilterLogo.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // read ToolBarViewModel.clearFocus
                toolBarViewModelClearFocus = null;
                if (toolBarViewModel != null) {
                    toolBarViewModelClearFocus = toolBarViewModel.getClearFocus();
                }
                updateRegistration(7, toolBarViewModelClearFocus);


                if (toolBarViewModelClearFocus != null) {
                    // read ToolBarViewModel.clearFocus.get()
                    toolBarViewModelClearFocusGet = toolBarViewModelClearFocus.get();
                }
        }
    }
    // Runs only on the first pass. The listeners look up mToolBarViewModel when clicked, so they
    // never need reattaching when the model changes. Only the after-change hook is supplied, and
    // it feeds searchandroidTextAttrChanged.
    if ((dirtyFlags & 0x200L) != 0) {

        this.cancel.setOnClickListener(mCallback99);
        this.filter.setOnClickListener(mCallback96);
        this.imageView3.setOnClickListener(mCallback98);
        this.mboundView6.setOnClickListener(mCallback97);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        // BindingConversionsKt.visibility turns the flag into a View visibility value. The flag is
        // false when there is no model or field.
        this.cancel.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(toolBarViewModelIsCancelButtonVisibleGet));
    }
    if ((dirtyFlags & 0x300L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView3, toolBarViewModelCancelLogo);
        // The keyboard listener and the focus listener receive the model object itself, so they
        // are set again only when the model is replaced or on the first pass.
        com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setKeyboardListener(this.mboundView0, toolBarViewModel);
        com.brimerex.gbapp.utils.dataBinding.ViewBindAdapterKt.setOnFocusChangeListener(this.search, toolBarViewModel);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchBackground, toolBarViewModelSearchBackground);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchImage, toolBarViewModelSearchLogo);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        // imageView3 shows cancelLogo, while its visibility comes from isClearButtonVisible and
        // its click calls onClearClicked.
        this.imageView3.setVisibility(com.brimerex.gbapp.utils.dataBinding.BindingConversionsKt.visibility(toolBarViewModelIsClearButtonVisibleGet));
    }
    if ((dirtyFlags & 0x304L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, toolBarViewModelFragmentIconGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // On the first pass this runs even without a model, so search receives null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, toolBarViewModelSearchPhraseGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        // callKeyboard and clearFocus run again with the new value each time their observable
        // boolean is set, not only when it changes to true.
        com.brimerex.gbapp.utils.dataBinding.TextInputLayoutBindAdapterKt.callKeyboard(this.search, toolBarViewModelCallKeyboardGet);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        com.brimerex.gbapp.utils.dataBinding.TextInputLayoutBindAdapterKt.clearFocus(this.search, toolBarViewModelClearFocusGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        // The sort view takes filterLogo as its background and selectedFilterCount as its text,
        // each refreshed on its own bit.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sort, toolBarViewModelFilterLogoGet);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sort, toolBarViewModelSelectedFilterCountGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mToolBarViewModel at click time, so a click before a model is set does
    // nothing. A source id outside 1–4 matches no case and is ignored.
    switch(sourceId) {
      case 1: {
        com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel toolBarViewModel = mToolBarViewModel;
        // ToolBarViewModel != null
        boolean toolBarViewModelJavaLangObjectNull = false;



        toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
        if (toolBarViewModelJavaLangObjectNull) {




            toolBarViewModel.showFilter();
        }
        break;
      }
      case 4: {
        com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel toolBarViewModel = mToolBarViewModel;
        // ToolBarViewModel != null
        boolean toolBarViewModelJavaLangObjectNull = false;



        toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
        if (toolBarViewModelJavaLangObjectNull) {




            toolBarViewModel.onCancelClicked();
        }
        break;
      }
      case 3: {
        com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel toolBarViewModel = mToolBarViewModel;
        // ToolBarViewModel != null
        boolean toolBarViewModelJavaLangObjectNull = false;



        toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
        if (toolBarViewModelJavaLangObjectNull) {




            toolBarViewModel.onClearClicked();
        }
        break;
      }
      case 2: {
        com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel toolBarViewModel = mToolBarViewModel;
        // ToolBarViewModel != null
        boolean toolBarViewModelJavaLangObjectNull = false;



        toolBarViewModelJavaLangObjectNull = (toolBarViewModel) != (null);
        if (toolBarViewModelJavaLangObjectNull) {




            toolBarViewModel.onFragmentSwitch();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ToolBarViewModel.searchPhrase
      flag 1 (0x2L): ToolBarViewModel.isClearButtonVisible
      flag 2 (0x4L): ToolBarViewModel.fragmentIcon
      flag 3 (0x8L): ToolBarViewModel.isCancelButtonVisible
      flag 4 (0x10L): ToolBarViewModel.callKeyboard
      flag 5 (0x20L): ToolBarViewModel.selectedFilterCount
      flag 6 (0x40L): ToolBarViewModel.filterLogo
      flag 7 (0x80L): ToolBarViewModel.clearFocus
      flag 8 (0x100L): toolBarViewModel
      flag 9 (0x200L): initial binding
    flag mapping end*/
}
