/*
 * Collects the seven child views of the widget_preview_entry layout, whose root is a
 * ConstraintLayout, into final fields so callers can reach them without repeated lookups. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind. Both routes end in bind, which finds every child by id and builds the instance
 * through the private constructor. After construction the root and all fields stay fixed for the
 * life of the binding.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.LiveLevelView;
import com.ixleto.live.widget.avatar.AvatarFrameView;
import com.ixleto.live.widget.avatar.AvatarView;
import com.ixleto.live.widget.base_view.AdaptiveImageView;

import org.libpag.PAGView;

public final class WidgetPreviewEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avFv;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AdaptiveImageView image;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LiveLevelView lvLevel;

  @NonNull
  public final PAGView previewPagView;

  @NonNull
  public final TextView userName;

  private WidgetPreviewEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avFv, @NonNull AvatarView avatar, @NonNull AdaptiveImageView image,
      @NonNull LinearLayout llText, @NonNull LiveLevelView lvLevel, @NonNull PAGView previewPagView,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avFv = avFv;
    this.avatar = avatar;
    this.image = image;
    this.llText = llText;
    this.lvLevel = lvLevel;
    this.previewPagView = previewPagView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPreviewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPreviewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params for
    // parent's type without attaching the view; the attach happens separately below. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_preview_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPreviewEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: av_fv, avatar, image, ll_text, lv_level, preview_pag_view,
    // user_name. The first null result breaks out with id still holding that view's id, so the
    // error names only the first missing view. For example, if image is absent, id equals
    // R.id.image and the last four are never searched.
    missingId: {
      id = R.id.av_fv;
      AvatarFrameView avFv = ViewBindings.findChildViewById(rootView, id);
      if (avFv == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image;
      AdaptiveImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.lv_level;
      LiveLevelView lvLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvLevel == null) {
        break missingId;
      }

      id = R.id.preview_pag_view;
      PAGView previewPagView = ViewBindings.findChildViewById(rootView, id);
      if (previewPagView == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new WidgetPreviewEntryBinding((ConstraintLayout) rootView, avFv, avatar, image, llText,
          lvLevel, previewPagView, userName);
    }
    // getResourceName turns the integer id into its resource name, so the message names the layout
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
