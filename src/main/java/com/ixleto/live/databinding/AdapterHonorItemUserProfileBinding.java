/*
 * Binds the adapter_honor_item_user_profile layout, a LinearLayout root with one required
 * ImageView honor_item_icon. bind finds that image below the root and wraps both views, or throws
 * a NullPointerException naming the id. The inflate overloads only inflate the layout and
 * optionally attach it before calling bind.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterHonorItemUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView honorItemIcon;

  private AdapterHonorItemUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView honorItemIcon) {
    this.rootView = rootView;
    this.honorItemIcon = honorItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHonorItemUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHonorItemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_honor_item_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHonorItemUserProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.honor_item_icon;
      // The search covers descendants of rootView only, and it returns null rather than throwing
      // when the id is absent.
      ImageView honorItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (honorItemIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AdapterHonorItemUserProfileBinding((LinearLayout) rootView, honorItemIcon);
    }
    // Reached only when the lookup above failed; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
