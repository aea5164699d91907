/*
 * Binds the adapter_party_cover_select_reward layout: a ConstraintLayout root holding an ImageView
 * and a ShapeView. inflate builds the tree and passes it to bind. bind finds both children by ID
 * in order and returns a binding only when both exist. Otherwise it throws a NullPointerException
 * with the resource name of the first missing one.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;

public final class AdapterPartyCoverSelectRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView partyRewardImg;

  @NonNull
  public final ShapeView partyRewardSelectBack;

  /**
   * Private, so every instance comes from bind with both child references already checked.
   */
  private AdapterPartyCoverSelectRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView partyRewardImg, @NonNull ShapeView partyRewardSelectBack) {
    this.rootView = rootView;
    this.partyRewardImg = partyRewardImg;
    this.partyRewardSelectBack = partyRewardSelectBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartyCoverSelectRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; without a parent the root's layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartyCoverSelectRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_party_cover_select_reward, parent, false);
    // With parent null this addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartyCoverSelectRewardBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out; id still holds its ID, so the exception names
    // that view.
    missingId: {
      id = R.id.party_reward_img;
      ImageView partyRewardImg = ViewBindings.findChildViewById(rootView, id);
      if (partyRewardImg == null) {
        break missingId;
      }

      id = R.id.party_reward_select_back;
      // Assigning the generic result casts it, so a view with this ID that is not a ShapeView
      // throws ClassCastException.
      ShapeView partyRewardSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (partyRewardSelectBack == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterPartyCoverSelectRewardBinding((ConstraintLayout) rootView, partyRewardImg,
          partyRewardSelectBack);
    }
    // If party_reward_img is missing, the second lookup never runs, and the message ends with
    // package:id/party_reward_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
