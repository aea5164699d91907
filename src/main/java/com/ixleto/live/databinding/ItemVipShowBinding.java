/*
 * Wraps the item_vip_show layout with typed access to its seven children: three texts, two images,
 * a nested ConstraintLayout and a FrameLayout. Both inflate overloads create the tree and delegate
 * to bind. bind walks the children in a fixed order, leaving the labelled block at the first one
 * missing. Only a complete set produces the holder around the ConstraintLayout root.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class ItemVipShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatTextView dressingTv;

  @NonNull
  public final AppCompatImageView itemImg;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageView playImg;

  /**
   * A ConstraintLayout nested inside the layout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rwCl;

  @NonNull
  public final FrameLayout showFl;

  /**
   * Private, so callers must go through inflate or bind, which only build an instance after all
   * seven lookups succeed.
   */
  private ItemVipShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentTv, @NonNull AppCompatTextView dressingTv,
      @NonNull AppCompatImageView itemImg, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatImageView playImg, @NonNull ConstraintLayout rwCl,
      @NonNull FrameLayout showFl) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dressingTv = dressingTv;
    this.itemImg = itemImg;
    this.nameTv = nameTv;
    this.playImg = playImg;
    this.rwCl = rwCl;
    this.showFl = showFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value the new root. Attaching is done
    // below when asked for.
    View root = inflater.inflate(R.layout.item_vip_show, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipShowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The walk runs content_tv, dressing_tv, item_img, name_tv, play_img, rw_cl, show_fl. If
    // play_img and show_fl are both missing, the break happens at play_img, so show_fl is never
    // checked or reported.
    missingId: {
      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dressing_tv;
      AppCompatTextView dressingTv = ViewBindings.findChildViewById(rootView, id);
      if (dressingTv == null) {
        break missingId;
      }

      id = R.id.item_img;
      AppCompatImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.play_img;
      AppCompatImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.rw_cl;
      // rw_cl is looked up as a ConstraintLayout. A view with that id of another class throws
      // ClassCastException on assignment.
      ConstraintLayout rwCl = ViewBindings.findChildViewById(rootView, id);
      if (rwCl == null) {
        break missingId;
      }

      id = R.id.show_fl;
      FrameLayout showFl = ViewBindings.findChildViewById(rootView, id);
      if (showFl == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Any other root class throws ClassCastException here.
      return new ItemVipShowBinding((ConstraintLayout) rootView, contentTv, dressingTv, itemImg,
          nameTv, playImg, rwCl, showFl);
    }
    // Reached only through a break, with id holding the first child not found. getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
