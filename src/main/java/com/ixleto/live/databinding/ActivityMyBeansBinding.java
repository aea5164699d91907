/*
 * Binds the activity_my_beans layout to twenty-four typed, final view fields plus a private root,
 * so callers skip manual findViewById calls. inflate builds the view tree and hands it to bind;
 * bind can also be given a tree inflated elsewhere. bind checks each required id in declaration
 * order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that returned null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every public field is guaranteed non-null once an instance exists, since the only constructor is
 * private and is reached only after all lookups succeed.
 */
public final class ActivityMyBeansBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the tree root, distinct from the nested ConstraintLayout held in
   * rankCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  /**
   * homeAbsBanner and myBeansBanner share the BannerViewPager type but come from separate ids, so
   * each is bound independently.
   */
  @NonNull
  public final BannerViewPager homeAbsBanner;

  @NonNull
  public final ImageView ivMyBeansBack;

  @NonNull
  public final ImageView ivMyBeansBackPurple;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitleTab;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView minutePrice;

  @NonNull
  public final BannerViewPager myBeansBanner;

  /**
   * A ConstraintLayout found inside the tree, not the root; it has the same class as rootView but
   * its own id.
   */
  @NonNull
  public final ConstraintLayout rankCl;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveRewards;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTagCall;

  @NonNull
  public final TextView tvTagGame;

  @NonNull
  public final TextView tvTagGift;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeek;

  /**
   * The argument order in bind must match this parameter list; most parameters are TextView or
   * LinearLayout, so a swap would compile and silently bind the wrong views.
   */
  private ActivityMyBeansBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bvTitle,
      @NonNull BannerViewPager homeAbsBanner, @NonNull ImageView ivMyBeansBack,
      @NonNull ImageView ivMyBeansBackPurple, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llTitleTab, @NonNull LinearLayout llToday, @NonNull LinearLayout llWeek,
      @NonNull TextView minutePrice, @NonNull BannerViewPager myBeansBanner,
      @NonNull ConstraintLayout rankCl, @NonNull RecyclerView recycler, @NonNull TextView tvChat,
      @NonNull TextView tvFamily, @NonNull TextView tvLive, @NonNull TextView tvLiveRewards,
      @NonNull TextView tvMine, @NonNull TextView tvTagCall, @NonNull TextView tvTagGame,
      @NonNull TextView tvTagGift, @NonNull TextView tvToday, @NonNull TextView tvWeek) {
    // Plain stores; the binding never re-queries the tree after construction.
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.homeAbsBanner = homeAbsBanner;
    this.ivMyBeansBack = ivMyBeansBack;
    this.ivMyBeansBackPurple = ivMyBeansBackPurple;
    this.llBottom = llBottom;
    this.llChat = llChat;
    this.llContent = llContent;
    this.llTitleTab = llTitleTab;
    this.llToday = llToday;
    this.llWeek = llWeek;
    this.minutePrice = minutePrice;
    this.myBeansBanner = myBeansBanner;
    this.rankCl = rankCl;
    this.recycler = recycler;
    this.tvChat = tvChat;
    this.tvFamily = tvFamily;
    this.tvLive = tvLive;
    this.tvLiveRewards = tvLiveRewards;
    this.tvMine = tvMine;
    this.tvTagCall = tvTagCall;
    this.tvTagGame = tvTagGame;
    this.tvTagGift = tvTagGift;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
  }

  /**
   * Gives ViewBinding callers the layout root, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no LayoutParams
   * derived from a parent.
   */
  @NonNull
  public static ActivityMyBeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityMyBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root rather than
    // parent, so bind always receives the root.
    View root = inflater.inflate(R.layout.activity_my_beans, parent, false);
    // Attachment is done here rather than by LayoutInflater, so the returned view stays the layout
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure inside bind leaves an attached root in parent, because addView has already run.
    return bind(root);
  }

  /**
   * Succeeds only if all twenty-four child ids are present under rootView; the order of checks
   * decides which id the exception names when several are absent.
   */
  @NonNull
  public static ActivityMyBeansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Falling out of this block happens only through a break, because a complete pass returns from
    // inside it.
    missingId: {
      // Each step stores the id before the lookup, so the value after a break identifies the view
      // that was not found.
      id = R.id.bv_title;
      // Returns null when no descendant has the id; a view of an unexpected class under the id
      // throws ClassCastException on this assignment.
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.home_abs_banner;
      BannerViewPager homeAbsBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeAbsBanner == null) {
        break missingId;
      }

      id = R.id.iv_my_beans_back;
      ImageView ivMyBeansBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBeansBack == null) {
        break missingId;
      }

      id = R.id.iv_my_beans_back_purple;
      ImageView ivMyBeansBackPurple = ViewBindings.findChildViewById(rootView, id);
      if (ivMyBeansBackPurple == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title_tab;
      LinearLayout llTitleTab = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTab == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.minute_price;
      TextView minutePrice = ViewBindings.findChildViewById(rootView, id);
      if (minutePrice == null) {
        break missingId;
      }

      id = R.id.my_beans_banner;
      BannerViewPager myBeansBanner = ViewBindings.findChildViewById(rootView, id);
      if (myBeansBanner == null) {
        break missingId;
      }

      // A missing rank_cl is reported like any other absent view; whether it is a layout or a leaf
      // makes no difference to bind.
      id = R.id.rank_cl;
      ConstraintLayout rankCl = ViewBindings.findChildViewById(rootView, id);
      if (rankCl == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_rewards;
      TextView tvLiveRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRewards == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_tag_call;
      TextView tvTagCall = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCall == null) {
        break missingId;
      }

      id = R.id.tv_tag_game;
      TextView tvTagGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGame == null) {
        break missingId;
      }

      id = R.id.tv_tag_gift;
      TextView tvTagGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGift == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Final lookup; if tv_week is absent, id holds R.id.tv_week and the exception below names
      // it.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the tree root is not a ConstraintLayout.
      return new ActivityMyBeansBinding((ConstraintLayout) rootView, bvTitle, homeAbsBanner,
          ivMyBeansBack, ivMyBeansBackPurple, llBottom, llChat, llContent, llTitleTab, llToday,
          llWeek, minutePrice, myBeansBanner, rankCl, recycler, tvChat, tvFamily, tvLive,
          tvLiveRewards, tvMine, tvTagCall, tvTagGame, tvTagGift, tvToday, tvWeek);
    }
    // Converts the remaining id to its full resource name for the message, such as one ending in
    // id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch by type must expect that class
    // rather than a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
