/*
 * Binds the views of the popup_room_them_change layout, whose root is a ConstraintLayout, to typed
 * final fields. The inflate overloads build the tree and hand its root to bind. bind resolves six
 * children by id and takes consBottom to be the root itself, then builds the instance. A missing
 * child ends binding with a NullPointerException naming its id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;
import com.ixleto.live.widget.refresh.LoadStateView;
import com.ixleto.live.widget.room.RoomStartView;

public final class PopupRoomThemChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView bvTitle;

  /**
   * Refers to the same object as rootView and getRoot(), not to a child view, so changes made
   * through either name affect one view.
   */
  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final TextView done;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoomStartView svParty;

  @NonNull
  public final Space vLine;

  @NonNull
  public final LoadStateView widgetLoading;

  private PopupRoomThemChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView bvTitle, @NonNull ConstraintLayout consBottom, @NonNull TextView done,
      @NonNull NestedScrollView scrollView, @NonNull RoomStartView svParty, @NonNull Space vLine,
      @NonNull LoadStateView widgetLoading) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.consBottom = consBottom;
    this.done = done;
    this.scrollView = scrollView;
    this.svParty = svParty;
    this.vLine = vLine;
    this.widgetLoading = widgetLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomThemChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. It is added by hand only when attachToParent is true,
   * which needs a non-null parent; otherwise parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static PopupRoomThemChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_room_them_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomThemChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      // No id is set or looked up here, so consBottom can never be the id reported as missing. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout consBottom = (ConstraintLayout) rootView;

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sv_party;
      RoomStartView svParty = ViewBindings.findChildViewById(rootView, id);
      if (svParty == null) {
        break missingId;
      }

      id = R.id.v_line;
      Space vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.widget_loading;
      LoadStateView widgetLoading = ViewBindings.findChildViewById(rootView, id);
      if (widgetLoading == null) {
        break missingId;
      }

      return new PopupRoomThemChangeBinding((ConstraintLayout) rootView, bvTitle, consBottom, done,
          scrollView, svParty, vLine, widgetLoading);
    }
    // Example: if only widget_loading is missing, id is R.id.widget_loading here. If bv_title were
    // also missing, id would stay R.id.bv_title, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
