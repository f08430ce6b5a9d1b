/*
 * Declares the view handles and the single bindable BookSuccessfulViewModel for the
 * book_successful layout, together with static factories that inflate that layout or wrap an
 * existing view. The view fields are final and set once in the constructor from views a concrete
 * subclass has found. Besides texts and buttons, the layout carries two Groups, noRateGroup and
 * withRateGroup, that show or hide sets of views together, as well as dividers and guidelines that
 * only shape the layout. The setter is abstract and the getter returns the stored field; every
 * factory resolves to R.layout.book_successful.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.book.vm.BookSuccessfulViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class BookSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView buton;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icon;

  /**
   * Spelled noButon, matching the layout's view id; renaming it means renaming that id as well.
   */
  @NonNull
  public final CustomTextView noButon;

  /**
   * A constraint Group: changing its visibility changes the visibility of every view it references
   * at once.
   */
  @NonNull
  public final Group noRateGroup;

  @NonNull
  public final CustomTextView question;

  @NonNull
  public final CustomTextView title;

  /**
   * The counterpart of noRateGroup for the variant that asks the question, shown or hidden as one
   * unit.
   */
  @NonNull
  public final Group withRateGroup;

  @NonNull
  public final CustomTextView yesButton;

  /**
   * Notifiable property holding the screen's model; a concrete setter can announce a change with
   * notifyPropertyChanged and the property's id.
   */
  @Bindable
  protected BookSuccessfulViewModel mViewModel;

  protected BookSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView buton, CustomTextView description, View divider, View divider2,
      View dividerVertical, Guideline guidelineLeft, Guideline guidelineRight, ImageView icon,
      CustomTextView noButon, Group noRateGroup, CustomTextView question, CustomTextView title,
      Group withRateGroup, CustomTextView yesButton) {
    // _localFieldCount is the number of observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buton = buton;
    this.description = description;
    this.divider = divider;
    this.divider2 = divider2;
    this.dividerVertical = dividerVertical;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.noButon = noButon;
    this.noRateGroup = noRateGroup;
    this.question = question;
    this.title = title;
    this.withRateGroup = withRateGroup;
    this.yesButton = yesButton;
  }

  public abstract void setViewModel(@Nullable BookSuccessfulViewModel viewModel);

  @Nullable
  public BookSuccessfulViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.book_successful under root, attaches it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<BookSuccessfulBinding>inflateInternal(inflater, R.layout.book_successful, root, attachToRoot, component);
  }

  @NonNull
  public static BookSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and receives no parent-derived layout
    // params.
    return ViewDataBinding.<BookSuccessfulBinding>inflateInternal(inflater, R.layout.book_successful, null, false, component);
  }

  public static BookSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for an already inflated view; the cast holds only if that view came from
    // book_successful.
    return (BookSuccessfulBinding)bind(component, view, R.layout.book_successful);
  }
}
