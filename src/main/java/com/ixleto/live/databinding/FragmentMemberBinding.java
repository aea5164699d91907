/*
 * Binds the fragment_member layout: inflate builds the tree, and bind looks up its four required
 * children, member_count, recycler_member, recycler_member_ll and refresh_view, in that order and
 * stores them in final fields. A missing child ends the lookup at the first absent id and throws a
 * NullPointerException naming it. Otherwise the root, cast to ConstraintLayout, and the four views
 * go to the private constructor.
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

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final XRecyclerView recyclerMember;

  @NonNull
  public final LinearLayout recyclerMemberLl;

  @NonNull
  public final SmartRefreshLayout refreshView;

  private FragmentMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView memberCount,
      @NonNull XRecyclerView recyclerMember, @NonNull LinearLayout recyclerMemberLl,
      @NonNull SmartRefreshLayout refreshView) {
    this.rootView = rootView;
    this.memberCount = memberCount;
    this.recyclerMember = recyclerMember;
    this.recyclerMemberLl = recyclerMemberLl;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root even when parent is given;
    // attaching, when requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.member_count;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.recycler_member;
      // The result is cast to XRecyclerView, so a view with this id of another type fails with
      // ClassCastException, not with the missing-id error.
      XRecyclerView recyclerMember = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMember == null) {
        break missingId;
      }

      id = R.id.recycler_member_ll;
      LinearLayout recyclerMemberLl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMemberLl == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new FragmentMemberBinding((ConstraintLayout) rootView, memberCount, recyclerMember,
          recyclerMemberLl, refreshView);
    }
    // id still holds the last id tried, which is the one not found, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
