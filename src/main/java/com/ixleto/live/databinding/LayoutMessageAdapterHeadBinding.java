/*
 * Binds a header layout with an avatar view and an avatar frame view to typed fields. Both inflate
 * overloads end in bind, which resolves the two children by id and only then creates the binding.
 * If either child is absent, bind throws NullPointerException with that id's resource name.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LayoutMessageAdapterHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avAvatar;

  @NonNull
  public final AvatarFrameView avFv;

  private LayoutMessageAdapterHeadBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avAvatar, @NonNull AvatarFrameView avFv) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.avFv = avFv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageAdapterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageAdapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the root itself; the parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.layout_message_adapter_head, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageAdapterHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and leaves id set to the lookup that returned null.
    missingId: {
      id = R.id.av_avatar;
      AvatarView avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      // Cast requires the layout's top element to be a LinearLayout.
      return new LayoutMessageAdapterHeadBinding((LinearLayout) rootView, avAvatar, avFv);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
