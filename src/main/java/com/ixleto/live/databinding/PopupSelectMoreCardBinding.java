/*
 * Binds the views of the popup_select_more_card layout to typed final fields, so callers can reach
 * each switch, icon, label, row and the options list without doing their own lookups. A caller
 * either uses an inflate method, which hands the new view tree to bind, or passes an already
 * inflated root straight to bind. bind resolves every required child id in a fixed order. It
 * builds the instance only when all of them are found, and otherwise throws before any object
 * exists. Because every field is final, a binding always points at the view objects it was built
 * with.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Holds one reference per required child of the layout plus the root. The constructor is private,
 * so instances come only from bind.
 */
public final class PopupSelectMoreCardBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Switch fields are only exposed here; this class sets no listeners or checked state on
   * them.
   */
  @NonNull
  public final Switch banMessageSwitchBtn;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivAdministrator;

  @NonNull
  public final ImageView ivBanMessage;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivMike;

  @NonNull
  public final ImageView ivSiteUpOrDown;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llAdministrator;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llCampSite;

  @NonNull
  public final LinearLayout llInviteOrKickSite;

  @NonNull
  public final LinearLayout llOutGameSite;

  @NonNull
  public final LinearLayout llOutRoom;

  @NonNull
  public final LinearLayout llReportIt;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final Switch mikeSwitchBtn;

  /**
   * Exposed without an adapter or layout manager, so the user of the binding must set both before
   * the list can show items.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final Switch setAdministratorSwitchBtn;

  @NonNull
  public final TextView tvAdministrator;

  @NonNull
  public final TextView tvBanMessage;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCamp;

  @NonNull
  public final TextView tvMike;

  @NonNull
  public final TextView tvSiteUpOrDown;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final Switch videoSwitchBtn;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Takes the root and the 29 child views in field order, and bind passes them by position.
   * Reordering parameters without changing that call would silently swap views of the same type,
   * such as two TextViews.
   */
  private PopupSelectMoreCardBinding(@NonNull LinearLayout rootView,
      @NonNull Switch banMessageSwitchBtn, @NonNull View bottom, @NonNull ImageView ivAdministrator,
      @NonNull ImageView ivBanMessage, @NonNull ImageView ivBlock, @NonNull ImageView ivMike,
      @NonNull ImageView ivSiteUpOrDown, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llAdministrator, @NonNull LinearLayout llBlock,
      @NonNull LinearLayout llCampSite, @NonNull LinearLayout llInviteOrKickSite,
      @NonNull LinearLayout llOutGameSite, @NonNull LinearLayout llOutRoom,
      @NonNull LinearLayout llReportIt, @NonNull LinearLayout llTop, @NonNull Switch mikeSwitchBtn,
      @NonNull RecyclerView rvOptions, @NonNull Switch setAdministratorSwitchBtn,
      @NonNull TextView tvAdministrator, @NonNull TextView tvBanMessage, @NonNull TextView tvBlock,
      @NonNull TextView tvCamp, @NonNull TextView tvMike, @NonNull TextView tvSiteUpOrDown,
      @NonNull TextView tvVideo, @NonNull LinearLayout videoLl, @NonNull Switch videoSwitchBtn,
      @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.banMessageSwitchBtn = banMessageSwitchBtn;
    this.bottom = bottom;
    this.ivAdministrator = ivAdministrator;
    this.ivBanMessage = ivBanMessage;
    this.ivBlock = ivBlock;
    this.ivMike = ivMike;
    this.ivSiteUpOrDown = ivSiteUpOrDown;
    this.ivVideo = ivVideo;
    this.llAdministrator = llAdministrator;
    this.llBlock = llBlock;
    this.llCampSite = llCampSite;
    this.llInviteOrKickSite = llInviteOrKickSite;
    this.llOutGameSite = llOutGameSite;
    this.llOutRoom = llOutRoom;
    this.llReportIt = llReportIt;
    this.llTop = llTop;
    this.mikeSwitchBtn = mikeSwitchBtn;
    this.rvOptions = rvOptions;
    this.setAdministratorSwitchBtn = setAdministratorSwitchBtn;
    this.tvAdministrator = tvAdministrator;
    this.tvBanMessage = tvBanMessage;
    this.tvBlock = tvBlock;
    this.tvCamp = tvCamp;
    this.tvMike = tvMike;
    this.tvSiteUpOrDown = tvSiteUpOrDown;
    this.tvVideo = tvVideo;
    this.videoLl = videoLl;
    this.videoSwitchBtn = videoSwitchBtn;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static PopupSelectMoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PopupSelectMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater can still use parent to build
    // layout params. Passing true would make inflate return the parent instead of this layout's
    // root.
    View root = inflater.inflate(R.layout.popup_select_more_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The first id that finds nothing ends the search and leads to the exception at the end, so a
   * returned binding never holds a null field.
   */
  @NonNull
  public static PopupSelectMoreCardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path. The block can only be left normally through its return.
    missingId: {
      id = R.id.ban_message_switch_btn;
      Switch banMessageSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (banMessageSwitchBtn == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_administrator;
      ImageView ivAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (ivAdministrator == null) {
        break missingId;
      }

      id = R.id.iv_ban_message;
      ImageView ivBanMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivBanMessage == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_mike;
      ImageView ivMike = ViewBindings.findChildViewById(rootView, id);
      if (ivMike == null) {
        break missingId;
      }

      id = R.id.iv_site_up_or_down;
      ImageView ivSiteUpOrDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteUpOrDown == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_administrator;
      LinearLayout llAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (llAdministrator == null) {
        break missingId;
      }

      id = R.id.ll_block;
      LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_camp_site;
      LinearLayout llCampSite = ViewBindings.findChildViewById(rootView, id);
      if (llCampSite == null) {
        break missingId;
      }

      id = R.id.ll_invite_or_kick_site;
      LinearLayout llInviteOrKickSite = ViewBindings.findChildViewById(rootView, id);
      if (llInviteOrKickSite == null) {
        break missingId;
      }

      id = R.id.ll_out_game_site;
      LinearLayout llOutGameSite = ViewBindings.findChildViewById(rootView, id);
      if (llOutGameSite == null) {
        break missingId;
      }

      id = R.id.ll_out_room;
      LinearLayout llOutRoom = ViewBindings.findChildViewById(rootView, id);
      if (llOutRoom == null) {
        break missingId;
      }

      id = R.id.ll_report_it;
      LinearLayout llReportIt = ViewBindings.findChildViewById(rootView, id);
      if (llReportIt == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mike_switch_btn;
      Switch mikeSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mikeSwitchBtn == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.set_administrator_switch_btn;
      Switch setAdministratorSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAdministratorSwitchBtn == null) {
        break missingId;
      }

      id = R.id.tv_administrator;
      TextView tvAdministrator = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrator == null) {
        break missingId;
      }

      id = R.id.tv_ban_message;
      TextView tvBanMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBanMessage == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_camp;
      TextView tvCamp = ViewBindings.findChildViewById(rootView, id);
      if (tvCamp == null) {
        break missingId;
      }

      id = R.id.tv_mike;
      TextView tvMike = ViewBindings.findChildViewById(rootView, id);
      if (tvMike == null) {
        break missingId;
      }

      id = R.id.tv_site_up_or_down;
      TextView tvSiteUpOrDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteUpOrDown == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      id = R.id.video_switch_btn;
      Switch videoSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoSwitchBtn == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind was
      // given a view whose class is not LinearLayout.
      return new PopupSelectMoreCardBinding((LinearLayout) rootView, banMessageSwitchBtn, bottom,
          ivAdministrator, ivBanMessage, ivBlock, ivMike, ivSiteUpOrDown, ivVideo,
          llAdministrator, llBlock, llCampSite, llInviteOrKickSite, llOutGameSite, llOutRoom,
          llReportIt, llTop, mikeSwitchBtn, rvOptions, setAdministratorSwitchBtn, tvAdministrator,
          tvBanMessage, tvBlock, tvCamp, tvMike, tvSiteUpOrDown, tvVideo, videoLl, videoSwitchBtn,
          voiceLl);
    }
    // Turns the numeric id back into its resource name for the message. For example, if every view
    // up to ll_camp_site exists but ll_invite_or_kick_site is absent, id still equals
    // R.id.ll_invite_or_kick_site here, and that is the entry named.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures from bind surface as NullPointerException, so callers that want to handle them must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
