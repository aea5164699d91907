/*
 * Binds the activity_set_cover layout to an object that exposes its root and eight child views as
 * final typed fields. inflate creates the view tree, adds it to the parent only when asked, and
 * sends the root to bind. bind resolves each id in turn and constructs the binding once all eight
 * are found. A missing id stops the walk and is raised as a NullPointerException carrying that
 * id's resource name, so every field of a returned binding is non-null.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

/**
 * View binding for activity_set_cover.xml.
 */
public final class ActivitySetCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The assignment in bind checks the BarView type, so a view of another class under id bar throws
   * ClassCastException.
   */
  @NonNull
  public final BarView bar;

  @NonNull
  public final ImageView changePhotos;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RelativeLayout coverEmpty;

  @NonNull
  public final ConstraintLayout ec;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView startMatch;

  private ActivitySetCoverBinding(@NonNull ConstraintLayout rootView, @NonNull BarView bar,
      @NonNull ImageView changePhotos, @NonNull ImageView cover,
      @NonNull RelativeLayout coverEmpty, @NonNull ConstraintLayout ec, @NonNull FrameLayout frame,
      @NonNull LinearLayout llState, @NonNull TextView startMatch) {
    this.rootView = rootView;
    this.bar = bar;
    this.changePhotos = changePhotos;
    this.cover = cover;
    this.coverEmpty = coverEmpty;
    this.ec = ec;
    this.frame = frame;
    this.llState = llState;
    this.startMatch = startMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, not parent. The explicit addView
    // then attaches it, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCoverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as bar, change_photos, cover, cover_empty, ec, frame, ll_state, start_match. The
    // first absent id in that order is the one reported, because id holds it when the break runs.
    missingId: {
      id = R.id.bar;
      BarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.change_photos;
      ImageView changePhotos = ViewBindings.findChildViewById(rootView, id);
      if (changePhotos == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_empty;
      RelativeLayout coverEmpty = ViewBindings.findChildViewById(rootView, id);
      if (coverEmpty == null) {
        break missingId;
      }

      id = R.id.ec;
      ConstraintLayout ec = ViewBindings.findChildViewById(rootView, id);
      if (ec == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.start_match;
      TextView startMatch = ViewBindings.findChildViewById(rootView, id);
      if (startMatch == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivitySetCoverBinding((ConstraintLayout) rootView, bar, changePhotos, cover,
          coverEmpty, ec, frame, llState, startMatch);
    }
    // For instance, with cover_empty removed from the layout, id is R.id.cover_empty here and the
    // message ends in id/cover_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
