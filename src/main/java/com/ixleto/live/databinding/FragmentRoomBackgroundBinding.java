/*
 * Wraps the fragment_room_background layout so callers reach its six child views through typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. Bind looks up every required child and throws a NullPointerException naming
 * the first one absent; otherwise it calls the private constructor. That constructor is the sole
 * way in, so a returned instance always holds all six views.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.R;

public final class FragmentRoomBackgroundBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot exposes it with its ConstraintLayout type, narrower than
   * the View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView effectiveTv;

  @NonNull
  public final ImageView ivWhat;

  @NonNull
  public final LinearLayout llRoomBackgroundBack;

  @NonNull
  public final AppCompatTextView shoppingTv;

  @NonNull
  public final AppCompatTextView tvCustom;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private so that only bind creates instances, after every value passed in has been checked as
   * non-null.
   */
  private FragmentRoomBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView effectiveTv, @NonNull ImageView ivWhat,
      @NonNull LinearLayout llRoomBackgroundBack, @NonNull AppCompatTextView shoppingTv,
      @NonNull AppCompatTextView tvCustom, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.effectiveTv = effectiveTv;
    this.ivWhat = ivWhat;
    this.llRoomBackgroundBack = llRoomBackgroundBack;
    this.shoppingTv = shoppingTv;
    this.tvCustom = tvCustom;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated with no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so bind always receives the
    // layout's own root rather than the parent, while parent still informs layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_room_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still set. For example, if effective_tv
    // is found but iv_what is not, id is R.id.iv_what and the message below names iv_what.
    missingId: {
      id = R.id.effective_tv;
      AppCompatTextView effectiveTv = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTv == null) {
        break missingId;
      }

      id = R.id.iv_what;
      ImageView ivWhat = ViewBindings.findChildViewById(rootView, id);
      if (ivWhat == null) {
        break missingId;
      }

      id = R.id.ll_room_background_back;
      LinearLayout llRoomBackgroundBack = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBackgroundBack == null) {
        break missingId;
      }

      id = R.id.shopping_tv;
      AppCompatTextView shoppingTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTv == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      AppCompatTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRoomBackgroundBinding((ConstraintLayout) rootView, effectiveTv, ivWhat,
          llRoomBackgroundBack, shoppingTv, tvCustom, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
