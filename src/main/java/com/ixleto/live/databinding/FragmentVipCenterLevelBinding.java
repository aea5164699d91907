/*
 * Binds the views of the fragment_vip_center_level layout to typed, final fields, so callers can
 * reach each child without repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or hands an already inflated root straight to
 * bind. bind looks up every child id in a fixed order. It stops at the first one it cannot find
 * and throws with that id's resource name; otherwise it builds the object through the private
 * constructor. The result holds view references only, and getRoot returns the top ConstraintLayout
 * of the inflated tree.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

/**
 * Instances are only created by bind, after every lookup has succeeded, so each public field below
 * is non-null once an object exists, and all of them are final and never reassigned.
 */
public final class FragmentVipCenterLevelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout bottomBuyBg;

  @NonNull
  public final LinearLayout bottomBuyLl;

  @NonNull
  public final View buyBg;

  @NonNull
  public final AppCompatTextView buyBtnTv;

  @NonNull
  public final AppCompatTextView dayTv;

  @NonNull
  public final AppCompatImageView diamondImg;

  @NonNull
  public final AppCompatTextView giveBtnTv;

  @NonNull
  public final AppCompatTextView giveDayTv;

  @NonNull
  public final AppCompatTextView giveDayTv2;

  @NonNull
  public final AppCompatImageView giveDiamondImg;

  @NonNull
  public final AppCompatImageView giveDiamondImg2;

  @NonNull
  public final AppCompatTextView givePriceTips;

  @NonNull
  public final AppCompatTextView givePriceTv;

  @NonNull
  public final AppCompatTextView givePriceTv2;

  @NonNull
  public final FrameLayout idFl;

  @NonNull
  public final AppCompatImageView idTitleImg;

  /**
   * Typed as the libpag PAGImageView rather than a plain image view, so bind fails with a
   * ClassCastException if the layout puts a different view class under this id; the same holds for
   * medalTitlePag.
   */
  @NonNull
  public final PAGImageView idTitlePag;

  @NonNull
  public final AppCompatTextView identityCountTv;

  @NonNull
  public final AppCompatImageView identityLeft;

  /**
   * Only the RecyclerView reference is held; the binding sets no adapter or layout manager, so the
   * code that uses it must supply them, as it must for privilegesRecycler.
   */
  @NonNull
  public final RecyclerView identityRecycler;

  @NonNull
  public final AppCompatImageView identityRight;

  @NonNull
  public final AppCompatTextView identityTv;

  @NonNull
  public final View lineGive;

  @NonNull
  public final View lineGive2;

  @NonNull
  public final AppCompatImageView medalTitleImg;

  @NonNull
  public final PAGImageView medalTitlePag;

  @NonNull
  public final NestedScrollView nesScrollView;

  @NonNull
  public final AppCompatTextView periodValidityTv;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final ConstraintLayout privilegesCl;

  @NonNull
  public final AppCompatTextView privilegesCountTv;

  @NonNull
  public final AppCompatImageView privilegesLeft;

  @NonNull
  public final LinearLayout privilegesLl;

  @NonNull
  public final RecyclerView privilegesRecycler;

  @NonNull
  public final AppCompatImageView privilegesRight;

  @NonNull
  public final AppCompatTextView privilegesTv;

  @NonNull
  public final View titleBgView;

  @NonNull
  public final AppCompatImageView titleImg;

  @NonNull
  public final ConstraintLayout yuanCl;

  @NonNull
  public final ConstraintLayout yuanCl2;

  /**
   * Private so the only way to get an instance is through bind, which has already resolved every
   * view; parameters arrive in the same order as the field declarations.
   */
  private FragmentVipCenterLevelBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout bottomBuyBg, @NonNull LinearLayout bottomBuyLl,
      @NonNull View buyBg, @NonNull AppCompatTextView buyBtnTv, @NonNull AppCompatTextView dayTv,
      @NonNull AppCompatImageView diamondImg, @NonNull AppCompatTextView giveBtnTv,
      @NonNull AppCompatTextView giveDayTv, @NonNull AppCompatTextView giveDayTv2,
      @NonNull AppCompatImageView giveDiamondImg, @NonNull AppCompatImageView giveDiamondImg2,
      @NonNull AppCompatTextView givePriceTips, @NonNull AppCompatTextView givePriceTv,
      @NonNull AppCompatTextView givePriceTv2, @NonNull FrameLayout idFl,
      @NonNull AppCompatImageView idTitleImg, @NonNull PAGImageView idTitlePag,
      @NonNull AppCompatTextView identityCountTv, @NonNull AppCompatImageView identityLeft,
      @NonNull RecyclerView identityRecycler, @NonNull AppCompatImageView identityRight,
      @NonNull AppCompatTextView identityTv, @NonNull View lineGive, @NonNull View lineGive2,
      @NonNull AppCompatImageView medalTitleImg, @NonNull PAGImageView medalTitlePag,
      @NonNull NestedScrollView nesScrollView, @NonNull AppCompatTextView periodValidityTv,
      @NonNull AppCompatTextView priceTv, @NonNull ConstraintLayout privilegesCl,
      @NonNull AppCompatTextView privilegesCountTv, @NonNull AppCompatImageView privilegesLeft,
      @NonNull LinearLayout privilegesLl, @NonNull RecyclerView privilegesRecycler,
      @NonNull AppCompatImageView privilegesRight, @NonNull AppCompatTextView privilegesTv,
      @NonNull View titleBgView, @NonNull AppCompatImageView titleImg,
      @NonNull ConstraintLayout yuanCl, @NonNull ConstraintLayout yuanCl2) {
    // Stores references only and touches no view state, so building the binding changes nothing on
    // screen.
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomBuyBg = bottomBuyBg;
    this.bottomBuyLl = bottomBuyLl;
    this.buyBg = buyBg;
    this.buyBtnTv = buyBtnTv;
    this.dayTv = dayTv;
    this.diamondImg = diamondImg;
    this.giveBtnTv = giveBtnTv;
    this.giveDayTv = giveDayTv;
    this.giveDayTv2 = giveDayTv2;
    this.giveDiamondImg = giveDiamondImg;
    this.giveDiamondImg2 = giveDiamondImg2;
    this.givePriceTips = givePriceTips;
    this.givePriceTv = givePriceTv;
    this.givePriceTv2 = givePriceTv2;
    this.idFl = idFl;
    this.idTitleImg = idTitleImg;
    this.idTitlePag = idTitlePag;
    this.identityCountTv = identityCountTv;
    this.identityLeft = identityLeft;
    this.identityRecycler = identityRecycler;
    this.identityRight = identityRight;
    this.identityTv = identityTv;
    this.lineGive = lineGive;
    this.lineGive2 = lineGive2;
    this.medalTitleImg = medalTitleImg;
    this.medalTitlePag = medalTitlePag;
    this.nesScrollView = nesScrollView;
    this.periodValidityTv = periodValidityTv;
    this.priceTv = priceTv;
    this.privilegesCl = privilegesCl;
    this.privilegesCountTv = privilegesCountTv;
    this.privilegesLeft = privilegesLeft;
    this.privilegesLl = privilegesLl;
    this.privilegesRecycler = privilegesRecycler;
    this.privilegesRight = privilegesRight;
    this.privilegesTv = privilegesTv;
    this.titleBgView = titleBgView;
    this.titleImg = titleImg;
    this.yuanCl = yuanCl;
    this.yuanCl2 = yuanCl2;
  }

  /**
   * Returns the same view that was passed to bind; after inflate this is the freshly inflated
   * layout root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached; placing it in a hierarchy is up to the caller.
   */
  @NonNull
  public static FragmentVipCenterLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * for addView.
   */
  @NonNull
  public static FragmentVipCenterLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, while attachToRoot
    // false makes the call return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_vip_center_level, parent, false);
    // bind must receive the layout's own top view, because it casts it to ConstraintLayout and
    // searches beneath it, so attaching happens here after inflation rather than inside the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root. It throws NullPointerException naming the first missing
   * id, or ClassCastException if a found view or the root has a different class than its declared
   * type.
   */
  @NonNull
  public static FragmentVipCenterLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a lookup returns null and break leaves the labeled
    // block, id still holds the failing id for the message after it. Lookups run in field order,
    // so if both bottom and buy_bg were absent, bottom is the one reported.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when no view carries the id.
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
      View buyBg = ViewBindings.findChildViewById(rootView, id);
      if (buyBg == null) {
        break missingId;
      }

      id = R.id.buy_btn_tv;
      AppCompatTextView buyBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (buyBtnTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      AppCompatTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.diamond_img;
      AppCompatImageView diamondImg = ViewBindings.findChildViewById(rootView, id);
      if (diamondImg == null) {
        break missingId;
      }

      id = R.id.give_btn_tv;
      AppCompatTextView giveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (giveBtnTv == null) {
        break missingId;
      }

      id = R.id.give_day_tv;
      AppCompatTextView giveDayTv = ViewBindings.findChildViewById(rootView, id);
      if (giveDayTv == null) {
        break missingId;
      }

      id = R.id.give_day_tv_2;
      AppCompatTextView giveDayTv2 = ViewBindings.findChildViewById(rootView, id);
      if (giveDayTv2 == null) {
        break missingId;
      }

      id = R.id.give_diamond_img;
      AppCompatImageView giveDiamondImg = ViewBindings.findChildViewById(rootView, id);
      if (giveDiamondImg == null) {
        break missingId;
      }

      id = R.id.give_diamond_img_2;
      AppCompatImageView giveDiamondImg2 = ViewBindings.findChildViewById(rootView, id);
      if (giveDiamondImg2 == null) {
        break missingId;
      }

      id = R.id.give_price_tips;
      AppCompatTextView givePriceTips = ViewBindings.findChildViewById(rootView, id);
      if (givePriceTips == null) {
        break missingId;
      }

      id = R.id.give_price_tv;
      AppCompatTextView givePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (givePriceTv == null) {
        break missingId;
      }

      id = R.id.give_price_tv_2;
      AppCompatTextView givePriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (givePriceTv2 == null) {
        break missingId;
      }

      id = R.id.id_fl;
      FrameLayout idFl = ViewBindings.findChildViewById(rootView, id);
      if (idFl == null) {
        break missingId;
      }

      id = R.id.id_title_img;
      AppCompatImageView idTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (idTitleImg == null) {
        break missingId;
      }

      id = R.id.id_title_pag;
      PAGImageView idTitlePag = ViewBindings.findChildViewById(rootView, id);
      if (idTitlePag == null) {
        break missingId;
      }

      id = R.id.identity_count_tv;
      AppCompatTextView identityCountTv = ViewBindings.findChildViewById(rootView, id);
      if (identityCountTv == null) {
        break missingId;
      }

      id = R.id.identity_left;
      AppCompatImageView identityLeft = ViewBindings.findChildViewById(rootView, id);
      if (identityLeft == null) {
        break missingId;
      }

      id = R.id.identity_recycler;
      RecyclerView identityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (identityRecycler == null) {
        break missingId;
      }

      id = R.id.identity_right;
      AppCompatImageView identityRight = ViewBindings.findChildViewById(rootView, id);
      if (identityRight == null) {
        break missingId;
      }

      id = R.id.identity_tv;
      AppCompatTextView identityTv = ViewBindings.findChildViewById(rootView, id);
      if (identityTv == null) {
        break missingId;
      }

      id = R.id.line_give;
      View lineGive = ViewBindings.findChildViewById(rootView, id);
      if (lineGive == null) {
        break missingId;
      }

      id = R.id.line_give_2;
      View lineGive2 = ViewBindings.findChildViewById(rootView, id);
      if (lineGive2 == null) {
        break missingId;
      }

      id = R.id.medal_title_img;
      AppCompatImageView medalTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (medalTitleImg == null) {
        break missingId;
      }

      id = R.id.medal_title_pag;
      PAGImageView medalTitlePag = ViewBindings.findChildViewById(rootView, id);
      if (medalTitlePag == null) {
        break missingId;
      }

      // The scroll container and the views inside it are all resolved against rootView directly,
      // so how deeply a view is nested in the layout does not change how it is looked up.
      id = R.id.nes_scroll_view;
      NestedScrollView nesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nesScrollView == null) {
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

      id = R.id.privileges_cl;
      ConstraintLayout privilegesCl = ViewBindings.findChildViewById(rootView, id);
      if (privilegesCl == null) {
        break missingId;
      }

      id = R.id.privileges_count_tv;
      AppCompatTextView privilegesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegesCountTv == null) {
        break missingId;
      }

      id = R.id.privileges_left;
      AppCompatImageView privilegesLeft = ViewBindings.findChildViewById(rootView, id);
      if (privilegesLeft == null) {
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

      id = R.id.privileges_right;
      AppCompatImageView privilegesRight = ViewBindings.findChildViewById(rootView, id);
      if (privilegesRight == null) {
        break missingId;
      }

      id = R.id.privileges_tv;
      AppCompatTextView privilegesTv = ViewBindings.findChildViewById(rootView, id);
      if (privilegesTv == null) {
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

      id = R.id.yuan_cl;
      ConstraintLayout yuanCl = ViewBindings.findChildViewById(rootView, id);
      if (yuanCl == null) {
        break missingId;
      }

      // Last of the 41 lookups; reaching the return below means every id was found with a view of
      // the expected class.
      id = R.id.yuan_cl_2;
      ConstraintLayout yuanCl2 = ViewBindings.findChildViewById(rootView, id);
      if (yuanCl2 == null) {
        break missingId;
      }

      // The cast of rootView is only reached after every child is found, so a root of the wrong
      // class fails with ClassCastException rather than the missing-id message.
      return new FragmentVipCenterLevelBinding((ConstraintLayout) rootView, bottom, bottomBuyBg,
          bottomBuyLl, buyBg, buyBtnTv, dayTv, diamondImg, giveBtnTv, giveDayTv, giveDayTv2,
          giveDiamondImg, giveDiamondImg2, givePriceTips, givePriceTv, givePriceTv2, idFl,
          idTitleImg, idTitlePag, identityCountTv, identityLeft, identityRecycler, identityRight,
          identityTv, lineGive, lineGive2, medalTitleImg, medalTitlePag, nesScrollView,
          periodValidityTv, priceTv, privilegesCl, privilegesCountTv, privilegesLeft, privilegesLl,
          privilegesRecycler, privilegesRight, privilegesTv, titleBgView, titleImg, yuanCl,
          yuanCl2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, such as one ending in id/bottom, so the message names the view instead of showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Construction stops outright here; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
