/*
 * Binds the fragment_game_beans layout, whose root is a RelativeLayout, to thirteen typed view
 * references. inflate builds the view tree from the layout and passes its root to bind. bind looks
 * up each required child by ID and throws at the first one that is absent; otherwise it hands all
 * thirteen to the private constructor. The object keeps no other state: its public final fields
 * and getRoot return the views found at bind time.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentGameBeansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final ImageView gameWhat;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView rechargeBottomText;

  @NonNull
  public final LinearLayout rechargeLlFirst;

  @NonNull
  public final NestedScrollView scContent;

  @NonNull
  public final ShapeTextView tvCustomRedemption;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGameBeanRule;

  @NonNull
  public final TextView userCoin;

  @NonNull
  public final Space vLine;

  /**
   * The constructor is private, so bind is the only way to get an instance. Each argument is
   * stored as given, with no checks here, because bind has already ruled out null for every child.
   */
  private FragmentGameBeansBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ConstraintLayout consLayout,
      @NonNull RecyclerView gameRecycler, @NonNull ImageView gameWhat,
      @NonNull LinearLayout llContent, @NonNull TextView rechargeBottomText,
      @NonNull LinearLayout rechargeLlFirst, @NonNull NestedScrollView scContent,
      @NonNull ShapeTextView tvCustomRedemption, @NonNull TextView tvEmail,
      @NonNull TextView tvGameBeanRule, @NonNull TextView userCoin, @NonNull Space vLine) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.consLayout = consLayout;
    this.gameRecycler = gameRecycler;
    this.gameWhat = gameWhat;
    this.llContent = llContent;
    this.rechargeBottomText = rechargeBottomText;
    this.rechargeLlFirst = rechargeLlFirst;
    this.scContent = scContent;
    this.tvCustomRedemption = tvCustomRedemption;
    this.tvEmail = tvEmail;
    this.tvGameBeanRule = tvGameBeanRule;
    this.userCoin = userCoin;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBeansBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false, so the root comes back detached and
    // without parent-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false whatever the flag says; attaching is done by hand
    // below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_game_beans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBeansBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. If tv_email, the tenth, is missing, nine lookups have already
    // succeeded, the last three never run, and id still holds R.id.tv_email when the block is
    // left.
    missingId: {
      id = R.id.banner_view;
      // The type of the local fixes the generic result of findChildViewById. A view with this ID
      // but of another class fails with ClassCastException here rather than being reported as
      // missing.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cons_layout;
      ConstraintLayout consLayout = ViewBindings.findChildViewById(rootView, id);
      if (consLayout == null) {
        break missingId;
      }

      id = R.id.game_recycler;
      RecyclerView gameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gameRecycler == null) {
        break missingId;
      }

      id = R.id.game_what;
      ImageView gameWhat = ViewBindings.findChildViewById(rootView, id);
      if (gameWhat == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recharge_bottom_text;
      TextView rechargeBottomText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBottomText == null) {
        break missingId;
      }

      id = R.id.recharge_ll_first;
      LinearLayout rechargeLlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLlFirst == null) {
        break missingId;
      }

      id = R.id.sc_content;
      // The lookup searches the whole subtree under the root. Views nested inside this scroll
      // container are therefore found by the same call pattern as top-level children.
      NestedScrollView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_redemption;
      ShapeTextView tvCustomRedemption = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomRedemption == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_game_bean_rule;
      TextView tvGameBeanRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGameBeanRule == null) {
        break missingId;
      }

      id = R.id.user_coin;
      TextView userCoin = ViewBindings.findChildViewById(rootView, id);
      if (userCoin == null) {
        break missingId;
      }

      id = R.id.v_line;
      Space vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all thirteen children are found. A root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new FragmentGameBeansBinding((RelativeLayout) rootView, bannerView, consLayout,
          gameRecycler, gameWhat, llContent, rechargeBottomText, rechargeLlFirst, scContent,
          tvCustomRedemption, tvEmail, tvGameBeanRule, userCoin, vLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so that the message is
    // readable. The exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
