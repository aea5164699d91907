/*
 * Wraps the adapter_other_game_type layout: a LinearLayout root with an ImageView, a TextView and
 * a plain View. Either inflate overload creates the tree and calls bind. bind looks up the three
 * children in a fixed order and either returns the complete binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterOtherGameTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameTypeCoin;

  @NonNull
  public final TextView tvTypeRewardName;

  /**
   * Declared as plain View, so any widget type carrying view_please_holder satisfies the lookup.
   */
  @NonNull
  public final View viewPleaseHolder;

  /**
   * Private; reached only from bind once all three lookups are non-null.
   */
  private AdapterOtherGameTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameTypeCoin, @NonNull TextView tvTypeRewardName,
      @NonNull View viewPleaseHolder) {
    this.rootView = rootView;
    this.ivGameTypeCoin = ivGameTypeCoin;
    this.tvTypeRewardName = tvTypeRewardName;
    this.viewPleaseHolder = viewPleaseHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOtherGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOtherGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the explicit addView below attaches when asked and
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_other_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOtherGameTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so leaving the block by break keeps the ID of the first
    // view that was not found.
    missingId: {
      id = R.id.iv_game_type_coin;
      // The generic return is cast on assignment, so a non-ImageView with this ID throws
      // ClassCastException.
      ImageView ivGameTypeCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivGameTypeCoin == null) {
        break missingId;
      }

      id = R.id.tv_type_reward_name;
      TextView tvTypeRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRewardName == null) {
        break missingId;
      }

      id = R.id.view_please_holder;
      // Because the target type is View, this lookup fails only when the ID is absent, never on
      // type.
      View viewPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPleaseHolder == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new AdapterOtherGameTypeBinding((LinearLayout) rootView, ivGameTypeCoin,
          tvTypeRewardName, viewPleaseHolder);
    }
    // If only view_please_holder is missing, both earlier lookups pass and the message names
    // package:id/view_please_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
