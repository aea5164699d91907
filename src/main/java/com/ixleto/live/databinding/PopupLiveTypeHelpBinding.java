/*
 * Binds the popup_live_type_help layout, whose root is a ConstraintLayout, to typed fields for its
 * header, close image, scrolling content and text views. inflate builds the tree and passes its
 * root to bind. bind finds each child by id and either constructs the binding or throws, naming
 * the first id it could not find. The root is stored twice, privately for getRoot and publicly as
 * clLiveTypeHelpRoot, so both fields refer to the same view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

public final class PopupLiveTypeHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHelpHeader;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it by id.
   */
  @NonNull
  public final ConstraintLayout clLiveTypeHelpRoot;

  @NonNull
  public final AdaptiveImageView ivHelpClose;

  @NonNull
  public final LinearLayout llHelpContentContainer;

  @NonNull
  public final ScrollView svHelpContent;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvPrivateInfo;

  @NonNull
  public final TextView tvPublicInfo;

  @NonNull
  public final TextView tvShareItem1;

  @NonNull
  public final TextView tvShareItem2;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvTipsItem2;

  @NonNull
  public final TextView tvTipsItem3;

  @NonNull
  public final TextView tvTipsTitle;

  private PopupLiveTypeHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHelpHeader, @NonNull ConstraintLayout clLiveTypeHelpRoot,
      @NonNull AdaptiveImageView ivHelpClose, @NonNull LinearLayout llHelpContentContainer,
      @NonNull ScrollView svHelpContent, @NonNull TextView tvHelpTitle,
      @NonNull TextView tvPrivateInfo, @NonNull TextView tvPublicInfo,
      @NonNull TextView tvShareItem1, @NonNull TextView tvShareItem2,
      @NonNull TextView tvShareTitle, @NonNull TextView tvTipsItem2,
      @NonNull TextView tvTipsItem3, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.clHelpHeader = clHelpHeader;
    this.clLiveTypeHelpRoot = clLiveTypeHelpRoot;
    this.ivHelpClose = ivHelpClose;
    this.llHelpContentContainer = llHelpContentContainer;
    this.svHelpContent = svHelpContent;
    this.tvHelpTitle = tvHelpTitle;
    this.tvPrivateInfo = tvPrivateInfo;
    this.tvPublicInfo = tvPublicInfo;
    this.tvShareItem1 = tvShareItem1;
    this.tvShareItem2 = tvShareItem2;
    this.tvShareTitle = tvShareTitle;
    this.tvTipsItem2 = tvTipsItem2;
    this.tvTipsItem3 = tvTipsItem3;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveTypeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that bind receives the inflated root and not the parent. The parent
   * only provides layout params, and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static PopupLiveTypeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_live_type_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen fields are filled, but only thirteen are looked up by id, because clLiveTypeHelpRoot
   * comes from rootView itself.
   */
  @NonNull
  public static PopupLiveTypeHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_help_header;
      ConstraintLayout clHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHelpHeader == null) {
        break missingId;
      }

      // This cast runs after cl_help_header is found but before the other lookups. A root of
      // another type therefore throws ClassCastException here, unless the header is already
      // missing, in which case the missing-view exception comes first.
      ConstraintLayout clLiveTypeHelpRoot = (ConstraintLayout) rootView;

      id = R.id.iv_help_close;
      AdaptiveImageView ivHelpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpClose == null) {
        break missingId;
      }

      id = R.id.ll_help_content_container;
      LinearLayout llHelpContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHelpContentContainer == null) {
        break missingId;
      }

      id = R.id.sv_help_content;
      ScrollView svHelpContent = ViewBindings.findChildViewById(rootView, id);
      if (svHelpContent == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_info;
      TextView tvPrivateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateInfo == null) {
        break missingId;
      }

      id = R.id.tv_public_info;
      TextView tvPublicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicInfo == null) {
        break missingId;
      }

      id = R.id.tv_share_item1;
      TextView tvShareItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareItem1 == null) {
        break missingId;
      }

      id = R.id.tv_share_item2;
      TextView tvShareItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareItem2 == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips_item2;
      TextView tvTipsItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsItem2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_item3;
      TextView tvTipsItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsItem3 == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // rootView already passed the same cast above, so this second cast cannot fail.
      return new PopupLiveTypeHelpBinding((ConstraintLayout) rootView, clHelpHeader,
          clLiveTypeHelpRoot, ivHelpClose, llHelpContentContainer, svHelpContent, tvHelpTitle,
          tvPrivateInfo, tvPublicInfo, tvShareItem1, tvShareItem2, tvShareTitle, tvTipsItem2,
          tvTipsItem3, tvTipsTitle);
    }
    // For example, with tv_share_item2 missing, the eight earlier lookups succeed and id stays at
    // R.id.tv_share_item2. The message names only that view, even if later ones such as
    // tv_tips_title are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
