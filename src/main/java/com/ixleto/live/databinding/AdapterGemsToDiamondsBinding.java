/*
 * Holds typed references into the adapter_gems_to_diamonds layout: a LinearLayout, two
 * AppCompatTextViews and an AppCompatImageView under a ConstraintLayout root. The inflate
 * overloads create the view tree and pass it to bind. bind finds each required child in turn and
 * throws on the first one missing, so a returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class AdapterGemsToDiamondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout beansLl;

  @NonNull
  public final AppCompatTextView beansTv;

  @NonNull
  public final AppCompatTextView diamondTv;

  @NonNull
  public final AppCompatImageView img;

  private AdapterGemsToDiamondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout beansLl, @NonNull AppCompatTextView beansTv,
      @NonNull AppCompatTextView diamondTv, @NonNull AppCompatImageView img) {
    this.rootView = rootView;
    this.beansLl = beansLl;
    this.beansTv = beansTv;
    this.diamondTv = diamondTv;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGemsToDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGemsToDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still applies the parent's LayoutParams to
    // the root, while leaving attaching to attachToParent. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.adapter_gems_to_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGemsToDiamondsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first. Breaking out of this block skips the return and leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.beans_ll;
      LinearLayout beansLl = ViewBindings.findChildViewById(rootView, id);
      if (beansLl == null) {
        break missingId;
      }

      id = R.id.beans_tv;
      AppCompatTextView beansTv = ViewBindings.findChildViewById(rootView, id);
      if (beansTv == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      AppCompatTextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view whose root is not a
      // ConstraintLayout.
      return new AdapterGemsToDiamondsBinding((ConstraintLayout) rootView, beansLl, beansTv,
          diamondTv, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
