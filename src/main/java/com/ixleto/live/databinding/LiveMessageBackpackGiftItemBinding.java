/*
 * Binds the live_message_backpack_gift_item layout, a LinearLayout root holding ten required
 * views: two AvatarFrameViews, two AvatarViews, two UserLabelsViews, two inner LinearLayouts, a
 * LevelChangeColorText and a TextView. inflate builds the item unattached, optionally attaches it,
 * and hands it to bind. bind checks each child in field order and either builds the binding or
 * throws, naming the first one absent. The paired fields (avFv and avFv2, avatarImg and
 * avatarImgLuck, lvLabel and lvLabel2) are distinct views with separate ids, so code using this
 * binding must pick the right member of each pair.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.LevelChangeColorText;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LiveMessageBackpackGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarFrameView avFv2;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final AvatarView avatarImgLuck;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llLuck;

  @NonNull
  public final LevelChangeColorText luckText;

  @NonNull
  public final UserLabelsView lvLabel;

  @NonNull
  public final UserLabelsView lvLabel2;

  @NonNull
  public final TextView tvText;

  private LiveMessageBackpackGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarFrameView avFv2, @NonNull AvatarView avatarImg,
      @NonNull AvatarView avatarImgLuck, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llLuck, @NonNull LevelChangeColorText luckText,
      @NonNull UserLabelsView lvLabel, @NonNull UserLabelsView lvLabel2,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avFv2 = avFv2;
    this.avatarImg = avatarImg;
    this.avatarImgLuck = avatarImgLuck;
    this.llBack = llBack;
    this.llLuck = llLuck;
    this.luckText = luckText;
    this.lvLabel = lvLabel;
    this.lvLabel2 = lvLabel2;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageBackpackGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes in the XML are not applied
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageBackpackGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout params suited to that parent type
    // without adding it. Adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.live_message_backpack_gift_item, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageBackpackGiftItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Ten lookups run in a fixed order and stop at the first null. When several ids are missing,
    // only the earliest is reported; for example, av_fv is reported before tv_text.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_fv2;
      AvatarFrameView avFv2 = ViewBindings.findChildViewById(rootView, id);
      if (avFv2 == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      // Checked separately from avatar_img, and both ids must be present in the layout for bind to
      // succeed.
      id = R.id.avatar_img_luck;
      AvatarView avatarImgLuck = ViewBindings.findChildViewById(rootView, id);
      if (avatarImgLuck == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_luck;
      LinearLayout llLuck = ViewBindings.findChildViewById(rootView, id);
      if (llLuck == null) {
        break missingId;
      }

      id = R.id.luck_text;
      LevelChangeColorText luckText = ViewBindings.findChildViewById(rootView, id);
      if (luckText == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting to LinearLayout needs the layout's root element to be a LinearLayout or a
      // subclass; otherwise a ClassCastException is thrown.
      return new LiveMessageBackpackGiftItemBinding((LinearLayout) rootView, avFv, avFv2, avatarImg,
          avatarImgLuck, llBack, llLuck, luckText, lvLabel, lvLabel2, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
