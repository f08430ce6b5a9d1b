/*
 * Declares the binding for the auth_before_comment layout, which exposes no view fields and holds
 * only an AuthBeforeCommentViewModel for a concrete subclass to apply. The inflate overloads all
 * reach inflateInternal with R.layout.auth_before_comment, filling in DataBindingUtil's default
 * component when none is given. The bind overloads attach to a view already inflated from that
 * layout.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.eventsDetail.vm.AuthBeforeCommentViewModel;

public abstract class AuthBeforeCommentBinding extends ViewDataBinding {
  @Bindable
  protected AuthBeforeCommentViewModel mViewModel;

  /**
   * Only the base class state is set up; no view references are kept, so callers reach the
   * layout's views through getRoot.
   */
  protected AuthBeforeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AuthBeforeCommentViewModel viewModel);

  @Nullable
  public AuthBeforeCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthBeforeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthBeforeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AuthBeforeCommentBinding>inflateInternal(inflater, R.layout.auth_before_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AuthBeforeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthBeforeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view tree itself.
    return ViewDataBinding.<AuthBeforeCommentBinding>inflateInternal(inflater, R.layout.auth_before_comment, null, false, component);
  }

  public static AuthBeforeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthBeforeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from R.layout.auth_before_comment.
    return (AuthBeforeCommentBinding)bind(component, view, R.layout.auth_before_comment);
  }
}
