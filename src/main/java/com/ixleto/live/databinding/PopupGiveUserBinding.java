/*
 * Binds a popup layout made of a search field, a clear button, a title row and a refreshable list,
 * all under a FrameLayout root. Both inflate variants route through bind, which looks up the
 * children by id in a fixed order. The root itself fills the framelayout field because child
 * lookups cannot match it. Any missing child makes bind throw with that child's resource name, so
 * no partially filled binding escapes.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.RefreshRecyclerView;

public final class PopupGiveUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout consTitle;

  @NonNull
  public final ImageView editClear;

  /**
   * Holds the same object as rootView, set from the cast root in bind, not from an id lookup.
   */
  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final ImageView peopleImg;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  private PopupGiveUserBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout consTitle,
      @NonNull ImageView editClear, @NonNull FrameLayout framelayout,
      @NonNull LinearLayout mainLl, @NonNull ImageView peopleImg,
      @NonNull RefreshRecyclerView recyclerView, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.consTitle = consTitle;
    this.editClear = editClear;
    this.framelayout = framelayout;
    this.mainLl = mainLl;
    this.peopleImg = peopleImg;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment, if requested, is done separately below,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_give_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiveUserBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id left in `id`.
    int id;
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

      // Cast after cons_title and edit_clear are found; if the root is not a FrameLayout this
      // throws ClassCastException, unless an earlier lookup has already failed and its missing id
      // is reported instead.
      FrameLayout framelayout = (FrameLayout) rootView;

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.people_img;
      ImageView peopleImg = ViewBindings.findChildViewById(rootView, id);
      if (peopleImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new PopupGiveUserBinding((FrameLayout) rootView, consTitle, editClear, framelayout,
          mainLl, peopleImg, recyclerView, searchEdit);
    }
    // Turns the last id assigned before the break into a name such as the package followed by
    // :id/main_ll, so the message shows which lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
