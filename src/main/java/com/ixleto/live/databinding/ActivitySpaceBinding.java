/*
 * Holds typed references to the views of the activity_space layout so callers can reach them
 * without repeated findViewById calls. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required child id, wraps the two included tab layouts in their own
 * LayoutUserSpaceTabBinding objects, and hands the results to the private constructor. Every field
 * is final and assigned once, so a binding reflects the view tree as it was at bind time. If any
 * required view is absent, bind throws instead of returning a partly filled object.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserStatusView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.ixleto.live.widget.match_botton.FreeMatchView;
import com.zhpan.bannerview.BannerViewPager;

import org.libpag.PAGImageView;
import org.libpag.PAGView;

public final class ActivitySpaceBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to RelativeLayout, so the top-level element
   * of the layout must be a RelativeLayout or bind ends with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and set once by the constructor, so they keep pointing at the
   * same views even if the tree is later replaced; reinflating the layout needs a new binding.
   */
  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final TextView callCoin;

  @NonNull
  public final PAGImageView callRightIcon;

  @NonNull
  public final TextView callSuperCoin;

  @NonNull
  public final TextView callSuperCoin1;

  @NonNull
  public final View clickView;

  @NonNull
  public final FrameLayout flTabHover;

  @NonNull
  public final FreeMatchView freeMatch;

  @NonNull
  public final ConstraintLayout goCall;

  @NonNull
  public final ImageView goMessage;

  @NonNull
  public final LinearLayout goSuperCall;

  @NonNull
  public final AdaptiveImageView icBack;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyBg;

  @NonNull
  public final PAGImageView ivPlay;

  @NonNull
  public final UserStatusView ivState;

  @NonNull
  public final PAGImageView ivSuperPlay;

  /**
   * Not a view but a nested binding for an included layout; its views are reached through its own
   * fields and its root through lTab.getRoot().
   */
  @NonNull
  public final LayoutUserSpaceTabBinding lTab;

  /**
   * A second binding of the same included layout, built from the view with id l_tab_hover, so its
   * fields point into that copy rather than into the one behind lTab.
   */
  @NonNull
  public final LayoutUserSpaceTabBinding lTabHover;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llCenter;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * Only the ViewPager2 itself is held here; no adapter is set by this class, so callers must
   * attach one before any page is shown.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView photoRecyclerview;

  @NonNull
  public final ConstraintLayout relTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView sendGift;

  @NonNull
  public final ImageView spaceImg;

  @NonNull
  public final PAGView spacePag;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final LevelChangeColorText titleNickName;

  @NonNull
  public final ShapeTextView tvBanner;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMin1;

  @NonNull
  public final View vState;

  @NonNull
  public final TextureView video;

  @NonNull
  public final FrameLayout videoCard;

  /**
   * Only stores references and performs no lookup or null check, relying on bind having checked
   * each argument. The argument order must match the call in bind exactly: many parameters share a
   * type, so a swap would still compile and silently bind the wrong views.
   */
  private ActivitySpaceBinding(@NonNull RelativeLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull BannerViewPager bannerView, @NonNull TextView callCoin,
      @NonNull PAGImageView callRightIcon, @NonNull TextView callSuperCoin,
      @NonNull TextView callSuperCoin1, @NonNull View clickView, @NonNull FrameLayout flTabHover,
      @NonNull FreeMatchView freeMatch, @NonNull ConstraintLayout goCall,
      @NonNull ImageView goMessage, @NonNull LinearLayout goSuperCall,
      @NonNull AdaptiveImageView icBack, @NonNull ImageView icMore,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivEmptyBg, @NonNull PAGImageView ivPlay, @NonNull UserStatusView ivState,
      @NonNull PAGImageView ivSuperPlay, @NonNull LayoutUserSpaceTabBinding lTab,
      @NonNull LayoutUserSpaceTabBinding lTabHover, @NonNull ConstraintLayout llBottom,
      @NonNull ConstraintLayout llCenter, @NonNull ConstraintLayout llTitle,
      @NonNull ViewPager2 pager, @NonNull RecyclerView photoRecyclerview,
      @NonNull ConstraintLayout relTitle, @NonNull NestedScrollView scroll,
      @NonNull ImageView sendGift, @NonNull ImageView spaceImg, @NonNull PAGView spacePag,
      @NonNull ImageView titleBack, @NonNull LevelChangeColorText titleNickName,
      @NonNull ShapeTextView tvBanner, @NonNull TextView tvCall, @NonNull TextView tvEmpty,
      @NonNull TextView tvMin, @NonNull TextView tvMin1, @NonNull View vState,
      @NonNull TextureView video, @NonNull FrameLayout videoCard) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.bannerView = bannerView;
    this.callCoin = callCoin;
    this.callRightIcon = callRightIcon;
    this.callSuperCoin = callSuperCoin;
    this.callSuperCoin1 = callSuperCoin1;
    this.clickView = clickView;
    this.flTabHover = flTabHover;
    this.freeMatch = freeMatch;
    this.goCall = goCall;
    this.goMessage = goMessage;
    this.goSuperCall = goSuperCall;
    this.icBack = icBack;
    this.icMore = icMore;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivEmpty = ivEmpty;
    this.ivEmptyBg = ivEmptyBg;
    this.ivPlay = ivPlay;
    this.ivState = ivState;
    this.ivSuperPlay = ivSuperPlay;
    this.lTab = lTab;
    this.lTabHover = lTabHover;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llTitle = llTitle;
    this.pager = pager;
    this.photoRecyclerview = photoRecyclerview;
    this.relTitle = relTitle;
    this.scroll = scroll;
    this.sendGift = sendGift;
    this.spaceImg = spaceImg;
    this.spacePag = spacePag;
    this.titleBack = titleBack;
    this.titleNickName = titleNickName;
    this.tvBanner = tvBanner;
    this.tvCall = tvCall;
    this.tvEmpty = tvEmpty;
    this.tvMin = tvMin;
    this.tvMin1 = tvMin1;
    this.vState = vState;
    this.video = video;
    this.videoCard = videoCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument form with a parent when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. LayoutInflater.inflate with attachToRoot true returns the
    // parent rather than the inflated root, and bind needs the layout root itself. The parent is
    // still passed so the root gets layout params generated from its layout_ attributes.
    View root = inflater.inflate(R.layout.activity_space, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure can leave the root already added to parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any root whose tree came from activity_space, whether inflated here or elsewhere.
   * rootView must be that layout root, since only its descendants are searched for the ids and it
   * is cast to RelativeLayout at the end.
   */
  @NonNull
  public static ActivitySpaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block lets every failed check jump straight past the return to the error path.
    // Reaching the return means all lookups succeeded, so id only matters when the block is left
    // by break.
    missingId: {
      // Each lookup first stores its id in the shared variable. At a break, id therefore names
      // exactly the view that was not found: if av_fv and banner_view are found but call_coin is
      // not, the third check breaks with id equal to R.id.call_coin.
      id = R.id.av_fv;
      // findChildViewById is generic, so this assignment casts the found view. A view with this id
      // but of another class throws ClassCastException here instead of taking the missing-id path.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.call_coin;
      TextView callCoin = ViewBindings.findChildViewById(rootView, id);
      if (callCoin == null) {
        break missingId;
      }

      id = R.id.call_right_icon;
      PAGImageView callRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (callRightIcon == null) {
        break missingId;
      }

      id = R.id.call_super_coin;
      TextView callSuperCoin = ViewBindings.findChildViewById(rootView, id);
      if (callSuperCoin == null) {
        break missingId;
      }

      id = R.id.call_super_coin_1;
      TextView callSuperCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (callSuperCoin1 == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.fl_tab_hover;
      FrameLayout flTabHover = ViewBindings.findChildViewById(rootView, id);
      if (flTabHover == null) {
        break missingId;
      }

      id = R.id.free_match;
      FreeMatchView freeMatch = ViewBindings.findChildViewById(rootView, id);
      if (freeMatch == null) {
        break missingId;
      }

      id = R.id.go_call;
      ConstraintLayout goCall = ViewBindings.findChildViewById(rootView, id);
      if (goCall == null) {
        break missingId;
      }

      id = R.id.go_message;
      ImageView goMessage = ViewBindings.findChildViewById(rootView, id);
      if (goMessage == null) {
        break missingId;
      }

      id = R.id.go_super_call;
      LinearLayout goSuperCall = ViewBindings.findChildViewById(rootView, id);
      if (goSuperCall == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AdaptiveImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_more;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_bg;
      ImageView ivEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      PAGImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_state;
      UserStatusView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_super_play;
      PAGImageView ivSuperPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperPlay == null) {
        break missingId;
      }

      id = R.id.l_tab;
      // Looked up as a plain View because its contents are wrapped by the nested binding below.
      // The id checked is the one on the include element, which replaces the included root's own
      // id.
      View lTab = ViewBindings.findChildViewById(rootView, id);
      if (lTab == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and can throw for views missing inside the included
      // layout, before the remaining ids here are checked.
      LayoutUserSpaceTabBinding binding_lTab = LayoutUserSpaceTabBinding.bind(lTab);

      id = R.id.l_tab_hover;
      View lTabHover = ViewBindings.findChildViewById(rootView, id);
      if (lTabHover == null) {
        break missingId;
      }
      // Bound separately from lTab so each binding's fields point into its own copy of the
      // included layout.
      LayoutUserSpaceTabBinding binding_lTabHover = LayoutUserSpaceTabBinding.bind(lTabHover);

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      ConstraintLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.photo_recyclerview;
      RecyclerView photoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerview == null) {
        break missingId;
      }

      id = R.id.rel_title;
      ConstraintLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.send_gift;
      ImageView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.space_img;
      ImageView spaceImg = ViewBindings.findChildViewById(rootView, id);
      if (spaceImg == null) {
        break missingId;
      }

      id = R.id.space_pag;
      PAGView spacePag = ViewBindings.findChildViewById(rootView, id);
      if (spacePag == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_nick_name;
      LevelChangeColorText titleNickName = ViewBindings.findChildViewById(rootView, id);
      if (titleNickName == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      ShapeTextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_1;
      TextView tvMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin1 == null) {
        break missingId;
      }

      id = R.id.v_state;
      View vState = ViewBindings.findChildViewById(rootView, id);
      if (vState == null) {
        break missingId;
      }

      id = R.id.video;
      TextureView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Last lookup; passing it means all 43 required ids were found under rootView.
      id = R.id.video_card;
      FrameLayout videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup passes, so a wrong root type
      // shows up as ClassCastException rather than a missing-id error. lTab and lTabHover are
      // passed as their nested bindings, not as the raw views found above.
      return new ActivitySpaceBinding((RelativeLayout) rootView, avFv, bannerView, callCoin,
          callRightIcon, callSuperCoin, callSuperCoin1, clickView, flTabHover, freeMatch, goCall,
          goMessage, goSuperCall, icBack, icMore, ivAvatar, ivEdit, ivEmpty, ivEmptyBg, ivPlay,
          ivState, ivSuperPlay, binding_lTab, binding_lTabHover, llBottom, llCenter, llTitle, pager,
          photoRecyclerview, relTitle, scroll, sendGift, spaceImg, spacePag, titleBack,
          titleNickName, tvBanner, tvCall, tvEmpty, tvMin, tvMin1, vState, video, videoCard);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For
    // R.id.call_coin the name ends in id/call_coin, so the message names the layout id rather than
    // an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and not caught here, so any caller of inflate or bind fails
    // at once when the layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
