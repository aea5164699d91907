/*
 * Wraps the dialog_target_anchor layout, whose root is a ShapeConstraintLayout, and exposes a
 * RecyclerView, an image and a text view as final fields. inflate creates the tree and passes the
 * root to bind. bind looks up coin_recycler, iv_title and tv_title in order and throws on the
 * first missing one.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ixleto.live.R;

public final class DialogTargetAnchorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final RecyclerView coinRecycler;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogTargetAnchorBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull RecyclerView coinRecycler, @NonNull ImageView ivTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.coinRecycler = coinRecycler;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to ShapeConstraintLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTargetAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTargetAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_target_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTargetAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so the error path after the block reports
    // exactly the view that came back null, for example tv_title when the first two are found.
    missingId: {
      id = R.id.coin_recycler;
      RecyclerView coinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coinRecycler == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after all child lookups have
      // succeeded.
      return new DialogTargetAnchorBinding((ShapeConstraintLayout) rootView, coinRecycler, ivTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
