/*
 * Binds the live_loading_video layout, which is inflated straight into a parent the caller
 * supplies rather than into a standalone tree. inflate adds the layout's views to that parent and
 * then calls bind on the parent itself. The binding's root is therefore the parent, and the four
 * required children are found beneath it.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class LiveLoadingVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final PAGImageView pagView;

  @NonNull
  public final TextView tvText;

  private LiveLoadingVideoBinding(@NonNull View rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llLoading, @NonNull PAGImageView pagView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llLoading = llLoading;
    this.pagView = pagView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException naming the
    // argument, rather than a failure inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because a non-null root is passed. Its return
    // value is ignored, since bind starts from parent.
    inflater.inflate(R.layout.live_loading_video, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveLoadingVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root, including the
      // parent passed in from inflate.
      return new LiveLoadingVideoBinding(rootView, ivCover, llLoading, pagView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
