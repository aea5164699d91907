/*
 * Binds the popup_message_more layout to its LinearLayout root and three TextView children. Both
 * inflate overloads funnel into bind. bind looks up the children in the order cancel,
 * move_black_list, report and throws on the first one it cannot find, so a returned instance
 * always has all three references set.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class PopupMessageMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView moveBlackList;

  @NonNull
  public final TextView report;

  private PopupMessageMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView moveBlackList, @NonNull TextView report) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.moveBlackList = moveBlackList;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attach stays false, so
    // the manual add below runs exactly once, and only when asked for, with a non-null parent.
    View root = inflater.inflate(R.layout.popup_message_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageMoreBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.move_black_list;
      TextView moveBlackList = ViewBindings.findChildViewById(rootView, id);
      if (moveBlackList == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new PopupMessageMoreBinding((LinearLayout) rootView, cancel, moveBlackList, report);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name of the first view not found. For example,
    // a layout lacking report but having the other two fails on the third lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
