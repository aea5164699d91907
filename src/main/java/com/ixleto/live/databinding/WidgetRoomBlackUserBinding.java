/*
 * Gives typed access to a black-user panel with an icon, a close icon, a title, a detail text, and
 * a "next" button. inflate adds the layout's views to the caller's parent and passes that parent
 * to bind. bind resolves all five children by id and builds the instance only if none is missing;
 * otherwise it throws and names the first missing id. Callers read the public final fields
 * directly, and no state is shared beyond those view references.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.ixleto.live.R;

public final class WidgetRoomBlackUserBinding implements ViewBinding {
  /**
   * Holds whichever view bind was given. With inflate, that is the parent container, not a view of
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivBlackClose;

  @NonNull
  public final TextView tvBlackDetail;

  @NonNull
  public final TextView tvBlackTitle;

  @NonNull
  public final ShapeTextView tvNext;

  private WidgetRoomBlackUserBinding(@NonNull View rootView, @NonNull ImageView ivBlack,
      @NonNull ImageView ivBlackClose, @NonNull TextView tvBlackDetail,
      @NonNull TextView tvBlackTitle, @NonNull ShapeTextView tvNext) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ivBlackClose = ivBlackClose;
    this.tvBlackDetail = tvBlackDetail;
    this.tvBlackTitle = tvBlackTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRoomBlackUserBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in constructor order. The first null result leaves this block with id
    // set to that view's id, so later views are not checked. For example, if tv_black_detail and
    // tv_next are both missing, only tv_black_detail is reported.
    missingId: {
      id = R.id.iv_black;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.iv_black_close;
      ImageView ivBlackClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackClose == null) {
        break missingId;
      }

      id = R.id.tv_black_detail;
      TextView tvBlackDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackDetail == null) {
        break missingId;
      }

      id = R.id.tv_black_title;
      TextView tvBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ShapeTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new WidgetRoomBlackUserBinding(rootView, ivBlack, ivBlackClose, tvBlackDetail,
          tvBlackTitle, tvNext);
    }
    // The exception is a NullPointerException, not an inflation error, so callers catching
    // inflation failures will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetRoomBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, because the @NonNull annotation does not stop a null argument from arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as part of inflation, so bind is given parent rather than a
    // separate root view.
    inflater.inflate(R.layout.widget_room_black_user, parent);
    return bind(parent);
  }
}
