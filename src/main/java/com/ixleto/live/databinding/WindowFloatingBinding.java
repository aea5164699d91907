/*
 * Binds the nine child views of the floating window layout: two ConstraintLayouts, four image
 * views, a ShapeFrameLayout, a PAGImageView and a TextureView. inflate puts the layout's views
 * into the caller's parent and binds that parent, so getRoot returns that parent. bind looks up
 * all nine ids beneath a root in field order and throws a NullPointerException naming the first
 * one that is absent. The fields are final and set once by the private constructor.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WindowFloatingBinding implements ViewBinding {
  /**
   * The root the lookups ran against. After inflate it is the parent given by the caller, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShapeFrameLayout dataFl;

  @NonNull
  public final ImageView floatingWelt;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final TextureView tvVideo;

  @NonNull
  public final ImageView userImg;

  private WindowFloatingBinding(@NonNull View rootView, @NonNull ConstraintLayout clAudio,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView closeBtn,
      @NonNull ShapeFrameLayout dataFl, @NonNull ImageView floatingWelt,
      @NonNull ImageView ivCloseVideo, @NonNull PAGImageView pagView, @NonNull TextureView tvVideo,
      @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.clVideo = clVideo;
    this.closeBtn = closeBtn;
    this.dataFl = dataFl;
    this.floatingWelt = floatingWelt;
    this.ivCloseVideo = ivCloseVideo;
    this.pagView = pagView;
    this.tvVideo = tvVideo;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null test, because @NonNull does not reject null at run time. It fails with the
    // message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views directly to parent and drops the returned view, since bind
    // searches parent.
    inflater.inflate(R.layout.window_floating, parent);
    return bind(parent);
  }

  @NonNull
  public static WindowFloatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. The first lookup that returns null breaks out with id left at that value.
    // Example: if cl_audio and cl_video are found but close_btn is not, id is R.id.close_btn on
    // exit and the message names close_btn.
    missingId: {
      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.data_fl;
      // findChildViewById is generic, so the assignment to ShapeFrameLayout casts the found view.
      // A view of another class under data_fl would fail here with ClassCastException rather than
      // the missing-view message.
      ShapeFrameLayout dataFl = ViewBindings.findChildViewById(rootView, id);
      if (dataFl == null) {
        break missingId;
      }

      id = R.id.floating_welt;
      ImageView floatingWelt = ViewBindings.findChildViewById(rootView, id);
      if (floatingWelt == null) {
        break missingId;
      }

      id = R.id.iv_close_video;
      ImageView ivCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextureView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so every field passed in is non-null.
      return new WindowFloatingBinding(rootView, clAudio, clVideo, closeBtn, dataFl, floatingWelt,
          ivCloseVideo, pagView, tvVideo, userImg);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
