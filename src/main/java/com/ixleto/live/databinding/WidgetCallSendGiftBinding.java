/*
 * Binds the three child views of the widget_call_send_gift layout (two ImageViews and an
 * AvatarView) to typed final fields, so callers skip repeated lookups. inflate adds the layout's
 * views straight into the given parent and then hands that same parent to bind, so the parent
 * becomes the binding's root. bind resolves each ID in a fixed order. It either builds the binding
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

public final class WidgetCallSendGiftBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent container, not a view
   * this class created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final AvatarView userAvatar;

  private WidgetCallSendGiftBinding(@NonNull View rootView, @NonNull ImageView ivFree,
      @NonNull ImageView ivGift, @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.ivFree = ivFree;
    this.ivGift = ivGift;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCallSendGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the last ID tried, so after a break it names exactly the absent view; if
    // iv_free exists but iv_gift does not, the message reports iv_gift.
    missingId: {
      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new WidgetCallSendGiftBinding(rootView, ivFree, ivGift, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetCallSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming the argument, because the layout needs
    // a container to inflate into and bind is then run on that same container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_call_send_gift, parent);
    return bind(parent);
  }
}
