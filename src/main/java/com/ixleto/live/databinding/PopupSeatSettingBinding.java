/*
 * Gives typed access to the views of the popup_seat_setting layout. inflate builds the tree from
 * that layout and hands it to bind, which finds nine required children by id in a fixed order. It
 * builds the instance only when all nine are present and otherwise throws, naming the first absent
 * id. The layout root must be a LinearLayout.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupSeatSettingBinding implements ViewBinding {
  /**
   * Set only through bind, which casts the passed view to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout invitingSeat;

  @NonNull
  public final LinearLayout llSeatManage;

  @NonNull
  public final TextView lockTv;

  @NonNull
  public final LinearLayout positionLocking;

  @NonNull
  public final Space spBottom;

  @NonNull
  public final TextView tvLockTips;

  @NonNull
  public final LinearLayout tvUpperSeat;

  /**
   * Typed as plain View, so any view class with the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind after every lookup succeeded, so all nine child fields are non-null.
   */
  private PopupSeatSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout close,
      @NonNull LinearLayout invitingSeat, @NonNull LinearLayout llSeatManage,
      @NonNull TextView lockTv, @NonNull LinearLayout positionLocking, @NonNull Space spBottom,
      @NonNull TextView tvLockTips, @NonNull LinearLayout tvUpperSeat, @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.invitingSeat = invitingSeat;
    this.llSeatManage = llSeatManage;
    this.lockTv = lockTv;
    this.positionLocking = positionLocking;
    this.spBottom = spBottom;
    this.tvLockTips = tvLockTips;
    this.tvUpperSeat = tvUpperSeat;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false; attaching happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.popup_seat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSeatSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block leaves id set to the lookup that returned null.
    missingId: {
      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.inviting_seat;
      LinearLayout invitingSeat = ViewBindings.findChildViewById(rootView, id);
      if (invitingSeat == null) {
        break missingId;
      }

      id = R.id.ll_seat_manage;
      LinearLayout llSeatManage = ViewBindings.findChildViewById(rootView, id);
      if (llSeatManage == null) {
        break missingId;
      }

      id = R.id.lock_tv;
      TextView lockTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTv == null) {
        break missingId;
      }

      id = R.id.position_locking;
      LinearLayout positionLocking = ViewBindings.findChildViewById(rootView, id);
      if (positionLocking == null) {
        break missingId;
      }

      id = R.id.sp_bottom;
      Space spBottom = ViewBindings.findChildViewById(rootView, id);
      if (spBottom == null) {
        break missingId;
      }

      id = R.id.tv_lock_tips;
      TextView tvLockTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTips == null) {
        break missingId;
      }

      id = R.id.tv_upper_seat;
      LinearLayout tvUpperSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperSeat == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; throws ClassCastException if the root is not
      // a LinearLayout.
      return new PopupSeatSettingBinding((LinearLayout) rootView, close, invitingSeat, llSeatManage,
          lockTv, positionLocking, spBottom, tvLockTips, tvUpperSeat, viewLine);
    }
    // If, for example, lock_tv is absent but the three views before it exist, id equals
    // R.id.lock_tv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
