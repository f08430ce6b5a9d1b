/*
 * Binds the image, name text and ShimmerFrameLayout children of the yandexpay_avatar_view layout.
 * Unlike a fragment binding, inflate writes the children straight into the given parent, so that
 * parent becomes the root returned by getRoot. bind checks the three ids in order and stops at the
 * first one that is missing.
 */
package com.yandex.pay.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.yandex.pay.core.R;

public final class YandexpayAvatarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView yandexpayAvatarImage;

  @NonNull
  public final TextView yandexpayAvatarName;

  @NonNull
  public final ShimmerFrameLayout yandexpayShimmer;

  private YandexpayAvatarViewBinding(@NonNull View rootView,
      @NonNull ImageView yandexpayAvatarImage, @NonNull TextView yandexpayAvatarName,
      @NonNull ShimmerFrameLayout yandexpayShimmer) {
    this.rootView = rootView;
    this.yandexpayAvatarImage = yandexpayAvatarImage;
    this.yandexpayAvatarName = yandexpayAvatarName;
    this.yandexpayShimmer = yandexpayShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayAvatarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for null by hand because the annotation does not stop a caller from passing null, and
    // the inflater call below needs a parent to hold the children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent,
    // which is why bind receives parent rather than the inflater's result.
    inflater.inflate(R.layout.yandexpay_avatar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static YandexpayAvatarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.yandexpay_avatar_image;
      ImageView yandexpayAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayAvatarImage == null) {
        break missingId;
      }

      id = R.id.yandexpay_avatar_name;
      TextView yandexpayAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayAvatarName == null) {
        break missingId;
      }

      id = R.id.yandexpay_shimmer;
      ShimmerFrameLayout yandexpayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayShimmer == null) {
        break missingId;
      }

      return new YandexpayAvatarViewBinding(rootView, yandexpayAvatarImage, yandexpayAvatarName,
          yandexpayShimmer);
    }
    // Turns the failing id into its resource name, so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
