/*
 * Holds typed references to the views of the activity_setting layout, obtained either by inflating
 * that layout or by binding a view tree that already exists. Both inflate overloads end in bind.
 * bind looks up forty views by id in a fixed order and builds the binding only when every lookup
 * succeeds. If any view is absent, it throws NullPointerException naming the first absent id. The
 * layout root must be a LinearLayout, because bind casts to it, and getRoot later returns that
 * same object.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps referring to the exact views found when bind ran.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as the LinearLayout it was cast to; getRoot hands back this
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null in any existing binding, because bind throws before
   * construction if a lookup returns null. Each field holds the descendant whose id is the
   * snake_case form of its name, for example bv_title for bvTitle or iv_please_hodel for
   * ivPleaseHodel.
   */
  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final ConstraintLayout clCallInviteNotification;

  @NonNull
  public final ConstraintLayout csAbout;

  @NonNull
  public final ConstraintLayout csAccount;

  @NonNull
  public final ConstraintLayout csAppLanguage;

  @NonNull
  public final ConstraintLayout csBlockList;

  @NonNull
  public final ConstraintLayout csChangePassword;

  @NonNull
  public final ConstraintLayout csClearCache;

  @NonNull
  public final ConstraintLayout csIncomingCallNotifications;

  @NonNull
  public final ConstraintLayout csInviteNotifications;

  @NonNull
  public final ConstraintLayout csLiveNotifications;

  @NonNull
  public final ConstraintLayout csLuckyBagNotifications;

  @NonNull
  public final ConstraintLayout csMessageNotifications;

  @NonNull
  public final ConstraintLayout csMinimizeNotifications;

  @NonNull
  public final ConstraintLayout csPrivacyList;

  @NonNull
  public final ConstraintLayout csVersion;

  @NonNull
  public final AdaptiveImageView ivCacheArrow;

  @NonNull
  public final AdaptiveImageView ivPleaseHodel;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final ConstraintLayout messageNoDisturbance;

  /**
   * The eight Switch fields are bound as found; nothing in this class reads or changes their
   * checked state.
   */
  @NonNull
  public final Switch switchCallInviteNotification;

  @NonNull
  public final Switch switchEssageNo;

  @NonNull
  public final Switch switchIncomingCallBtn;

  @NonNull
  public final Switch switchInviteBtn;

  @NonNull
  public final Switch switchLiveBtn;

  @NonNull
  public final Switch switchLuckyBagBtn;

  @NonNull
  public final Switch switchMessageBtn;

  @NonNull
  public final Switch switchMinimizeBtn;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final AppCompatTextView tvCallInviteNotification;

  @NonNull
  public final AppCompatTextView tvEssageNo;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvLuckyBag;

  @NonNull
  public final AppCompatTextView tvMinimizeNo;

  @NonNull
  public final AppCompatTextView tvMinimizeNoTip;

  @NonNull
  public final TextView tvVersion;

  /**
   * Declared as plain View, so a view of any class carrying v_version_dot binds here without a
   * type mismatch.
   */
  @NonNull
  public final View vVersionDot;

  @NonNull
  public final ConstraintLayout weekCl;

  /**
   * Only assigns fields and performs no lookup or null check itself, so the non-null guarantee
   * depends on bind being its one caller.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull BarView bvTitle,
      @NonNull ConstraintLayout clCallInviteNotification, @NonNull ConstraintLayout csAbout,
      @NonNull ConstraintLayout csAccount, @NonNull ConstraintLayout csAppLanguage,
      @NonNull ConstraintLayout csBlockList, @NonNull ConstraintLayout csChangePassword,
      @NonNull ConstraintLayout csClearCache, @NonNull ConstraintLayout csIncomingCallNotifications,
      @NonNull ConstraintLayout csInviteNotifications, @NonNull ConstraintLayout csLiveNotifications,
      @NonNull ConstraintLayout csLuckyBagNotifications,
      @NonNull ConstraintLayout csMessageNotifications,
      @NonNull ConstraintLayout csMinimizeNotifications, @NonNull ConstraintLayout csPrivacyList,
      @NonNull ConstraintLayout csVersion, @NonNull AdaptiveImageView ivCacheArrow,
      @NonNull AdaptiveImageView ivPleaseHodel, @NonNull TextView loginOut,
      @NonNull ConstraintLayout messageNoDisturbance,
      @NonNull Switch switchCallInviteNotification, @NonNull Switch switchEssageNo,
      @NonNull Switch switchIncomingCallBtn, @NonNull Switch switchInviteBtn,
      @NonNull Switch switchLiveBtn, @NonNull Switch switchLuckyBagBtn,
      @NonNull Switch switchMessageBtn, @NonNull Switch switchMinimizeBtn,
      @NonNull TextView tvCacheSize, @NonNull AppCompatTextView tvCallInviteNotification,
      @NonNull AppCompatTextView tvEssageNo, @NonNull AppCompatTextView tvInvite,
      @NonNull AppCompatTextView tvLanguage, @NonNull AppCompatTextView tvLive,
      @NonNull AppCompatTextView tvLuckyBag, @NonNull AppCompatTextView tvMinimizeNo,
      @NonNull AppCompatTextView tvMinimizeNoTip, @NonNull TextView tvVersion,
      @NonNull View vVersionDot, @NonNull ConstraintLayout weekCl) {
    // Parameter order must match the single call in bind; swapping two arguments of the same type
    // there, such as two ConstraintLayout rows, would still compile but bind the wrong views.
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.clCallInviteNotification = clCallInviteNotification;
    this.csAbout = csAbout;
    this.csAccount = csAccount;
    this.csAppLanguage = csAppLanguage;
    this.csBlockList = csBlockList;
    this.csChangePassword = csChangePassword;
    this.csClearCache = csClearCache;
    this.csIncomingCallNotifications = csIncomingCallNotifications;
    this.csInviteNotifications = csInviteNotifications;
    this.csLiveNotifications = csLiveNotifications;
    this.csLuckyBagNotifications = csLuckyBagNotifications;
    this.csMessageNotifications = csMessageNotifications;
    this.csMinimizeNotifications = csMinimizeNotifications;
    this.csPrivacyList = csPrivacyList;
    this.csVersion = csVersion;
    this.ivCacheArrow = ivCacheArrow;
    this.ivPleaseHodel = ivPleaseHodel;
    this.loginOut = loginOut;
    this.messageNoDisturbance = messageNoDisturbance;
    this.switchCallInviteNotification = switchCallInviteNotification;
    this.switchEssageNo = switchEssageNo;
    this.switchIncomingCallBtn = switchIncomingCallBtn;
    this.switchInviteBtn = switchInviteBtn;
    this.switchLiveBtn = switchLiveBtn;
    this.switchLuckyBagBtn = switchLuckyBagBtn;
    this.switchMessageBtn = switchMessageBtn;
    this.switchMinimizeBtn = switchMinimizeBtn;
    this.tvCacheSize = tvCacheSize;
    this.tvCallInviteNotification = tvCallInviteNotification;
    this.tvEssageNo = tvEssageNo;
    this.tvInvite = tvInvite;
    this.tvLanguage = tvLanguage;
    this.tvLive = tvLive;
    this.tvLuckyBag = tvLuckyBag;
    this.tvMinimizeNo = tvMinimizeNo;
    this.tvMinimizeNoTip = tvMinimizeNoTip;
    this.tvVersion = tvVersion;
    this.vVersionDot = vVersionDot;
    this.weekCl = weekCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; the view tree is never re-inflated after bind.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false, so the returned view is the layout's own root, which bind requires, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and whose descendants include all forty
   * ids, whether it came from inflate or from elsewhere.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest absent view is
    // reported. For example, if both cs_version and week_cl were missing, id would hold
    // R.id.cs_version when the block exits and week_cl would never be searched.
    missingId: {
      id = R.id.bv_title;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared local type on assignment. A view that has the right id but a different class
      // therefore throws ClassCastException here instead of reaching the null check.
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.cl_call_invite_notification;
      ConstraintLayout clCallInviteNotification = ViewBindings.findChildViewById(rootView, id);
      if (clCallInviteNotification == null) {
        break missingId;
      }

      id = R.id.cs_about;
      ConstraintLayout csAbout = ViewBindings.findChildViewById(rootView, id);
      if (csAbout == null) {
        break missingId;
      }

      id = R.id.cs_account;
      ConstraintLayout csAccount = ViewBindings.findChildViewById(rootView, id);
      if (csAccount == null) {
        break missingId;
      }

      id = R.id.cs_app_language;
      ConstraintLayout csAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (csAppLanguage == null) {
        break missingId;
      }

      id = R.id.cs_block_list;
      ConstraintLayout csBlockList = ViewBindings.findChildViewById(rootView, id);
      if (csBlockList == null) {
        break missingId;
      }

      id = R.id.cs_change_password;
      ConstraintLayout csChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (csChangePassword == null) {
        break missingId;
      }

      id = R.id.cs_clear_cache;
      ConstraintLayout csClearCache = ViewBindings.findChildViewById(rootView, id);
      if (csClearCache == null) {
        break missingId;
      }

      id = R.id.cs_incoming_call_notifications;
      ConstraintLayout csIncomingCallNotifications = ViewBindings.findChildViewById(rootView, id);
      if (csIncomingCallNotifications == null) {
        break missingId;
      }

      id = R.id.cs_invite_notifications;
      ConstraintLayout csInviteNotifications = ViewBindings.findChildViewById(rootView, id);
      if (csInviteNotifications == null) {
        break missingId;
      }

      id = R.id.cs_live_notifications;
      ConstraintLayout csLiveNotifications = ViewBindings.findChildViewById(rootView, id);
      if (csLiveNotifications == null) {
        break missingId;
      }

      id = R.id.cs_lucky_bag_notifications;
      ConstraintLayout csLuckyBagNotifications = ViewBindings.findChildViewById(rootView, id);
      if (csLuckyBagNotifications == null) {
        break missingId;
      }

      id = R.id.cs_message_notifications;
      ConstraintLayout csMessageNotifications = ViewBindings.findChildViewById(rootView, id);
      if (csMessageNotifications == null) {
        break missingId;
      }

      id = R.id.cs_minimize_notifications;
      ConstraintLayout csMinimizeNotifications = ViewBindings.findChildViewById(rootView, id);
      if (csMinimizeNotifications == null) {
        break missingId;
      }

      id = R.id.cs_privacy_list;
      ConstraintLayout csPrivacyList = ViewBindings.findChildViewById(rootView, id);
      if (csPrivacyList == null) {
        break missingId;
      }

      id = R.id.cs_version;
      ConstraintLayout csVersion = ViewBindings.findChildViewById(rootView, id);
      if (csVersion == null) {
        break missingId;
      }

      id = R.id.iv_cache_arrow;
      AdaptiveImageView ivCacheArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCacheArrow == null) {
        break missingId;
      }

      id = R.id.iv_please_hodel;
      AdaptiveImageView ivPleaseHodel = ViewBindings.findChildViewById(rootView, id);
      if (ivPleaseHodel == null) {
        break missingId;
      }

      id = R.id.login_out;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.message_no_disturbance;
      ConstraintLayout messageNoDisturbance = ViewBindings.findChildViewById(rootView, id);
      if (messageNoDisturbance == null) {
        break missingId;
      }

      id = R.id.switch_call_invite_notification;
      Switch switchCallInviteNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchCallInviteNotification == null) {
        break missingId;
      }

      id = R.id.switch_essage_no;
      Switch switchEssageNo = ViewBindings.findChildViewById(rootView, id);
      if (switchEssageNo == null) {
        break missingId;
      }

      id = R.id.switch_incoming_call_btn;
      Switch switchIncomingCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchIncomingCallBtn == null) {
        break missingId;
      }

      id = R.id.switch_invite_btn;
      Switch switchInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchInviteBtn == null) {
        break missingId;
      }

      id = R.id.switch_live_btn;
      Switch switchLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchLiveBtn == null) {
        break missingId;
      }

      id = R.id.switch_lucky_bag_btn;
      Switch switchLuckyBagBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchLuckyBagBtn == null) {
        break missingId;
      }

      id = R.id.switch_message_btn;
      Switch switchMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchMessageBtn == null) {
        break missingId;
      }

      id = R.id.switch_minimize_btn;
      Switch switchMinimizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchMinimizeBtn == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // This and the following labels are declared AppCompatTextView, while tvCacheSize and
      // tvVersion are plain TextView; the stricter type requires these views to be
      // AppCompatTextView instances at runtime.
      id = R.id.tv_call_invite_notification;
      AppCompatTextView tvCallInviteNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvCallInviteNotification == null) {
        break missingId;
      }

      id = R.id.tv_essage_no;
      AppCompatTextView tvEssageNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEssageNo == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_live;
      AppCompatTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_lucky_bag;
      AppCompatTextView tvLuckyBag = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBag == null) {
        break missingId;
      }

      id = R.id.tv_minimize_no;
      AppCompatTextView tvMinimizeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimizeNo == null) {
        break missingId;
      }

      id = R.id.tv_minimize_no_tip;
      AppCompatTextView tvMinimizeNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimizeNoTip == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.v_version_dot;
      View vVersionDot = ViewBindings.findChildViewById(rootView, id);
      if (vVersionDot == null) {
        break missingId;
      }

      // week_cl is the final lookup, so a layout lacking only this view fails after thirty-nine
      // successful searches and before the constructor runs.
      id = R.id.week_cl;
      ConstraintLayout weekCl = ViewBindings.findChildViewById(rootView, id);
      if (weekCl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all lookups succeed, so a root of the wrong type that is also missing a child reports the
      // missing child first.
      return new ActivitySettingBinding((LinearLayout) rootView, bvTitle, clCallInviteNotification,
          csAbout, csAccount, csAppLanguage, csBlockList, csChangePassword, csClearCache,
          csIncomingCallNotifications, csInviteNotifications, csLiveNotifications,
          csLuckyBagNotifications, csMessageNotifications, csMinimizeNotifications,
          csPrivacyList, csVersion, ivCacheArrow, ivPleaseHodel, loginOut, messageNoDisturbance,
          switchCallInviteNotification, switchEssageNo, switchIncomingCallBtn, switchInviteBtn,
          switchLiveBtn, switchLuckyBagBtn, switchMessageBtn, switchMinimizeBtn, tvCacheSize,
          tvCallInviteNotification, tvEssageNo, tvInvite, tvLanguage, tvLive, tvLuckyBag,
          tvMinimizeNo, tvMinimizeNoTip, tvVersion, vVersionDot, weekCl);
    }
    // Reached only through a break, so id still holds the last id tried. The local missingId
    // shares its name with the block label, which Java keeps in a separate namespace.
    // getResourceName returns the package:type/entry form, so a missing bv_title yields a message
    // ending in id/bv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a more specific type, so any
    // caller that handles this case must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
