/*
 * Binds the live_message_dice_item layout, a LinearLayout root holding an avatar frame, an avatar,
 * a labels view, an inner LinearLayout, an ImageView and a RollDiceView. inflate produces the tree
 * unattached and optionally attaches it to a parent. bind then resolves the six required children
 * in order and builds the holder, or throws for the first one absent. Fields are final, so
 * rebinding a recycled view means calling bind again for a new instance.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.party.widget.RollDiceView;
import com.ixleto.live.widget.UserLabelsView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

public final class LiveMessageDiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final LinearLayout llDice;

  @NonNull
  public final UserLabelsView lvLabel;

  /**
   * tvDiceAdd holds an ImageView. If the view under tv_dice_add is not an ImageView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvDiceAdd;

  /**
   * A RollDiceView is resolved like any other child; bind only finds and stores it and does not
   * configure it.
   */
  @NonNull
  public final RollDiceView widgetDice;

  private LiveMessageDiceItemBinding(@NonNull LinearLayout rootView, @NonNull AvatarFrameView avFv,
      @NonNull AvatarView avatarImg, @NonNull LinearLayout llDice,
      @NonNull UserLabelsView lvLabel, @NonNull ImageView tvDiceAdd,
      @NonNull RollDiceView widgetDice) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatarImg = avatarImg;
    this.llDice = llDice;
    this.lvLabel = lvLabel;
    this.tvDiceAdd = tvDiceAdd;
    this.widgetDice = widgetDice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageDiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageDiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added only when attachToParent is true, so that flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_message_dice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageDiceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run av_fv, avatar_img, ll_dice, lv_label, tv_dice_add, widget_dice. If, for example,
    // only widget_dice is missing, the first five succeed and the exception names widget_dice.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.ll_dice;
      LinearLayout llDice = ViewBindings.findChildViewById(rootView, id);
      if (llDice == null) {
        break missingId;
      }

      id = R.id.lv_label;
      UserLabelsView lvLabel = ViewBindings.findChildViewById(rootView, id);
      if (lvLabel == null) {
        break missingId;
      }

      id = R.id.tv_dice_add;
      ImageView tvDiceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvDiceAdd == null) {
        break missingId;
      }

      id = R.id.widget_dice;
      RollDiceView widgetDice = ViewBindings.findChildViewById(rootView, id);
      if (widgetDice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element is another type fails
      // here with ClassCastException.
      return new LiveMessageDiceItemBinding((LinearLayout) rootView, avFv, avatarImg, llDice,
          lvLabel, tvDiceAdd, widgetDice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
