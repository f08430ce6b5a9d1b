/*
 * Binds the yandexpay_card_number_input layout, exposing a TextView label and an EditText, both
 * found by id under the root. inflate puts the layout's views into the given parent and binds that
 * parent, so getRoot returns the caller's own container.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.R;

public final class YandexpayCardNumberInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView yandexpayPanInputLabel;

  @NonNull
  public final EditText yandexpayPanInputText;

  private YandexpayCardNumberInputBinding(@NonNull View rootView,
      @NonNull TextView yandexpayPanInputLabel, @NonNull EditText yandexpayPanInputText) {
    this.rootView = rootView;
    this.yandexpayPanInputLabel = yandexpayPanInputLabel;
    this.yandexpayPanInputText = yandexpayPanInputText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayCardNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without this check a null parent would reach bind, which would then have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.yandexpay_card_number_input, parent);
    return bind(parent);
  }

  @NonNull
  public static YandexpayCardNumberInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label is looked up before the text field, so when both are missing the exception names
    // the label.
    missingId: {
      id = R.id.yandexpay_pan_input_label;
      TextView yandexpayPanInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayPanInputLabel == null) {
        break missingId;
      }

      id = R.id.yandexpay_pan_input_text;
      EditText yandexpayPanInputText = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayPanInputText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field of the binding is null.
      return new YandexpayCardNumberInputBinding(rootView, yandexpayPanInputLabel,
          yandexpayPanInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
