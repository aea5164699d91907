/*
 * Wraps an inflated gift popup layout in one object whose final fields point to thirty-odd child
 * views, so callers reach each view by field rather than by id. Either inflate variant inflates
 * the layout and hands the root to bind, or a caller passes an existing root straight to bind.
 * bind looks up each required child by id in a fixed order and only then calls the private
 * constructor, so a built instance never holds a null view. If any lookup fails, bind throws
 * instead of returning, and the exception names the first id it could not find.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeView;
import com.ixleto.live.R;
import com.ixleto.live.widget.MarqueeTextView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Instances hold no state beyond the view references and never change after construction, so one
 * binding stays valid for as long as its root view is kept.
 */
public final class PopupGiftBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed root to FrameLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeView backpackRed;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ConstraintLayout consSwitch;

  /**
   * The same object as rootView, since bind assigns it from the cast root rather than from a child
   * lookup; changing either reference changes both.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BannerViewPager giftBannerView;

  @NonNull
  public final EditText giftNumEdit;

  @NonNull
  public final ImageView giftSelectImg;

  @NonNull
  public final RecyclerView giftTitleRecycler;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final RecyclerView inclndicator;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final AppCompatImageView knapsackImg;

  @NonNull
  public final RelativeLayout knapsackRl;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llNumSend;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout lookUserProfile;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final RecyclerView numRecycler;

  @NonNull
  public final TextView sendGift;

  @NonNull
  public final MarqueeTextView sourceTv;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvSwitchAll;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final ViewPager2 viewPageBackpack;

  @NonNull
  public final ViewPager2 viewPageCommon;

  @NonNull
  public final ViewPager2 viewPageCustomized;

  @NonNull
  public final ViewPager2 viewPageGame;

  @NonNull
  public final ViewPager2 viewPagePrivilege;

  /**
   * Private so that bind is the only path to an instance, which guarantees every argument has
   * already passed its null check.
   */
  private PopupGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView allTv,
      @NonNull AvatarFrameView avFv, @NonNull ImageView avatar, @NonNull ShapeView backpackRed,
      @NonNull BannerViewPager bannerView, @NonNull ConstraintLayout consSwitch,
      @NonNull FrameLayout frameLayout, @NonNull BannerViewPager giftBannerView,
      @NonNull EditText giftNumEdit, @NonNull ImageView giftSelectImg,
      @NonNull RecyclerView giftTitleRecycler, @NonNull RecyclerView headRecycler,
      @NonNull RecyclerView inclndicator, @NonNull ImageView ivGiftIcon,
      @NonNull AppCompatImageView knapsackImg, @NonNull RelativeLayout knapsackRl,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGift, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llNumSend, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout lookUserProfile, @NonNull TextView myCoin,
      @NonNull RecyclerView numRecycler, @NonNull TextView sendGift,
      @NonNull MarqueeTextView sourceTv, @NonNull Switch switchBtn, @NonNull TextView tvSwitchAll,
      @NonNull ViewPager2 viewPage, @NonNull ViewPager2 viewPageBackpack,
      @NonNull ViewPager2 viewPageCommon, @NonNull ViewPager2 viewPageCustomized,
      @NonNull ViewPager2 viewPageGame, @NonNull ViewPager2 viewPagePrivilege) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.avFv = avFv;
    this.avatar = avatar;
    this.backpackRed = backpackRed;
    this.bannerView = bannerView;
    this.consSwitch = consSwitch;
    this.frameLayout = frameLayout;
    this.giftBannerView = giftBannerView;
    this.giftNumEdit = giftNumEdit;
    this.giftSelectImg = giftSelectImg;
    this.giftTitleRecycler = giftTitleRecycler;
    this.headRecycler = headRecycler;
    this.inclndicator = inclndicator;
    this.ivGiftIcon = ivGiftIcon;
    this.knapsackImg = knapsackImg;
    this.knapsackRl = knapsackRl;
    this.llBottom = llBottom;
    this.llGift = llGift;
    this.llMoney = llMoney;
    this.llNumSend = llNumSend;
    this.llTitle = llTitle;
    this.lookUserProfile = lookUserProfile;
    this.myCoin = myCoin;
    this.numRecycler = numRecycler;
    this.sendGift = sendGift;
    this.sourceTv = sourceTv;
    this.switchBtn = switchBtn;
    this.tvSwitchAll = tvSwitchAll;
    this.viewPage = viewPage;
    this.viewPageBackpack = viewPageBackpack;
    this.viewPageCommon = viewPageCommon;
    this.viewPageCustomized = viewPageCustomized;
    this.viewPageGame = viewPageGame;
    this.viewPagePrivilege = viewPagePrivilege;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root unchanged; callers use it to add the popup content to a window or
    // dialog.
    return rootView;
  }

  @NonNull
  public static PopupGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent, yet returns the layout root itself rather than the parent, so bind always
    // receives the layout's FrameLayout.
    View root = inflater.inflate(R.layout.popup_gift, parent, false);
    // Attaching by hand keeps the returned root the same as when not attached; if attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in `id`.
    int id;
    // Each failed lookup leaves its id in `id` and breaks here, skipping the return and falling
    // through to the throw below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.all_tv;
      // findChildViewById searches the root's descendants only and returns null when no view has
      // the id; assigning to the typed local also casts, so a view of the wrong type throws
      // ClassCastException.
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backpack_red;
      ShapeView backpackRed = ViewBindings.findChildViewById(rootView, id);
      if (backpackRed == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cons_switch;
      ConstraintLayout consSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consSwitch == null) {
        break missingId;
      }

      // Not looked up by id, because findChildViewById skips the root itself; if the root is not a
      // FrameLayout this throws ClassCastException, but only after the six earlier lookups
      // succeed, otherwise a missing id is reported first.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.gift_banner_view;
      BannerViewPager giftBannerView = ViewBindings.findChildViewById(rootView, id);
      if (giftBannerView == null) {
        break missingId;
      }

      id = R.id.gift_num_edit;
      EditText giftNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (giftNumEdit == null) {
        break missingId;
      }

      id = R.id.gift_select_img;
      ImageView giftSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (giftSelectImg == null) {
        break missingId;
      }

      id = R.id.gift_title_recycler;
      RecyclerView giftTitleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftTitleRecycler == null) {
        break missingId;
      }

      id = R.id.head_recycler;
      RecyclerView headRecycler = ViewBindings.findChildViewById(rootView, id);
      if (headRecycler == null) {
        break missingId;
      }

      id = R.id.inclndicator;
      RecyclerView inclndicator = ViewBindings.findChildViewById(rootView, id);
      if (inclndicator == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.knapsack_img;
      AppCompatImageView knapsackImg = ViewBindings.findChildViewById(rootView, id);
      if (knapsackImg == null) {
        break missingId;
      }

      id = R.id.knapsack_rl;
      RelativeLayout knapsackRl = ViewBindings.findChildViewById(rootView, id);
      if (knapsackRl == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_num_send;
      LinearLayout llNumSend = ViewBindings.findChildViewById(rootView, id);
      if (llNumSend == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.look_user_profile;
      LinearLayout lookUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (lookUserProfile == null) {
        break missingId;
      }

      id = R.id.my_coin;
      TextView myCoin = ViewBindings.findChildViewById(rootView, id);
      if (myCoin == null) {
        break missingId;
      }

      id = R.id.num_recycler;
      RecyclerView numRecycler = ViewBindings.findChildViewById(rootView, id);
      if (numRecycler == null) {
        break missingId;
      }

      id = R.id.send_gift;
      TextView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.source_tv;
      MarqueeTextView sourceTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_switch_all;
      TextView tvSwitchAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAll == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.view_page_backpack;
      ViewPager2 viewPageBackpack = ViewBindings.findChildViewById(rootView, id);
      if (viewPageBackpack == null) {
        break missingId;
      }

      id = R.id.view_page_common;
      ViewPager2 viewPageCommon = ViewBindings.findChildViewById(rootView, id);
      if (viewPageCommon == null) {
        break missingId;
      }

      id = R.id.view_page_customized;
      ViewPager2 viewPageCustomized = ViewBindings.findChildViewById(rootView, id);
      if (viewPageCustomized == null) {
        break missingId;
      }

      id = R.id.view_page_game;
      ViewPager2 viewPageGame = ViewBindings.findChildViewById(rootView, id);
      if (viewPageGame == null) {
        break missingId;
      }

      id = R.id.view_page_privilege;
      ViewPager2 viewPagePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (viewPagePrivilege == null) {
        break missingId;
      }

      // The root is cast again here; this duplicates the cast that produced frameLayout, so both
      // fields receive the same object.
      return new PopupGiftBinding((FrameLayout) rootView, allTv, avFv, avatar, backpackRed,
          bannerView, consSwitch, frameLayout, giftBannerView, giftNumEdit, giftSelectImg,
          giftTitleRecycler, headRecycler, inclndicator, ivGiftIcon, knapsackImg, knapsackRl,
          llBottom, llGift, llMoney, llNumSend, llTitle, lookUserProfile, myCoin, numRecycler,
          sendGift, sourceTv, switchBtn, tvSwitchAll, viewPage, viewPageBackpack, viewPageCommon,
          viewPageCustomized, viewPageGame, viewPagePrivilege);
    }
    // getResourceName returns the full package:type/entry form, so if for example all_tv and av_fv
    // exist but avatar is absent, the message ends with the package name followed by :id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
