/*
 * Binds the popup_music_volume layout, whose root is a ShapeLinearLayout, to three
 * AppCompatTextViews and one MusicProgressView. The inflate overloads build the tree and pass its
 * root to bind. bind finds each child in a fixed order and throws on the first absent ID, so
 * callers can read every field without null checks.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ixleto.live.R;
import com.ixleto.live.widget.MusicProgressView;

public final class PopupMusicVolumeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final MusicProgressView progress;

  @NonNull
  public final AppCompatTextView progressTv;

  @NonNull
  public final AppCompatTextView remove;

  /**
   * Every argument comes from bind, which has already rejected nulls.
   */
  private PopupMusicVolumeBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatTextView add, @NonNull MusicProgressView progress,
      @NonNull AppCompatTextView progressTv, @NonNull AppCompatTextView remove) {
    this.rootView = rootView;
    this.add = add;
    this.progress = progress;
    this.progressTv = progressTv;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMusicVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMusicVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below does the attaching, so the root is
    // added once. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_music_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMusicVolumeBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failed ID is still available after a break.
    int id;
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.progress;
      // The lookup type must match the view in the layout. If the view with this ID is of another
      // type, the assignment fails with ClassCastException rather than the missing-view error.
      MusicProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      AppCompatTextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.remove;
      AppCompatTextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The cast requires the root to be a
      // ShapeLinearLayout.
      return new PopupMusicVolumeBinding((ShapeLinearLayout) rootView, add, progress, progressTv,
          remove);
    }
    // getResourceName turns the failing numeric ID into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
