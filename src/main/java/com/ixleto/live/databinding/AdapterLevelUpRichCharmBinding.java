/*
 * Binds the adapter_level_up_rich_charm layout, a ConstraintLayout root holding three text views
 * and one shape image view, to final fields. bind requires all four children, looked up in order.
 * It either builds the holder or throws with the first missing id's resource name. Both inflate
 * overloads finish by calling bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.ixleto.live.R;

public final class AdapterLevelUpRichCharmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivLevelDetail;

  @NonNull
  public final ShapeImageView ivLevelImage;

  @NonNull
  public final TextView ivLevelTitle;

  @NonNull
  public final TextView tvLook;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private AdapterLevelUpRichCharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivLevelDetail, @NonNull ShapeImageView ivLevelImage,
      @NonNull TextView ivLevelTitle, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.ivLevelDetail = ivLevelDetail;
    this.ivLevelImage = ivLevelImage;
    this.ivLevelTitle = ivLevelTitle;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLevelUpRichCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the layout root's params stay unresolved until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLevelUpRichCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Refusing attachment here keeps the return value the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_level_up_rich_charm, parent, false);
    if (attachToParent) {
      // Manual add after inflation; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLevelUpRichCharmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run iv_level_detail, iv_level_image, iv_level_title, tv_look. With only tv_look
      // absent, id is R.id.tv_look when the block exits.
      id = R.id.iv_level_detail;
      TextView ivLevelDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelDetail == null) {
        break missingId;
      }

      id = R.id.iv_level_image;
      ShapeImageView ivLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelImage == null) {
        break missingId;
      }

      id = R.id.iv_level_title;
      TextView ivLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      return new AdapterLevelUpRichCharmBinding((ConstraintLayout) rootView, ivLevelDetail,
          ivLevelImage, ivLevelTitle, tvLook);
    }
    // Every break follows an assignment, so id is always set here, and getResourceName renders it
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
