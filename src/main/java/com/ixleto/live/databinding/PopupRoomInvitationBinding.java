/*
 * Wraps the popup_room_invitation layout so callers reach its title row, search field, clear icon,
 * people icon, list container and refreshable list as typed fields instead of repeated id lookups.
 * Either inflate overload creates the view tree and hands its root to bind, which resolves each
 * required child and builds the holder through the private constructor. A tree inflated elsewhere
 * can go straight to bind. The holder stores references only, so the views stay owned by the
 * hierarchy they belong to.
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

public final class PopupRoomInvitationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout consTitle;

  @NonNull
  public final ImageView editClear;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an id lookup, so
   * getRoot() and this field return one view.
   */
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final ImageView peopleImg;

  @NonNull
  public final RefreshRecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  private PopupRoomInvitationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout consTitle, @NonNull ImageView editClear,
      @NonNull FrameLayout framelayout, @NonNull LinearLayout mainLl,
      @NonNull ImageView peopleImg, @NonNull RefreshRecyclerView recyclerView,
      @NonNull EditText searchEdit) {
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
  public static PopupRoomInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach on it would return parent
    // instead of the inflated root that bind needs. Passing parent still lets layout params be
    // built for it. attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popup_room_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomInvitationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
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

      // This cast of the root runs only after the first two lookups succeed, so a root that is not
      // a FrameLayout fails with ClassCastException only once those children exist.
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

      return new PopupRoomInvitationBinding((FrameLayout) rootView, consTitle, editClear,
          framelayout, mainLl, peopleImg, recyclerView, searchEdit);
    }
    // id still holds the last value assigned before the break. For example, if edit_clear is
    // absent, the message names a resource of the form package:id/edit_clear, and main_ll and the
    // later children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
