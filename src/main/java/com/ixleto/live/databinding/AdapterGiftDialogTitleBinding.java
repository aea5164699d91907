/*
 * Binds the adapter_gift_dialog_title layout, exposing a TextView and a plain View under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which requires both
 * children and throws naming the first missing one.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterGiftDialogTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGiftItemTitle;

  @NonNull
  public final View vGiftItemLine;

  private AdapterGiftDialogTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGiftItemTitle, @NonNull View vGiftItemLine) {
    this.rootView = rootView;
    this.tvGiftItemTitle = tvGiftItemTitle;
    this.vGiftItemLine = vGiftItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiftDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiftDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.adapter_gift_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiftDialogTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_gift_item_title;
      TextView tvGiftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftItemTitle == null) {
        break missingId;
      }

      id = R.id.v_gift_item_line;
      // Typed as a plain View, so any widget class carrying this id satisfies the lookup.
      View vGiftItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vGiftItemLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the id lookups above do not
      // check the root's type.
      return new AdapterGiftDialogTitleBinding((ConstraintLayout) rootView, tvGiftItemTitle,
          vGiftItemLine);
    }
    // If the title view is missing, id still holds R.id.tv_gift_item_title. The line view is then
    // never looked up, and the message names the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
