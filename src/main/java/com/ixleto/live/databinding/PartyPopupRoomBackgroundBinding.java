/*
 * Holds direct references to the views of the party_popup_room_background layout under a
 * RelativeLayout root, so callers reach the close image, the fragment container, ivWhat and vLine
 * without repeated lookups. Both inflate overloads create the view tree and hand it to bind. bind
 * looks up each required child in a fixed order and either builds the instance or throws with the
 * name of the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class PartyPopupRoomBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdaptiveImageView closeImg;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivWhat;

  @NonNull
  public final View vLine;

  private PartyPopupRoomBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull AdaptiveImageView closeImg, @NonNull FrameLayout flFragment,
      @NonNull ImageView ivWhat, @NonNull View vLine) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.flFragment = flFragment;
    this.ivWhat = ivWhat;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyPopupRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyPopupRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, so the inflater still uses parent to build layout
    // params while the returned view stays the layout root rather than parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.party_popup_room_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyPopupRoomBackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.close_img;
      AdaptiveImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_what;
      ImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, for
      // example a root from another layout.
      return new PartyPopupRoomBackgroundBinding((RelativeLayout) rootView, closeImg, flFragment,
          ivWhat, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
