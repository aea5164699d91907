/*
 * Inflates the popup_red_bag_settting layout and holds its ConstraintLayout root with sixteen
 * child views as public final fields. These are an AvatarView, a ConstraintLayout, a FrameLayout,
 * a PAGView, three ImageViews, two RadioButtons, a RadioGroup, three RecyclerViews and three
 * TextViews. Callers get an instance from either inflate overload, or straight from bind when the
 * view tree already exists. bind resolves each ID in a fixed order and returns only if every
 * lookup succeeds. If one fails, the first missing ID is reported by resource name in a
 * NullPointerException, so a partial holder never escapes.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGView;

public final class PopupRedBagSetttingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarImg;

  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final FrameLayout flOperation;

  @NonNull
  public final PAGView floatPag;

  @NonNull
  public final TextView floatText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final RadioButton rbRoom;

  @NonNull
  public final RadioButton rbWorld;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUserDiamonds;

  /**
   * Parameters are positional and several share a type: three ImageViews, three RecyclerViews and
   * three TextViews. A reordered argument still compiles but ties a field to the wrong view, so
   * the call in bind must list them in exactly this order.
   */
  private PopupRedBagSetttingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarImg, @NonNull ConstraintLayout clFloat,
      @NonNull FrameLayout flOperation, @NonNull PAGView floatPag, @NonNull TextView floatText,
      @NonNull ImageView ivClose, @NonNull ImageView ivRecord, @NonNull ImageView ivRule,
      @NonNull RadioButton rbRoom, @NonNull RadioButton rbWorld, @NonNull RadioGroup rgType,
      @NonNull RecyclerView rvAmount, @NonNull RecyclerView rvNumber, @NonNull RecyclerView rvTime,
      @NonNull TextView tvSend, @NonNull TextView tvUserDiamonds) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.clFloat = clFloat;
    this.flOperation = flOperation;
    this.floatPag = floatPag;
    this.floatText = floatText;
    this.ivClose = ivClose;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.rbRoom = rbRoom;
    this.rbWorld = rbWorld;
    this.rgType = rgType;
    this.rvAmount = rvAmount;
    this.rvNumber = rvNumber;
    this.rvTime = rvTime;
    this.tvSend = tvSend;
    this.tvUserDiamonds = tvUserDiamonds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedBagSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to turn them into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedBagSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, and only
    // when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_red_bag_settting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedBagSetttingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the ID being looked up, so a break reports
    // the first missing view. For example, if the first fifteen views exist but tv_user_diamonds
    // does not, the message is the fixed prefix followed by the package-qualified name of
    // tv_user_diamonds.
    missingId: {
      id = R.id.avatar_img;
      AvatarView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.cl_float;
      ConstraintLayout clFloat = ViewBindings.findChildViewById(rootView, id);
      if (clFloat == null) {
        break missingId;
      }

      id = R.id.fl_operation;
      FrameLayout flOperation = ViewBindings.findChildViewById(rootView, id);
      if (flOperation == null) {
        break missingId;
      }

      id = R.id.float_pag;
      PAGView floatPag = ViewBindings.findChildViewById(rootView, id);
      if (floatPag == null) {
        break missingId;
      }

      id = R.id.float_text;
      TextView floatText = ViewBindings.findChildViewById(rootView, id);
      if (floatText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      // rb_room, rb_world and rg_type are each found separately under the root, so binding does
      // not check how the buttons and the group are nested.
      id = R.id.rb_room;
      RadioButton rbRoom = ViewBindings.findChildViewById(rootView, id);
      if (rbRoom == null) {
        break missingId;
      }

      id = R.id.rb_world;
      RadioButton rbWorld = ViewBindings.findChildViewById(rootView, id);
      if (rbWorld == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv_amount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.rv_number;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_user_diamonds;
      TextView tvUserDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDiamonds == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new PopupRedBagSetttingBinding((ConstraintLayout) rootView, avatarImg, clFloat, flOperation, floatPag, floatText, ivClose, ivRecord, ivRule, rbRoom, rbWorld, rgType, rvAmount, rvNumber, rvTime, tvSend, tvUserDiamonds);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the exception
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
