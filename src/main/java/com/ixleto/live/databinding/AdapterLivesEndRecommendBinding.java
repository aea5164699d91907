/*
 * Gives typed access to the adapter_lives_end_recommend layout, a ConstraintLayout root holding a
 * ShapeableImageView, an ImageView and a StateView. The inflate overloads build the tree and pass
 * it to bind, which finds the three children in order and returns a binding only when none is
 * missing. Because only bind reaches the private constructor, every public field of a returned
 * binding is non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.StateView;

public final class AdapterLivesEndRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ImageView ivLiveMark;

  @NonNull
  public final StateView svState;

  private AdapterLivesEndRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cover, @NonNull ImageView ivLiveMark, @NonNull StateView svState) {
    this.rootView = rootView;
    this.cover = cover;
    this.ivLiveMark = ivLiveMark;
    this.svState = svState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLivesEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLivesEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_lives_end_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks matters only for the error: if cover is present but iv_live_mark is
   * absent, the exception names iv_live_mark and sv_state is never looked up.
   */
  @NonNull
  public static AdapterLivesEndRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_live_mark;
      ImageView ivLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveMark == null) {
        break missingId;
      }

      id = R.id.sv_state;
      StateView svState = ViewBindings.findChildViewById(rootView, id);
      if (svState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new AdapterLivesEndRecommendBinding((ConstraintLayout) rootView, cover, ivLiveMark,
          svState);
    }
    // The id left over from the failed step becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
