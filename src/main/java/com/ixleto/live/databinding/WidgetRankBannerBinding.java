/*
 * Binds the widget_rank_banner layout, whose views are inflated directly into a parent supplied by
 * the caller, so the binding's root is that parent rather than a separate view. Only one inflate
 * form exists, and it needs a parent. bind then finds the loading image and the PAG image view
 * beneath whichever view it is given.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

import org.libpag.PAGImageView;

public final class WidgetRankBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final PAGImageView pagImage;

  private WidgetRankBannerBinding(@NonNull View rootView, @NonNull AppCompatImageView ivLoading,
      @NonNull PAGImageView pagImage) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.pagImage = pagImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRankBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails early with a clear
    // message before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form of inflate attaches the inflated children to parent; bind therefore receives
    // parent itself, and getRoot() returns it.
    inflater.inflate(R.layout.widget_rank_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetRankBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_loading then pag_image. The root is never cast, so any View type can serve as
    // the root.
    missingId: {
      id = R.id.iv_loading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.pag_image;
      PAGImageView pagImage = ViewBindings.findChildViewById(rootView, id);
      if (pagImage == null) {
        break missingId;
      }

      return new WidgetRankBannerBinding(rootView, ivLoading, pagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
