/*
 * Binds the popup_preview_commodity layout, a ConstraintLayout root with twelve required children,
 * among them avatar views, two PAG animation views and a loading group. inflate builds the tree
 * from the layout and passes its root to bind. bind finds each child by ID and either returns one
 * holder with all of them or throws NullPointerException naming the first missing one. Callers
 * show, hide and fill these views through the public final fields.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;

import org.libpag.PAGView;

public final class PopupPreviewCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avHead;

  @NonNull
  public final LinearLayout closeLl;

  @NonNull
  public final ImageView ivImage;

  /**
   * Looked up independently of loadingSpinner and loadingText, so bind does not depend on how the
   * three are nested in the layout.
   */
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView loadingText;

  /**
   * Found by pag_view, while roomFramePag is found by room_frame_pag. The two PAGView fields are
   * separate views.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final ImageView roomBg;

  @NonNull
  public final FrameLayout roomFrameFl;

  @NonNull
  public final ImageView roomFrameImg;

  @NonNull
  public final PAGView roomFramePag;

  private PopupPreviewCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avHead, @NonNull LinearLayout closeLl,
      @NonNull ImageView ivImage, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar loadingSpinner, @NonNull TextView loadingText,
      @NonNull PAGView pagView, @NonNull ImageView roomBg, @NonNull FrameLayout roomFrameFl,
      @NonNull ImageView roomFrameImg, @NonNull PAGView roomFramePag) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avHead = avHead;
    this.closeLl = closeLl;
    this.ivImage = ivImage;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.loadingText = loadingText;
    this.pagView = pagView;
    this.roomBg = roomBg;
    this.roomFrameFl = roomFrameFl;
    this.roomFrameImg = roomFrameImg;
    this.roomFramePag = roomFramePag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreviewCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreviewCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the LayoutParams. Adding to it happens below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_preview_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreviewCommodityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order from av_fv to room_frame_pag, and each sets id first. A
    // break therefore leaves id at the first missing view. For example, if loading_text is absent,
    // id is R.id.loading_text and the later views are not searched.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.av_head;
      AvatarView avHead = ViewBindings.findChildViewById(rootView, id);
      if (avHead == null) {
        break missingId;
      }

      id = R.id.close_ll;
      LinearLayout closeLl = ViewBindings.findChildViewById(rootView, id);
      if (closeLl == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.room_bg;
      ImageView roomBg = ViewBindings.findChildViewById(rootView, id);
      if (roomBg == null) {
        break missingId;
      }

      id = R.id.room_frame_fl;
      FrameLayout roomFrameFl = ViewBindings.findChildViewById(rootView, id);
      if (roomFrameFl == null) {
        break missingId;
      }

      id = R.id.room_frame_img;
      ImageView roomFrameImg = ViewBindings.findChildViewById(rootView, id);
      if (roomFrameImg == null) {
        break missingId;
      }

      id = R.id.room_frame_pag;
      PAGView roomFramePag = ViewBindings.findChildViewById(rootView, id);
      if (roomFramePag == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException when bind receives a root of another
      // type.
      return new PopupPreviewCommodityBinding((ConstraintLayout) rootView, avFv, avHead, closeLl,
          ivImage, loadingLayout, loadingSpinner, loadingText, pagView, roomBg, roomFrameFl,
          roomFrameImg, roomFramePag);
    }
    // Resolves the numeric ID to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
