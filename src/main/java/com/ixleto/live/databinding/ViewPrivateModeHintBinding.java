/*
 * Binds the three views of view_private_mode_hint onto an existing parent instead of a root of its
 * own. inflate adds the layout's views straight into parent and then binds parent, so getRoot
 * returns that parent and the three fields point at its descendants. Only this two-argument
 * inflate exists, so a parent is required.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ViewPrivateModeHintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout privateHintContainer;

  @NonNull
  public final TextView tvPrivateHint;

  private ViewPrivateModeHintBinding(@NonNull View rootView, @NonNull ImageView ivLock,
      @NonNull LinearLayout privateHintContainer, @NonNull TextView tvPrivateHint) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.privateHintContainer = privateHintContainer;
    this.tvPrivateHint = tvPrivateHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivateModeHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here, with
    // a message naming the argument, before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the inflated views to parent, which
    // is why bind receives parent and not the return value.
    inflater.inflate(R.layout.view_private_mode_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPrivateModeHintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.private_hint_container;
      LinearLayout privateHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateHintContainer == null) {
        break missingId;
      }

      id = R.id.tv_private_hint;
      TextView tvPrivateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateHint == null) {
        break missingId;
      }

      return new ViewPrivateModeHintBinding(rootView, ivLock, privateHintContainer, tvPrivateHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
