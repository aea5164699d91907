/*
 * Binds the activity_ceshi layout to typed references. inflate turns the layout resource into a
 * view tree, bind looks up each required child by its resource id, and the private constructor
 * stores the results in public final fields. Callers either use one of the two inflate overloads
 * or pass an already-inflated tree to bind; either way bind is the single place where lookups
 * happen. The instance holds no mutable state, so every field points at the same view for the
 * binding's lifetime.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.SmartAvatarFrameView;
import com.ixleto.live.widget.call.VideoCallPromoComboButton;
import com.ixleto.live.widget.marqueen.MarqueeView;
import com.ixleto.live.widget.tag.FamilyTagView;
import com.ixleto.live.widget.tv.StandardMarqueeTextView;

import org.libpag.PAGView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot; with the class final and its only constructor private, instances come only from bind.
 */
public final class ActivityCeshiBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot; bind casts the view it receives to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartAvatarFrameView avFv1;

  @NonNull
  public final TextView backpack;

  @NonNull
  public final Button btnAddProgress;

  @NonNull
  public final Button btnGo;

  /**
   * clPromoButton and promoButton come from separate ids, cl_promoButton and promoButton, so they
   * are distinct views even though their names overlap.
   */
  @NonNull
  public final ConstraintLayout clPromoButton;

  @NonNull
  public final TextView clearGuide;

  @NonNull
  public final TextView cover;

  @NonNull
  public final TextView download;

  /**
   * familyTag and familyTag1 are two separate FamilyTagView instances under ids familyTag and
   * familyTag1; both must be present for bind to succeed.
   */
  @NonNull
  public final FamilyTagView familyTag;

  @NonNull
  public final FamilyTagView familyTag1;

  @NonNull
  public final StandardMarqueeTextView floatText;

  @NonNull
  public final TextView gameCenter;

  @NonNull
  public final TextView goToParty;

  @NonNull
  public final TextView joinLive;

  @NonNull
  public final TextView joingameparty;

  @NonNull
  public final TextView liveVideo;

  /**
   * lvLabel through lvLabel4 map to four separate ids, lv_label to lv_label4, each required on its
   * own.
   */
  @NonNull
  public final UserLabelsView lvLabel;

  @NonNull
  public final UserLabelsView lvLabel2;

  @NonNull
  public final UserLabelsView lvLabel3;

  @NonNull
  public final UserLabelsView lvLabel4;

  @NonNull
  public final MarqueeView marqueeView1;

  @NonNull
  public final TextView my;

  @NonNull
  public final TextView opengameparty;

  @NonNull
  public final TextView openparty;

  /**
   * The only EditText among the bound views; this class never reads or sets its text.
   */
  @NonNull
  public final EditText otherId;

  /**
   * PAGView comes from the org.libpag library; binding only locates it, and nothing here loads or
   * plays content in it.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final TextView popup;

  @NonNull
  public final VideoCallPromoComboButton promoButton;

  @NonNull
  public final TextView rechargeError;

  @NonNull
  public final TextView rechargeList;

  @NonNull
  public final TextView sixin;

  @NonNull
  public final TextView startVideo;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final TextView textRouter;

  @NonNull
  public final TextView toparty;

  @NonNull
  public final TextView tvBangDan;

  @NonNull
  public final TextView tvDebugVersion;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvShowLuckGiftDialog;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance. The
   * argument order must match the call in bind exactly, because many parameters share the TextView
   * type and a swapped pair would still compile.
   */
  private ActivityCeshiBinding(@NonNull RelativeLayout rootView, @NonNull SmartAvatarFrameView avFv1,
      @NonNull TextView backpack, @NonNull Button btnAddProgress, @NonNull Button btnGo,
      @NonNull ConstraintLayout clPromoButton, @NonNull TextView clearGuide, @NonNull TextView cover,
      @NonNull TextView download, @NonNull FamilyTagView familyTag,
      @NonNull FamilyTagView familyTag1, @NonNull StandardMarqueeTextView floatText,
      @NonNull TextView gameCenter, @NonNull TextView goToParty, @NonNull TextView joinLive,
      @NonNull TextView joingameparty, @NonNull TextView liveVideo, @NonNull UserLabelsView lvLabel,
      @NonNull UserLabelsView lvLabel2, @NonNull UserLabelsView lvLabel3,
      @NonNull UserLabelsView lvLabel4, @NonNull MarqueeView marqueeView1, @NonNull TextView my,
      @NonNull TextView opengameparty, @NonNull TextView openparty, @NonNull EditText otherId,
      @NonNull PAGView pagView, @NonNull TextView popup,
      @NonNull VideoCallPromoComboButton promoButton, @NonNull TextView rechargeError,
      @NonNull TextView rechargeList, @NonNull TextView sixin, @NonNull TextView startVideo,
      @NonNull TextView systemMessage, @NonNull TextView textRouter, @NonNull TextView toparty,
      @NonNull TextView tvBangDan, @NonNull TextView tvDebugVersion, @NonNull TextView tvInvite,
      @NonNull TextView tvMsg, @NonNull TextView tvShowLuckGiftDialog, @NonNull TextView tvTest,
      @NonNull TextView tvUpgrade) {
    // Plain assignments with no checks; non-null values are already guaranteed by the lookups in
    // bind.
    this.rootView = rootView;
    this.avFv1 = avFv1;
    this.backpack = backpack;
    this.btnAddProgress = btnAddProgress;
    this.btnGo = btnGo;
    this.clPromoButton = clPromoButton;
    this.clearGuide = clearGuide;
    this.cover = cover;
    this.download = download;
    this.familyTag = familyTag;
    this.familyTag1 = familyTag1;
    this.floatText = floatText;
    this.gameCenter = gameCenter;
    this.goToParty = goToParty;
    this.joinLive = joinLive;
    this.joingameparty = joingameparty;
    this.liveVideo = liveVideo;
    this.lvLabel = lvLabel;
    this.lvLabel2 = lvLabel2;
    this.lvLabel3 = lvLabel3;
    this.lvLabel4 = lvLabel4;
    this.marqueeView1 = marqueeView1;
    this.my = my;
    this.opengameparty = opengameparty;
    this.openparty = openparty;
    this.otherId = otherId;
    this.pagView = pagView;
    this.popup = popup;
    this.promoButton = promoButton;
    this.rechargeError = rechargeError;
    this.rechargeList = rechargeList;
    this.sixin = sixin;
    this.startVideo = startVideo;
    this.systemMessage = systemMessage;
    this.textRouter = textRouter;
    this.toparty = toparty;
    this.tvBangDan = tvBangDan;
    this.tvDebugVersion = tvDebugVersion;
    this.tvInvite = tvInvite;
    this.tvMsg = tvMsg;
    this.tvShowLuckGiftDialog = tvShowLuckGiftDialog;
    this.tvTest = tvTest;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object bind received, so adding it to a parent or removing
    // it affects the tree these fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into LayoutParams,
    // so the root carries no parent-specific layout parameters until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because LayoutInflater.inflate
    // returns the parent rather than the new view when it attaches, and bind needs the layout's
    // own root. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_ceshi, parent, false);
    // attachToParent true requires a non-null parent, since the view is then added to it directly;
    // with false the caller must add the returned root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout lacking any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityCeshiBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; it is declared outside the labeled block so
    // the code after the block can still report which id failed.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the error path below,
    // while the success path returns from inside, so control reaches the lines after the block
    // only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are absent
      // only the first in this sequence is reported; if av_fv_1 and tv_upgrade are both absent,
      // the message names av_fv_1.
      id = R.id.av_fv_1;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The result is assigned to a typed local, so a view of another class under this id
      // raises ClassCastException here instead of taking the missing-view path.
      SmartAvatarFrameView avFv1 = ViewBindings.findChildViewById(rootView, id);
      if (avFv1 == null) {
        break missingId;
      }

      id = R.id.backpack;
      TextView backpack = ViewBindings.findChildViewById(rootView, id);
      if (backpack == null) {
        break missingId;
      }

      id = R.id.btn_add_progress;
      // The same typed assignment applies to each lookup; a view under btn_add_progress that is
      // not a Button fails with a cast error, not with the message below.
      Button btnAddProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProgress == null) {
        break missingId;
      }

      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.cl_promoButton;
      ConstraintLayout clPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (clPromoButton == null) {
        break missingId;
      }

      id = R.id.clear_guide;
      TextView clearGuide = ViewBindings.findChildViewById(rootView, id);
      if (clearGuide == null) {
        break missingId;
      }

      id = R.id.cover;
      TextView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.familyTag;
      FamilyTagView familyTag = ViewBindings.findChildViewById(rootView, id);
      if (familyTag == null) {
        break missingId;
      }

      id = R.id.familyTag1;
      FamilyTagView familyTag1 = ViewBindings.findChildViewById(rootView, id);
      if (familyTag1 == null) {
        break missingId;
      }

      id = R.id.float_text;
      StandardMarqueeTextView floatText = ViewBindings.findChildViewById(rootView, id);
      if (floatText == null) {
        break missingId;
      }

      id = R.id.game_center;
      TextView gameCenter = ViewBindings.findChildViewById(rootView, id);
      if (gameCenter == null) {
        break missingId;
      }

      id = R.id.go_to_party;
      TextView goToParty = ViewBindings.findChildViewById(rootView, id);
      if (goToParty == null) {
        break missingId;
      }

      id = R.id.join_live;
      TextView joinLive = ViewBindings.findChildViewById(rootView, id);
      if (joinLive == null) {
        break missingId;
      }

      id = R.id.joingameparty;
      TextView joingameparty = ViewBindings.findChildViewById(rootView, id);
      if (joingameparty == null) {
        break missingId;
      }

      id = R.id.live_video;
      TextView liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }

      id = R.id.lv_label;
      UserLabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      id = R.id.lv_label2;
      UserLabelsView lvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel2 == null) {
        break missingId;
      }

      id = R.id.lv_label3;
      UserLabelsView lvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel3 == null) {
        break missingId;
      }

      id = R.id.lv_label4;
      UserLabelsView lvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel4 == null) {
        break missingId;
      }

      id = R.id.marqueeView1;
      MarqueeView marqueeView1 = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView1 == null) {
        break missingId;
      }

      id = R.id.my;
      TextView my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = R.id.opengameparty;
      TextView opengameparty = ViewBindings.findChildViewById(rootView, id);
      if (opengameparty == null) {
        break missingId;
      }

      id = R.id.openparty;
      TextView openparty = ViewBindings.findChildViewById(rootView, id);
      if (openparty == null) {
        break missingId;
      }

      id = R.id.other_id;
      EditText otherId = ViewBindings.findChildViewById(rootView, id);
      if (otherId == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.popup;
      TextView popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.promoButton;
      VideoCallPromoComboButton promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      id = R.id.recharge_error;
      TextView rechargeError = ViewBindings.findChildViewById(rootView, id);
      if (rechargeError == null) {
        break missingId;
      }

      id = R.id.recharge_list;
      TextView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.sixin;
      TextView sixin = ViewBindings.findChildViewById(rootView, id);
      if (sixin == null) {
        break missingId;
      }

      id = R.id.start_video;
      TextView startVideo = ViewBindings.findChildViewById(rootView, id);
      if (startVideo == null) {
        break missingId;
      }

      id = R.id.system_message;
      TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.text_router;
      TextView textRouter = ViewBindings.findChildViewById(rootView, id);
      if (textRouter == null) {
        break missingId;
      }

      id = R.id.toparty;
      TextView toparty = ViewBindings.findChildViewById(rootView, id);
      if (toparty == null) {
        break missingId;
      }

      id = R.id.tv_bang_dan;
      TextView tvBangDan = ViewBindings.findChildViewById(rootView, id);
      if (tvBangDan == null) {
        break missingId;
      }

      id = R.id.tv_debug_version;
      TextView tvDebugVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugVersion == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_show_luck_gift_dialog;
      TextView tvShowLuckGiftDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLuckGiftDialog == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The final lookup; only when it also succeeds does control reach the constructor call.
      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; bind called on any
      // other root throws ClassCastException after every lookup has already succeeded. The
      // arguments follow the constructor's parameter order one for one.
      return new ActivityCeshiBinding((RelativeLayout) rootView, avFv1, backpack, btnAddProgress,
          btnGo, clPromoButton, clearGuide, cover, download, familyTag, familyTag1, floatText,
          gameCenter, goToParty, joinLive, joingameparty, liveVideo, lvLabel, lvLabel2, lvLabel3,
          lvLabel4, marqueeView1, my, opengameparty, openparty, otherId, pagView, popup,
          promoButton, rechargeError, rechargeList, sixin, startVideo, systemMessage, textRouter,
          toparty, tvBangDan, tvDebugVersion, tvInvite, tvMsg, tvShowLuckGiftDialog, tvTest,
          tvUpgrade);
    }
    // This converts the failing numeric id into its resource name so the message names the view,
    // for example "com.ixleto.live:id/tv_upgrade". If the id belongs to no resource,
    // getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resource name appended; if only
    // backpack were absent, the message would end in that view's id name, backpack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
