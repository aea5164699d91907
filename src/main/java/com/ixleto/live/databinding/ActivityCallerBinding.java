/*
 * Gives typed access to the activity_caller layout: a RelativeLayout root and seven child views,
 * namely three CardViews, two TextureViews, one FrameLayout and one ImageView. Instances come only
 * from bind, either called directly or through inflate. bind checks the ids in field order and
 * throws on the first missing one, so every field of a returned instance is non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ActivityCallerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bigPreview;

  @NonNull
  public final TextureView cameraPreview;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView livingImage;

  @NonNull
  public final CardView localCard;

  @NonNull
  public final TextureView remoteUserView;

  /**
   * Private, so instances exist only after bind has found all seven views; the constructor just
   * stores them.
   */
  private ActivityCallerBinding(@NonNull RelativeLayout rootView, @NonNull CardView bigPreview,
      @NonNull TextureView cameraPreview, @NonNull CardView cardImage,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView livingImage,
      @NonNull CardView localCard, @NonNull TextureView remoteUserView) {
    this.rootView = rootView;
    this.bigPreview = bigPreview;
    this.cameraPreview = cameraPreview;
    this.cardImage = cardImage;
    this.fragmentContainer = fragmentContainer;
    this.livingImage = livingImage;
    this.localCard = localCard;
    this.remoteUserView = remoteUserView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call, so root is the layout's own root and not the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_caller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a break leaves id pointing at the view that was not found.
   * The root is cast to RelativeLayout only after all seven views are found.
   */
  @NonNull
  public static ActivityCallerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.big_preview;
      CardView bigPreview = ViewBindings.findChildViewById(rootView, id);
      if (bigPreview == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      TextureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The ids fragmentContainer and remoteUserView are camelCase, unlike the underscored ids
      // here. R.id references must match the resource names exactly.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.living_image;
      ImageView livingImage = ViewBindings.findChildViewById(rootView, id);
      if (livingImage == null) {
        break missingId;
      }

      id = R.id.local_card;
      CardView localCard = ViewBindings.findChildViewById(rootView, id);
      if (localCard == null) {
        break missingId;
      }

      id = R.id.remoteUserView;
      TextureView remoteUserView = ViewBindings.findChildViewById(rootView, id);
      if (remoteUserView == null) {
        break missingId;
      }

      return new ActivityCallerBinding((RelativeLayout) rootView, bigPreview, cameraPreview,
          cardImage, fragmentContainer, livingImage, localCard, remoteUserView);
    }
    // Builds the message from the full resource name of the failed id, for example one ending in
    // id/local_card, and then throws a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
