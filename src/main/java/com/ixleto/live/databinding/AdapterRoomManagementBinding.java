/*
 * Wraps the adapter_room_management layout by inflating it, resolving four child views by id and
 * keeping them with the root in final fields. inflate creates the tree and delegates to bind,
 * which either returns a fully populated instance or throws. Callers use the public fields for the
 * children and getRoot for the ConstraintLayout root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.ClickSwitchView;

public final class AdapterRoomManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView settingImg;

  @NonNull
  public final ClickSwitchView switchBtn;

  @NonNull
  public final View viewRed;

  private AdapterRoomManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv, @NonNull AppCompatImageView settingImg,
      @NonNull ClickSwitchView switchBtn, @NonNull View viewRed) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.settingImg = settingImg;
    this.switchBtn = switchBtn;
    this.viewRed = viewRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attachment happens afterwards through
    // addView, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_room_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Lookups go in a fixed order and stop at the first null. For example, with name_tv and
    // setting_img present but switch_btn absent, id holds R.id.switch_btn, and view_red is never
    // searched for.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.setting_img;
      AppCompatImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      ClickSwitchView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.view_red;
      View viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      // All four children are non-null here. The cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new AdapterRoomManagementBinding((ConstraintLayout) rootView, nameTv, settingImg,
          switchBtn, viewRed);
    }
    // The resource name, rather than the raw integer, makes the thrown message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
