/*
 * Binds the popup_welcome_message layout, with a RelativeLayout root, a title, an EditText inside
 * its own RelativeLayout, a count label and a save text view. The inflate overloads build the tree
 * and pass it to bind. bind resolves five ids in a fixed order and throws naming the first missing
 * one. Otherwise it returns a binding whose fields never change.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupWelcomeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The editable field; editRl is a separate RelativeLayout, also required by bind.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final RelativeLayout editRl;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tipCount;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private PopupWelcomeMessageBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull RelativeLayout editRl, @NonNull TextView save, @NonNull TextView tipCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.edit = edit;
    this.editRl = editRl;
    this.save = save;
    this.tipCount = tipCount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWelcomeMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit;
      // EditText is checked first. If edit and save are both missing, only edit is named.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      RelativeLayout editRl = ViewBindings.findChildViewById(rootView, id);
      if (editRl == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tip_count;
      TextView tipCount = ViewBindings.findChildViewById(rootView, id);
      if (tipCount == null) {
        break missingId;
      }

      id = R.id.title;
      // title is the last lookup, so reaching the constructor call means all five ids were found.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new PopupWelcomeMessageBinding((RelativeLayout) rootView, edit, editRl, save, tipCount,
          title);
    }
    // Uses the id left by the failing lookup, for example com.ixleto.live:id/tip_count when only
    // tip_count is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
