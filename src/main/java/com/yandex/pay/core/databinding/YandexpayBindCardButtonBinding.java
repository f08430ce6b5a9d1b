/*
 * Binds the yandexpay_bind_card_button layout, exposing its title TextView and a ProgressBar.
 * inflate adds the layout's views into the caller's parent and binds the parent, so getRoot
 * returns that parent; bind can also wrap a view inflated elsewhere.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.core.R;

public final class YandexpayBindCardButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView yandexpayBindCardButtonTitle;

  @NonNull
  public final ProgressBar yandexpayProgressBar;

  private YandexpayBindCardButtonBinding(@NonNull View rootView,
      @NonNull TextView yandexpayBindCardButtonTitle,
      @NonNull ProgressBar yandexpayProgressBar) {
    this.rootView = rootView;
    this.yandexpayBindCardButtonTitle = yandexpayBindCardButtonTitle;
    this.yandexpayProgressBar = yandexpayProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayBindCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the views would have nowhere to go and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.yandexpay_bind_card_button, parent);
    return bind(parent);
  }

  @NonNull
  public static YandexpayBindCardButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The title is looked up before the progress bar; the first null breaks out with id still
    // holding that view's id, and the code after the block turns it into an exception.
    missingId: {
      id = R.id.yandexpay_bind_card_button_title;
      TextView yandexpayBindCardButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayBindCardButtonTitle == null) {
        break missingId;
      }

      // The authorization fragment layout uses the same progress bar id; findChildViewById
      // searches only under rootView, so the two do not clash.
      id = R.id.yandexpay_progress_bar;
      ProgressBar yandexpayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayProgressBar == null) {
        break missingId;
      }

      return new YandexpayBindCardButtonBinding(rootView, yandexpayBindCardButtonTitle,
          yandexpayProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
