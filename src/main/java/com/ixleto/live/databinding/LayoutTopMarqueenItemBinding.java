/*
 * Binds the top marquee item layout layout_top_marqueen_item: a LinearLayout root with an image
 * and two AppCompat text views, beansTv and topTv. Both inflate overloads inflate the layout and
 * pass the result to bind. bind resolves the three children in order and returns a binding only
 * when all of them exist, so callers can fill each item's views without further lookups.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class LayoutTopMarqueenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView beansTv;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView topTv;

  private LayoutTopMarqueenItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView beansTv, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView topTv) {
    this.rootView = rootView;
    this.beansTv = beansTv;
    this.img = img;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopMarqueenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopMarqueenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item's own root and the parent only lends layout
    // params. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_top_marqueen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopMarqueenItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up as beans_tv, img, top_tv. A break leaves id at the first one missing,
    // so if img and top_tv are both absent only img is reported.
    missingId: {
      id = R.id.beans_tv;
      AppCompatTextView beansTv = ViewBindings.findChildViewById(rootView, id);
      if (beansTv == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.top_tv;
      AppCompatTextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LayoutTopMarqueenItemBinding((LinearLayout) rootView, beansTv, img, topTv);
    }
    // getResourceName maps the integer id back to its resource name, so the NullPointerException
    // message identifies which of the three views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
