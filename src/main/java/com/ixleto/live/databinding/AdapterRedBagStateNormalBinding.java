/*
 * Binds the views of the adapter_red_bag_state_normal layout to typed fields so callers reach them
 * without repeated lookups. Callers start with one of the inflate overloads, which inflate the
 * layout and pass the root to bind; bind can also wrap a root that was inflated elsewhere. bind
 * looks up each of the ten required children in a fixed order and builds the binding only when all
 * are found, so every public field is non-null once an instance exists.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.CountDownView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterRedBagStateNormalBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind casts the view it
   * receives to FrameLayout, so a root of another type fails with ClassCastException before any
   * instance is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final CountDownView cdvTime;

  @NonNull
  public final FrameLayout flBagState;

  @NonNull
  public final ImageView ivBagState;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvBagDetail;

  @NonNull
  public final TextView tvBagState;

  @NonNull
  public final ShapeTextView tvDiamonds;

  @NonNull
  public final LevelChangeColorText userName;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private AdapterRedBagStateNormalBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatarImg, @NonNull CountDownView cdvTime,
      @NonNull FrameLayout flBagState, @NonNull ImageView ivBagState, @NonNull ImageView ivFollow,
      @NonNull TextView tvBagDetail, @NonNull TextView tvBagState,
      @NonNull ShapeTextView tvDiamonds, @NonNull LevelChangeColorText userName) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.cdvTime = cdvTime;
    this.flBagState = flBagState;
    this.ivBagState = ivBagState;
    this.ivFollow = ivFollow;
    this.tvBagDetail = tvBagDetail;
    this.tvBagState = tvBagState;
    this.tvDiamonds = tvDiamonds;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind; when inflate ran without attachToParent, adding it to
    // a container is left to the caller.
    return rootView;
  }

  @NonNull
  public static AdapterRedBagStateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout width and height are not turned into
    // layout params; use the three-argument overload when the view goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRedBagStateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the call returns the inflated root
    // rather than the parent, while parent still supplies the root's layout params. Attaching is
    // then done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_red_bag_state_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRedBagStateNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break out of this block leaves id naming
    // the first view that was not found, and later lookups never run. findChildViewById searches
    // the children of rootView, not rootView itself.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.cdv_time;
      CountDownView cdvTime = ViewBindings.findChildViewById(rootView, id);
      if (cdvTime == null) {
        break missingId;
      }

      id = R.id.fl_bag_state;
      FrameLayout flBagState = ViewBindings.findChildViewById(rootView, id);
      if (flBagState == null) {
        break missingId;
      }

      id = R.id.iv_bag_state;
      ImageView ivBagState = ViewBindings.findChildViewById(rootView, id);
      if (ivBagState == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_bag_detail;
      TextView tvBagDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBagDetail == null) {
        break missingId;
      }

      id = R.id.tv_bag_state;
      TextView tvBagState = ViewBindings.findChildViewById(rootView, id);
      if (tvBagState == null) {
        break missingId;
      }

      id = R.id.tv_diamonds;
      ShapeTextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.user_name;
      LevelChangeColorText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new AdapterRedBagStateNormalBinding((FrameLayout) rootView, avFv, avatarImg, cdvTime,
          flBagState, ivBagState, ivFollow, tvBagDetail, tvBagState, tvDiamonds, userName);
    }
    // Example: if iv_bag_state is absent, the first four lookups pass, id still holds
    // R.id.iv_bag_state, and getResourceName yields a name of the form
    // "<package>:id/iv_bag_state", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
