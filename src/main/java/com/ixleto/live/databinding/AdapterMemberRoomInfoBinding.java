/*
 * Binds the adapter_member_room_info layout: an avatar frame, a head image, a remove icon and a
 * user label view under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * checks the four ids in order and throws on the first one missing, so a returned binding always
 * holds all four views.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class AdapterMemberRoomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ShapeableImageView followItemHead;

  /**
   * The binding sets no listener or state on this view or any other. It only holds the reference.
   */
  @NonNull
  public final AppCompatImageView removeMember;

  @NonNull
  public final UserLabelsView vUserLabel;

  private AdapterMemberRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull ShapeableImageView followItemHead, @NonNull AppCompatImageView removeMember,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.followItemHead = followItemHead;
    this.removeMember = removeMember;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the root detached, with its root params not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_member_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflating and binding an existing root share one validation
    // path.
    return bind(root);
  }

  @NonNull
  public static AdapterMemberRoomInfoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.follow_item_head;
      ShapeableImageView followItemHead = ViewBindings.findChildViewById(rootView, id);
      if (followItemHead == null) {
        break missingId;
      }

      id = R.id.remove_member;
      AppCompatImageView removeMember = ViewBindings.findChildViewById(rootView, id);
      if (removeMember == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after every child has been confirmed.
      return new AdapterMemberRoomInfoBinding((LinearLayout) rootView, avFv, followItemHead,
          removeMember, vUserLabel);
    }
    // With av_fv and follow_item_head found but remove_member absent, id holds R.id.remove_member,
    // and v_user_label is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
