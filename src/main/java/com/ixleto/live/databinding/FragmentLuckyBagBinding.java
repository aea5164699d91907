/*
 * Binds the lucky bag fragment's FrameLayout root to three required children: a LinearLayout, a
 * LoadStateView and a FadingEdgeRecyclerView. inflate builds the tree from
 * R.layout.fragment_lucky_bag and delegates to bind, which checks ll_go_to, lv_loading and
 * rv_recycler in that order and returns an instance only when all three exist.
 */
package com.ixleto.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixleto.live.R;
import com.ixleto.live.widget.FadingEdgeRecyclerView;
import com.ixleto.live.widget.refresh.LoadStateView;

public final class FragmentLuckyBagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llGoTo;

  @NonNull
  public final LoadStateView lvLoading;

  @NonNull
  public final FadingEdgeRecyclerView rvRecycler;

  private FragmentLuckyBagBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llGoTo,
      @NonNull LoadStateView lvLoading, @NonNull FadingEdgeRecyclerView rvRecycler) {
    this.rootView = rootView;
    this.llGoTo = llGoTo;
    this.lvLoading = lvLoading;
    this.rvRecycler = rvRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView below, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view breaks out with id still set to its ID. For example, if ll_go_to is
    // present but lv_loading is absent, the error names lv_loading, and rv_recycler is never
    // looked up.
    missingId: {
      id = R.id.ll_go_to;
      LinearLayout llGoTo = ViewBindings.findChildViewById(rootView, id);
      if (llGoTo == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadStateView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rv_recycler;
      FadingEdgeRecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose outermost element is another class
      // fails with a ClassCastException after the lookups have succeeded.
      return new FragmentLuckyBagBinding((FrameLayout) rootView, llGoTo, lvLoading, rvRecycler);
    }
    // Converts the numeric ID into its full resource name, so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
