/*
 * Binds the popup_live_select_more_card layout to typed view references. inflate builds the view
 * tree, bind finds each required child by id, and the private constructor stores the root and
 * twelve children in final fields. The constructor is called only from bind, so a binding either
 * holds all twelve views or is never created. The fields are looked up once and are not refreshed
 * if the view tree changes later.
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

public final class PopupLiveSelectMoreCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch banMessageSwitchBtn;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivBanMessage;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final LinearLayout llBanMessage;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llKickOut;

  @NonNull
  public final LinearLayout llOptList;

  @NonNull
  public final LinearLayout llReportIt;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvBanMessage;

  @NonNull
  public final TextView tvBlock;

  private PopupLiveSelectMoreCardBinding(@NonNull LinearLayout rootView,
      @NonNull Switch banMessageSwitchBtn, @NonNull View bottom, @NonNull ImageView ivBanMessage,
      @NonNull ImageView ivBlock, @NonNull LinearLayout llBanMessage,
      @NonNull LinearLayout llBlock, @NonNull LinearLayout llKickOut,
      @NonNull LinearLayout llOptList, @NonNull LinearLayout llReportIt,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvBanMessage,
      @NonNull TextView tvBlock) {
    this.rootView = rootView;
    this.banMessageSwitchBtn = banMessageSwitchBtn;
    this.bottom = bottom;
    this.ivBanMessage = ivBanMessage;
    this.ivBlock = ivBlock;
    this.llBanMessage = llBanMessage;
    this.llBlock = llBlock;
    this.llKickOut = llKickOut;
    this.llOptList = llOptList;
    this.llReportIt = llReportIt;
    this.rvOptions = rvOptions;
    this.tvBanMessage = tvBanMessage;
    this.tvBlock = tvBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveSelectMoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attaching, because with true the inflater would
   * return the parent instead of the layout root that bind needs. The parent only supplies layout
   * params here, and addView attaches the view afterwards. When attachToParent is true, parent
   * must be non-null.
   */
  @NonNull
  public static PopupLiveSelectMoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_select_more_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and id always holds the id being checked, so a break
   * leaves it naming the first view not found. rootView must be a LinearLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static PopupLiveSelectMoreCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.ll_ban_message;
      LinearLayout llBanMessage = ViewBindings.findChildViewById(rootView, id);
      if (llBanMessage == null) {
        break missingId;
      }

      id = R.id.ll_block;
      LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_kick_out;
      LinearLayout llKickOut = ViewBindings.findChildViewById(rootView, id);
      if (llKickOut == null) {
        break missingId;
      }

      id = R.id.ll_opt_list;
      LinearLayout llOptList = ViewBindings.findChildViewById(rootView, id);
      if (llOptList == null) {
        break missingId;
      }

      id = R.id.ll_report_it;
      LinearLayout llReportIt = ViewBindings.findChildViewById(rootView, id);
      if (llReportIt == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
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

      // This cast runs only after all twelve lookups have succeeded, so a missing child is
      // reported before a wrong root type.
      return new PopupLiveSelectMoreCardBinding((LinearLayout) rootView, banMessageSwitchBtn,
          bottom, ivBanMessage, ivBlock, llBanMessage, llBlock, llKickOut, llOptList, llReportIt,
          rvOptions, tvBanMessage, tvBlock);
    }
    // For example, if only tv_block is missing, the eleven earlier lookups pass and id is left at
    // R.id.tv_block. The message then ends with its resource name in package:type/entry form,
    // ending in id/tv_block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
