/*
 * Wraps the dialog_game_rule layout, giving typed access to its root ConstraintLayout plus an
 * ImageView, a LinearLayout and a TextView. inflate creates the tree detached, attaches it only on
 * request and hands it to bind. bind looks up the three children in order and either returns a
 * complete binding or throws naming the first missing ID.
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

@SuppressWarnings("unused")
public final class DialogGameRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGameRuleCenter;

  @NonNull
  public final TextView tvGameRuleDetail;

  private DialogGameRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llGameRuleCenter, @NonNull TextView tvGameRuleDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llGameRuleCenter = llGameRuleCenter;
    this.tvGameRuleDetail = tvGameRuleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_game_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    // Lookups run iv_close, ll_game_rule_center, tv_game_rule_detail; a break on the first null
    // skips the rest and the constructor.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_game_rule_center;
      LinearLayout llGameRuleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llGameRuleCenter == null) {
        break missingId;
      }

      id = R.id.tv_game_rule_detail;
      TextView tvGameRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRuleDetail == null) {
        break missingId;
      }

      // Every argument here is non-null, so the public fields never need null checks; the cast
      // requires a ConstraintLayout root.
      return new DialogGameRuleBinding((ConstraintLayout) rootView, ivClose, llGameRuleCenter,
          tvGameRuleDetail);
    }
    // getResourceName turns the numeric ID into text such as package:id/iv_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
