/*
 * Binds the red-bag chat item: a LinearLayout root with an avatar frame, an avatar image, a
 * user-label view and a text view. inflate builds the view tree, attaches it only on request, and
 * passes it to bind. bind finds the four children in order and throws on the first missing one.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LiveMessageRedbagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final UserLabelsView lvLabel;

  @NonNull
  public final TextView tvText;

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private LiveMessageRedbagItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView avatarImg, @NonNull UserLabelsView lvLabel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.lvLabel = lvLabel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageRedbagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageRedbagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams here. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.live_message_redbag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageRedbagItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search, so a break carries out the id of the first view not
    // found.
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

      // No centre container is looked up in this layout. After the avatar views, the label comes
      // next.
      id = R.id.lv_label;
      UserLabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws a ClassCastException for any other type.
      return new LiveMessageRedbagItemBinding((LinearLayout) rootView, avFv, avatarImg, lvLabel,
          tvText);
    }
    // Names the missing view by resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
