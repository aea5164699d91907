/*
 * Holds the inflated layout_live_entry_big_brother tree, a ConstraintLayout, with typed references
 * to an AvatarFrameView, a RelativeLayout, an AvatarView and a TextView. Both inflate overloads
 * pass the new tree to bind, which also works on a tree inflated elsewhere. bind resolves the four
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LayoutLiveEntryBigBrotherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView contextTv;

  /**
   * Private, so instances come only from bind, after all four children were found.
   */
  private LayoutLiveEntryBigBrotherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl, @NonNull AvatarView avatar,
      @NonNull TextView contextTv) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.avatar = avatar;
    this.contextTv = contextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveEntryBigBrotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveEntryBigBrotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only the layout params; attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_entry_big_brother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveEntryBigBrotherBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order is av_fv, av_rl, avatar, context_tv. If the first two are found and avatar
    // is not, id still holds R.id.avatar at the break, the message names avatar, and context_tv is
    // never looked up.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutLiveEntryBigBrotherBinding((ConstraintLayout) rootView, avFv, avRl, avatar,
          contextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
