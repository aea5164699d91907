/*
 * Inflates or binds the popup_cohost_spectator_bottom_control layout, keeping its LinearLayout
 * root and seven required child views in final fields. The inflate overloads build the view tree
 * and pass it to bind. bind looks up bottom, the three LinearLayouts, the two Switches and
 * tv_sitedown by id. It then either constructs the binding or throws a NullPointerException naming
 * the first absent id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupCohostSpectatorBottomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSitedown;

  @NonNull
  public final Switch swCamera;

  @NonNull
  public final LinearLayout llBeauty;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final Switch swMute;

  @NonNull
  public final LinearLayout llTurn;

  @NonNull
  public final View bottom;

  /**
   * Three LinearLayout arguments and two Switch arguments sit side by side here, so their order
   * must match the field assignments. A swap between same-typed ones would compile but mix the
   * views up.
   */
  private PopupCohostSpectatorBottomControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSitedown, @NonNull Switch swCamera, @NonNull LinearLayout llBeauty,
      @NonNull LinearLayout llCamera, @NonNull Switch swMute, @NonNull LinearLayout llTurn,
      @NonNull View bottom) {
    this.rootView = rootView;
    this.tvSitedown = tvSitedown;
    this.swCamera = swCamera;
    this.llBeauty = llBeauty;
    this.llCamera = llCamera;
    this.swMute = swMute;
    this.llTurn = llTurn;
    this.bottom = bottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCohostSpectatorBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and its root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCohostSpectatorBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters suited to
    // that container, while the returned view stays the layout root. A true attachToParent then
    // requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.popup_cohost_spectator_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCohostSpectatorBottomControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in id-name order, not field order. Only the first missing view is reported,
    // even if several are absent.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ll_beauty;
      LinearLayout llBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llBeauty == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_turn;
      LinearLayout llTurn = ViewBindings.findChildViewById(rootView, id);
      if (llTurn == null) {
        break missingId;
      }

      id = R.id.sw_camera;
      Switch swCamera = ViewBindings.findChildViewById(rootView, id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.sw_mute;
      Switch swMute = ViewBindings.findChildViewById(rootView, id);
      if (swMute == null) {
        break missingId;
      }

      id = R.id.tv_sitedown;
      TextView tvSitedown = ViewBindings.findChildViewById(rootView, id);
      if (tvSitedown == null) {
        break missingId;
      }

      return new PopupCohostSpectatorBottomControlBinding((LinearLayout) rootView, tvSitedown,
          swCamera, llBeauty, llCamera, swMute, llTurn, bottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
