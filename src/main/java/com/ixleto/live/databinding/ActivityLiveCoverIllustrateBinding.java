/*
 * Binds R.layout.activity_live_cover_illustrate, which holds twenty-four cover image views and one
 * text view. inflate builds the layout and hands its root to bind. bind looks up all twenty-five
 * views in turn and either builds the binding through the private constructor or stops at the
 * first view not found. The image views carry numbers, but fields, constructor parameters and
 * lookups all follow the names' text order, not numeric order, so 10 through 19 come between 1 and
 * 2.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

/**
 * Binding for R.layout.activity_live_cover_illustrate: holds the root ConstraintLayout and one non-null reference per view with an
 * ID, all resolved once in bind().
 */
public final class ActivityLiveCoverIllustrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields run in the text order of their names, so ivSetCover10 follows ivSetCover1; numeric
   * order is kept nowhere in this class.
   */
  @NonNull
  public final AppCompatImageView ivSetCover1;

  @NonNull
  public final AppCompatImageView ivSetCover10;

  @NonNull
  public final AppCompatImageView ivSetCover11;

  @NonNull
  public final AppCompatImageView ivSetCover12;

  @NonNull
  public final AppCompatImageView ivSetCover13;

  @NonNull
  public final AppCompatImageView ivSetCover14;

  @NonNull
  public final AppCompatImageView ivSetCover15;

  @NonNull
  public final AppCompatImageView ivSetCover16;

  @NonNull
  public final AppCompatImageView ivSetCover17;

  @NonNull
  public final AppCompatImageView ivSetCover18;

  @NonNull
  public final AppCompatImageView ivSetCover19;

  /**
   * ivSetCover2 sits after ivSetCover19 and before ivSetCover20, the same place it takes in the
   * constructor and in bind.
   */
  @NonNull
  public final AppCompatImageView ivSetCover2;

  @NonNull
  public final AppCompatImageView ivSetCover20;

  @NonNull
  public final AppCompatImageView ivSetCover21;

  @NonNull
  public final AppCompatImageView ivSetCover22;

  @NonNull
  public final AppCompatImageView ivSetCover23;

  @NonNull
  public final AppCompatImageView ivSetCover24;

  @NonNull
  public final AppCompatImageView ivSetCover3;

  @NonNull
  public final AppCompatImageView ivSetCover4;

  @NonNull
  public final AppCompatImageView ivSetCover5;

  @NonNull
  public final AppCompatImageView ivSetCover6;

  @NonNull
  public final AppCompatImageView ivSetCover7;

  @NonNull
  public final AppCompatImageView ivSetCover8;

  @NonNull
  public final AppCompatImageView ivSetCover9;

  /**
   * The one text view, kept last after all the image views.
   */
  @NonNull
  public final AppCompatTextView tvUpdataPhoto;

  /**
   * Private, so every instance comes from bind with all twenty-five views found. The twenty-four
   * image parameters share one type, so the compiler cannot catch two swapped arguments, and a
   * swap would point a field at another cover view. Keep this list, the fields and the call in
   * bind in the same order.
   */
  private ActivityLiveCoverIllustrateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivSetCover1, @NonNull AppCompatImageView ivSetCover10, @NonNull AppCompatImageView ivSetCover11, @NonNull AppCompatImageView ivSetCover12, @NonNull AppCompatImageView ivSetCover13, @NonNull AppCompatImageView ivSetCover14, @NonNull AppCompatImageView ivSetCover15, @NonNull AppCompatImageView ivSetCover16, @NonNull AppCompatImageView ivSetCover17, @NonNull AppCompatImageView ivSetCover18, @NonNull AppCompatImageView ivSetCover19, @NonNull AppCompatImageView ivSetCover2, @NonNull AppCompatImageView ivSetCover20, @NonNull AppCompatImageView ivSetCover21, @NonNull AppCompatImageView ivSetCover22, @NonNull AppCompatImageView ivSetCover23, @NonNull AppCompatImageView ivSetCover24, @NonNull AppCompatImageView ivSetCover3, @NonNull AppCompatImageView ivSetCover4, @NonNull AppCompatImageView ivSetCover5, @NonNull AppCompatImageView ivSetCover6, @NonNull AppCompatImageView ivSetCover7, @NonNull AppCompatImageView ivSetCover8, @NonNull AppCompatImageView ivSetCover9, @NonNull AppCompatTextView tvUpdataPhoto) {
    this.rootView = rootView;
    this.ivSetCover1 = ivSetCover1;
    this.ivSetCover10 = ivSetCover10;
    this.ivSetCover11 = ivSetCover11;
    this.ivSetCover12 = ivSetCover12;
    this.ivSetCover13 = ivSetCover13;
    this.ivSetCover14 = ivSetCover14;
    this.ivSetCover15 = ivSetCover15;
    this.ivSetCover16 = ivSetCover16;
    this.ivSetCover17 = ivSetCover17;
    this.ivSetCover18 = ivSetCover18;
    this.ivSetCover19 = ivSetCover19;
    this.ivSetCover2 = ivSetCover2;
    this.ivSetCover20 = ivSetCover20;
    this.ivSetCover21 = ivSetCover21;
    this.ivSetCover22 = ivSetCover22;
    this.ivSetCover23 = ivSetCover23;
    this.ivSetCover24 = ivSetCover24;
    this.ivSetCover3 = ivSetCover3;
    this.ivSetCover4 = ivSetCover4;
    this.ivSetCover5 = ivSetCover5;
    this.ivSetCover6 = ivSetCover6;
    this.ivSetCover7 = ivSetCover7;
    this.ivSetCover8 = ivSetCover8;
    this.ivSetCover9 = ivSetCover9;
    this.tvUpdataPhoto = tvUpdataPhoto;
  }

  /**
   * Returns the ConstraintLayout root, either the view inflate produced or the one bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCoverIllustrateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the XML; whoever adds it later
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCoverIllustrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. parent, when given, only shapes the root's layout params, and
    // the add happens below, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_live_cover_illustrate, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCoverIllustrateBinding bind(@NonNull View rootView) {
    // A view missing from the layout fails with a NullPointerException naming its id.
    int id;
    // Labeled block: id is set before each lookup, so on a break it still holds the id that was
    // not found, and the code after the block reports it. The return inside the block skips that
    // report.
    missingId: {
      id = R.id.iv_set_cover1;
      // findChildViewById searches the root's descendants, not the root itself, so the id may sit
      // at any depth.
      AppCompatImageView ivSetCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover1 == null) {
        break missingId;
      }

      // After cover1 comes cover10, not cover2: lookups follow the same text order as the fields,
      // so with both cover10 and cover2 missing, the message names cover10.
      id = R.id.iv_set_cover10;
      AppCompatImageView ivSetCover10 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover10 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover11;
      AppCompatImageView ivSetCover11 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover11 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover12;
      AppCompatImageView ivSetCover12 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover12 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover13;
      AppCompatImageView ivSetCover13 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover13 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover14;
      AppCompatImageView ivSetCover14 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover14 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover15;
      AppCompatImageView ivSetCover15 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover15 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover16;
      AppCompatImageView ivSetCover16 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover16 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover17;
      AppCompatImageView ivSetCover17 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover17 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover18;
      AppCompatImageView ivSetCover18 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover18 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover19;
      AppCompatImageView ivSetCover19 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover19 == null) {
        break missingId;
      }

      // cover2 is looked up only after cover10 through cover19 have all been found.
      id = R.id.iv_set_cover2;
      AppCompatImageView ivSetCover2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover2 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover20;
      AppCompatImageView ivSetCover20 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover20 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover21;
      AppCompatImageView ivSetCover21 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover21 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover22;
      AppCompatImageView ivSetCover22 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover22 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover23;
      AppCompatImageView ivSetCover23 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover23 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover24;
      AppCompatImageView ivSetCover24 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover24 == null) {
        break missingId;
      }

      // cover3 through cover9 come last among the images, after cover24.
      id = R.id.iv_set_cover3;
      AppCompatImageView ivSetCover3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover3 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover4;
      AppCompatImageView ivSetCover4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover4 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover5;
      AppCompatImageView ivSetCover5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover5 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover6;
      AppCompatImageView ivSetCover6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover6 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover7;
      AppCompatImageView ivSetCover7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover7 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover8;
      AppCompatImageView ivSetCover8 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover8 == null) {
        break missingId;
      }

      id = R.id.iv_set_cover9;
      AppCompatImageView ivSetCover9 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetCover9 == null) {
        break missingId;
      }

      // The text view is checked last, so its absence is reported only when all twenty-four images
      // exist.
      id = R.id.tv_updata_photo;
      AppCompatTextView tvUpdataPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout, and the arguments must keep the constructor's
      // order.
      return new ActivityLiveCoverIllustrateBinding((ConstraintLayout) rootView, ivSetCover1, ivSetCover10, ivSetCover11, ivSetCover12, ivSetCover13, ivSetCover14, ivSetCover15, ivSetCover16, ivSetCover17, ivSetCover18, ivSetCover19, ivSetCover2, ivSetCover20, ivSetCover21, ivSetCover22, ivSetCover23, ivSetCover24, ivSetCover3, ivSetCover4, ivSetCover5, ivSetCover6, ivSetCover7, ivSetCover8, ivSetCover9, tvUpdataPhoto);
    }
    // Only reached through a break. getResourceName gives the full name, of the form
    // package:id/entry, so a missing iv_set_cover7 shows up under that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so handlers must catch that type; the message is the fixed
    // text followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
