/*
 * Binds a layout with two ConstraintLayout groups and four AdaptiveTextView labels, all required.
 * bind looks up each id under the root in order and throws a NullPointerException naming the first
 * id it cannot find. inflate places the layout's views into the given parent and then binds that
 * parent, so the parent is what getRoot returns.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.base_view.AdaptiveTextView;

public final class WidgetAllOrMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final ConstraintLayout llChat;

  @NonNull
  public final AdaptiveTextView tvAll;

  @NonNull
  public final AdaptiveTextView tvAll2;

  @NonNull
  public final AdaptiveTextView tvChat;

  @NonNull
  public final AdaptiveTextView tvChat2;

  private WidgetAllOrMessageBinding(@NonNull View rootView, @NonNull ConstraintLayout llAll,
      @NonNull ConstraintLayout llChat, @NonNull AdaptiveTextView tvAll,
      @NonNull AdaptiveTextView tvAll2, @NonNull AdaptiveTextView tvChat,
      @NonNull AdaptiveTextView tvChat2) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llChat = llChat;
    this.tvAll = tvAll;
    this.tvAll2 = tvAll2;
    this.tvChat = tvChat;
    this.tvChat2 = tvChat2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAllOrMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so when a break leaves the block, id names the
    // failed view and not an earlier one.
    missingId: {
      id = R.id.ll_all;
      ConstraintLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      ConstraintLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.tv_all;
      // findChildViewById is generic, so this assignment casts to AdaptiveTextView. A view of
      // another class under this id would raise ClassCastException rather than reaching the
      // missing-id path.
      AdaptiveTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all2;
      AdaptiveTextView tvAll2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAll2 == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AdaptiveTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_chat2;
      AdaptiveTextView tvChat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChat2 == null) {
        break missingId;
      }

      return new WidgetAllOrMessageBinding(rootView, llAll, llChat, tvAll, tvAll2, tvChat, tvChat2);
    }
    // For example, if ll_all and ll_chat are found but tv_all is not, the third break fires and
    // the message names tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetAllOrMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflation so that a null parent fails here with a clear message, not inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // bind runs on parent afterwards, so it searches every view under parent, not only the ones
    // this call added.
    inflater.inflate(R.layout.widget_all_or_message, parent);
    return bind(parent);
  }
}
