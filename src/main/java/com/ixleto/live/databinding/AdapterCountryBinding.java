/*
 * Gives an adapter typed access to the views of one adapter_country row, such as the check box,
 * the country images and the two text views. The inflate overloads build the tree and delegate to
 * bind. bind resolves each child by id, treats the root as consAll, and builds the instance only
 * when nothing is missing. The fields are final and always point into the single tree that getRoot
 * returns.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixleto.live.R;
import com.ixleto.live.widget.country.CountryRoundView;

public final class AdapterCountryBinding implements ViewBinding {
  /**
   * Shares its object with consAll, since bind hands the same root view to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * The row's root layout, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final CountryRoundView countryView;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final FrameLayout llCountry;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reachable only from bind, which calls it once every lookup has returned a view.
   */
  private AdapterCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout consAll,
      @NonNull CountryRoundView countryView, @NonNull ShapeableImageView ivCountry,
      @NonNull FrameLayout llCountry, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.consAll = consAll;
    this.countryView = countryView;
    this.ivCountry = ivCountry;
    this.llCountry = llCountry;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the row view for bind. Passing the parent anyway
    // lets the inflated root receive layout params suited to that container.
    View root = inflater.inflate(R.layout.adapter_country, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    // Because id is updated before each lookup, a break carries the id of the first view that was
    // not found, in declaration order.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException
      // before the remaining lookups run.
      ConstraintLayout consAll = (ConstraintLayout) rootView;

      id = R.id.country_view;
      CountryRoundView countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ll_country;
      FrameLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCountryBinding((ConstraintLayout) rootView, checkbox, consAll, countryView,
          ivCountry, llCountry, tvName, tvTitle);
    }
    // Converts the numeric id to its resource name so that the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
