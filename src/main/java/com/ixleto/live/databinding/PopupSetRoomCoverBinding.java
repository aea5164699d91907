/*
 * Binds the popup_set_room_cover layout, whose root is a ConstraintLayout, to eleven typed child
 * references, including a Material ShapeableImageView. Callers either use one of the two inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which resolves the ids in
 * declaration order and calls the private constructor only when all of them are present. A missing
 * id becomes a NullPointerException carrying its resource name, so a layout edit that drops or
 * renames a view fails on the first bind rather than later, when the view is used.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

public final class PopupSetRoomCoverBinding implements ViewBinding {
  /**
   * getRoot returns this field with its ConstraintLayout type, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cosTop;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ShapeableImageView, so the view with id iv_cover in the layout must be of that class
   * or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivUploadTips;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ConstraintLayout setLiveSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadTips;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewPleaseHolder;

  /**
   * All twelve arguments are non-null by the time bind calls this, and nothing else can construct
   * the class.
   */
  private PopupSetRoomCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cosTop, @NonNull AppCompatTextView done,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivCover,
      @NonNull ImageView ivUploadTips, @NonNull LinearLayout llTips,
      @NonNull ConstraintLayout setLiveSelect, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadTips, @NonNull View vLine, @NonNull View viewPleaseHolder) {
    this.rootView = rootView;
    this.cosTop = cosTop;
    this.done = done;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivUploadTips = ivUploadTips;
    this.llTips = llTips;
    this.setLiveSelect = setLiveSelect;
    this.tvTitle = tvTitle;
    this.tvUploadTips = tvUploadTips;
    this.vLine = vLine;
    this.viewPleaseHolder = viewPleaseHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSetRoomCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSetRoomCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; with attach true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.popup_set_room_cover, parent, false);
    // The flag is honoured only through this addView, which needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSetRoomCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cos_top;
      // Each lookup's result is assigned to its declared type, so a view with the right id but an
      // incompatible class throws ClassCastException rather than the missing-view error.
      ConstraintLayout cosTop = ViewBindings.findChildViewById(rootView, id);
      if (cosTop == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_upload_tips;
      ImageView ivUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadTips == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.set_live_select;
      ConstraintLayout setLiveSelect = ViewBindings.findChildViewById(rootView, id);
      if (setLiveSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_tips;
      TextView tvUploadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTips == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_please_holder;
      View viewPleaseHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPleaseHolder == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the root cast requires the layout's top element
      // to be a ConstraintLayout.
      return new PopupSetRoomCoverBinding((ConstraintLayout) rootView, cosTop, done, ivClose,
          ivCover, ivUploadTips, llTips, setLiveSelect, tvTitle, tvUploadTips, vLine,
          viewPleaseHolder);
    }
    // The message uses the resource name of the id that failed. For example, a missing v_line
    // after ten successful lookups is reported as com.ixleto.live:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
