/*
 * Holds typed references to the views of the adapter_party_game_play layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by ID and passes them all to the private constructor.
 * A caller that already holds an inflated view can call bind directly. If any required child is
 * absent, bind throws rather than returning a partly filled binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;

public final class AdapterPartyGamePlayBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind also passes this same object as contect.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView acFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final ImageView avater;

  @NonNull
  public final RelativeLayout balanceRl;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout contect;

  @NonNull
  public final ImageView diamond;

  @NonNull
  public final LinearLayout endLl;

  @NonNull
  public final ImageView freeImg;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView money;

  @NonNull
  public final LevelChangeColorText name;

  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final RelativeLayout rankRl;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final UserLabelsView vUserLabel;

  /**
   * Private, so bind is the only way in; the constructor stores each argument without checks
   * because bind has already found every view.
   */
  private AdapterPartyGamePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView acFv, @NonNull RelativeLayout avRl, @NonNull ImageView avater,
      @NonNull RelativeLayout balanceRl, @NonNull ConstraintLayout contect,
      @NonNull ImageView diamond, @NonNull LinearLayout endLl, @NonNull ImageView freeImg,
      @NonNull LinearLayout llTag, @NonNull TextView money, @NonNull LevelChangeColorText name,
      @NonNull ImageView rankImg, @NonNull RelativeLayout rankRl, @NonNull TextView rankTv,
      @NonNull UserLabelsView vUserLabel) {
    this.rootView = rootView;
    this.acFv = acFv;
    this.avRl = avRl;
    this.avater = avater;
    this.balanceRl = balanceRl;
    this.contect = contect;
    this.diamond = diamond;
    this.endLl = endLl;
    this.freeImg = freeImg;
    this.llTag = llTag;
    this.money = money;
    this.name = name;
    this.rankImg = rankImg;
    this.rankRl = rankRl;
    this.rankTv = rankTv;
    this.vUserLabel = vUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPartyGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is left detached
    // and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPartyGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params here. The view is added by hand below, and bind receives the layout
    // root rather than the parent, which inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.adapter_party_game_play, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPartyGamePlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break from this block leaves id
    // holding the first required view that was not found. Lookups run in a fixed order: if both
    // ac_fv and money are missing, the message names ac_fv.
    missingId: {
      id = R.id.ac_fv;
      AvatarFrameView acFv = ViewBindings.findChildViewById(rootView, id);
      if (acFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.avater;
      ImageView avater = ViewBindings.findChildViewById(rootView, id);
      if (avater == null) {
        break missingId;
      }

      id = R.id.balance_rl;
      RelativeLayout balanceRl = ViewBindings.findChildViewById(rootView, id);
      if (balanceRl == null) {
        break missingId;
      }

      // The root serves as contect, so it is cast rather than searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any later lookup runs.
      ConstraintLayout contect = (ConstraintLayout) rootView;

      id = R.id.diamond;
      ImageView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.end_ll;
      LinearLayout endLl = ViewBindings.findChildViewById(rootView, id);
      if (endLl == null) {
        break missingId;
      }

      id = R.id.free_img;
      ImageView freeImg = ViewBindings.findChildViewById(rootView, id);
      if (freeImg == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      LevelChangeColorText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank_img;
      ImageView rankImg = ViewBindings.findChildViewById(rootView, id);
      if (rankImg == null) {
        break missingId;
      }

      id = R.id.rank_rl;
      RelativeLayout rankRl = ViewBindings.findChildViewById(rootView, id);
      if (rankRl == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is cast again for the rootView
      // field, so rootView and contect end up as one object.
      return new AdapterPartyGamePlayBinding((ConstraintLayout) rootView, acFv, avRl, avater,
          balanceRl, contect, diamond, endLl, freeImg, llTag, money, name, rankImg, rankRl, rankTv,
          vUserLabel);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its full
    // resource name, so if diamond is absent the message ends with id/diamond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
