/*
 * Gives typed access to the four child views of the activity_live_spectator layout, whose root is
 * a FrameLayout. The inflate overloads build the tree and hand it to bind. bind finds each child
 * by id in a fixed order and builds the holder only when all four exist; otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ActivityLiveSpectatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextureView cameraPreview;

  @NonNull
  public final ImageView crossPkBg;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final TextView tvTips;

  private ActivityLiveSpectatorBinding(@NonNull FrameLayout rootView,
      @NonNull TextureView cameraPreview, @NonNull ImageView crossPkBg,
      @NonNull FrameLayout flFragment, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.crossPkBg = crossPkBg;
    this.flFragment = flFragment;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSpectatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSpectatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here, because the inflater is always told not
    // to attach; the optional attach is done with addView, and bind still receives the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_live_spectator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSpectatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view's id,
    // so the code after the block always reports exactly one missing view.
    missingId: {
      id = R.id.camera_preview;
      TextureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cross_pk_bg;
      ImageView crossPkBg = ViewBindings.findChildViewById(rootView, id);
      if (crossPkBg == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the root itself to be a FrameLayout; the four lookups search only below
      // it.
      return new ActivityLiveSpectatorBinding((FrameLayout) rootView, cameraPreview, crossPkBg,
          flFragment, tvTips);
    }
    // The numeric id is turned into its resource name, for example a name ending in ":id/tvTips",
    // so the exception message points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
