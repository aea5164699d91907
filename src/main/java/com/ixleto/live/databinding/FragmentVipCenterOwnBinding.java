/*
 * Holds typed references to the 44 child views with IDs that the fragment_vip_center_own layout
 * must contain, so callers use fields instead of looking views up by ID. Control enters through
 * one of the inflate overloads, which inflate the layout and hand its root to bind. bind can also
 * be called directly on a root that was inflated elsewhere. bind looks up every ID in a fixed
 * order, and the private constructor runs only once every lookup has succeeded, so each public
 * field is non-null and never reassigned. A single missing ID aborts the whole binding with a
 * NullPointerException that names that ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.IdView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.NestedScrollableHost;
import com.ixleto.live.widget.VipLevelView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGImageView;

/**
 * Implements ViewBinding so that generic code can accept any binding and reach its root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class FragmentVipCenterOwnBinding implements ViewBinding {
  /**
   * The inflated root itself. Unlike the other fields it is not found by ID: it is the view passed
   * to bind, cast to ConstraintLayout, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup in bind, so the
   * binding keeps these views reachable for as long as the binding itself is held.
   */
  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout bottomBuyBg;

  @NonNull
  public final LinearLayout bottomBuyLl;

  @NonNull
  public final ConstraintLayout buyBg;

  @NonNull
  public final AppCompatTextView buyBtnTv;

  @NonNull
  public final ConstraintLayout cardLl;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final ShapeLinearLayout daysSll;

  @NonNull
  public final AppCompatImageView diamondImg;

  @NonNull
  public final AppCompatTextView dressingTv;

  @NonNull
  public final AppCompatImageView experienceCardImg;

  @NonNull
  public final ConstraintLayout experienceCl;

  @NonNull
  public final TextView experienceDayTv;

  @NonNull
  public final AppCompatTextView giveDayTv;

  @NonNull
  public final AppCompatImageView giveDiamondImg;

  @NonNull
  public final AppCompatTextView givePriceTv;

  @NonNull
  public final IdView idTv;

  @NonNull
  public final RecyclerView identificationRecycler;

  @NonNull
  public final NestedScrollableHost identificationRecyclerHost;

  @NonNull
  public final AppCompatTextView identificationTv;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatImageView medalImg;

  @NonNull
  public final PAGImageView medalPag;

  @NonNull
  public final AppCompatTextView myVipPrivilegesTv;

  @NonNull
  public final LevelChangeColorText nameTv;

  @NonNull
  public final NestedScrollView nesScrollView;

  @NonNull
  public final RecyclerView outfitRecycler;

  @NonNull
  public final NestedScrollableHost outfitRecyclerHost;

  @NonNull
  public final AppCompatTextView outfitTv;

  @NonNull
  public final ConstraintLayout ownCl;

  @NonNull
  public final ConstraintLayout ownDataCl;

  @NonNull
  public final AppCompatTextView periodValidityTv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final LinearLayout privilegesLl;

  @NonNull
  public final RecyclerView privilegesRecycler;

  @NonNull
  public final TextView timeDayTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View titleBgView;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final AppCompatImageView trialMedalImg;

  /**
   * Last of the 44 view fields. The field order, the constructor parameter order and the lookup
   * order in bind all follow the same sequence, and the constructor call in bind depends on the
   * argument positions matching.
   */
  @NonNull
  public final VipLevelView vipView;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * arguments is null. The constructor performs no checks of its own.
   */
  private FragmentVipCenterOwnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull RelativeLayout avRl, @NonNull AvatarView avatar,
      @NonNull View bottom, @NonNull ConstraintLayout bottomBuyBg, @NonNull LinearLayout bottomBuyLl,
      @NonNull ConstraintLayout buyBg, @NonNull AppCompatTextView buyBtnTv,
      @NonNull ConstraintLayout cardLl, @NonNull AppCompatTextView dayTv,
      @NonNull ShapeLinearLayout daysSll, @NonNull AppCompatImageView diamondImg,
      @NonNull AppCompatTextView dressingTv, @NonNull AppCompatImageView experienceCardImg,
      @NonNull ConstraintLayout experienceCl, @NonNull TextView experienceDayTv,
      @NonNull AppCompatTextView giveDayTv, @NonNull AppCompatImageView giveDiamondImg,
      @NonNull AppCompatTextView givePriceTv, @NonNull IdView idTv,
      @NonNull RecyclerView identificationRecycler,
      @NonNull NestedScrollableHost identificationRecyclerHost,
      @NonNull AppCompatTextView identificationTv, @NonNull LevelView levelView,
      @NonNull AppCompatImageView medalImg, @NonNull PAGImageView medalPag,
      @NonNull AppCompatTextView myVipPrivilegesTv, @NonNull LevelChangeColorText nameTv,
      @NonNull NestedScrollView nesScrollView, @NonNull RecyclerView outfitRecycler,
      @NonNull NestedScrollableHost outfitRecyclerHost, @NonNull AppCompatTextView outfitTv,
      @NonNull ConstraintLayout ownCl, @NonNull ConstraintLayout ownDataCl,
      @NonNull AppCompatTextView periodValidityTv, @NonNull AppCompatTextView priceTv,
      @NonNull LinearLayout privilegesLl, @NonNull RecyclerView privilegesRecycler,
      @NonNull TextView timeDayTv, @NonNull TextView timeTv, @NonNull View titleBgView,
      @NonNull AppCompatImageView titleImg, @NonNull AppCompatImageView trialMedalImg,
      @NonNull VipLevelView vipView) {
    // Plain assignments only. Changing a view's type means updating the field, this parameter and
    // the matching lookup in bind together.
    this.rootView = rootView;
    this.avFv = avFv;
    this.avRl = avRl;
    this.avatar = avatar;
    this.bottom = bottom;
    this.bottomBuyBg = bottomBuyBg;
    this.bottomBuyLl = bottomBuyLl;
    this.buyBg = buyBg;
    this.buyBtnTv = buyBtnTv;
    this.cardLl = cardLl;
    this.dayTv = dayTv;
    this.daysSll = daysSll;
    this.diamondImg = diamondImg;
    this.dressingTv = dressingTv;
    this.experienceCardImg = experienceCardImg;
    this.experienceCl = experienceCl;
    this.experienceDayTv = experienceDayTv;
    this.giveDayTv = giveDayTv;
    this.giveDiamondImg = giveDiamondImg;
    this.givePriceTv = givePriceTv;
    this.idTv = idTv;
    this.identificationRecycler = identificationRecycler;
    this.identificationRecyclerHost = identificationRecyclerHost;
    this.identificationTv = identificationTv;
    this.levelView = levelView;
    this.medalImg = medalImg;
    this.medalPag = medalPag;
    this.myVipPrivilegesTv = myVipPrivilegesTv;
    this.nameTv = nameTv;
    this.nesScrollView = nesScrollView;
    this.outfitRecycler = outfitRecycler;
    this.outfitRecyclerHost = outfitRecyclerHost;
    this.outfitTv = outfitTv;
    this.ownCl = ownCl;
    this.ownDataCl = ownDataCl;
    this.periodValidityTv = periodValidityTv;
    this.priceTv = priceTv;
    this.privilegesLl = privilegesLl;
    this.privilegesRecycler = privilegesRecycler;
    this.timeDayTv = timeDayTv;
    this.timeTv = timeTv;
    this.titleBgView = titleBgView;
    this.titleImg = titleImg;
    this.trialMedalImg = trialMedalImg;
    this.vipView = vipView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout attributes are not resolved against any
   * container and nothing is attached. The caller must add the root to a hierarchy for it to be
   * shown.
   */
  @NonNull
  public static FragmentVipCenterOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCenterOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false, even when the caller asked for attachment.
    // The parent is used only to build layout params. Passing true here would make inflate return
    // the parent instead of the layout root, and bind could not work with that.
    View root = inflater.inflate(R.layout.fragment_vip_center_own, parent, false);
    // When attachment is requested, the root is added by hand. parent must then be non-null,
    // because nothing guards the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails in bind, the exception is thrown
    // with the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy came from this layout. Each ID is looked up with
   * ViewBindings.findChildViewById, which searches the views below rootView and returns null
   * rather than throwing when nothing matches.
   */
  @NonNull
  public static FragmentVipCenterOwnBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is declared outside the labeled block so that
    // after a break it still names the view that was not found, for use in the error message at
    // the end.
    int id;
    // Every null check breaks out of this block, skipping the return and falling through to the
    // exception. The return is reached only when all 44 lookups succeed. For example, if av_fv is
    // found but av_rl is not, id equals R.id.av_rl at the break, the message names av_rl, and none
    // of the later IDs are tried.
    missingId: {
      // IDs are checked in the same order as the fields are declared. When several views are
      // missing, the error reports only the earliest one in this order.
      id = R.id.av_fv;
      // The generic findChildViewById infers its target type from the local variable. If the view
      // with this ID has a different class, the assignment fails with ClassCastException here
      // rather than yielding null.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottom_buy_bg;
      ConstraintLayout bottomBuyBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyBg == null) {
        break missingId;
      }

      id = R.id.bottom_buy_ll;
      LinearLayout bottomBuyLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyLl == null) {
        break missingId;
      }

      id = R.id.buy_bg;
      ConstraintLayout buyBg = ViewBindings.findChildViewById(rootView, id);
      if (buyBg == null) {
        break missingId;
      }

      id = R.id.buy_btn_tv;
      AppCompatTextView buyBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnTv == null) {
        break missingId;
      }

      id = R.id.card_ll;
      ConstraintLayout cardLl = ViewBindings.findChildViewById(rootView, id);
      if (cardLl == null) {
        break missingId;
      }

      id = R.id.day_tv;
      AppCompatTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.days_sll;
      ShapeLinearLayout daysSll = ViewBindings.findChildViewById(rootView, id);
      if (daysSll == null) {
        break missingId;
      }

      id = R.id.diamond_img;
      AppCompatImageView diamondImg = ViewBindings.findChildViewById(rootView, id);
      if (diamondImg == null) {
        break missingId;
      }

      id = R.id.dressing_tv;
      AppCompatTextView dressingTv = ViewBindings.findChildViewById(rootView, id);
      if (dressingTv == null) {
        break missingId;
      }

      id = R.id.experience_card_img;
      AppCompatImageView experienceCardImg = ViewBindings.findChildViewById(rootView, id);
      if (experienceCardImg == null) {
        break missingId;
      }

      id = R.id.experience_cl;
      ConstraintLayout experienceCl = ViewBindings.findChildViewById(rootView, id);
      if (experienceCl == null) {
        break missingId;
      }

      id = R.id.experience_day_tv;
      TextView experienceDayTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceDayTv == null) {
        break missingId;
      }

      id = R.id.give_day_tv;
      AppCompatTextView giveDayTv = ViewBindings.findChildViewById(rootView, id);
      if (giveDayTv == null) {
        break missingId;
      }

      id = R.id.give_diamond_img;
      AppCompatImageView giveDiamondImg = ViewBindings.findChildViewById(rootView, id);
      if (giveDiamondImg == null) {
        break missingId;
      }

      id = R.id.give_price_tv;
      AppCompatTextView givePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (givePriceTv == null) {
        break missingId;
      }

      id = R.id.id_tv;
      IdView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.identification_recycler;
      RecyclerView identificationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (identificationRecycler == null) {
        break missingId;
      }

      id = R.id.identification_recycler_host;
      NestedScrollableHost identificationRecyclerHost = ViewBindings.findChildViewById(rootView, id);
      if (identificationRecyclerHost == null) {
        break missingId;
      }

      id = R.id.identification_tv;
      AppCompatTextView identificationTv = ViewBindings.findChildViewById(rootView, id);
      if (identificationTv == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.medal_img;
      AppCompatImageView medalImg = ViewBindings.findChildViewById(rootView, id);
      if (medalImg == null) {
        break missingId;
      }

      id = R.id.medal_pag;
      PAGImageView medalPag = ViewBindings.findChildViewById(rootView, id);
      if (medalPag == null) {
        break missingId;
      }

      id = R.id.my_vip_privileges_tv;
      AppCompatTextView myVipPrivilegesTv = ViewBindings.findChildViewById(rootView, id);
      if (myVipPrivilegesTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      LevelChangeColorText nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nes_scroll_view;
      NestedScrollView nesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nesScrollView == null) {
        break missingId;
      }

      id = R.id.outfit_recycler;
      RecyclerView outfitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (outfitRecycler == null) {
        break missingId;
      }

      id = R.id.outfit_recycler_host;
      NestedScrollableHost outfitRecyclerHost = ViewBindings.findChildViewById(rootView, id);
      if (outfitRecyclerHost == null) {
        break missingId;
      }

      id = R.id.outfit_tv;
      AppCompatTextView outfitTv = ViewBindings.findChildViewById(rootView, id);
      if (outfitTv == null) {
        break missingId;
      }

      id = R.id.own_cl;
      ConstraintLayout ownCl = ViewBindings.findChildViewById(rootView, id);
      if (ownCl == null) {
        break missingId;
      }

      id = R.id.own_data_cl;
      ConstraintLayout ownDataCl = ViewBindings.findChildViewById(rootView, id);
      if (ownDataCl == null) {
        break missingId;
      }

      id = R.id.period_validity_tv;
      AppCompatTextView periodValidityTv = ViewBindings.findChildViewById(rootView, id);
      if (periodValidityTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.privileges_ll;
      LinearLayout privilegesLl = ViewBindings.findChildViewById(rootView, id);
      if (privilegesLl == null) {
        break missingId;
      }

      id = R.id.privileges_recycler;
      RecyclerView privilegesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (privilegesRecycler == null) {
        break missingId;
      }

      id = R.id.time_day_tv;
      TextView timeDayTv = ViewBindings.findChildViewById(rootView, id);
      if (timeDayTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_bg_view;
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      id = R.id.title_img;
      AppCompatImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.trial_medal_img;
      AppCompatImageView trialMedalImg = ViewBindings.findChildViewById(rootView, id);
      if (trialMedalImg == null) {
        break missingId;
      }

      // Last lookup. Getting past its check means every one of the 44 views was found.
      id = R.id.vip_view;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null. The cast requires the layout root to be a
      // ConstraintLayout. If bind is called on a root of another type, it throws
      // ClassCastException here, after all lookups have already succeeded.
      return new FragmentVipCenterOwnBinding((ConstraintLayout) rootView, avFv, avRl, avatar,
          bottom, bottomBuyBg, bottomBuyLl, buyBg, buyBtnTv, cardLl, dayTv, daysSll, diamondImg,
          dressingTv, experienceCardImg, experienceCl, experienceDayTv, giveDayTv, giveDiamondImg,
          givePriceTv, idTv, identificationRecycler, identificationRecyclerHost, identificationTv,
          levelView, medalImg, medalPag, myVipPrivilegesTv, nameTv, nesScrollView, outfitRecycler,
          outfitRecyclerHost, outfitTv, ownCl, ownDataCl, periodValidityTv, priceTv, privilegesLl,
          privilegesRecycler, timeDayTv, timeTv, titleBgView, titleImg, trialMedalImg, vipView);
    }
    // Turns the numeric ID left over from the failed lookup into its full resource name, of the
    // form package:type/entry, so the message is readable. getResourceName itself throws
    // Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported by throwing instead of returning null, so bind's
    // @NonNull result always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
