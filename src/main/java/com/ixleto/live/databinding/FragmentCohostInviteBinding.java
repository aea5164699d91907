/*
 * Binds the fragment_cohost_invite layout to typed fields, so callers can reach its eleven named
 * child views without calling findViewById. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws and names the first id it could not find. The binding holds
 * only final references into that one tree, so it describes only the views it was built from.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;

public final class FragmentCohostInviteBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. bind casts the incoming view to
   * RelativeLayout only after every child lookup succeeds, so a root of another type fails at that
   * cast and not during the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout consTitle;

  @NonNull
  public final ImageView editClear;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView friendsEmpty;

  @NonNull
  public final ImageView peopleImg;

  @NonNull
  public final RecyclerView recyclerFriendsView;

  @NonNull
  public final RecyclerView recyclerRoomView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvSearch;

  private FragmentCohostInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout consTitle, @NonNull ImageView editClear,
      @NonNull RelativeLayout emptyView, @NonNull TextView friendsEmpty,
      @NonNull ImageView peopleImg, @NonNull RecyclerView recyclerFriendsView,
      @NonNull RecyclerView recyclerRoomView, @NonNull EditText searchEdit,
      @NonNull TextView text, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bg = bg;
    this.consTitle = consTitle;
    this.editClear = editClear;
    this.emptyView = emptyView;
    this.friendsEmpty = friendsEmpty;
    this.peopleImg = peopleImg;
    this.recyclerFriendsView = recyclerFriendsView;
    this.recyclerRoomView = recyclerRoomView;
    this.searchEdit = searchEdit;
    this.text = text;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentCohostInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCohostInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent and return the layout root itself, not the parent. Attaching is then done by
    // hand below, so an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cohost_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCohostInviteBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the failing id after a
    // break, for the error message below.
    int id;
    // Each step either stores a found view or breaks out of this block. Reaching the return
    // therefore means all eleven lookups succeeded, and the first missing view in this order is
    // the one reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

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

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.friends_empty;
      TextView friendsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (friendsEmpty == null) {
        break missingId;
      }

      id = R.id.people_img;
      ImageView peopleImg = ViewBindings.findChildViewById(rootView, id);
      if (peopleImg == null) {
        break missingId;
      }

      id = R.id.recycler_friends_view;
      RecyclerView recyclerFriendsView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFriendsView == null) {
        break missingId;
      }

      id = R.id.recycler_room_view;
      RecyclerView recyclerRoomView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRoomView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The constructor only stores references. Argument order must match the parameter list,
      // because several parameters share a type (three ImageViews, three TextViews) and a swap
      // would still compile.
      return new FragmentCohostInviteBinding((RelativeLayout) rootView, bg, consTitle, editClear,
          emptyView, friendsEmpty, peopleImg, recyclerFriendsView, recyclerRoomView, searchEdit,
          text, tvSearch);
    }
    // getResourceName turns the numeric id into its "package:id/name" form. For example, if a
    // layout lacks tv_search, the first ten checks pass, id is left at R.id.tv_search, and the
    // message ends in ":id/tv_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
