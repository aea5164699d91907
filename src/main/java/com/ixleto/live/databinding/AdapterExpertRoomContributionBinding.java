/*
 * Binds the adapter_expert_room_contribution layout, a ConstraintLayout root with seven required
 * descendants. Either inflate overload builds the tree and delegates to bind. bind resolves the
 * descendants by id in declaration order and stops at the first that is absent, throwing with that
 * id's resource name. A binding is therefore only created when every field can be set, and its
 * references do not change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarView;

/**
 * Binding for adapter_expert_room_contribution. The AvatarView and UserLabelsView fields are
 * widgets from com.ixleto.live.widget, found by id like the platform views.
 */
public final class AdapterExpertRoomContributionBinding implements ViewBinding {
  /**
   * This is the root given to bind and returned by getRoot. Its ConstraintLayout type is enforced
   * by a cast, not by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final ImageView ivBeans;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * The constructor is private, so instances come only from bind, after all seven lookups have
   * returned non-null views.
   */
  private AdapterExpertRoomContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avHead, @NonNull ImageView ivBeans, @NonNull LinearLayout llName,
      @NonNull TextView tvBeans, @NonNull TextView tvRank, @NonNull TextView tvUserName,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.avHead = avHead;
    this.ivBeans = ivBeans;
    this.llName = llName;
    this.tvBeans = tvBeans;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpertRoomContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpertRoomContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, letting the parent supply layout params while attaching stays
    // with the addView call below.
    View root = inflater.inflate(R.layout.adapter_expert_room_contribution, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpertRoomContributionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The check order sets which id is reported. For example, if ll_name and v_user_label are
      // both absent, av_head and iv_beans resolve, then the third check breaks out and only
      // ll_name is named.
      id = R.id.av_head;
      // The generic lookup is cast to AvatarView on assignment. A view of another class under
      // av_head throws ClassCastException rather than being treated as missing.
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.iv_beans;
      ImageView ivBeans = ViewBindings.findChildViewById(rootView, id);
      if (ivBeans == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      // This is the last required lookup, so passing it guarantees that all seven locals are
      // non-null for the constructor call.
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // The root cast comes after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new AdapterExpertRoomContributionBinding((ConstraintLayout) rootView, avHead, ivBeans,
          llName, tvBeans, tvRank, tvUserName, vUserLabel);
    }
    // The id left by the failing lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
