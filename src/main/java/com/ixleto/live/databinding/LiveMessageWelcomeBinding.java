/*
 * Binds the welcome chat row: a ConstraintLayout root with a welcome ImageView, a FlexboxLayout
 * for user info, a label view and a user-name TextView. Unlike the avatar rows, it holds no avatar
 * views. inflate produces the view tree, and bind checks the four ids in a fixed order, throwing
 * with the name of the first absent one.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;

public final class LiveMessageWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWelcome;

  @NonNull
  public final FlexboxLayout llUserInfo;

  @NonNull
  public final UserLabelsView lvLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private LiveMessageWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWelcome, @NonNull FlexboxLayout llUserInfo,
      @NonNull UserLabelsView lvLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivWelcome = ivWelcome;
    this.llUserInfo = llUserInfo;
    this.lvLabel = lvLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false still lets the inflater size the root for parent. addView then attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.live_message_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. For example, a layout lacking only tv_user_name passes three
    // lookups and then breaks with id equal to R.id.tv_user_name.
    missingId: {
      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      // Declared as FlexboxLayout from the flexbox library, so the view under ll_user_info must be
      // of that type.
      FlexboxLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.lv_label;
      UserLabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new LiveMessageWelcomeBinding((ConstraintLayout) rootView, ivWelcome, llUserInfo,
          lvLabel, tvUserName);
    }
    // Turns the id of the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
