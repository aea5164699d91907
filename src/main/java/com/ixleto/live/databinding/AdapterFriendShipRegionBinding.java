/*
 * Inflates the adapter_friend_ship_region layout and exposes nine views as final public fields.
 * Eight of them are found by id beneath the root. The ninth, consRegion, is the ConstraintLayout
 * root itself. Three image slots and three linear containers come in numbered sets of one to
 * three, plus one text view and one inner constraint container. bind searches them in a fixed
 * order and stops at the first absent id, so a binding exists only when every required view is
 * present.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;

public final class AdapterFriendShipRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consCountryImg;

  /**
   * Same object as rootView and getRoot. It is assigned from the root in bind rather than searched
   * for.
   */
  @NonNull
  public final ConstraintLayout consRegion;

  @NonNull
  public final ShapeableImageView ivCountry1;

  @NonNull
  public final ShapeableImageView ivCountry2;

  @NonNull
  public final ShapeableImageView ivCountry3;

  /**
   * The spelling Countrt matches the ll_countrt ids used in bind. A rename must change both the
   * layout ids and the lookups together, or bind reports them missing.
   */
  @NonNull
  public final LinearLayout llCountrt1;

  @NonNull
  public final LinearLayout llCountrt2;

  @NonNull
  public final LinearLayout llCountrt3;

  @NonNull
  public final TextView tvRegionContent;

  private AdapterFriendShipRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consCountryImg, @NonNull ConstraintLayout consRegion,
      @NonNull ShapeableImageView ivCountry1, @NonNull ShapeableImageView ivCountry2,
      @NonNull ShapeableImageView ivCountry3, @NonNull LinearLayout llCountrt1,
      @NonNull LinearLayout llCountrt2, @NonNull LinearLayout llCountrt3,
      @NonNull TextView tvRegionContent) {
    this.rootView = rootView;
    this.consCountryImg = consCountryImg;
    this.consRegion = consRegion;
    this.ivCountry1 = ivCountry1;
    this.ivCountry2 = ivCountry2;
    this.ivCountry3 = ivCountry3;
    this.llCountrt1 = llCountrt1;
    this.llCountrt2 = llCountrt2;
    this.llCountrt3 = llCountrt3;
    this.tvRegionContent = tvRegionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFriendShipRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFriendShipRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only through addView below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.adapter_friend_ship_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFriendShipRegionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it identifies the view that was
    // missing. For instance, with iv_country_2 absent, iv_country_1 is found, then the break names
    // iv_country_2, and the three ll_countrt lookups never run.
    missingId: {
      id = R.id.cons_country_img;
      ConstraintLayout consCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (consCountryImg == null) {
        break missingId;
      }

      // Set from the root without a lookup because findChildViewById searches only inside the
      // root's children. The cast throws ClassCastException for a non-ConstraintLayout root, after
      // cons_country_img has been resolved.
      ConstraintLayout consRegion = (ConstraintLayout) rootView;

      id = R.id.iv_country_1;
      ShapeableImageView ivCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry1 == null) {
        break missingId;
      }

      id = R.id.iv_country_2;
      ShapeableImageView ivCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry2 == null) {
        break missingId;
      }

      id = R.id.iv_country_3;
      ShapeableImageView ivCountry3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry3 == null) {
        break missingId;
      }

      // These three containers are searched only after all three images succeed. A missing
      // container is therefore reported only when no image is missing.
      id = R.id.ll_countrt_1;
      LinearLayout llCountrt1 = ViewBindings.findChildViewById(rootView, id);
      if (llCountrt1 == null) {
        break missingId;
      }

      id = R.id.ll_countrt_2;
      LinearLayout llCountrt2 = ViewBindings.findChildViewById(rootView, id);
      if (llCountrt2 == null) {
        break missingId;
      }

      id = R.id.ll_countrt_3;
      LinearLayout llCountrt3 = ViewBindings.findChildViewById(rootView, id);
      if (llCountrt3 == null) {
        break missingId;
      }

      id = R.id.tv_region_content;
      TextView tvRegionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionContent == null) {
        break missingId;
      }

      // All eight lookups succeeded here. The root is passed both as rootView and as consRegion.
      return new AdapterFriendShipRegionBinding((ConstraintLayout) rootView, consCountryImg,
          consRegion, ivCountry1, ivCountry2, ivCountry3, llCountrt1, llCountrt2, llCountrt3,
          tvRegionContent);
    }
    // Builds the failure text from the id left by the failing step, in package:id/entry form, and
    // throws NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
