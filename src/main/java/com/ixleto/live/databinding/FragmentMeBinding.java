/*
 * Wires one inflated screen layout to typed references so callers can reach its 84 named child
 * views without repeated lookups. Both static inflate methods turn the layout resource into a view
 * tree and then call bind. bind looks up every required child by resource id, checks that none is
 * missing, and only then builds an instance through the private constructor. The root must be a
 * NestedScrollView, because bind casts it to that type and getRoot hands it back. After a
 * successful bind every public field holds a non-null view from that one tree, and nothing in the
 * class changes them afterwards.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.ixleto.live.R;
import com.ixleto.live.widget.IdView;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.MeGameView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;
import com.zhpan.bannerview.BannerViewPager;

import org.libpag.PAGImageView;

/**
 * Instances exist only through bind, because the constructor is private. Each one is a fixed
 * holder whose fields never change, so getting references into a fresh view tree needs a new
 * inflate or bind call.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot typed as NestedScrollView rather than plain View. It
   * is the same object that was passed to bind, cast only after all child lookups succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is final and annotated NonNull, and bind enforces that at run time.
   * It throws before construction if any matching id is absent, so code reading these fields never
   * needs a null check.
   */
  @NonNull
  public final AdaptiveImageView aivGemsImage;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final RelativeLayout avRl;

  @NonNull
  public final AdaptiveImageView backpackArrow;

  /**
   * Declared as plain View, so bind accepts any view class under this id. Callers can use only
   * View methods on it without a cast.
   */
  @NonNull
  public final View backpackRed;

  @NonNull
  public final ConstraintLayout csAccountInfo;

  @NonNull
  public final ConstraintLayout csBackpack;

  @NonNull
  public final ConstraintLayout csChatPrice;

  @NonNull
  public final ConstraintLayout csFamily;

  /**
   * Typed with the project's own widget class. The layout element under this id must be that class
   * or a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MeGameView csGameView;

  @NonNull
  public final ConstraintLayout csHelp;

  @NonNull
  public final ConstraintLayout csInvitationFriend;

  @NonNull
  public final ConstraintLayout csMyLevel;

  @NonNull
  public final ConstraintLayout csPhoto;

  @NonNull
  public final ConstraintLayout csSetUp;

  @NonNull
  public final ConstraintLayout csShipping;

  @NonNull
  public final ConstraintLayout csTest;

  @NonNull
  public final BannerViewPager homeAbsBanner;

  @NonNull
  public final IdView idView;

  @NonNull
  public final AppCompatImageView ivAccountInfo;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * Held as the Material Components ShapeableImageView, whereas most other icon fields use
   * AppCompatImageView or AdaptiveImageView.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBackpack;

  @NonNull
  public final AdaptiveImageView ivBeansBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCeshi;

  @NonNull
  public final AdaptiveImageView ivChatArrow;

  @NonNull
  public final AppCompatImageView ivChatDiamond;

  @NonNull
  public final AppCompatImageView ivChatPrice;

  /**
   * Unlike the neighbouring icon fields, this one is declared as the framework ImageView, so only
   * ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFamily;

  @NonNull
  public final AdaptiveImageView ivGemsBack;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AdaptiveImageView ivHelpArrow;

  @NonNull
  public final AdaptiveImageView ivInvitationArrowFriend;

  @NonNull
  public final AppCompatImageView ivInvitationFriend;

  @NonNull
  public final AppCompatImageView ivLang;

  @NonNull
  public final AdaptiveImageView ivLangArrow;

  @NonNull
  public final AdaptiveImageView ivLevelArrow;

  @NonNull
  public final AppCompatImageView ivLove;

  @NonNull
  public final AdaptiveImageView ivLoveArrow;

  @NonNull
  public final AppCompatImageView ivMyLevel;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivSetUp;

  @NonNull
  public final AdaptiveImageView ivSetUpArrow;

  @NonNull
  public final AppCompatImageView ivShipping;

  @NonNull
  public final AppCompatImageView ivTask;

  @NonNull
  public final LinearLayout llBottomCenter;

  @NonNull
  public final LinearLayout llCenterAct;

  @NonNull
  public final LinearLayout llInvitation;

  @NonNull
  public final LinearLayout llStore;

  /**
   * Declared as ConstraintLayout, unlike the LinearLayout fields around it. The lookup for this id
   * in bind casts to ConstraintLayout, and the layout element must match.
   */
  @NonNull
  public final ConstraintLayout llTask;

  @NonNull
  public final LinearLayout llVip;

  /**
   * The lookup in bind returns this as a PAGImageView from the libpag library. This class only
   * stores the reference and sets nothing on it.
   */
  @NonNull
  public final PAGImageView pagVip;

  @NonNull
  public final ConstraintLayout rankCl;

  @NonNull
  public final ShapeButton sbGems;

  @NonNull
  public final ShapeConstraintLayout sclGems;

  @NonNull
  public final ShapeButton shapeBeans;

  @NonNull
  public final AdaptiveImageView shapeBeansImage;

  @NonNull
  public final ShapeButton shapeButton;

  @NonNull
  public final AdaptiveImageView shapeImage;

  @NonNull
  public final ShapeConstraintLayout spBeans;

  @NonNull
  public final ShapeConstraintLayout spBottom;

  @NonNull
  public final ShapeConstraintLayout spBuy;

  @NonNull
  public final LinearLayout spBuyBeans;

  @NonNull
  public final ShapeConstraintLayout spLang;

  @NonNull
  public final ShapeConstraintLayout spLike;

  /**
   * The text fields are AppCompatTextView, except tvName, which uses a project widget class.
   */
  @NonNull
  public final AppCompatTextView taskName;

  @NonNull
  public final View taskRed;

  @NonNull
  public final AppCompatTextView tvBeans;

  @NonNull
  public final AppCompatTextView tvChatPrice;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvFamily;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvGems;

  @NonNull
  public final AppCompatTextView tvLang;

  @NonNull
  public final AppCompatTextView tvMin;

  @NonNull
  public final AppCompatTextView tvMyLevel;

  @NonNull
  public final LevelChangeColorText tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final View viewBottomPleaseHolder;

  /**
   * This is the last field. bind looks the ids up in the same order as these declarations, so a
   * new field needs a matching lookup, constructor parameter, assignment and constructor argument,
   * each in the same position.
   */
  @NonNull
  public final View viewCustomerRead;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null and comes from the tree under rootView. Parameter order matches both the field
   * order and the argument list in bind. Many neighbours share a type, so swapping two arguments
   * of the same class would still compile and silently point fields at the wrong views.
   */
  private FragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull AdaptiveImageView aivGemsImage, @NonNull AvatarFrameView avFv,
      @NonNull RelativeLayout avRl, @NonNull AdaptiveImageView backpackArrow,
      @NonNull View backpackRed, @NonNull ConstraintLayout csAccountInfo,
      @NonNull ConstraintLayout csBackpack, @NonNull ConstraintLayout csChatPrice,
      @NonNull ConstraintLayout csFamily, @NonNull MeGameView csGameView,
      @NonNull ConstraintLayout csHelp, @NonNull ConstraintLayout csInvitationFriend,
      @NonNull ConstraintLayout csMyLevel, @NonNull ConstraintLayout csPhoto,
      @NonNull ConstraintLayout csSetUp, @NonNull ConstraintLayout csShipping,
      @NonNull ConstraintLayout csTest, @NonNull BannerViewPager homeAbsBanner,
      @NonNull IdView idView, @NonNull AppCompatImageView ivAccountInfo,
      @NonNull AppCompatImageView ivArrow, @NonNull ShapeableImageView ivAvatar,
      @NonNull AppCompatImageView ivBackpack, @NonNull AdaptiveImageView ivBeansBack,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivCeshi,
      @NonNull AdaptiveImageView ivChatArrow, @NonNull AppCompatImageView ivChatDiamond,
      @NonNull AppCompatImageView ivChatPrice, @NonNull ImageView ivEdit,
      @NonNull AppCompatImageView ivFamily, @NonNull AdaptiveImageView ivGemsBack,
      @NonNull AppCompatImageView ivHelp, @NonNull AdaptiveImageView ivHelpArrow,
      @NonNull AdaptiveImageView ivInvitationArrowFriend,
      @NonNull AppCompatImageView ivInvitationFriend, @NonNull AppCompatImageView ivLang,
      @NonNull AdaptiveImageView ivLangArrow, @NonNull AdaptiveImageView ivLevelArrow,
      @NonNull AppCompatImageView ivLove, @NonNull AdaptiveImageView ivLoveArrow,
      @NonNull AppCompatImageView ivMyLevel, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivSetUp, @NonNull AdaptiveImageView ivSetUpArrow,
      @NonNull AppCompatImageView ivShipping, @NonNull AppCompatImageView ivTask,
      @NonNull LinearLayout llBottomCenter, @NonNull LinearLayout llCenterAct,
      @NonNull LinearLayout llInvitation, @NonNull LinearLayout llStore,
      @NonNull ConstraintLayout llTask, @NonNull LinearLayout llVip, @NonNull PAGImageView pagVip,
      @NonNull ConstraintLayout rankCl, @NonNull ShapeButton sbGems,
      @NonNull ShapeConstraintLayout sclGems, @NonNull ShapeButton shapeBeans,
      @NonNull AdaptiveImageView shapeBeansImage, @NonNull ShapeButton shapeButton,
      @NonNull AdaptiveImageView shapeImage, @NonNull ShapeConstraintLayout spBeans,
      @NonNull ShapeConstraintLayout spBottom, @NonNull ShapeConstraintLayout spBuy,
      @NonNull LinearLayout spBuyBeans, @NonNull ShapeConstraintLayout spLang,
      @NonNull ShapeConstraintLayout spLike, @NonNull AppCompatTextView taskName,
      @NonNull View taskRed, @NonNull AppCompatTextView tvBeans,
      @NonNull AppCompatTextView tvChatPrice, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvFamily, @NonNull AppCompatTextView tvFans,
      @NonNull AppCompatTextView tvFollow, @NonNull AppCompatTextView tvGems,
      @NonNull AppCompatTextView tvLang, @NonNull AppCompatTextView tvMin,
      @NonNull AppCompatTextView tvMyLevel, @NonNull LevelChangeColorText tvName,
      @NonNull AppCompatTextView tvNum, @NonNull UserLabelsView vUserLabel,
      @NonNull View viewBottomPleaseHolder, @NonNull View viewCustomerRead) {
    // Plain reference assignments with no lookups or checks; all validation already happened in
    // bind before this constructor ran.
    this.rootView = rootView;
    this.aivGemsImage = aivGemsImage;
    this.avFv = avFv;
    this.avRl = avRl;
    this.backpackArrow = backpackArrow;
    this.backpackRed = backpackRed;
    this.csAccountInfo = csAccountInfo;
    this.csBackpack = csBackpack;
    this.csChatPrice = csChatPrice;
    this.csFamily = csFamily;
    this.csGameView = csGameView;
    this.csHelp = csHelp;
    this.csInvitationFriend = csInvitationFriend;
    this.csMyLevel = csMyLevel;
    this.csPhoto = csPhoto;
    this.csSetUp = csSetUp;
    this.csShipping = csShipping;
    this.csTest = csTest;
    this.homeAbsBanner = homeAbsBanner;
    this.idView = idView;
    this.ivAccountInfo = ivAccountInfo;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBackpack = ivBackpack;
    this.ivBeansBack = ivBeansBack;
    this.ivBg = ivBg;
    this.ivCeshi = ivCeshi;
    this.ivChatArrow = ivChatArrow;
    this.ivChatDiamond = ivChatDiamond;
    this.ivChatPrice = ivChatPrice;
    this.ivEdit = ivEdit;
    this.ivFamily = ivFamily;
    this.ivGemsBack = ivGemsBack;
    this.ivHelp = ivHelp;
    this.ivHelpArrow = ivHelpArrow;
    this.ivInvitationArrowFriend = ivInvitationArrowFriend;
    this.ivInvitationFriend = ivInvitationFriend;
    this.ivLang = ivLang;
    this.ivLangArrow = ivLangArrow;
    this.ivLevelArrow = ivLevelArrow;
    this.ivLove = ivLove;
    this.ivLoveArrow = ivLoveArrow;
    this.ivMyLevel = ivMyLevel;
    this.ivPhoto = ivPhoto;
    this.ivSetUp = ivSetUp;
    this.ivSetUpArrow = ivSetUpArrow;
    this.ivShipping = ivShipping;
    this.ivTask = ivTask;
    this.llBottomCenter = llBottomCenter;
    this.llCenterAct = llCenterAct;
    this.llInvitation = llInvitation;
    this.llStore = llStore;
    this.llTask = llTask;
    this.llVip = llVip;
    this.pagVip = pagVip;
    this.rankCl = rankCl;
    this.sbGems = sbGems;
    this.sclGems = sclGems;
    this.shapeBeans = shapeBeans;
    this.shapeBeansImage = shapeBeansImage;
    this.shapeButton = shapeButton;
    this.shapeImage = shapeImage;
    this.spBeans = spBeans;
    this.spBottom = spBottom;
    this.spBuy = spBuy;
    this.spBuyBeans = spBuyBeans;
    this.spLang = spLang;
    this.spLike = spLike;
    this.taskName = taskName;
    this.taskRed = taskRed;
    this.tvBeans = tvBeans;
    this.tvChatPrice = tvChatPrice;
    this.tvCoin = tvCoin;
    this.tvFamily = tvFamily;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvGems = tvGems;
    this.tvLang = tvLang;
    this.tvMin = tvMin;
    this.tvMyLevel = tvMyLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.vUserLabel = vUserLabel;
    this.viewBottomPleaseHolder = viewBottomPleaseHolder;
    this.viewCustomerRead = viewCustomerRead;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored scroll view, which is the top of
   * the inflated tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent. Passing a null parent with false means no
   * container-derived layout parameters are applied to the root and nothing is attached.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_me and binds it. parent may be null only when attachToParent is
   * false; with true and a null parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when the caller asks to attach. Passing
    // the parent still lets it build layout parameters for the root from the parent's type. It
    // also keeps the returned view as the layout's own root; with attachToRoot true, inflate would
    // return parent instead, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Attachment is a separate addView after inflation, so the parent receives the root with the
    // layout parameters generated above. bind runs afterwards, so if a required view is missing,
    // the exception is thrown while the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation of the whole tree is left to bind, so both inflate forms fail the same way when a
    // required id is missing.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only ones made by inflate. It runs a
   * fixed sequence of lookups, one per field; the first null ends the sequence. Only when every
   * lookup succeeds does it cast rootView and build the binding. It never returns null: the result
   * is either a complete binding or an exception.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps past the block to
    // the code that reads id to build the error. The views found so far are locals scoped to the
    // block, so the constructor call has to stay inside it, after the last check.
    missingId: {
      // id is assigned before each lookup rather than after it, so when a check breaks out, id
      // still names the view that was just found missing. Moving the assignment below the lookup
      // would report the previous id instead.
      id = R.id.aiv_gems_image;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id. Its return type is generic, so the cast happens here at the assignment, and an
      // element of a different class under this id throws ClassCastException rather than reaching
      // the null check.
      AdaptiveImageView aivGemsImage = ViewBindings.findChildViewById(rootView, id);
      // The checks run in field order, so when several ids are absent, only the first in this
      // sequence is reported. For example, with both av_fv and tv_name missing, the block is left
      // at the av_fv check, tv_name is never looked up, and the exception names av_fv.
      if (aivGemsImage == null) {
        break missingId;
      }

      id = R.id.av_fv;
      // If two views in the tree carry the same id, the lookup returns the first one found in
      // child order, and the field points at that one.
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_rl;
      RelativeLayout avRl = ViewBindings.findChildViewById(rootView, id);
      if (avRl == null) {
        break missingId;
      }

      id = R.id.backpack_arrow;
      AdaptiveImageView backpackArrow = ViewBindings.findChildViewById(rootView, id);
      if (backpackArrow == null) {
        break missingId;
      }

      id = R.id.backpack_red;
      // Looked up as plain View, so any view class under backpack_red passes; only its presence is
      // checked.
      View backpackRed = ViewBindings.findChildViewById(rootView, id);
      if (backpackRed == null) {
        break missingId;
      }

      id = R.id.cs_account_info;
      ConstraintLayout csAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (csAccountInfo == null) {
        break missingId;
      }

      id = R.id.cs_backpack;
      ConstraintLayout csBackpack = ViewBindings.findChildViewById(rootView, id);
      if (csBackpack == null) {
        break missingId;
      }

      id = R.id.cs_chat_price;
      ConstraintLayout csChatPrice = ViewBindings.findChildViewById(rootView, id);
      if (csChatPrice == null) {
        break missingId;
      }

      id = R.id.cs_family;
      ConstraintLayout csFamily = ViewBindings.findChildViewById(rootView, id);
      if (csFamily == null) {
        break missingId;
      }

      // The element under cs_game_view must be a MeGameView or a subclass; otherwise this
      // assignment throws ClassCastException before the null check runs.
      id = R.id.cs_game_view;
      MeGameView csGameView = ViewBindings.findChildViewById(rootView, id);
      if (csGameView == null) {
        break missingId;
      }

      id = R.id.cs_help;
      ConstraintLayout csHelp = ViewBindings.findChildViewById(rootView, id);
      if (csHelp == null) {
        break missingId;
      }

      id = R.id.cs_invitation_friend;
      ConstraintLayout csInvitationFriend = ViewBindings.findChildViewById(rootView, id);
      if (csInvitationFriend == null) {
        break missingId;
      }

      id = R.id.cs_my_level;
      ConstraintLayout csMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (csMyLevel == null) {
        break missingId;
      }

      id = R.id.cs_photo;
      ConstraintLayout csPhoto = ViewBindings.findChildViewById(rootView, id);
      if (csPhoto == null) {
        break missingId;
      }

      id = R.id.cs_set_up;
      ConstraintLayout csSetUp = ViewBindings.findChildViewById(rootView, id);
      if (csSetUp == null) {
        break missingId;
      }

      id = R.id.cs_shipping;
      ConstraintLayout csShipping = ViewBindings.findChildViewById(rootView, id);
      if (csShipping == null) {
        break missingId;
      }

      id = R.id.cs_test;
      ConstraintLayout csTest = ViewBindings.findChildViewById(rootView, id);
      if (csTest == null) {
        break missingId;
      }

      // Third-party view classes such as this banner are looked up the same way as framework ones,
      // and nothing here configures them.
      id = R.id.home_abs_banner;
      BannerViewPager homeAbsBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeAbsBanner == null) {
        break missingId;
      }

      id = R.id.id_view;
      IdView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.iv_account_info;
      AppCompatImageView ivAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_backpack;
      AppCompatImageView ivBackpack = ViewBindings.findChildViewById(rootView, id);
      if (ivBackpack == null) {
        break missingId;
      }

      id = R.id.iv_beans_back;
      AdaptiveImageView ivBeansBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBeansBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_ceshi;
      AppCompatImageView ivCeshi = ViewBindings.findChildViewById(rootView, id);
      if (ivCeshi == null) {
        break missingId;
      }

      id = R.id.iv_chat_arrow;
      AdaptiveImageView ivChatArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChatArrow == null) {
        break missingId;
      }

      id = R.id.iv_chat_diamond;
      AppCompatImageView ivChatDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivChatDiamond == null) {
        break missingId;
      }

      id = R.id.iv_chat_price;
      AppCompatImageView ivChatPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivChatPrice == null) {
        break missingId;
      }

      // Looked up as the framework ImageView, so an AppCompatImageView in the layout also
      // satisfies it, since that class extends ImageView.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_family;
      AppCompatImageView ivFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivFamily == null) {
        break missingId;
      }

      id = R.id.iv_gems_back;
      AdaptiveImageView ivGemsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGemsBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_help_arrow;
      AdaptiveImageView ivHelpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpArrow == null) {
        break missingId;
      }

      id = R.id.iv_invitation_arrow_friend;
      AdaptiveImageView ivInvitationArrowFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationArrowFriend == null) {
        break missingId;
      }

      id = R.id.iv_invitation_friend;
      AppCompatImageView ivInvitationFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivInvitationFriend == null) {
        break missingId;
      }

      id = R.id.iv_lang;
      AppCompatImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_lang_arrow;
      AdaptiveImageView ivLangArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLangArrow == null) {
        break missingId;
      }

      id = R.id.iv_level_arrow;
      AdaptiveImageView ivLevelArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelArrow == null) {
        break missingId;
      }

      id = R.id.iv_love;
      AppCompatImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_love_arrow;
      AdaptiveImageView ivLoveArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveArrow == null) {
        break missingId;
      }

      id = R.id.iv_my_level;
      AppCompatImageView ivMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLevel == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_set_up;
      AppCompatImageView ivSetUp = ViewBindings.findChildViewById(rootView, id);
      if (ivSetUp == null) {
        break missingId;
      }

      id = R.id.iv_set_up_arrow;
      AdaptiveImageView ivSetUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetUpArrow == null) {
        break missingId;
      }

      id = R.id.iv_shipping;
      AppCompatImageView ivShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivShipping == null) {
        break missingId;
      }

      id = R.id.iv_task;
      AppCompatImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ll_bottom_center;
      LinearLayout llBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCenter == null) {
        break missingId;
      }

      id = R.id.ll_center_act;
      LinearLayout llCenterAct = ViewBindings.findChildViewById(rootView, id);
      if (llCenterAct == null) {
        break missingId;
      }

      id = R.id.ll_invitation;
      LinearLayout llInvitation = ViewBindings.findChildViewById(rootView, id);
      if (llInvitation == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      // The id ll_task is cast to ConstraintLayout here, so the layout element must be a
      // ConstraintLayout or a subclass.
      id = R.id.ll_task;
      ConstraintLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.pag_vip;
      PAGImageView pagVip = ViewBindings.findChildViewById(rootView, id);
      if (pagVip == null) {
        break missingId;
      }

      id = R.id.rank_cl;
      ConstraintLayout rankCl = ViewBindings.findChildViewById(rootView, id);
      if (rankCl == null) {
        break missingId;
      }

      // This is one of three ShapeButton lookups, along with shape_beans and shape_button, each
      // under its own id.
      id = R.id.sb_gems;
      ShapeButton sbGems = ViewBindings.findChildViewById(rootView, id);
      if (sbGems == null) {
        break missingId;
      }

      id = R.id.scl_gems;
      ShapeConstraintLayout sclGems = ViewBindings.findChildViewById(rootView, id);
      if (sclGems == null) {
        break missingId;
      }

      id = R.id.shape_beans;
      ShapeButton shapeBeans = ViewBindings.findChildViewById(rootView, id);
      if (shapeBeans == null) {
        break missingId;
      }

      id = R.id.shape_beans_image;
      AdaptiveImageView shapeBeansImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeBeansImage == null) {
        break missingId;
      }

      id = R.id.shape_button;
      ShapeButton shapeButton = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton == null) {
        break missingId;
      }

      id = R.id.shape_image;
      AdaptiveImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.sp_beans;
      ShapeConstraintLayout spBeans = ViewBindings.findChildViewById(rootView, id);
      if (spBeans == null) {
        break missingId;
      }

      id = R.id.sp_bottom;
      ShapeConstraintLayout spBottom = ViewBindings.findChildViewById(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.sp_buy;
      ShapeConstraintLayout spBuy = ViewBindings.findChildViewById(rootView, id);
      if (spBuy == null) {
        break missingId;
      }

      // Unlike spBeans, spBottom, spBuy, spLang and spLike, this lookup casts to LinearLayout.
      id = R.id.sp_buy_beans;
      LinearLayout spBuyBeans = ViewBindings.findChildViewById(rootView, id);
      if (spBuyBeans == null) {
        break missingId;
      }

      id = R.id.sp_lang;
      ShapeConstraintLayout spLang = ViewBindings.findChildViewById(rootView, id);
      if (spLang == null) {
        break missingId;
      }

      id = R.id.sp_like;
      ShapeConstraintLayout spLike = ViewBindings.findChildViewById(rootView, id);
      if (spLike == null) {
        break missingId;
      }

      id = R.id.task_name;
      AppCompatTextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_red;
      View taskRed = ViewBindings.findChildViewById(rootView, id);
      if (taskRed == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      AppCompatTextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_chat_price;
      AppCompatTextView tvChatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChatPrice == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_family;
      AppCompatTextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      AppCompatTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gems;
      AppCompatTextView tvGems = ViewBindings.findChildViewById(rootView, id);
      if (tvGems == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      AppCompatTextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_min;
      AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_my_level;
      AppCompatTextView tvMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLevel == null) {
        break missingId;
      }

      // Cast to the project's LevelChangeColorText rather than AppCompatTextView like the other
      // text lookups.
      id = R.id.tv_name;
      LevelChangeColorText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.view_bottom_please_holder;
      View viewBottomPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPleaseHolder == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the statement after its check means all 84
      // locals are non-null.
      id = R.id.view_customer_read;
      View viewCustomerRead = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerRead == null) {
        break missingId;
      }

      // The root cast runs only after every child has been found, so a root of the wrong class
      // surfaces here as ClassCastException, not as the missing-view error. Argument order must
      // match the constructor's parameter order exactly.
      return new FragmentMeBinding((NestedScrollView) rootView, aivGemsImage, avFv, avRl,
          backpackArrow, backpackRed, csAccountInfo, csBackpack, csChatPrice, csFamily, csGameView,
          csHelp, csInvitationFriend, csMyLevel, csPhoto, csSetUp, csShipping, csTest,
          homeAbsBanner, idView, ivAccountInfo, ivArrow, ivAvatar, ivBackpack, ivBeansBack, ivBg,
          ivCeshi, ivChatArrow, ivChatDiamond, ivChatPrice, ivEdit, ivFamily, ivGemsBack, ivHelp,
          ivHelpArrow, ivInvitationArrowFriend, ivInvitationFriend, ivLang, ivLangArrow,
          ivLevelArrow, ivLove, ivLoveArrow, ivMyLevel, ivPhoto, ivSetUp, ivSetUpArrow, ivShipping,
          ivTask, llBottomCenter, llCenterAct, llInvitation, llStore, llTask, llVip, pagVip, rankCl,
          sbGems, sclGems, shapeBeans, shapeBeansImage, shapeButton, shapeImage, spBeans, spBottom,
          spBuy, spBuyBeans, spLang, spLike, taskName, taskRed, tvBeans, tvChatPrice, tvCoin,
          tvFamily, tvFans, tvFollow, tvGems, tvLang, tvMin, tvMyLevel, tvName, tvNum, vUserLabel,
          viewBottomPleaseHolder, viewCustomerRead);
    }
    // Reached only through break, with id holding the resource id of the first missing view.
    // getResourceName turns it into the full package, type and entry name; for example, a missing
    // iv_bg gives a name ending in ":id/iv_bg".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a required view fails at bind time,
    // with the resource name in the message, rather than later when a field is used. No partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
