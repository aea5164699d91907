/*
 * Maps the popup_member_ship_fee layout to typed fields: an edit field, a RecyclerView, a
 * SmartRefreshLayout, a LoadingView, plain text views and two image views. Inflation always ends
 * in bind, which resolves the fourteen ids in declaration order and returns a binding only if
 * every one is found; otherwise it throws naming the first absent id. The binding holds no state
 * beyond these final references, so all behaviour is set up by whoever receives it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fourteen child views of R.layout.popup_member_ship_fee plus its LinearLayout root;
 * bind fails unless all are present.
 */
public final class PopupMemberShipFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnTips;

  /**
   * Only bound here; this class attaches no listeners, filters or text to it.
   */
  @NonNull
  public final AppCompatEditText edit;

  /**
   * okBtn is a TextView here, while the win-reward popup's ok_btn is an ImageView; the same id
   * name maps to whatever type each layout declares.
   */
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * refreshView and recycler are looked up independently by id; bind does not check how they are
   * nested.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvModificationsToday;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoadingView widgetLoading;

  private PopupMemberShipFeeBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnTips,
      @NonNull AppCompatEditText edit, @NonNull TextView okBtn, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvModificationsToday,
      @NonNull TextView tvTitle, @NonNull LoadingView widgetLoading) {
    // Stores references only; null checks happen in bind before this constructor is reached.
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.btnTips = btnTips;
    this.edit = edit;
    this.okBtn = okBtn;
    this.recycler = recycler;
    this.refreshView = refreshView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvModificationsToday = tvModificationsToday;
    this.tvTitle = tvTitle;
    this.widgetLoading = widgetLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMemberShipFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMemberShipFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches manually below, so root is the layout's own root
    // view and not parent.
    View root = inflater.inflate(R.layout.popup_member_ship_fee, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMemberShipFeeBinding bind(@NonNull View rootView) {
    // Any missing child jumps out of the block and is reported by its id.
    int id;
    // Checks run in field order from bottom to widget_loading; if tv_3 is missing while tv_1 and
    // tv_2 exist, id is R.id.tv_3 at the break and the ids after it are never looked up.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      AppCompatImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_modifications_today;
      TextView tvModificationsToday = ViewBindings.findChildViewById(rootView, id);
      if (tvModificationsToday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widget_loading;
      LoadingView widgetLoading = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoading == null) {
        break missingId;
      }

      // Constructed only after all fourteen lookups succeed; the root must be a LinearLayout for
      // this cast.
      return new PopupMemberShipFeeBinding((LinearLayout) rootView, bottom, btnClose, btnTips, edit,
          okBtn, recycler, refreshView, tv1, tv2, tv3, tv4, tvModificationsToday, tvTitle,
          widgetLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
