/*
 * Inflates the popup_remark layout and holds its LinearLayout root along with an EditText, an
 * ImageView and two TextViews as public final fields. The inflate overloads create the view tree
 * and pass it to bind. bind looks up each child by ID in field order and builds the holder only
 * once all four are found. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView textNum;

  /**
   * save and textNum are both TextViews, so swapping them in a call would still compile but point
   * each field at the other view. The call in bind keeps this order.
   */
  private PopupRemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull ImageView icBack, @NonNull TextView save, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.edit = edit;
    this.icBack = icBack;
    this.save = save;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root even when nothing is attached.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if edit and ic_back are found but save is not,
    // the break leaves id at R.id.save and the message names that ID.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new PopupRemarkBinding((LinearLayout) rootView, edit, icBack, save, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
