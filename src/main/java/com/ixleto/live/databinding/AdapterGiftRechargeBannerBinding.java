/*
 * Binds the views of one recharge-banner item layout to typed fields: an avatar with its frame,
 * three layout groups, several icons and three detail texts. inflate builds the tree from the
 * layout resource and hands its root to bind. bind resolves all thirteen children by id in a fixed
 * order and returns a fully populated instance, or throws on the first id it cannot find. Every
 * field is final and set once in the private constructor, which only bind calls after its checks,
 * so an instance never holds a partly bound layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class AdapterGiftRechargeBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ConstraintLayout rather than the
   * plain View the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFvNaming;

  @NonNull
  public final AvatarView avNaming;

  @NonNull
  public final LinearLayout cosType1;

  @NonNull
  public final ConstraintLayout cosType2;

  @NonNull
  public final ConstraintLayout cosType3;

  @NonNull
  public final ImageView ivActIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLuckActIcon;

  @NonNull
  public final ImageView ivLuckNamingIconHelp;

  @NonNull
  public final ImageView ivNamingIcon;

  @NonNull
  public final TextView tvActDetail;

  @NonNull
  public final TextView tvLuckNamingDetail;

  @NonNull
  public final TextView tvNamingDetail;

  private AdapterGiftRechargeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFvNaming, @NonNull AvatarView avNaming,
      @NonNull LinearLayout cosType1, @NonNull ConstraintLayout cosType2,
      @NonNull ConstraintLayout cosType3, @NonNull ImageView ivActIcon, @NonNull ImageView ivBack,
      @NonNull ImageView ivLuckActIcon, @NonNull ImageView ivLuckNamingIconHelp,
      @NonNull ImageView ivNamingIcon, @NonNull TextView tvActDetail,
      @NonNull TextView tvLuckNamingDetail, @NonNull TextView tvNamingDetail) {
    this.rootView = rootView;
    this.avFvNaming = avFvNaming;
    this.avNaming = avNaming;
    this.cosType1 = cosType1;
    this.cosType2 = cosType2;
    this.cosType3 = cosType3;
    this.ivActIcon = ivActIcon;
    this.ivBack = ivBack;
    this.ivLuckActIcon = ivLuckActIcon;
    this.ivLuckNamingIconHelp = ivLuckNamingIconHelp;
    this.ivNamingIcon = ivNamingIcon;
    this.tvActDetail = tvActDetail;
    this.tvLuckNamingDetail = tvLuckNamingDetail;
    this.tvNamingDetail = tvNamingDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftRechargeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to generate layout params from, so the root's
    // own layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftRechargeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root rather than
    // parent; the manual addView then attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_gift_recharge_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftRechargeBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and checked right after, so a break always leaves it
    // holding the id that failed; for example, if av_fv_naming and av_naming resolve but
    // cos_type_1 does not, the exception names cos_type_1 and the ten later ids are never
    // searched.
    missingId: {
      id = R.id.av_fv_naming;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      AvatarFrameView avFvNaming = ViewBindings.findChildViewById(rootView, id);
      if (avFvNaming == null) {
        break missingId;
      }

      id = R.id.av_naming;
      AvatarView avNaming = ViewBindings.findChildViewById(rootView, id);
      if (avNaming == null) {
        break missingId;
      }

      id = R.id.cos_type_1;
      LinearLayout cosType1 = ViewBindings.findChildViewById(rootView, id);
      if (cosType1 == null) {
        break missingId;
      }

      id = R.id.cos_type_2;
      ConstraintLayout cosType2 = ViewBindings.findChildViewById(rootView, id);
      if (cosType2 == null) {
        break missingId;
      }

      id = R.id.cos_type_3;
      ConstraintLayout cosType3 = ViewBindings.findChildViewById(rootView, id);
      if (cosType3 == null) {
        break missingId;
      }

      id = R.id.iv_act_icon;
      ImageView ivActIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_luck_act_icon;
      ImageView ivLuckActIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckActIcon == null) {
        break missingId;
      }

      id = R.id.iv_luck_naming_icon_help;
      ImageView ivLuckNamingIconHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckNamingIconHelp == null) {
        break missingId;
      }

      id = R.id.iv_naming_icon;
      ImageView ivNamingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNamingIcon == null) {
        break missingId;
      }

      id = R.id.tv_act_detail;
      TextView tvActDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvActDetail == null) {
        break missingId;
      }

      id = R.id.tv_luck_naming_detail;
      TextView tvLuckNamingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckNamingDetail == null) {
        break missingId;
      }

      id = R.id.tv_naming_detail;
      TextView tvNamingDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingDetail == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new AdapterGiftRechargeBannerBinding((ConstraintLayout) rootView, avFvNaming, avNaming,
          cosType1, cosType2, cosType3, ivActIcon, ivBack, ivLuckActIcon, ivLuckNamingIconHelp,
          ivNamingIcon, tvActDetail, tvLuckNamingDetail, tvNamingDetail);
    }
    // getResourceName turns the numeric id into its full resource name so the message points at
    // the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
