/*
 * Wraps one inflated backpack-details layout so callers reach its title bar, title row, four text
 * views and pager through typed fields rather than repeated id lookups. Both inflate methods end
 * in bind, and a caller holding an already inflated root can call bind directly. bind resolves
 * every child before the private constructor runs, so no half-filled instance can exist, and no
 * field changes afterwards.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;
import com.ixleto.live.widget.BarView;

/**
 * Binding for R.layout.activity_backpack_details; every field is non-null once bind returns, since
 * bind throws rather than build a partial binding.
 */
public final class ActivityBackpackDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type comes from the cast in bind, so a layout whose root is
   * not a LinearLayout fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView bvTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDress;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProp;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityBackpackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BarView bvTitle, @NonNull LinearLayout llTitle, @NonNull TextView tvDress,
      @NonNull TextView tvGifts, @NonNull TextView tvNumber, @NonNull TextView tvProp,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bvTitle = bvTitle;
    this.llTitle = llTitle;
    this.tvDress = tvDress;
    this.tvGifts = tvGifts;
    this.tvNumber = tvNumber;
    this.tvProp = tvProp;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackpackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackpackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent while still
    // returning the layout's own root, which bind needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_backpack_details, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackpackDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bv_title;
      BarView bvTitle = ViewBindings.findChildViewById(rootView, id);
      if (bvTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_dress;
      TextView tvDress = ViewBindings.findChildViewById(rootView, id);
      if (tvDress == null) {
        break missingId;
      }

      id = R.id.tv_gifts;
      TextView tvGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_prop;
      TextView tvProp = ViewBindings.findChildViewById(rootView, id);
      if (tvProp == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityBackpackDetailsBinding((LinearLayout) rootView, bvTitle, llTitle, tvDress,
          tvGifts, tvNumber, tvProp, viewpager2);
    }
    // id still holds the last id tried, so the message names the view that failed; if tv_dress is
    // absent, bv_title and ll_title are found, the break leaves id as R.id.tv_dress, and the
    // message ends with that name in package:id/tv_dress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
