/*
 * Binds the fragment_cohost_message layout, whose root is a FrameLayout, to seven typed child
 * views. These include a SmartRefreshLayout, a RecyclerView, an empty-state RelativeLayout and the
 * app's LoadingView. The inflate overloads create the tree and delegate to bind, which resolves
 * each id in turn. bind returns a binding only if all seven exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.refresh.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCohostMessageBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout. bind casts to FrameLayout, so the layout's root must
   * be one for binding to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView goInvite;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvText;

  private FragmentCohostMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull RelativeLayout emptyView, @NonNull TextView goInvite, @NonNull LoadingView loading,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bg = bg;
    this.emptyView = emptyView;
    this.goInvite = goInvite;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCohostMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCohostMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching is done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cohost_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCohostMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.go_invite;
      TextView goInvite = ViewBindings.findChildViewById(rootView, id);
      if (goInvite == null) {
        break missingId;
      }

      id = R.id.loading;
      // The cast to LoadingView comes from the variable's type through the generic lookup. A view
      // with this id but of another class fails with a ClassCastException, not with the
      // missing-view error.
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every @NonNull field is filled.
      return new FragmentCohostMessageBinding((FrameLayout) rootView, bg, emptyView, goInvite,
          loading, recyclerView, refreshView, tvText);
    }
    // For example, with no refresh_view in the layout, bg through recycler_view resolve, id stays
    // at R.id.refresh_view, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
