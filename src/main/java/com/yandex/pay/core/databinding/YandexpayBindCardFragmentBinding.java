/*
 * Binds the yandexpay_bind_card_fragment layout: a ConstraintLayout root under which bind finds
 * ten views, namely a header, a prompt and an error TextView, the card number, expiration date and
 * CVN inputs, two Space views, a LinearLayout and a BindCardButton. Both inflate overloads inflate
 * without attaching and pass the new root to bind. bind looks the ten up in alphabetical id order
 * and builds the binding only when every one is found, so all public fields are non-null once
 * construction succeeds.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.R;
import com.yandex.pay.core.ui.views.BindCardButton;
import com.yandex.pay.core.ui.views.CardNumberInput;
import com.yandex.pay.core.ui.views.CvnInput;
import com.yandex.pay.core.ui.views.ExpirationDateInput;
import com.yandex.pay.core.ui.views.HeaderView;

/**
 * Fields are final and set once in the private constructor, so instances come only from bind or
 * one of the inflate methods.
 */
public final class YandexpayBindCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BindCardButton yandexpayBindCardButton;

  @NonNull
  public final LinearLayout yandexpayCardBindingLayout;

  @NonNull
  public final TextView yandexpayCardDetailsPrompt;

  @NonNull
  public final CardNumberInput yandexpayCardNumberInput;

  /**
   * The two Space fields are bound just like the inputs, so removing either spacer from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space yandexpayCardNumberToExpirationDateSpace;

  @NonNull
  public final CvnInput yandexpayCvnInput;

  @NonNull
  public final TextView yandexpayErrorText;

  @NonNull
  public final ExpirationDateInput yandexpayExpirationDateInput;

  @NonNull
  public final Space yandexpayExpirationDateToCvnSpace;

  @NonNull
  public final HeaderView yandexpayHeaderView;

  private YandexpayBindCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BindCardButton yandexpayBindCardButton,
      @NonNull LinearLayout yandexpayCardBindingLayout,
      @NonNull TextView yandexpayCardDetailsPrompt,
      @NonNull CardNumberInput yandexpayCardNumberInput,
      @NonNull Space yandexpayCardNumberToExpirationDateSpace,
      @NonNull CvnInput yandexpayCvnInput, @NonNull TextView yandexpayErrorText,
      @NonNull ExpirationDateInput yandexpayExpirationDateInput,
      @NonNull Space yandexpayExpirationDateToCvnSpace,
      @NonNull HeaderView yandexpayHeaderView) {
    this.rootView = rootView;
    this.yandexpayBindCardButton = yandexpayBindCardButton;
    this.yandexpayCardBindingLayout = yandexpayCardBindingLayout;
    this.yandexpayCardDetailsPrompt = yandexpayCardDetailsPrompt;
    this.yandexpayCardNumberInput = yandexpayCardNumberInput;
    this.yandexpayCardNumberToExpirationDateSpace = yandexpayCardNumberToExpirationDateSpace;
    this.yandexpayCvnInput = yandexpayCvnInput;
    this.yandexpayErrorText = yandexpayErrorText;
    this.yandexpayExpirationDateInput = yandexpayExpirationDateInput;
    this.yandexpayExpirationDateToCvnSpace = yandexpayExpirationDateToCvnSpace;
    this.yandexpayHeaderView = yandexpayHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayBindCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YandexpayBindCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, letting parent supply layout parameters;
    // the root is added afterward, and a null parent with a true attachToParent fails at addView.
    View root = inflater.inflate(R.layout.yandexpay_bind_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YandexpayBindCardFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the ten steps assigns id first and then looks the view up; the first missing view
    // ends the block early, skips the remaining lookups and leaves id naming that view. For
    // example, a layout lacking the error text stops at the seventh step.
    missingId: {
      id = R.id.yandexpay_bind_card_button;
      BindCardButton yandexpayBindCardButton = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayBindCardButton == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_binding_layout;
      LinearLayout yandexpayCardBindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardBindingLayout == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_details_prompt;
      TextView yandexpayCardDetailsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardDetailsPrompt == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_number_input;
      CardNumberInput yandexpayCardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardNumberInput == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_number_to_expiration_date_space;
      Space yandexpayCardNumberToExpirationDateSpace = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardNumberToExpirationDateSpace == null) {
        break missingId;
      }

      id = R.id.yandexpay_cvn_input;
      CvnInput yandexpayCvnInput = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCvnInput == null) {
        break missingId;
      }

      id = R.id.yandexpay_error_text;
      TextView yandexpayErrorText = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayErrorText == null) {
        break missingId;
      }

      id = R.id.yandexpay_expiration_date_input;
      ExpirationDateInput yandexpayExpirationDateInput = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayExpirationDateInput == null) {
        break missingId;
      }

      id = R.id.yandexpay_expiration_date_to_cvn_space;
      Space yandexpayExpirationDateToCvnSpace = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayExpirationDateToCvnSpace == null) {
        break missingId;
      }

      id = R.id.yandexpay_header_view;
      HeaderView yandexpayHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayHeaderView == null) {
        break missingId;
      }

      // The top view of the layout must be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has already passed.
      return new YandexpayBindCardFragmentBinding((ConstraintLayout) rootView,
          yandexpayBindCardButton, yandexpayCardBindingLayout, yandexpayCardDetailsPrompt,
          yandexpayCardNumberInput, yandexpayCardNumberToExpirationDateSpace, yandexpayCvnInput,
          yandexpayErrorText, yandexpayExpirationDateInput, yandexpayExpirationDateToCvnSpace,
          yandexpayHeaderView);
    }
    // Reached only through a break; converts the remembered id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
