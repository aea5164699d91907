/*
 * Holds typed references to the root and eleven child views of the popup_set_entry_conditions
 * layout, so callers can reach them without doing their own lookups. Either inflate overload
 * parses the layout and hands the resulting root to bind. bind is also the entry point for a view
 * inflated elsewhere. It checks every id and only then builds the instance through the private
 * constructor. The object keeps no other state, and the same view references stay reachable for as
 * long as the binding is held.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupSetEntryConditionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type matches this field, so callers get the
   * LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final RelativeLayout confirm;

  @NonNull
  public final View line;

  @NonNull
  public final View membersCk;

  @NonNull
  public final RelativeLayout membersLl;

  @NonNull
  public final View noCk;

  @NonNull
  public final RelativeLayout noLl;

  @NonNull
  public final RelativeLayout rlUnconditional;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all eleven lookups have returned non-null
   * views.
   */
  private PopupSetEntryConditionsBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull AppCompatImageView btnClose, @NonNull RelativeLayout cancel,
      @NonNull RelativeLayout confirm, @NonNull View line, @NonNull View membersCk,
      @NonNull RelativeLayout membersLl, @NonNull View noCk, @NonNull RelativeLayout noLl,
      @NonNull RelativeLayout rlUnconditional, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line = line;
    this.membersCk = membersCk;
    this.membersLl = membersLl;
    this.noCk = noCk;
    this.noLl = noLl;
    this.rlUnconditional = rlUnconditional;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSetEntryConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not resolved against any container
    // at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSetEntryConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by hand below, because inflating with attach true
    // returns the parent rather than the layout root, and bind needs the root. Passing parent
    // still lets it supply layout params.
    View root = inflater.inflate(R.layout.popup_set_entry_conditions, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSetEntryConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      // Each result is assigned to its declared type, so a view with the right id but an
      // incompatible class throws ClassCastException instead of the missing-view error.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cancel;
      RelativeLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      RelativeLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.members_ck;
      View membersCk = ViewBindings.findChildViewById(rootView, id);
      if (membersCk == null) {
        break missingId;
      }

      id = R.id.members_ll;
      RelativeLayout membersLl = ViewBindings.findChildViewById(rootView, id);
      if (membersLl == null) {
        break missingId;
      }

      id = R.id.no_ck;
      View noCk = ViewBindings.findChildViewById(rootView, id);
      if (noCk == null) {
        break missingId;
      }

      id = R.id.no_ll;
      RelativeLayout noLl = ViewBindings.findChildViewById(rootView, id);
      if (noLl == null) {
        break missingId;
      }

      id = R.id.rl_unconditional;
      RelativeLayout rlUnconditional = ViewBindings.findChildViewById(rootView, id);
      if (rlUnconditional == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException, after all the lookups have passed.
      return new PopupSetEntryConditionsBinding((LinearLayout) rootView, bottom, btnClose, cancel,
          confirm, line, membersCk, membersLl, noCk, noLl, rlUnconditional, tvTitle);
    }
    // Reached only when a lookup came back null. getResourceName turns the id into a readable name
    // such as com.ixleto.live:id/btn_close. Because the lookups run in a fixed order, if both
    // btn_close and tv_title are absent, only btn_close is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
