/*
 * Binds the adapter_home_follow_recommend layout to typed fields: a ConstraintLayout root, eleven
 * child views found by id, and consCenter, which is the root itself. The inflate overloads create
 * the view tree and hand it to bind. bind checks the children in a fixed order and throws, naming
 * the first one missing, so a binding is only built with every field set. Several fields use the
 * app's own widget classes, and each lookup is cast to that type by the assignment.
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
import com.ixleto.live.widget.InteractionTypeView;
import com.ixleto.live.widget.ListSubscriptView;
import com.ixleto.live.widget.StateView;
import com.ixleto.live.widget.UserLabelsView;

/**
 * Class that will inflate and hold a reference to a {@link View} corresponding to the <code>adapter_home_follow_recommend</code> layout XML file.
 */
public final class AdapterHomeFollowRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts whatever view class the layout puts at bottom_bg.
   */
  @NonNull
  public final View bottomBg;

  /**
   * Set from the root view rather than by a lookup, so it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout consCenter;

  @NonNull
  public final ImageView ivLiveMark;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final LinearLayout labelLl;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final ImageView userCover;

  @NonNull
  public final UserLabelsView vUserLabel;

  @NonNull
  public final InteractionTypeView widgetInteraction;

  @NonNull
  public final StateView widgetState;

  @NonNull
  public final ListSubscriptView widgetSubscript;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private AdapterHomeFollowRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBg, @NonNull ConstraintLayout consCenter, @NonNull ImageView ivLiveMark,
      @NonNull ImageView ivRoomType, @NonNull LinearLayout labelLl, @NonNull TextView nickName,
      @NonNull TextView tvUserNum, @NonNull ImageView userCover, @NonNull UserLabelsView vUserLabel,
      @NonNull InteractionTypeView widgetInteraction, @NonNull StateView widgetState,
      @NonNull ListSubscriptView widgetSubscript) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.consCenter = consCenter;
    this.ivLiveMark = ivLiveMark;
    this.ivRoomType = ivRoomType;
    this.labelLl = labelLl;
    this.nickName = nickName;
    this.tvUserNum = tvUserNum;
    this.userCover = userCover;
    this.vUserLabel = vUserLabel;
    this.widgetInteraction = widgetInteraction;
    this.widgetState = widgetState;
    this.widgetSubscript = widgetSubscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeFollowRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; the separate addView call attaches the root only when
   * asked, and parent must not be null then.
   */
  @NonNull
  public static AdapterHomeFollowRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int resId = R.layout.adapter_home_follow_recommend;
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFollowRecommendBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it is the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      // This cast runs after the bottom_bg lookup, so a layout missing bottom_bg fails with the
      // missing-view message before any ClassCastException from a root that is not a
      // ConstraintLayout.
      ConstraintLayout consCenter = (ConstraintLayout) rootView;
      id = R.id.iv_live_mark;
      ImageView ivLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMark == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.label_ll;
      LinearLayout labelLl = ViewBindings.findChildViewById(rootView, id);
      if (labelLl == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.v_user_label;
      // findChildViewById is generic, so its result is cast to the variable's type here; a view of
      // another class at this id throws ClassCastException instead of breaking out.
      UserLabelsView vUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLabel == null) {
        break missingId;
      }

      id = R.id.widget_interaction;
      InteractionTypeView widgetInteraction = ViewBindings.findChildViewById(rootView, id);
      if (widgetInteraction == null) {
        break missingId;
      }

      id = R.id.widget_state;
      StateView widgetState = ViewBindings.findChildViewById(rootView, id);
      if (widgetState == null) {
        break missingId;
      }

      id = R.id.widget_subscript;
      ListSubscriptView widgetSubscript = ViewBindings.findChildViewById(rootView, id);
      if (widgetSubscript == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in
      // consCenter.
      return new AdapterHomeFollowRecommendBinding((ConstraintLayout) rootView, bottomBg,
          consCenter, ivLiveMark, ivRoomType, labelLl, nickName, tvUserNum, userCover, vUserLabel,
          widgetInteraction, widgetState, widgetSubscript);
    }
    // Example: if tv_user_num is absent while the earlier views exist, the lookups stop there, id
    // equals R.id.tv_user_num, and the message names that id; user_cover and the views after it
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
