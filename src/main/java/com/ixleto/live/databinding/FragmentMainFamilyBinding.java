/*
 * Holds typed references to the six required child views of the fragment_main_family layout, plus
 * its ConstraintLayout root. inflate builds the view tree and passes its root to bind, which finds
 * each child by ID and either returns a fully populated binding or throws naming the first missing
 * ID.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class FragmentMainFamilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout consTitle;

  @NonNull
  public final ImageView editClear;

  @NonNull
  public final ImageView peopleImg;

  @NonNull
  public final RefreshRecyclerView reRecycler;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentMainFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout consTitle, @NonNull ImageView editClear, @NonNull ImageView peopleImg,
      @NonNull RefreshRecyclerView reRecycler, @NonNull EditText searchEdit,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.editClear = editClear;
    this.peopleImg = peopleImg;
    this.reRecycler = reRecycler;
    this.searchEdit = searchEdit;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root for bind.
    // Attachment is done by hand below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_main_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id on
    // the one that failed. The checks run in declaration order, cons_title first and tv_search
    // last.
    missingId: {
      id = R.id.cons_title;
      LinearLayout consTitle = ViewBindings.findChildViewById(rootView, id);
      if (consTitle == null) {
        break missingId;
      }

      id = R.id.edit_clear;
      ImageView editClear = ViewBindings.findChildViewById(rootView, id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.people_img;
      ImageView peopleImg = ViewBindings.findChildViewById(rootView, id);
      if (peopleImg == null) {
        break missingId;
      }

      id = R.id.re_recycler;
      RefreshRecyclerView reRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reRecycler == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new FragmentMainFamilyBinding((ConstraintLayout) rootView, consTitle, editClear,
          peopleImg, reRecycler, searchEdit, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
