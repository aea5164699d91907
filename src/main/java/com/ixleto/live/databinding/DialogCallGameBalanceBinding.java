/*
 * Binds the dialog_call_game_balance layout, a LinearLayout root, to final fields. Most views come
 * in pairs suffixed 1 and 2: AvatarView, AvatarFrameView, CountryRoundView, LevelView,
 * LinearLayout, SexAgeView, ShapeTextView, AppCompatTextView and VipLevelView. Unpaired views
 * include the title, countdown, cancel and benchmark. inflate builds the tree and passes its root
 * to bind, which looks up the twenty-two children by id and calls the private constructor only if
 * every lookup succeeds. A missing id ends the lookups and raises a NullPointerException naming
 * it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;
import com.ixleto.live.widget.LevelView;
import com.ixleto.live.widget.SexAgeView;
import com.ixleto.live.widget.VipLevelView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.country.CountryRoundView;

public final class DialogCallGameBalanceBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each paired field is checked in bind just like the unpaired ones, so neither side of a pair
   * can be absent from the layout.
   */
  @NonNull
  public final AvatarView av1;

  @NonNull
  public final AvatarView av2;

  @NonNull
  public final AvatarFrameView avFv1;

  @NonNull
  public final AvatarFrameView avFv2;

  /**
   * Bound as a plain View, so any view class with the id benchmark satisfies bind.
   */
  @NonNull
  public final View benchmark;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final CountryRoundView cvCountry1;

  @NonNull
  public final CountryRoundView cvCountry2;

  @NonNull
  public final LevelView level1;

  @NonNull
  public final LevelView level2;

  @NonNull
  public final LinearLayout llTag1;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final SexAgeView saSex1;

  @NonNull
  public final SexAgeView saSex2;

  @NonNull
  public final ShapeTextView titleTv;

  @NonNull
  public final ShapeTextView tvBan1;

  @NonNull
  public final ShapeTextView tvBan2;

  /**
   * A view with id tv_name1 must be an AppCompatTextView or a subclass. Otherwise the assignment
   * in bind throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final VipLevelView vipView;

  @NonNull
  public final VipLevelView vipView2;

  /**
   * Private, so every instance comes from bind after all twenty-two views were found, and each
   * public field is non-null.
   */
  private DialogCallGameBalanceBinding(@NonNull LinearLayout rootView, @NonNull AvatarView av1,
      @NonNull AvatarView av2, @NonNull AvatarFrameView avFv1, @NonNull AvatarFrameView avFv2,
      @NonNull View benchmark, @NonNull TextView cancel, @NonNull TextView countdownTv,
      @NonNull CountryRoundView cvCountry1, @NonNull CountryRoundView cvCountry2,
      @NonNull LevelView level1, @NonNull LevelView level2, @NonNull LinearLayout llTag1,
      @NonNull LinearLayout llTag2, @NonNull SexAgeView saSex1, @NonNull SexAgeView saSex2,
      @NonNull ShapeTextView titleTv, @NonNull ShapeTextView tvBan1,
      @NonNull ShapeTextView tvBan2, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull VipLevelView vipView,
      @NonNull VipLevelView vipView2) {
    this.rootView = rootView;
    this.av1 = av1;
    this.av2 = av2;
    this.avFv1 = avFv1;
    this.avFv2 = avFv2;
    this.benchmark = benchmark;
    this.cancel = cancel;
    this.countdownTv = countdownTv;
    this.cvCountry1 = cvCountry1;
    this.cvCountry2 = cvCountry2;
    this.level1 = level1;
    this.level2 = level2;
    this.llTag1 = llTag1;
    this.llTag2 = llTag2;
    this.saSex1 = saSex1;
    this.saSex2 = saSex2;
    this.titleTv = titleTv;
    this.tvBan1 = tvBan1;
    this.tvBan2 = tvBan2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.vipView = vipView;
    this.vipView2 = vipView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallGameBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The layout is inflated unattached and added
   * afterwards so that the value passed to bind is the layout root, not the parent.
   */
  @NonNull
  public static DialogCallGameBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_game_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallGameBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when break leaves this block, it still holds the id
    // that failed; lookups stop at the first miss.
    missingId: {
      id = R.id.av1;
      AvatarView av1 = ViewBindings.findChildViewById(rootView, id);
      if (av1 == null) {
        break missingId;
      }

      id = R.id.av2;
      AvatarView av2 = ViewBindings.findChildViewById(rootView, id);
      if (av2 == null) {
        break missingId;
      }

      id = R.id.av_fv1;
      AvatarFrameView avFv1 = ViewBindings.findChildViewById(rootView, id);
      if (avFv1 == null) {
        break missingId;
      }

      id = R.id.av_fv2;
      AvatarFrameView avFv2 = ViewBindings.findChildViewById(rootView, id);
      if (avFv2 == null) {
        break missingId;
      }

      id = R.id.benchmark;
      View benchmark = ViewBindings.findChildViewById(rootView, id);
      if (benchmark == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.cv_country1;
      CountryRoundView cvCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountry1 == null) {
        break missingId;
      }

      id = R.id.cv_country2;
      CountryRoundView cvCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (cvCountry2 == null) {
        break missingId;
      }

      // The resource ids here are level_1 and level_2, with an underscore, while the field names
      // level1 and level2 drop it; the other pairs such as av_fv1 and tv_name1 have no underscore
      // before the digit.
      id = R.id.level_1;
      LevelView level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level_2;
      LevelView level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.ll_tag1;
      LinearLayout llTag1 = ViewBindings.findChildViewById(rootView, id);
      if (llTag1 == null) {
        break missingId;
      }

      id = R.id.ll_tag2;
      LinearLayout llTag2 = ViewBindings.findChildViewById(rootView, id);
      if (llTag2 == null) {
        break missingId;
      }

      id = R.id.sa_sex1;
      SexAgeView saSex1 = ViewBindings.findChildViewById(rootView, id);
      if (saSex1 == null) {
        break missingId;
      }

      id = R.id.sa_sex2;
      SexAgeView saSex2 = ViewBindings.findChildViewById(rootView, id);
      if (saSex2 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      ShapeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_ban1;
      ShapeTextView tvBan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBan1 == null) {
        break missingId;
      }

      id = R.id.tv_ban2;
      ShapeTextView tvBan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBan2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.vip_view;
      VipLevelView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.vip_view2;
      VipLevelView vipView2 = ViewBindings.findChildViewById(rootView, id);
      if (vipView2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new DialogCallGameBalanceBinding((LinearLayout) rootView, av1, av2, avFv1, avFv2,
          benchmark, cancel, countdownTv, cvCountry1, cvCountry2, level1, level2, llTag1, llTag2,
          saSex1, saSex2, titleTv, tvBan1, tvBan2, tvName1, tvName2, vipView, vipView2);
    }
    // Converts the failing numeric id into its full package:type/entry name, so a missing
    // vip_view2 is reported with a name ending in id/vip_view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
