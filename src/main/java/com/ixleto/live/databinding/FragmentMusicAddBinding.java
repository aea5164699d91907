/*
 * Binds the fragment_music_add layout to eight public views under a ConstraintLayout root. Seven
 * of them, from add_music through title_rl, are found by id in bind in that order, and the first
 * one missing ends the search and raises a NullPointerException that names it. The eighth,
 * viewPage, is not searched for at all: it is the root view itself, so it and getRoot always refer
 * to the same object.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.ixleto.live.R;

public final class FragmentMusicAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMusic;

  @NonNull
  public final ShapeRelativeLayout addRl;

  @NonNull
  public final ConstraintLayout bottomRl;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both; changes made
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout viewPage;

  private FragmentMusicAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addMusic,
      @NonNull ShapeRelativeLayout addRl, @NonNull ConstraintLayout bottomRl,
      @NonNull AppCompatImageView close, @NonNull RecyclerView recycler,
      @NonNull ImageView selectImg, @NonNull RelativeLayout titleRl,
      @NonNull ConstraintLayout viewPage) {
    this.rootView = rootView;
    this.addMusic = addMusic;
    this.addRl = addRl;
    this.bottomRl = bottomRl;
    this.close = close;
    this.recycler = recycler;
    this.selectImg = selectImg;
    this.titleRl = titleRl;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that this layout's root is what gets bound; attaching to a
    // non-null parent is a separate step.
    View root = inflater.inflate(R.layout.fragment_music_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_music;
      TextView addMusic = ViewBindings.findChildViewById(rootView, id);
      if (addMusic == null) {
        break missingId;
      }

      id = R.id.add_rl;
      ShapeRelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      ConstraintLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      // Assigned from rootView rather than looked up, since findChildViewById searches only
      // descendants; the cast throws ClassCastException if the root is not a ConstraintLayout,
      // before the constructor runs.
      ConstraintLayout viewPage = (ConstraintLayout) rootView;

      return new FragmentMusicAddBinding((ConstraintLayout) rootView, addMusic, addRl, bottomRl,
          close, recycler, selectImg, titleRl, viewPage);
    }
    // Reached only when one of the seven lookups broke out; viewPage can never be the missing id
    // because it is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
