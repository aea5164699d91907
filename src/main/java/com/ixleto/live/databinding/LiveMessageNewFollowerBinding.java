/*
 * Binds the new-follower chat row: a ConstraintLayout root with an avatar frame, an avatar image,
 * a centre LinearLayout and a user-label view. Both inflate overloads end in bind. bind looks up
 * each child once by id and stores it in a final public field, so callers read fields instead of
 * searching the tree again. A binding keeps the views it was built with for as long as it lives.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LiveMessageNewFollowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final UserLabelsView lvLabel;

  /**
   * Private, so instances only come from bind, which checks every view for null before calling it.
   */
  private LiveMessageNewFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatarImg, @NonNull LinearLayout llCenter,
      @NonNull UserLabelsView lvLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.llCenter = llCenter;
    this.lvLabel = lvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageNewFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageNewFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent without
    // adding the view, and addView below does the attaching. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.live_message_new_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageNewFollowerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id holding the first missing view in this
    // order, which is then reported. findChildViewById searches only below rootView.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.lv_label;
      UserLabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless rootView is a ConstraintLayout, so bind must
      // be given this layout's root.
      return new LiveMessageNewFollowerBinding((ConstraintLayout) rootView, avFv, avatarImg,
          llCenter, lvLabel);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
