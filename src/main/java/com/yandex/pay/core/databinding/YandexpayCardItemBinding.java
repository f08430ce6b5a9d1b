/*
 * Binds the yandexpay_card_item layout: three ImageViews (a main image plus top and center
 * accessory images), title and subtitle TextViews, and a ShimmerFrameLayout. inflate places the
 * layout's views inside the given parent and returns a binding rooted at that parent, so the
 * caller's container acts as the item itself. bind checks the six ids in alphabetical order and
 * throws on the first missing one, so every field of a constructed binding is set.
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

/**
 * The root is typed View rather than a layout class because it is whatever parent inflate received
 * or whatever view bind was handed; no cast is done.
 */
public final class YandexpayCardItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView yandexpayCardItemAccessoryImageCenter;

  @NonNull
  public final ImageView yandexpayCardItemAccessoryImageTop;

  @NonNull
  public final ImageView yandexpayCardItemImage;

  @NonNull
  public final TextView yandexpayCardSubtitle;

  @NonNull
  public final TextView yandexpayCardTitle;

  /**
   * Shares its id with the shimmer in the avatar view binding; lookups are limited to rootView, so
   * each binding gets the instance under its own root.
   */
  @NonNull
  public final ShimmerFrameLayout yandexpayShimmer;

  private YandexpayCardItemBinding(@NonNull View rootView,
      @NonNull ImageView yandexpayCardItemAccessoryImageCenter,
      @NonNull ImageView yandexpayCardItemAccessoryImageTop,
      @NonNull ImageView yandexpayCardItemImage, @NonNull TextView yandexpayCardSubtitle,
      @NonNull TextView yandexpayCardTitle, @NonNull ShimmerFrameLayout yandexpayShimmer) {
    this.rootView = rootView;
    this.yandexpayCardItemAccessoryImageCenter = yandexpayCardItemAccessoryImageCenter;
    this.yandexpayCardItemAccessoryImageTop = yandexpayCardItemAccessoryImageTop;
    this.yandexpayCardItemImage = yandexpayCardItemImage;
    this.yandexpayCardSubtitle = yandexpayCardSubtitle;
    this.yandexpayCardTitle = yandexpayCardTitle;
    this.yandexpayShimmer = yandexpayShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexpayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand since the annotation is not enforced at runtime; a null parent would
    // otherwise leave bind without a root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root in the two-argument inflate attaches the views to parent, so the returned
    // view is ignored and parent is bound.
    inflater.inflate(R.layout.yandexpay_card_item, parent);
    return bind(parent);
  }

  @NonNull
  public static YandexpayCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is center accessory, top accessory, image, subtitle, title, shimmer; for a
    // layout missing only the subtitle, four lookups run and the message carries the resource name
    // of yandexpay_card_subtitle.
    missingId: {
      id = R.id.yandexpay_card_item_accessory_image_center;
      ImageView yandexpayCardItemAccessoryImageCenter = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardItemAccessoryImageCenter == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_item_accessory_image_top;
      ImageView yandexpayCardItemAccessoryImageTop = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardItemAccessoryImageTop == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_item_image;
      ImageView yandexpayCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardItemImage == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_subtitle;
      TextView yandexpayCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardSubtitle == null) {
        break missingId;
      }

      id = R.id.yandexpay_card_title;
      TextView yandexpayCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayCardTitle == null) {
        break missingId;
      }

      id = R.id.yandexpay_shimmer;
      ShimmerFrameLayout yandexpayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (yandexpayShimmer == null) {
        break missingId;
      }

      return new YandexpayCardItemBinding(rootView, yandexpayCardItemAccessoryImageCenter,
          yandexpayCardItemAccessoryImageTop, yandexpayCardItemImage, yandexpayCardSubtitle,
          yandexpayCardTitle, yandexpayShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
