/*
 * Binds the six child views of the popup_room_pk_setting layout, whose root is a LinearLayout, to
 * typed final fields. Both inflate overloads build the tree and pass its root to bind. bind looks
 * each id up in order and builds the instance only if all are found. The first missing id ends
 * binding with a NullPointerException that carries its resource name.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupRoomPkSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvTime;

  private PopupRoomPkSettingBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clTime, @NonNull ImageView ivArrow,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvSetting,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clTime = clTime;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.tvSetting = tvSetting;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomPkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand only when attachToParent is
   * true, so parent must be non-null then. parent still lets the inflater build LayoutParams for
   * the root even when it is not attached.
   */
  @NonNull
  public static PopupRoomPkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_pk_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout happens only after all six lookups succeed. A tree with a
   * different root type therefore reports missing children first, and only then fails with a
   * ClassCastException.
   */
  @NonNull
  public static PopupRoomPkSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopupRoomPkSettingBinding((LinearLayout) rootView, bottom, clTime, ivArrow,
          recyclerView, tvSetting, tvTime);
    }
    // Example: with tv_setting absent but bottom, cl_time, iv_arrow and recycler_view found, id
    // holds R.id.tv_setting here and its resource name ends the message. tv_time is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
