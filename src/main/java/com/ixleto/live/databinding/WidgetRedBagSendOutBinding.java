/*
 * Binds the widget_red_bag_send_out layout, a ConstraintLayout root with an avatar view and a
 * diamonds text view, into final fields. Inflating or binding an existing root both end in bind,
 * which requires both children and throws, naming the first missing one.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgetRedBagSendOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView ivHead;

  @NonNull
  public final TextView tvDiamonds;

  private WidgetRedBagSendOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView ivHead, @NonNull TextView tvDiamonds) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvDiamonds = tvDiamonds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRedBagSendOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRedBagSendOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment deferred gives the root layout params for that parent; a true
    // attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.widget_red_bag_send_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRedBagSendOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_head is checked before tv_diamonds, so when both are absent the exception reports
    // iv_head.
    missingId: {
      id = R.id.iv_head;
      AvatarView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must also be a ConstraintLayout for the
      // cast to pass.
      return new WidgetRedBagSendOutBinding((ConstraintLayout) rootView, ivHead, tvDiamonds);
    }
    // id still names the view whose lookup failed, and getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
