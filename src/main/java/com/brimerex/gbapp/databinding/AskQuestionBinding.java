/*
 * Declares the binding for the ask_question layout: a CustomTextView title and four ImageView
 * icons held as public final fields, plus the AskQuestionViewModel that a concrete subclass wires
 * to them. The inflate overloads end in inflateInternal with R.layout.ask_question and use
 * DataBindingUtil's default component when none is passed. The bind overloads attach to a view
 * that already has that layout.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.menu.vm.AskQuestionViewModel;

public abstract class AskQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView email;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView telegram;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView vk;

  @Bindable
  protected AskQuestionViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; the constructor only stores them, so
   * the caller must pass them in this exact parameter order.
   */
  protected AskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView email, ImageView phone, ImageView telegram, CustomTextView title, ImageView vk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.phone = phone;
    this.telegram = telegram;
    this.title = title;
    this.vk = vk;
  }

  /**
   * Implementations store the model and schedule a rebind; the click handlers in
   * AskQuestionBindingImpl read the stored model at the moment of the click.
   */
  public abstract void setViewModel(@Nullable AskQuestionViewModel viewModel);

  @Nullable
  public AskQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskQuestionBinding>inflateInternal(inflater, R.layout.ask_question, root, attachToRoot, component);
  }

  @NonNull
  public static AskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view tree itself.
    return ViewDataBinding.<AskQuestionBinding>inflateInternal(inflater, R.layout.ask_question, null, false, component);
  }

  public static AskQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to AskQuestionBinding, so the view must come from R.layout.ask_question.
    return (AskQuestionBinding)bind(component, view, R.layout.ask_question);
  }
}
