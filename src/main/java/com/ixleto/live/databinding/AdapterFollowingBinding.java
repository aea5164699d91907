/*
 * Binds the four child views of the adapter_following layout under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which resolves each child by id and builds an instance
 * through the private constructor. A missing child makes bind throw, so every field of a built
 * instance is non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class AdapterFollowingBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ShapeableImageView followItemHead;

  @NonNull
  public final LevelChangeColorText followItemNickName;

  @NonNull
  public final UserLabelsView vUserLabel;

  private AdapterFollowingBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull ShapeableImageView followItemHead,
      @NonNull LevelChangeColorText followItemNickName, @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.followItemHead = followItemHead;
    this.followItemNickName = followItemNickName;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied and the root is
   * not attached.
   */
  @NonNull
  public static AdapterFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout parameters. Attaching happens through
   * addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AdapterFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves av_fv, follow_item_head, follow_item_nickName and v_user_label in that order,
   * stopping at the first one that is absent.
   */
  @NonNull
  public static AdapterFollowingBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the missing view.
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

      id = R.id.follow_item_nickName;
      LevelChangeColorText followItemNickName = ViewBindings.findChildViewById(rootView, id);
      if (followItemNickName == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new AdapterFollowingBinding((LinearLayout) rootView, avFv, followItemHead,
          followItemNickName, vUserLabel);
    }
    // Converts the numeric id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
