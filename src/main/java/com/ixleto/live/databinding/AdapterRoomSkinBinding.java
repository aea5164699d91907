/*
 * Wraps the adapter_room_skin layout, whose root ConstraintLayout is exposed twice, as getRoot and
 * as consBack. The other eight children are found by id under that root. inflate builds the tree
 * and passes the root to bind, which casts the root, performs the eight lookups in order, and
 * either returns a complete instance or throws naming the first absent id. Callers use the public
 * fields and getRoot.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterRoomSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consBack;

  @NonNull
  public final ConstraintLayout consMask;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivTimeIcon;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsering;

  private AdapterRoomSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consBack, @NonNull ConstraintLayout consMask,
      @NonNull ImageView ivCover, @NonNull ImageView ivLock, @NonNull ImageView ivTimeIcon,
      @NonNull LinearLayout llTag, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvUsering) {
    this.rootView = rootView;
    this.consBack = consBack;
    this.consMask = consMask;
    this.ivCover = ivCover;
    this.ivLock = ivLock;
    this.ivTimeIcon = ivTimeIcon;
    this.llTag = llTag;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUsering = tvUsering;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the root in XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params, and attaching is left to the check below.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_room_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomSkinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The root is obtained by cast because findChildViewById searches only beneath the root and
      // would not return it. Because this needs no lookup, it sets no id and cannot trigger the
      // missing-view path. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout consBack = (ConstraintLayout) rootView;

      // From here each lookup records its id first, so a miss reports exactly that view. For
      // example, if iv_lock is absent, the message names iv_lock, and iv_time_icon and later ids
      // are skipped.
      id = R.id.cons_mask;
      ConstraintLayout consMask = ViewBindings.findChildViewById(rootView, id);
      if (consMask == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_time_icon;
      ImageView ivTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeIcon == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_usering;
      TextView tvUsering = ViewBindings.findChildViewById(rootView, id);
      if (tvUsering == null) {
        break missingId;
      }

      // consBack is passed both as the private root and as the public consBack field, so both
      // refer to the same view.
      return new AdapterRoomSkinBinding(consBack, consBack, consMask, ivCover, ivLock, ivTimeIcon,
          llTag, tvName, tvTime, tvUsering);
    }
    // Builds the full resource name of the id left by the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
