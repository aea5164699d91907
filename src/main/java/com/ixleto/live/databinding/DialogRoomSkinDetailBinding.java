/*
 * Binds the dialog_room_skin_detail layout, whose only required child is the close_img image under
 * a LinearLayout root. inflate creates the tree, and bind checks that one view before building the
 * holder.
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
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class DialogRoomSkinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveImageView closeImg;

  private DialogRoomSkinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveImageView closeImg) {
    this.rootView = rootView;
    this.closeImg = closeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomSkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the inflated root rather than the parent goes to bind.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_room_skin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomSkinDetailBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: a failed lookup throws at once with
    // the resource name of close_img.
    int id = R.id.close_img;
    AdaptiveImageView closeImg = ViewBindings.findChildViewById(rootView, id);
    if (closeImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new DialogRoomSkinDetailBinding((LinearLayout) rootView, closeImg);
  }
}
