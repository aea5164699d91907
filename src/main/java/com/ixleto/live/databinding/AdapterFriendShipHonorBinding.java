/*
 * Inflates the adapter_friend_ship_honor layout and resolves two required children, the marquee
 * view and the card, beneath a ConstraintLayout root. The inflate overloads delegate to bind,
 * which returns a complete binding or throws naming the missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.marqueen.RankMarqueeView;

public final class AdapterFriendShipHonorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RankMarqueeView actMarquee;

  @NonNull
  public final CardView cvCard;

  private AdapterFriendShipHonorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RankMarqueeView actMarquee, @NonNull CardView cvCard) {
    this.rootView = rootView;
    this.actMarquee = actMarquee;
    this.cvCard = cvCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFriendShipHonorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendShipHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. It must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_friend_ship_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendShipHonorBinding bind(@NonNull View rootView) {
    int id;
    // act_marquee is checked before cv_card, so if both are absent the error names act_marquee.
    missingId: {
      id = R.id.act_marquee;
      RankMarqueeView actMarquee = ViewBindings.findChildViewById(rootView, id);
      if (actMarquee == null) {
        break missingId;
      }

      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterFriendShipHonorBinding((ConstraintLayout) rootView, actMarquee, cvCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
