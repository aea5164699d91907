/*
 * Binds the live_message_clear_item layout, a LinearLayout root with an avatar frame, an avatar
 * and a content text. Both inflate overloads end in bind. bind checks the three children in order
 * and throws a NullPointerException naming the first id not found, so a returned binding always
 * has all three views.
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
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LiveMessageClearItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final TextView tvContent;

  private LiveMessageClearItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatarImg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageClearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_message_clear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageClearItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If av_fv and tv_content are both missing, id is R.id.av_fv at the break, and only that one
    // appears in the message.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new LiveMessageClearItemBinding((LinearLayout) rootView, avFv, avatarImg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
