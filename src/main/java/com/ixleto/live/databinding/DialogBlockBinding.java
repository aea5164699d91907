/*
 * Binds the dialog_block layout, a LinearLayout root with three TextViews, to final fields.
 * inflate builds the tree, and bind fetches block_detail, cancel and isok by id in that order. If
 * any is absent, bind throws a NullPointerException naming the first one missing.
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

public final class DialogBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockDetail;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView isok;

  private DialogBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView blockDetail,
      @NonNull TextView cancel, @NonNull TextView isok) {
    this.rootView = rootView;
    this.blockDetail = blockDetail;
    this.cancel = cancel;
    this.isok = isok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws. Inflating with attach
   * false first keeps the returned view the layout root, which bind casts to LinearLayout.
   */
  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_detail;
      TextView blockDetail = ViewBindings.findChildViewById(rootView, id);
      if (blockDetail == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.isok;
      TextView isok = ViewBindings.findChildViewById(rootView, id);
      if (isok == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new DialogBlockBinding((LinearLayout) rootView, blockDetail, cancel, isok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
