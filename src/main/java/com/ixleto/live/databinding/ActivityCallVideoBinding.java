/*
 * Gives typed access to the activity_call_video layout: a RelativeLayout root and ten child views,
 * namely four CardViews, two FrameLayouts, two TextureViews, one ImageView and one
 * LiveCoverBannerView. inflate builds the layout and hands its root to bind, which resolves the
 * ids in order and throws on the first one missing. As a result, a returned instance never holds a
 * null view.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.ui.live.widget.LiveCoverBannerView;

public final class ActivityCallVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvMinor;

  @NonNull
  public final CardView cvPhotos;

  @NonNull
  public final FrameLayout flCallCheckFragment;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LiveCoverBannerView liveBanner;

  @NonNull
  public final TextureView tvMain;

  @NonNull
  public final TextureView tvMinor;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   */
  private ActivityCallVideoBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvCover,
      @NonNull CardView cvMain, @NonNull CardView cvMinor, @NonNull CardView cvPhotos,
      @NonNull FrameLayout flCallCheckFragment, @NonNull FrameLayout flFragment,
      @NonNull ImageView ivCover, @NonNull LiveCoverBannerView liveBanner,
      @NonNull TextureView tvMain, @NonNull TextureView tvMinor) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.cvMain = cvMain;
    this.cvMinor = cvMinor;
    this.cvPhotos = cvPhotos;
    this.flCallCheckFragment = flCallCheckFragment;
    this.flFragment = flFragment;
    this.ivCover = ivCover;
    this.liveBanner = liveBanner;
    this.tvMain = tvMain;
    this.tvMinor = tvMinor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_* attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own RelativeLayout. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_call_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id below rootView, recording the current id before every lookup. If a view is
   * missing, it breaks to the error path with id still naming that view. Otherwise it casts
   * rootView to RelativeLayout and builds the binding.
   */
  @NonNull
  public static ActivityCallVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_cover;
      CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.cv_minor;
      CardView cvMinor = ViewBindings.findChildViewById(rootView, id);
      if (cvMinor == null) {
        break missingId;
      }

      id = R.id.cv_photos;
      CardView cvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (cvPhotos == null) {
        break missingId;
      }

      // The R.id reference must match the resource name exactly, including the mixed case in
      // fl_callCheck_fragment.
      id = R.id.fl_callCheck_fragment;
      FrameLayout flCallCheckFragment = ViewBindings.findChildViewById(rootView, id);
      if (flCallCheckFragment == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.live_banner;
      LiveCoverBannerView liveBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveBanner == null) {
        break missingId;
      }

      id = R.id.tv_main;
      // A view found under tv_main that is not a TextureView fails with a ClassCastException on
      // this assignment instead of returning null.
      TextureView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_minor;
      TextureView tvMinor = ViewBindings.findChildViewById(rootView, id);
      if (tvMinor == null) {
        break missingId;
      }

      return new ActivityCallVideoBinding((RelativeLayout) rootView, cvCover, cvMain, cvMinor,
          cvPhotos, flCallCheckFragment, flFragment, ivCover, liveBanner, tvMain, tvMinor);
    }
    // The numeric id becomes a readable package:type/entry name, such as one ending in id/cv_minor
    // when cv_minor is the first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
